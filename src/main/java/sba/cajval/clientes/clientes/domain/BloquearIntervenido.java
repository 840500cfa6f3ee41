/*
 * Singleton action that sets a client's state to INTERVENIDO_CON_BLOQUEO through
 * Cliente.cambiarEstadoA, the single point where this action touches the client.
 */
package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;

public class BloquearIntervenido extends BaseAccionSobreCliente implements
		Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Eager, final static instance, returned by getInstance.
	 */
	private final static BloquearIntervenido instance = new BloquearIntervenido();

	@Override
	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.INTERVENIDO_CON_BLOQUEO);
	}

	
	@Override
	public String toString() {
		return getTipoAccion().getDescripcion();
	}

	public static BloquearIntervenido getInstance() {
		return instance;
	}
	
	private BloquearIntervenido() {
		super("BLOQUEAR_INTERVENIDO", TipoAccion.BLOQUEAR_INTERVENIDO);
	}
}
