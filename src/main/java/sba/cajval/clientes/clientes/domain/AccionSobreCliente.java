/*
 * Contract for an action applied to a single client.
 */
package sba.cajval.clientes.clientes.domain;

public interface AccionSobreCliente {

	void ejecutarSobre(Cliente cliente);

}
