/*
 * Checks, for unblocking, that a non-null client is currently blocked. It asks
 * ComparisonValidationHelper to compare isBloqueado() with true and supplies the
 * cliente.desbloqueado message built from the client's id and parte().
 */
package sba.cajval.clientes.clientes.validator;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.common.validation.ComparisonValidationHelper;
import sba.common.validation.Validator;

public class DesbloquearClienteValidator extends Validator<Cliente>
{
	private ClienteValidationMessageSource messageSource;

	public DesbloquearClienteValidator(ClienteValidationMessageSource messageSource)
	{		
		this.messageSource = messageSource;		
	}

	@Override
	protected void validate(Cliente clienteData) 
	{
		// A null client passes without any check.
		if (clienteData != null)
		{
			ComparisonValidationHelper.comparesEqual(clienteData.isBloqueado(), true, this, messageSource.clienteDesbloqueado(clienteData.getId(), clienteData.parte()));							
		}				
	}
}
