/*
 * Validates a client update: it loads the stored client by id, passes it to the part validator
 * before delegating the optional part, checks the main activity code against OrganismosService and
 * runs the email through ValidationHelper. Part messages are not copied into this validator's
 * list; they stay with the delegate, which callers can reach through its getter.
 */
package sba.cajval.clientes.clientes.validator;

import org.apache.commons.lang.StringUtils;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.ClienteUpdateData;
import sba.cajval.clientes.clientes.repository.ClientesRepository;
import sba.cajval.organismos.service.OrganismosService;
import sba.common.validation.Validator;

public class ModificacionSinIntencionClienteValidator extends Validator<ClienteUpdateData> {
	private ClienteValidationMessageSource clienteValidationMessageSource;
	private OrganismosService organismosService;
	private ModificacionSinIntencionParteCreationDataValidator modificacionSinIntencionParteCreationDataValidator;
	private ClientesRepository clientesRepository;
	

	public ModificacionSinIntencionClienteValidator(ClienteValidationMessageSource clienteValidationMessageSource,
			OrganismosService organismosService, ModificacionSinIntencionParteCreationDataValidator modificacionSinIntencionParteCreationDataValidator, ClientesRepository clientesRepository) {
			this.clienteValidationMessageSource = clienteValidationMessageSource;
			this.organismosService = organismosService;
			this.modificacionSinIntencionParteCreationDataValidator = modificacionSinIntencionParteCreationDataValidator;
			this.clientesRepository=clientesRepository;
	}

	@Override
	protected void validate(ClienteUpdateData clienteData) {
		// The stored client is loaded even when no part is sent, though it is used only for part
		// validation.
		Cliente cliente = this.clientesRepository.findById(clienteData.getIdCliente());
		if (clienteData.getParte() != null) {
			// setCliente must come before validar so that the part validator can exclude this
			// client from duplicate matches.
			this.modificacionSinIntencionParteCreationDataValidator.setCliente(cliente);
			this.modificacionSinIntencionParteCreationDataValidator
					.validar(clienteData.getParte());
		}
		if (clienteData
				.getCodigoActividadPrincipal() != null) {
			// A null result from consultarActividad means the code is unknown and yields
			// actividadInvalida.
			if (this.organismosService
					.consultarActividad(clienteData
							.getCodigoActividadPrincipal()) == null)
				super.addValidationMessage(this.clienteValidationMessageSource
						.actividadInvalida(clienteData.getCodigoActividadPrincipal().toString()));
		}

		// Null or empty email is skipped, but a whitespace-only value still goes through
		// validarEmail.
		if (StringUtils.isNotEmpty(clienteData.getEmail())) {

			super.getErrorMessages()
					.addAll(ValidationHelper.validarEmail(clienteData.getEmail()));

		}
	}

	/**
	 * Exposes the part validator so callers can read the messages it gathered.
	 */
	public ModificacionSinIntencionParteCreationDataValidator getModificacionSinIntencionParteCreationDataValidator() {
		return this.modificacionSinIntencionParteCreationDataValidator;
	}

}
