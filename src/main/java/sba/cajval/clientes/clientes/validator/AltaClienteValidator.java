/*
 * Validates the data for creating a new client, collecting every error message rather than
 * stopping at the first problem. It first runs the party validator on the embedded party data and
 * merges its messages. It then checks the main activity code against the organisms coordinator,
 * the email, the legal address fields and each contact in turn. Messages go into the inherited
 * list, either one at a time through addValidationMessage or in bulk from helper results.
 */
package sba.cajval.clientes.clientes.validator;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import sba.cajval.clientes.clientes.domain.ClienteCreationData;
import sba.cajval.clientes.organismos.OrganismosCoordinator;
import sba.common.contacto.Contacto;
import sba.common.exception.ValidationException;
import sba.common.validation.NullValidationHelper;
import sba.common.validation.Validator;

public class AltaClienteValidator extends Validator<ClienteCreationData>
{
	private AltaParteCreationDataValidator altaParteCreationDataValidator;
	
	private ClienteValidationMessageSource messageSource;
	
	private DomicilioClienteValidationMessageSource domicilioMessageSource;
	
	private OrganismosCoordinator organismosCoordinator;
	
	
	
	
	/**
	 * Chains to the private no-argument constructor, then stores the collaborators that validate
	 * relies on; none of them is checked for null here.
	 */
	public AltaClienteValidator(ClienteValidationMessageSource messageSource,
								DomicilioClienteValidationMessageSource domicilioMessageSource, OrganismosCoordinator organismosCoordinator,
								AltaParteCreationDataValidator altaParteCreationDataValidator)
	{
		this();
		this.messageSource = messageSource;
		this.domicilioMessageSource = domicilioMessageSource;
		this.organismosCoordinator = organismosCoordinator;
		this.altaParteCreationDataValidator = altaParteCreationDataValidator;
	}

	@Override
	protected void validate(ClienteCreationData clienteData)
	{
		// The party validator signals failure by throwing ValidationException; its collected
		// messages are appended here, so the remaining fields are still checked and all errors are
		// reported together.
		try
		{
			this.altaParteCreationDataValidator.validar(clienteData.getParte());
		}
		catch (ValidationException e)
		{
			
			List lista = this.altaParteCreationDataValidator.getErrorMessages();
			
			super.getErrorMessages().addAll(lista); 
		}
		
		// isNotNull receives this validator and the message for a null value; the activity lookup
		// runs only when it returns true, and an unknown code is reported using its string form.
		if (NullValidationHelper.isNotNull(clienteData.getCodigoDeActividadPrincipal(), this, this.messageSource.actividadNula()))
		{
			if (!this.organismosCoordinator.existeActividad(clienteData.getCodigoDeActividadPrincipal()))
			{
				super.addValidationMessage(this.messageSource.actividadInvalida(clienteData.getCodigoDeActividadPrincipal().toString()));
			}
		}
		
		if (NullValidationHelper.isNotNull(clienteData.getEmail(), this, this.messageSource.eMailNulo()))
		{
			// The messages that ValidationHelper returns for the email are appended as a whole.
			this.getErrorMessages().addAll(ValidationHelper.validarEmail(clienteData.getEmail()));
		}
		
		if (NullValidationHelper.isNotNull(clienteData.getDomicilioLegal(), this, this.messageSource.domicilioNulo()))
		{
			if (clienteData.getDomicilioLegal().getCalle() == null)
			{
				super.addValidationMessage(this.domicilioMessageSource.calleNula());
			}
			
			if (clienteData.getDomicilioLegal().getNroCalle() == null)
			{
				super.addValidationMessage(this.domicilioMessageSource.numeroCalleVacio());
			}
			
			// A null or empty postal code gets the missing-code message; any other value,
			// including whitespace, is checked by ValidationHelper with the address message
			// source.
			if (!StringUtils.isEmpty(clienteData.getDomicilioLegal().getCodigoPostal()))
			{
				this.getErrorMessages().addAll(ValidationHelper.validarCodigoPostal(clienteData.getDomicilioLegal().getCodigoPostal(), this.domicilioMessageSource));
			}
			else
			{
				super.addValidationMessage(this.domicilioMessageSource.codigoPostalNulo()); 
			}
			
			if (clienteData.getDomicilioLegal().getLocalidad() == null)
			{
				super.addValidationMessage(this.domicilioMessageSource.localidadNula());
			}
			
			// The province is required only when the country's string form equals Argentina
			// exactly; for any other country a null province is accepted.
			if (clienteData.getDomicilioLegal().getPais() ==  null)
			{
				super.addValidationMessage(this.domicilioMessageSource.paisNulo());
			}
			else
			{
				if ( (clienteData.getDomicilioLegal().getPais() !=  null) && (clienteData.getDomicilioLegal().getPais().toString().equals("Argentina")) )
				{
					if (clienteData.getDomicilioLegal().getProvincia() ==  null)
					{
						super.addValidationMessage(this.domicilioMessageSource.provinciaNula());
					}
				}
			}
		}
		
		logger.info("AltaClienteValidator: validate:contactos >> Start");  

		logger.info("AltaClienteValidator: validate:contactos >> Start" + (clienteData.getContactos() != null ? clienteData.getContactos().size() : 0));
		
		// A null contact list adds no message, while each element, including a null one, goes
		// through validarContacto.
		if (clienteData.getContactos() != null )
		{
			logger.info("AltaClienteValidator: validate:contactos >> Start: bucle");
			
			for (Contacto contacto : clienteData.getContactos())
			{
				this.validarContacto(contacto);
			}
		}
		
		logger.info("AltaClienteValidator: validate:contactos >> End");
	
	}
	
	/**
	 * Reports a null contact; for a non-null one it checks that the denomination is not blank
	 * (null, empty or whitespace only) and that a contact type is set. Both checks always run, so
	 * one contact can add two messages.
	 */
	private void validarContacto(Contacto contacto)
	{
		NullValidationHelper.isNotNull(contacto, this, this.messageSource.contactoNulo());
		
		logger.info("AltaClienteValidator: validarContacto >> Start");
		
		if (contacto != null)
		{
			logger.info("AltaClienteValidator: validarContacto >> Validar denominación");
			
			if ( StringUtils.isBlank(contacto.getDenominacion()) )
			{
				super.addValidationMessage(this.messageSource.denominacionContactoInvalido());
			}
			
			logger.info("AltaClienteValidator: validarContacto >> Validar Tipo");
			logger.info("AltaClienteValidator: validarContacto >> Validar Tipo" + contacto.getTipoDeContacto()); 
			
			if ( contacto.getTipoDeContacto() == null )
			{
				super.addValidationMessage(this.messageSource.tipoContactoInvalido());
			}
			
		}
		
		logger.info("AltaClienteValidator: validarContacto >> End");
		
	}


	@SuppressWarnings("unused")
	private AltaClienteValidator() 
	{
		
		
	}
	
	private static final Log logger = LogFactory.getLog(AltaClienteValidator.class);


	/**
	 * Returns the injected party validator, whose messages are the ones merged into this validator
	 * when it throws.
	 */
	public AltaParteCreationDataValidator getAltaParteCreationDataValidator()
	{
		return this.altaParteCreationDataValidator;
	}
	
	
}
