/*
 * Holds an organism's numeric código as an immutable Cliente search criterion.
 */
package sba.cajval.clientes.clientes.criteria;

public class CriterioBusquedaClienteOrganismoPorCodigo extends CriterioBusquedaClienteOrganismo {

    /**
     * UID de serializacion.
     */
    private static final long serialVersionUID = 1L;

    private final Long codigo;

    /**
     * Contructor.
     */
    public CriterioBusquedaClienteOrganismoPorCodigo(Long codigo) {
        // A null código is rejected, so getCodigo returns a value for every object built by this
        // constructor.
        if (codigo == null) throw new IllegalArgumentException("Código nula");
        this.codigo = codigo;
    }

    /**
     * @return codigo
     */
    public Long getCodigo() {
        return codigo;
    }
}
