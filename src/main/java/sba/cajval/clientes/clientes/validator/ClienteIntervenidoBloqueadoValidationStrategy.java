/*
 * Implements ClienteValidationStrategy, the hook through which a strategy chooses a Validator for
 * Cliente objects from a ClienteValidatorFactory.
 */
package sba.cajval.clientes.clientes.validator;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.common.validation.Validator;

public class ClienteIntervenidoBloqueadoValidationStrategy implements
        ClienteValidationStrategy {

    @Override
    public Validator<Cliente> validator(ClienteValidatorFactory factory) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

}/*class*/
