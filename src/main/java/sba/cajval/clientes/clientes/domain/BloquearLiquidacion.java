/*
 * Singleton action that sets a client's state to EN_LIQUIDACION_CON_BLOQUEO.
 */
package sba.cajval.clientes.clientes.domain;

public class BloquearLiquidacion extends BaseAccionSobreCliente {

	private static final long serialVersionUID = 1L;
	private final static BloquearLiquidacion instance = new BloquearLiquidacion();

	@Override
	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.EN_LIQUIDACION_CON_BLOQUEO);
	}

	
	@Override
	public String toString() {
		return getTipoAccion().getDescripcion();
	}

	public static BloquearLiquidacion getInstance() {
		return instance;
	}
	
	private BloquearLiquidacion() {
		// The identifier string is BLOQUEAR_LIQUIDAR, which differs from the TipoAccion constant
		// name BLOQUEAR_LIQUIDACION, so lookups by string must use the former.
		super("BLOQUEAR_LIQUIDAR", TipoAccion.BLOQUEAR_LIQUIDACION);
	}

}
