/*
 * Singleton action that lifts a disqualification by setting ACTIVO, which EstadoCliente makes
 * reachable from INHABILITADO_CON_BLOQUEO only in the non-financial list.
 */
package sba.cajval.clientes.clientes.domain;

public class LevantarInhabilitacion extends BaseAccionSobreCliente {
	private static final long serialVersionUID = 1L;
	private static final LevantarInhabilitacion instance = new LevantarInhabilitacion();

	private LevantarInhabilitacion() {
		super("LEVANTAR_INHABILITACION", TipoAccion.LEVANTAR_INHABILITACION);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.ACTIVO);
	}
	
	public static LevantarInhabilitacion getInstance() { return LevantarInhabilitacion.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
