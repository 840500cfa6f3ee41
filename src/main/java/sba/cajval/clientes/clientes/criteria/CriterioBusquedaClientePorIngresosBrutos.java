/*
 * Extends CriterioBusquedaClienteIndividual directly, outside the persona and organismo branches,
 * and the builder does not create it. The number is held as a plain String, so no format is
 * checked.
 */
package sba.cajval.clientes.clientes.criteria;

/**
 * Criterio de búsqueda de clientes basado en el numero de ingresos brutos.
 */
public class CriterioBusquedaClientePorIngresosBrutos extends CriterioBusquedaClienteIndividual {

    private static final long serialVersionUID = 1L;

    private String numeroIngresosBrutos;

    public CriterioBusquedaClientePorIngresosBrutos(String numeroIngresosBrutos) {
        // Only null is rejected; empty or malformed numbers pass through. The field is assigned
        // only here.
        if (numeroIngresosBrutos == null) {
            throw new IllegalArgumentException("Identificador Número Ingresos Brutos nulo");
        }
        this.numeroIngresosBrutos = numeroIngresosBrutos;
    }

    public String getNumeroIngresosBrutos(){
        return this.numeroIngresosBrutos;
    }
}
