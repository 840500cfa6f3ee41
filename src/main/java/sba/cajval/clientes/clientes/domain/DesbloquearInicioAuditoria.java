/*
 * Singleton action that cancels the block on an audited client, setting the state back to
 * BAJO_AUDITORIA_INTEGRAL; EstadoCliente.BAJO_AUDITORIA_INTEGRAL_CON_B returns
 * DESBLOQUEAR_INICIO_AUDITORIA as its cancel action, and toString shows that action type's
 * description.
 */
package sba.cajval.clientes.clientes.domain;

public class DesbloquearInicioAuditoria extends BaseAccionSobreCliente {
	private static final long serialVersionUID = 1L;
	private static final DesbloquearInicioAuditoria instance = new DesbloquearInicioAuditoria();

	private DesbloquearInicioAuditoria() {
		super("DESBLOQUEAR_INICIO_AUDITORIA", TipoAccion.DESBLOQUEAR_INICIO_AUDITORIA);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.BAJO_AUDITORIA_INTEGRAL);
	}

	public static DesbloquearInicioAuditoria getInstance() { return DesbloquearInicioAuditoria.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }

}
