/*
 * Validator whose validate throws UnsupportedOperationException for any target; its only
 * constructor is private, so only this class can create instances.
 */
package sba.cajval.clientes.clientes.validator;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.common.validation.Validator;

public class ClienteCreadoValidator extends Validator<Cliente> {

    @Override
    protected void validate(Cliente target) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private ClienteCreadoValidator() {
        super();
    }

}/* class */
