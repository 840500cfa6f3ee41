/*
 * Stateless strategy that returns whatever validator the given factory's
 * validadorParaClienteActivoBloqueado method supplies.
 */
package sba.cajval.clientes.clientes.validator;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.common.validation.Validator;

public class ClienteActivoBloqueadoValidationStrategy implements
        ClienteValidationStrategy {

    @Override
    public Validator<Cliente> validator(ClienteValidatorFactory factory) {
        return factory.validadorParaClienteActivoBloqueado();
    }

}/* class */
