/*
 * Subclass that adds no behaviour of its own, handing the message source and clientes repository
 * unchanged to the parent constructor.
 */
package sba.cajval.clientes.clientes.validator;

import sba.cajval.clientes.clientes.repository.ClientesRepository;

public class AltaParteCreationDataValidatorMock extends AltaParteCreationDataValidator {

    public AltaParteCreationDataValidatorMock(ParteValidationMessageSource messageSource,
                                              ClientesRepository clientesRepository) {
        super(messageSource, clientesRepository);
    }

}/* class */
