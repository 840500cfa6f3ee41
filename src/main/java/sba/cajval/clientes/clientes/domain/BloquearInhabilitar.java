/*
 * Singleton action that switches a client to INHABILITADO_CON_BLOQUEO; it holds no per-client
 * data, so the one instance can be shared by all callers.
 */
package sba.cajval.clientes.clientes.domain;

public class BloquearInhabilitar extends BaseAccionSobreCliente {

	private static final long serialVersionUID = 1L;
	/**
	 * Built at class load, before getInstance can be called.
	 */
	private final static BloquearInhabilitar instance = new BloquearInhabilitar();

	@Override
	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.INHABILITADO_CON_BLOQUEO);
	}

	
	@Override
	public String toString() {
		return getTipoAccion().getDescripcion();
	}

	public static BloquearInhabilitar getInstance() {
		return instance;
	}
	
	private BloquearInhabilitar() {
		super("BLOQUEAR_INHABILITAR", TipoAccion.BLOQUEAR_INHABILITAR);
	}
}
