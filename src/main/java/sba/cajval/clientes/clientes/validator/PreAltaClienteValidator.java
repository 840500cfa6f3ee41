package sba.cajval.clientes.clientes.validator;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import sba.cajval.clientes.clientes.domain.ClienteCreationData;
import sba.cajval.organismos.service.OrganismosService;
import sba.common.exception.ValidationException;
import sba.common.validation.Validator;

/**
 * Valida la creacion de un cliente. Deriva en PreAltaParteCreationDataValidator
 * su objeto parte pues necesita esas validaciones y ademas ciertas
 * validaciones extras. Los campos de ClienteCreationData que se validan aca
 * son:
 * <ul>
 * <li>codigoDeActividadPrincipal : permite nulls o -1; si no, se valida que
 * la actividad exista.</li>
 * <li>email : si no esta vacio se valida su formato.</li>
 * <li>domicilioLegal : si tiene codigo postal se valida.</li>
 * </ul>
 */
public class PreAltaClienteValidator extends Validator<ClienteCreationData> {

	/**
	 * Mensajes de la entidad del cliente
	 */
	private ClienteValidationMessageSource messageSource;

	/** servicio para consultar informacion de organismos */
	private OrganismosService organismosService;
	/** validador de los datos de la parte */
	private PreAltaParteCreationDataValidator parteCreationDataValidator;
	/**
	 * Mensajes de domicilio client para validar codigo postal
	 */
	private DomicilioClienteValidationMessageSource domicilioMessageSource;

	public PreAltaClienteValidator(
			ClienteValidationMessageSource messageSource,
			OrganismosService organismosService,
			PreAltaParteCreationDataValidator parteCreationDataValidator,
			DomicilioClienteValidationMessageSource domicilioMessageSource) {

		this();
		this.messageSource = messageSource;
		this.organismosService = organismosService;
		this.parteCreationDataValidator = parteCreationDataValidator;
		this.domicilioMessageSource = domicilioMessageSource;
	}

	/**
	 * Private, so the validator can only be built through the constructor that receives its
	 * dependencies.
	 */
	private PreAltaClienteValidator() {
		super();
	}

	@Override
	protected void validate(ClienteCreationData creationData) {
		List<String> errorMessages = new ArrayList<String>();

		// si la parte no esta nula entonces esta en una alta
		// En la modificacion la parte no se modifica y por tanto
		// llega nula

		if (creationData.getParte() != null) {
			// A failure in the parte validator does not stop this one: its messages are copied
			// into this validator's list and the remaining fields are still checked, so all errors
			// come back together.
			try {
				this.parteCreationDataValidator
						.validar(creationData.getParte());
			} catch (ValidationException e) {
				// termino la validacion

				List<String> parteErrorMessages = this.parteCreationDataValidator
						.getErrorMessages();
				super.getErrorMessages().addAll(parteErrorMessages);
			}
		}

		// Valido actividad principal
		if (creationData.getCodigoDeActividadPrincipal() != null
				&& creationData.getCodigoDeActividadPrincipal() != -1
				&& this.organismosService
						.consultarActividad(creationData
								.getCodigoDeActividadPrincipal()) == null) {
			// The null check comes first because the comparison with -1 unboxes the code. -1, like
			// null, means no principal activity and skips the lookup.
			super.addValidationMessage(this.messageSource
					.actividadInvalida(creationData.getCodigoDeActividadPrincipal().toString()));
		}

		// Valido email
		if (creationData.getEmail() != null
				&& creationData.getEmail().trim().length() > 0) {

			// Emails that are empty or only whitespace are not validated.
			errorMessages = ValidationHelper.validarEmail(creationData
					.getEmail());

			getErrorMessages().addAll(errorMessages);

		}

		// Validar Codigo Postal | Domicilio legal
		if (creationData.getDomicilioLegal() != null
				&& !StringUtils
						.isEmpty(creationData.getDomicilioLegal().getCodigoPostal())) {
			// StringUtils.isEmpty does not trim, so a postal code of only spaces is still
			// validated here.
			errorMessages = ValidationHelper
					.validarCodigoPostal(
							creationData.getDomicilioLegal().getCodigoPostal(),
							this.domicilioMessageSource);
			getErrorMessages().addAll(errorMessages);
		}

	}

	public PreAltaParteCreationDataValidator getParteCreationDataValidator() {
		return this.parteCreationDataValidator;
	}

}
