/*
 * Holds an organism's denominación as an immutable search value; criterioParaOrganismo in the
 * builder creates it.
 */
package sba.cajval.clientes.clientes.criteria;

public class CriterioBusquedaClienteOrganismoPorDenominacion extends CriterioBusquedaClienteOrganismo {

    /**
     * UID de serialización.
     */
    public static final long serialVersionUID = 1L;

    private final String denominacion;

    public CriterioBusquedaClienteOrganismoPorDenominacion(String denominacion) {
        // Only null is rejected; an empty or blank name is accepted as given.
        if (denominacion == null)  throw new IllegalArgumentException("Denominación nula");
        this.denominacion = denominacion;
    }

    public String denominacion() {
        return denominacion;
    }
}
