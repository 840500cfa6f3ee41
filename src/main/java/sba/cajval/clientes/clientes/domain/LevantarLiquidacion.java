/*
 * Singleton client action that lifts a liquidation by moving the given client back to the ACTIVO
 * state; TipoAccion.LEVANTAR_LIQUIDACION returns this instance from getAccionConcreta.
 */
package sba.cajval.clientes.clientes.domain;

public class LevantarLiquidacion extends BaseAccionSobreCliente 
{
	private static final LevantarLiquidacion instance = new LevantarLiquidacion();

	private static final long serialVersionUID = 1L;
	
	@Override
	public void ejecutarSobre(Cliente cliente)
	{
		cliente.cambiarEstadoA(EstadoCliente.ACTIVO);
	}
	
	@Override
	public String toString()
	{
		return this.getTipoAccion().getDescripcion();
	}
	
	public static LevantarLiquidacion getInstance()
	{
		return instance;
	}
	
	/**
	 * Private, so callers share the object from getInstance instead of building copies.
	 */
	private LevantarLiquidacion()
	{
		super("LEVANTAR_LIQUIDACION", TipoAccion.LEVANTAR_LIQUIDACION);
	}
	
}
