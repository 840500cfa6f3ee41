/*
 * Singleton action that releases the block on a deregistered client by setting it back to
 * DADO_DE_BAJA, the base state whose blocked form, DADO_DE_BAJA_CON_BLOQUEO, returns
 * DESBLOQUEAR_BAJA as its cancel action.
 */
package sba.cajval.clientes.clientes.domain;

public class DesbloquearBaja extends BaseAccionSobreCliente {
	private static final long serialVersionUID = 1L;
	private static final DesbloquearBaja instance = new DesbloquearBaja();

	private DesbloquearBaja() {
		super("DESBLOQUEAR_BAJA", TipoAccion.DESBLOQUEAR_BAJA);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.DADO_DE_BAJA);
	}
	
	public static DesbloquearBaja getInstance() { return DesbloquearBaja.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
