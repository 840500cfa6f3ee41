/*
 * Singleton action that sets a client's state to DADO_DE_BAJA_CON_BLOQUEO, with no check of the
 * current state made here.
 */
package sba.cajval.clientes.clientes.domain;

public class BloquearBaja extends BaseAccionSobreCliente {

	private static final long serialVersionUID = 1L;
	private final static BloquearBaja instance = new BloquearBaja();

	@Override
	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.DADO_DE_BAJA_CON_BLOQUEO);
	}

	
	@Override
	public String toString() {
		// Shows the type's description, not the identifier string given to super.
		return getTipoAccion().getDescripcion();
	}

	public static BloquearBaja getInstance() {
		return instance;
	}
	
	private BloquearBaja() {
		super("BLOQUEAR_BAJA", TipoAccion.BLOQUEAR_BAJA);
	}
}
