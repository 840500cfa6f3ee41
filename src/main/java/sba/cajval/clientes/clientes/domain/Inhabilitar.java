/*
 * Singleton action that sets the client's state to INHABILITADO, a state EstadoCliente lists only
 * as a non-financial destination; ejecutarSobre makes no transition check of its own.
 */
package sba.cajval.clientes.clientes.domain;

public class Inhabilitar extends BaseAccionSobreCliente {
	private static final long serialVersionUID = 1L;
	private static final Inhabilitar instance = new Inhabilitar();

	private Inhabilitar() {
		super("INHABILITAR", TipoAccion.INHABILITAR);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.INHABILITADO);
	}
	
	public static Inhabilitar getInstance() { return Inhabilitar.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
