/*
 * Validates an update of an existing client by letting the client's current state choose the
 * rules: the state's strategy builds a validator from the injected factory and runs it on the
 * client.
 */
package sba.cajval.clientes.clientes.validator;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.common.validation.Validator;

public class ActualizacionClienteValidator extends Validator<Cliente>
{
	private ClienteValidatorFactory validatorFactory;
	
	public ActualizacionClienteValidator(ClienteValidatorFactory validatorFactory)
	{
		this();
		this.validatorFactory = validatorFactory;
	}

	@Override
	public void validate(Cliente cliente)
	{
		cliente.estado().strategy().validator(this.validatorFactory).validar(cliente);
	}

	private ActualizacionClienteValidator()
	{
		
	}
	
}
