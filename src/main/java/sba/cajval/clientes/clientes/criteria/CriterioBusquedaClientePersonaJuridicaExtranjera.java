/*
 * Abstract branch for foreign legal entities, which the builder searches by country and name
 * rather than by CUIT.
 */
package sba.cajval.clientes.clientes.criteria;

public abstract class CriterioBusquedaClientePersonaJuridicaExtranjera extends CriterioBusquedaClientePersonaJuridica {
    protected CriterioBusquedaClientePersonaJuridicaExtranjera() {
        //Constructor protegido
    }
}
