/*
 * Holds four client validators, one per client state, that are fixed at construction and returned
 * as is by its getters. An instance is what ClienteValidationStrategy.validator receives, so a
 * strategy chooses among these validators without building them.
 */
package sba.cajval.clientes.clientes.validator;

public class ClienteValidatorFactory
{	
	
	private ClienteCreadoValidator clienteCreadoValidator;
	
	private ClienteActivoValidator clienteActivoValidator;
	
	private ClienteDadoDeBajaValidator clienteDadoDeBajaValidator;
	
	private ClienteActivoBloqueadoValidator clienteActivoBloqueadoValidator;

	public ClienteValidatorFactory(
			ClienteCreadoValidator clienteCreadoValidator,
			ClienteActivoValidator clienteActivoValidator,
			ClienteDadoDeBajaValidator clienteDadoDeBajaValidator,
			ClienteActivoBloqueadoValidator clienteActivoBloqueadoValidator
	)
	{
		// Calls the empty private constructor, which only this public constructor uses. Each
		// getter then returns the same instance passed in here, with no null check.
		this();
		this.clienteCreadoValidator = clienteCreadoValidator;
		this.clienteActivoValidator = clienteActivoValidator;
		this.clienteDadoDeBajaValidator = clienteDadoDeBajaValidator;
		this.clienteActivoBloqueadoValidator = clienteActivoBloqueadoValidator;
	}
	
	public ClienteCreadoValidator validadorParaClienteCreado()
	{
		return clienteCreadoValidator;
	}

	public ClienteActivoValidator validadorParaClienteActivo()
	{
		return clienteActivoValidator;
	}
	
	public ClienteDadoDeBajaValidator validadorParaClienteDadoDeBaja()
	{
		return clienteDadoDeBajaValidator;
	}
	
	public ClienteActivoBloqueadoValidator validadorParaClienteActivoBloqueado()
	{
		return clienteActivoBloqueadoValidator;
	}
	
	private ClienteValidatorFactory()
	{
		
	}
}
