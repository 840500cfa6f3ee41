/*
 * Singleton client action that moves the given client into SUSPENDIDO; TipoAccion.SUSPENDER
 * returns this instance and LevantarSuspension sets the client back to ACTIVO.
 */
package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;

public class Suspender extends BaseAccionSobreCliente implements Serializable
{
	private static final Suspender instance = new Suspender();
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public void ejecutarSobre(Cliente cliente)
	{
		cliente.cambiarEstadoA(EstadoCliente.SUSPENDIDO);
	}
	
	@Override
	public String toString()
	{
		return this.getTipoAccion().getDescripcion();
	}
	
	public static Suspender getInstance()
	{
		return instance;
	}
	
	private Suspender()
	{
		// The first argument matches the enum constant's name.
		super("SUSPENDER", TipoAccion.SUSPENDER);
	}
	
}
