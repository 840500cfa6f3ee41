/*
 * Lets each implementation choose a Cliente validator from the validators held by
 * ClienteValidatorFactory.
 */
package sba.cajval.clientes.clientes.validator;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.common.validation.Validator;

public interface ClienteValidationStrategy
{
	public Validator<Cliente> validator(ClienteValidatorFactory validatorFactory);
}
