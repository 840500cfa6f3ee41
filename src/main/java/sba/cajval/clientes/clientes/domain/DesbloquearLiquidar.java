/*
 * Singleton action that returns a client blocked in liquidation to EN_LIQUIDACION; it is the
 * DESBLOQUEAR_LIQUIDAR step that EstadoCliente.EN_LIQUIDACION_CON_BLOQUEO names as its cancel
 * action.
 */
package sba.cajval.clientes.clientes.domain;

public class DesbloquearLiquidar extends BaseAccionSobreCliente {
	private static final long serialVersionUID = 1L;
	private static final DesbloquearLiquidar instance = new DesbloquearLiquidar();

	private DesbloquearLiquidar() {
		super("DESBLOQUEAR_LIQUIDAR", TipoAccion.DESBLOQUEAR_LIQUIDAR);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.EN_LIQUIDACION);
	}
	
	public static DesbloquearLiquidar getInstance() { return DesbloquearLiquidar.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
