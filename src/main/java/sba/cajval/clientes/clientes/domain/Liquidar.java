/*
 * Singleton client action that puts the given client into EN_LIQUIDACION; TipoAccion.LIQUIDAR maps
 * to it, and LevantarLiquidacion sets the client back to ACTIVO.
 */
package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;

public class Liquidar extends BaseAccionSobreCliente implements Serializable
{
	/**
	 * Created eagerly when the class is first initialized.
	 */
	private static final Liquidar instance = new Liquidar();
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public void ejecutarSobre(Cliente cliente)
	{
		cliente.cambiarEstadoA(EstadoCliente.EN_LIQUIDACION);
	}

	
	@Override
	public String toString()
	{
		return this.getTipoAccion().getDescripcion();
	}
	
	public static Liquidar getInstance()
	{
		return instance;
	}
	
	private Liquidar()
	{
		super("LIQUIDAR", TipoAccion.LIQUIDAR);
	}
	
}
