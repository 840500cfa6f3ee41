/*
 * Singleton action that lifts the block on a disqualified client by setting it back to
 * INHABILITADO, the base state EstadoCliente.INHABILITADO_CON_BLOQUEO names through its cancel
 * action DESBLOQUEAR_INHABILITAR; callers obtain it from getInstance.
 */
package sba.cajval.clientes.clientes.domain;

public class DesbloquearInhabilitar extends BaseAccionSobreCliente {
	private static final long serialVersionUID = 1L;
	private static final DesbloquearInhabilitar instance = new DesbloquearInhabilitar();

	private DesbloquearInhabilitar() {
		super("DESBLOQUEAR_INHABILITAR", TipoAccion.DESBLOQUEAR_INHABILITAR);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.INHABILITADO);
	}
	
	public static DesbloquearInhabilitar getInstance() { return DesbloquearInhabilitar.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
