/*
 * Implements ClienteValidationStrategy by ignoring the given factory and always returning null, so
 * callers must expect no validator.
 */
package sba.cajval.clientes.clientes.validator;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.common.validation.Validator;

public class ClienteEnQuiebraValidationStrategy implements
        ClienteValidationStrategy {

    @Override
    public Validator<Cliente> validator(ClienteValidatorFactory factory) {
        return null;
    }

}/*class*/
