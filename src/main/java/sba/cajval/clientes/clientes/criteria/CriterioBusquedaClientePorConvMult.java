/*
 * Search criterion for an individual client that carries one convenio multilateral number, fixed
 * at construction and read back through the getter.
 */
package sba.cajval.clientes.clientes.criteria;

/**
 * Criterio de búsqueda de clientes basado en el numero de convenio multilateral.
 */
public class CriterioBusquedaClientePorConvMult extends CriterioBusquedaClienteIndividual {

    private static final long serialVersionUID = 1L;

    private String numeroConvMult;

    public CriterioBusquedaClientePorConvMult(String numeroConvMult) {
        // Null is rejected here, so the getter never returns null, though an empty string is still
        // accepted.
        if (numeroConvMult == null) {
            throw new IllegalArgumentException("Identificador Número Convenio Multilateral nulo");
        }
        this.numeroConvMult = numeroConvMult;
    }

    public String getNumeroConvMult(){
        return this.numeroConvMult;
    }
}
