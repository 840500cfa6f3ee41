/*
 * Cliente validator whose validate step only prints a trace line to standard output and inspects
 * nothing about the client.
 */
package sba.cajval.clientes.clientes.validator;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.common.validation.Validator;

public class ClienteValidatorDummy extends Validator<Cliente>{

	@Override
	protected void validate(Cliente cliente) {
		System.out.println("ClienteValidatorDummy >> validar()");
	}

}
