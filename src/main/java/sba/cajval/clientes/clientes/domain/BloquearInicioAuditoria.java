/*
 * Singleton action that puts a client into BAJO_AUDITORIA_INTEGRAL_CON_B.
 */
package sba.cajval.clientes.clientes.domain;

public class BloquearInicioAuditoria extends BaseAccionSobreCliente {

	private static final long serialVersionUID = 1L;
	private final static BloquearInicioAuditoria instance = new BloquearInicioAuditoria();

	@Override
	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.BAJO_AUDITORIA_INTEGRAL_CON_B);
	}

	
	@Override
	public String toString() {
		// Returns the type description for display.
		return getTipoAccion().getDescripcion();
	}

	public static BloquearInicioAuditoria getInstance() {
		return instance;
	}
	
	/**
	 * Private constructor; the identifier string and the TipoAccion constant both read
	 * BLOQUEAR_INICIO_AUDITORIA.
	 */
	private BloquearInicioAuditoria() {
		super("BLOQUEAR_INICIO_AUDITORIA", TipoAccion.BLOQUEAR_INICIO_AUDITORIA);
	}
}
