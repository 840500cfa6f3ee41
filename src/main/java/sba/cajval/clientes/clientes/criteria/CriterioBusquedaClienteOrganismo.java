/*
 * Groups the organism criteria, by código or by denominación, under the Cliente criterion
 * hierarchy.
 */
package sba.cajval.clientes.clientes.criteria;

public abstract class CriterioBusquedaClienteOrganismo extends CriterioBusquedaClienteIndividual {
    protected CriterioBusquedaClienteOrganismo() {
        // Constructor protegido
    }
}
