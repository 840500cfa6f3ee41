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
	public void validate(Cliente o)
	{
		o.estado().strategy().validator(this.validatorFactory).validar(o);
	}

	private ActualizacionClienteValidator()
	{
		
	}
	
}
