/*
 * Singleton action that sets the client to INTERVENIDO, a state EstadoCliente lists only as a
 * financial-entity destination; toString shows the INTERVENIR action type's description.
 */
package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;

public class Intervenir extends BaseAccionSobreCliente implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final Intervenir instance = new Intervenir();

	private Intervenir() {
		super("INTERVENIR", TipoAccion.INTERVENIR);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.INTERVENIDO);
	}
	
	public static Intervenir getInstance() { return Intervenir.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
