/*
 * Singleton action that releases a blocked intervened client back to INTERVENIDO, matching the
 * DESBLOQUEAR_INTERVENIDO cancel action of EstadoCliente.INTERVENIDO_CON_BLOQUEO; the private
 * constructor means callers reach it only through getInstance.
 */
package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;

public class DesbloquearIntervenido extends BaseAccionSobreCliente implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final DesbloquearIntervenido instance = new DesbloquearIntervenido();

	private DesbloquearIntervenido() {
		super("DESBLOQUEAR_INTERVENIDO", TipoAccion.DESBLOQUEAR_INTERVENIDO);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.INTERVENIDO);
	}
	
	public static DesbloquearIntervenido getInstance() { return DesbloquearIntervenido.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
