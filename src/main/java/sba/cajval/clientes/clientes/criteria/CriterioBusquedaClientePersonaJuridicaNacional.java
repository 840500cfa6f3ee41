/*
 * Abstract branch for domestic legal entities, which the builder searches by the CUIT taken from
 * their tax information.
 */
package sba.cajval.clientes.clientes.criteria;

public abstract class CriterioBusquedaClientePersonaJuridicaNacional extends CriterioBusquedaClientePersonaJuridica {
    protected CriterioBusquedaClientePersonaJuridicaNacional() {
        // Constructor protegido
    }
}
