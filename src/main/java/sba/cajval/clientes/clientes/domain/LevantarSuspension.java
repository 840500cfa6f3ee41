/*
 * Singleton client action that lifts a suspension by returning the client to ACTIVO, the same
 * target state LevantarLiquidacion sets; TipoAccion.LEVANTAR_SUSPENSION hands out this instance.
 */
package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;

public class LevantarSuspension extends BaseAccionSobreCliente implements Serializable
{
	private static final LevantarSuspension instance = new LevantarSuspension();
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public void ejecutarSobre(Cliente cliente)
	{
		cliente.cambiarEstadoA(EstadoCliente.ACTIVO);
	}
	
	@Override
	public String toString()
	{
		// Prints the readable label of the enum constant rather than a class name.
		return this.getTipoAccion().getDescripcion();
	}
	
	public static LevantarSuspension getInstance()
	{
		return instance;
	}
	
	private LevantarSuspension()
	{
		super("LEVANTAR_SUSPENSION", TipoAccion.LEVANTAR_SUSPENSION);
	}
	
}
