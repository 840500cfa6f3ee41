/*
 * Abstract level for legal-entity criteria, split into an extranjera branch and a nacional branch.
 */
package sba.cajval.clientes.clientes.criteria;

public abstract class CriterioBusquedaClientePersonaJuridica extends CriterioBusquedaClienteIndividual {
    protected CriterioBusquedaClientePersonaJuridica() {
        // Constructor protegido
    }
}
