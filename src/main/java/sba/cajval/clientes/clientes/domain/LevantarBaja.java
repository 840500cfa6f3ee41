/*
 * Singleton action that lifts a deregistration by setting the client to ACTIVO;
 * DADO_DE_BAJA_CON_BLOQUEO lists ACTIVO as reachable in both kinds of entity.
 */
package sba.cajval.clientes.clientes.domain;

public class LevantarBaja extends BaseAccionSobreCliente {
	private static final long serialVersionUID = 1L;
	private static final LevantarBaja instance = new LevantarBaja();

	private LevantarBaja() {
		super("LEVANTAR_BAJA", TipoAccion.LEVANTAR_BAJA);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.ACTIVO);
	}
	
	public static LevantarBaja getInstance() { return LevantarBaja.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
