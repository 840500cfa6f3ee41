/*
 * Checks a Cliente that is being modified and records a validation message for every problem it
 * finds, so one pass can report several errors. validate first stops on a null client. Otherwise
 * it gives the client to the part validator and checks the client's parte. It then checks that the
 * principal activity code exists through the organismos coordinator, checks the email, requires
 * the legal address fields, and checks each contact and observation. The part validator holds the
 * last client it was given, and the getter returns it in that state.
 */
package sba.cajval.clientes.clientes.validator;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.organismos.OrganismosCoordinator;
import sba.common.contacto.Contacto;
import sba.common.observacion.Observacion;
import sba.common.validation.NullValidationHelper;
import sba.common.validation.Validator;

public class ModificacionClienteValidator extends Validator<Cliente>
{
	/**
	 * Stateful collaborator: setCliente must be called before validar so that the parte is checked
	 * against the client being modified.
	 */
	private ModificacionParteValidator modificacionParteValidator;
	
	private ClienteValidationMessageSource messageSource;
	
	private DomicilioClienteValidationMessageSource domicilioClienteValidationMessageSource;
	
	//Busqueda para validaciones 
	private OrganismosCoordinator organismosCoordinator;
	
    private static final Log logger = LogFactory.getLog(ModificacionClienteValidator.class);

	public ModificacionClienteValidator
	(
		ClienteValidationMessageSource messageSource,		
		OrganismosCoordinator organismosCoordinator,
		ModificacionParteValidator modificacionParteValidator,
		DomicilioClienteValidationMessageSource domicilioClienteValidationMessageSource		
	)
	{
		this();
		this.messageSource = messageSource;		
		this.organismosCoordinator = organismosCoordinator;
		this.modificacionParteValidator = modificacionParteValidator;
		this.domicilioClienteValidationMessageSource = domicilioClienteValidationMessageSource;
	}

	@Override
	protected void validate(Cliente clienteData) 
	{
		// When the helper returns false for a null client, no other check runs, so the field reads
		// below never touch a null client.
		if (NullValidationHelper.isNotNull(clienteData, this, messageSource.clienteInexistente()))
		{	
			// Order matters here, because the part validator keeps this client and uses it during
			// validar.
			modificacionParteValidator.setCliente(clienteData);
			modificacionParteValidator.validar(clienteData.parte());
			if (NullValidationHelper.isNotNull(clienteData.codigoDeActividadPrincipal(), this, messageSource.actividadNula())) 
			{
				//Validar que exista el Organismo (Act. Eco.)
				if (!organismosCoordinator.existeActividad(clienteData.codigoDeActividadPrincipal()))
				{
					// This line is reached only with a non-null code, so calling toString for the
					// message cannot throw.
					super.addValidationMessage(messageSource.actividadInvalida(clienteData.codigoDeActividadPrincipal().toString()));
				}
			}
			
			if (NullValidationHelper.isNotNull(clienteData.email(), this, messageSource.eMailNulo()))
			{			
				// The email helper returns its own list of messages, and the whole list is
				// appended; only the address string from the email object is passed to it.
				this.getErrorMessages().addAll(ValidationHelper.validarEmail(clienteData.email().getDireccion()));			
			}
			
			if (NullValidationHelper.isNotNull(clienteData.domicilioLegal(), this, messageSource.domicilioNulo()))
			{
				// Each missing address field adds its own message, so an address with no street
				// and no postal code yields two messages.
				if (clienteData.domicilioLegal().getCalle() == null) 
				{
					super.addValidationMessage(domicilioClienteValidationMessageSource.calleNula());
				}
				if (clienteData.domicilioLegal().getNroCalle() == null) 
				{
					super.addValidationMessage(domicilioClienteValidationMessageSource.numeroCalleVacio());
				}
				if (clienteData.domicilioLegal().getCodigoPostal() == null) 
				{
					super.addValidationMessage(domicilioClienteValidationMessageSource.codigoPostalNulo());
				}
				if (clienteData.domicilioLegal().getLocalidad() == null) 
				{
					super.addValidationMessage(domicilioClienteValidationMessageSource.localidadNula());
				}				
				if (clienteData.domicilioLegal().getPais() == null) 
				{
					super.addValidationMessage(domicilioClienteValidationMessageSource.paisNulo());
				}				
				// Province is required only when the country's text form is exactly "Argentina".
				// The comparison is case-sensitive, so a country printing as "ARGENTINA" skips the
				// province check, and a null country adds only the country message.
				if (clienteData.domicilioLegal().getPais() != null)
				{
					if (clienteData.domicilioLegal().getPais().toString().equals("Argentina"))
					{					
						if (clienteData.domicilioLegal().getProvincia() == null) 
						{
							super.addValidationMessage(domicilioClienteValidationMessageSource.provinciaNula());
						}
					}
				}
			}				
			
			// A null contact list is accepted without a message, and an empty one simply runs no
			// iterations.
			if (clienteData.contactos() != null)
			{
				logger.info("ModificacionClienteValidator: validate >> bucle de contactos : Start");
				/* Valida contactos */
				for (Contacto contacto : clienteData.contactos())
				{
					validarContacto(contacto);
				}
				logger.info("ModificacionClienteValidator: validate >> bucle de contactos : End");
			}
						
			if (clienteData.observaciones() != null)
			{
				/* Valida observaciones */
				for (Observacion observacion : clienteData.observaciones())
				{
					validarObservacion(observacion);
				}
			}						
		}
	}
	
	public ModificacionParteValidator getModificacionParteCreationDataValidator() 
	{
		return modificacionParteValidator;
	}
		
	
	/**
	 * The helper is given the null-contact message, but its result is ignored, so the explicit
	 * null test is what keeps the field reads from throwing. A contact lacking both denominacion
	 * and tipo yields two messages.
	 */
	private void validarContacto(Contacto contacto) 
	{			
		logger.info("ModificacionClienteValidator: validarContacto >> Start");					
		NullValidationHelper.isNotNull(contacto, this, messageSource.contactoNulo());	
		if (contacto != null)
		{
			logger.info("ModificacionClienteValidator: validarContacto >> Valida denominacion ");
			if (contacto.getDenominacion() == null)
			{
				super.addValidationMessage(messageSource.denominacionContactoInvalido());
			}
			logger.info("ModificacionClienteValidator: validarContacto >> Fin valida denominacion ");
			logger.info("ModificacionClienteValidator: validarContacto >> Valida tipo ");
			if (contacto.getTipoDeContacto() == null)
			{
				super.addValidationMessage(messageSource.tipoContactoInvalido());
			}
			logger.info("ModificacionClienteValidator: validarContacto >> Fin tipo ");
		}		
		logger.info("ModificacionClienteValidator: validarContacto >> End");
	}
	
	
	private void validarObservacion(Observacion observacion)
	{
		// Blank covers null, empty and whitespace-only descriptions, so "  " is rejected just like
		// a missing description.
		if (StringUtils.isBlank(observacion.getDescripcion())) 
		{
			super.addValidationMessage(messageSource.descripcionObservacionNula());
		}
		if (observacion.getFecha() == null) 
		{
			super.addValidationMessage(messageSource.fechaObservacionNula());
		}
	}
	
	/**
	 * It is used only through this() in the public constructor, so code outside the class cannot
	 * build an instance without its collaborators.
	 */
	private ModificacionClienteValidator()
	{
		
	}

}
