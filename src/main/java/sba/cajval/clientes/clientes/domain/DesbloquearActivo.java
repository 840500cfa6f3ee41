/*
 * Singleton action that returns a client to ACTIVO, the unblocked counterpart of the
 * ACTIVO_CON_BLOQUEO state that BloquearActivo sets.
 */
package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;

public class DesbloquearActivo extends BaseAccionSobreCliente implements Serializable {
		
	private static final long serialVersionUID = 1L;
	private final static DesbloquearActivo instance = new DesbloquearActivo();

	@Override
	public void ejecutarSobre(Cliente cliente) {
		// No check of the client's current state is made here, so the outcome rests on
		// cambiarEstadoA.
		cliente.cambiarEstadoA(EstadoCliente.ACTIVO);
	}

	
	@Override
	public String toString() {
		return getTipoAccion().getDescripcion();
	}

	public static DesbloquearActivo getInstance() {
		return instance;
	}
	
	private DesbloquearActivo() {
		super("DESBLOQUEAR_ACTIVO", TipoAccion.DESBLOQUEAR_ACTIVO);
	}
}
