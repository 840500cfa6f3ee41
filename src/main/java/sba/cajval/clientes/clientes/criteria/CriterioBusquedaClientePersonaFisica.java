/*
 * Abstract level for natural-person criteria, extended by the identifier-based criterion.
 */
package sba.cajval.clientes.clientes.criteria;

public abstract class CriterioBusquedaClientePersonaFisica extends CriterioBusquedaClienteIndividual {
    protected CriterioBusquedaClientePersonaFisica() {
        // Constructor protegido
    }
}
