/*
 * Singleton action that ends an intervention by putting the client back in ACTIVO; it keeps no
 * per-call state, so the shared instance from getInstance serves every client.
 */
package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;

public class FinIntervencion extends BaseAccionSobreCliente implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final FinIntervencion instance = new FinIntervencion();

	private FinIntervencion() {
		super("FIN_INTERVENCION", TipoAccion.FIN_INTERVENCION);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.ACTIVO);
	}
	
	public static FinIntervencion getInstance() { return FinIntervencion.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
