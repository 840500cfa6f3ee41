/*
 * Validates a Cliente by checking that its isBloqueado flag equals false, via
 * ComparisonValidationHelper, with a message naming the client's id and parte.
 */
package sba.cajval.clientes.clientes.validator;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.common.validation.ComparisonValidationHelper;
import sba.common.validation.Validator;

public class BloquearClienteValidator extends Validator<Cliente> {

    private ClienteValidationMessageSource messageSource;

    public BloquearClienteValidator(ClienteValidationMessageSource messageSource) {
        this.messageSource = messageSource;
    }

    @Override
    protected void validate(Cliente target) {
        // A null target skips the check entirely, so null is never reported as blocked here.
        if (target != null) {
            // The clienteBloqueado message is built before the comparison runs, whatever its
            // outcome, so target.parte() is evaluated on every non-null call.
            ComparisonValidationHelper.comparesEqual(target.isBloqueado(),
                                                     false, //
                                                     this, //
                                                     this.messageSource.clienteBloqueado(//
                                                         target.getId(), target.parte()));
        }
    }

}/* class */
