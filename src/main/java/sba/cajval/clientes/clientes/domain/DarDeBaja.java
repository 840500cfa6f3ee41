/*
 * Singleton action that marks a client DADO_DE_BAJA, the unblocked counterpart of the state
 * BloquearBaja sets.
 */
package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;

public class DarDeBaja extends BaseAccionSobreCliente implements Serializable{

	private static final long serialVersionUID = 1L;
	private final static DarDeBaja instance = new DarDeBaja();

	@Override
	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.DADO_DE_BAJA);
	}

	
	@Override
	public String toString() {
		return getTipoAccion().getDescripcion();
	}

	public static DarDeBaja getInstance() {
		return instance;
	}
	
	private DarDeBaja() {
		// The identifier here is just BAJA, matching TipoAccion.BAJA.
		super("BAJA", TipoAccion.BAJA);
	}
}
