/*
 * A ClienteViewData criterion with no fields, so only its type identifies it.
 */
package sba.cajval.clientes.clientes.criteria;

public class CriterioBusquedaClientesTodos extends CriterioBusquedaClientes {

    private static final long serialVersionUID = 1L;
}
