/*
 * Singleton action that moves a client to SUSPENDIDO_CON_BLOQUEO; it keeps no per-client data, so
 * one shared instance serves every call.
 */
package sba.cajval.clientes.clientes.domain;

public class BloquearSuspender extends BaseAccionSobreCliente {

	private static final long serialVersionUID = 1L;
	private final static BloquearSuspender instance = new BloquearSuspender();

	@Override
	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.SUSPENDIDO_CON_BLOQUEO);
	}

	
	@Override
	public String toString() {
		return getTipoAccion().getDescripcion();
	}

	/**
	 * Only way to obtain the action, since the constructor is private.
	 */
	public static BloquearSuspender getInstance() {
		return instance;
	}
	
	private BloquearSuspender() {
		super("BLOQUEAR_SUSPENDER", TipoAccion.BLOQUEAR_SUSPENDER);
	}
}
