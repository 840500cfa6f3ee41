/*
 * Eagerly built singleton action that moves a client into the ACTIVO_CON_BLOQUEO state; callers
 * reach it only through getInstance.
 */
package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;

public class BloquearActivo extends BaseAccionSobreCliente implements
		Serializable {

	private static final long serialVersionUID = 1L;
	private final static BloquearActivo instance = new BloquearActivo();

	@Override
	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.ACTIVO_CON_BLOQUEO);
	}

	
	@Override
	public String toString() {
		return getTipoAccion().getDescripcion();
	}

	public static BloquearActivo getInstance() {
		return instance;
	}
	
	private BloquearActivo() {
		// Private, so the static instance stays the only one this class creates.
		super("BLOQUEAR_ACTIVO", TipoAccion.BLOQUEAR_ACTIVO);
	}
}
