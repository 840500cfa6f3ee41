/*
 * Carries no fields, so only its type distinguishes it among the ClienteViewData criteria.
 */
package sba.cajval.clientes.clientes.criteria;

public class CriterioBusquedaClienteOrganismos extends CriterioBusquedaClientes {

    /**
     * UID de serialización.
     */
    public static final long serialVersionUID = 1L;

}
