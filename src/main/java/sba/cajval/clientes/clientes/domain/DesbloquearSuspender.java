/*
 * Singleton action that moves a blocked suspended client back to SUSPENDIDO, the
 * DESBLOQUEAR_SUSPENDER cancel step of EstadoCliente.SUSPENDIDO_CON_BLOQUEO; getInstance hands out
 * the shared instance.
 */
package sba.cajval.clientes.clientes.domain;

public class DesbloquearSuspender extends BaseAccionSobreCliente {
	private static final long serialVersionUID = 1L;
	private static final DesbloquearSuspender instance = new DesbloquearSuspender();

	private DesbloquearSuspender() {
		super("DESBLOQUEAR_SUSPENDER", TipoAccion.DESBLOQUEAR_SUSPENDER);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.SUSPENDIDO);
	}
	
	public static DesbloquearSuspender getInstance() { return DesbloquearSuspender.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
