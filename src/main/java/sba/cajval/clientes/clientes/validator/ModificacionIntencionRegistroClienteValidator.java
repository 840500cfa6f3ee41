/*
 * Validates the update data for an existing client and adds a validation message for each problem
 * it finds. The client is loaded from the repository by the id in the update data, and if none is
 * found every other check is skipped. Otherwise the part validator receives the stored client and
 * checks the new parte. After that, the activity code, email, legal address, contacts and
 * observations of the update data are checked in turn. The part validator keeps the stored client
 * between calls and is returned by the getter.
 */
package sba.cajval.clientes.clientes.validator;

import org.apache.commons.lang.StringUtils;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.ClienteUpdateData;
import sba.cajval.clientes.clientes.repository.ClientesRepository;
import sba.cajval.clientes.organismos.OrganismosCoordinator;
import sba.common.contacto.Contacto;
import sba.common.observacion.Observacion;
import sba.common.validation.NullValidationHelper;
import sba.common.validation.Validator;

public class ModificacionIntencionRegistroClienteValidator extends Validator<ClienteUpdateData>
{
	private ModificacionParteCreationDataValidator modificacionParteCreationDataValidator;
	
	private ClienteValidationMessageSource messageSource;
	
	private DomicilioClienteValidationMessageSource domicilioClienteValidationMessageSource;
	
	private ClientesRepository clientesRepository;
	
	//Busqueda para validaciones 
	private OrganismosCoordinator organismosCoordinator;

	public ModificacionIntencionRegistroClienteValidator
	(
		ClienteValidationMessageSource messageSource,
		ClientesRepository clientesRepository,
		OrganismosCoordinator organismosCoordinator,
		ModificacionParteCreationDataValidator modificacionParteCreationDataValidator,
		DomicilioClienteValidationMessageSource domicilioClienteValidationMessageSource		
	)
	{
		this();
		this.messageSource = messageSource;
		this.clientesRepository = clientesRepository;
		this.organismosCoordinator = organismosCoordinator;
		this.modificacionParteCreationDataValidator = modificacionParteCreationDataValidator;
		this.domicilioClienteValidationMessageSource = domicilioClienteValidationMessageSource;
	}

	@Override
	protected void validate(ClienteUpdateData clienteData) 
	{
		// The lookup comes before any other check, and the same id is reused in the missing-client
		// message so that it names the id that failed.
		Cliente cliente = clientesRepository.findById(clienteData.getIdCliente());
		
		if (NullValidationHelper.isNotNull(cliente, this, messageSource.clienteInexistente(clienteData.getIdCliente())))
		{
			// The stored client, not the incoming data, is given to the part validator, so the new
			// parte is judged against what is already saved; this must happen before validar.
			modificacionParteCreationDataValidator.setCliente(cliente);
			modificacionParteCreationDataValidator.validar(clienteData.getParte());					
			
			// Validar que exista el Organismo (Act. Eco.)
			if (NullValidationHelper.isNotNull(clienteData.getCodigoActividadPrincipal(), this, messageSource.actividadNula())) 
			{
				// Only activity codes the coordinator knows pass this check, and for an unknown
				// code its text form goes into the message.
				if (!organismosCoordinator.existeActividad(clienteData.getCodigoActividadPrincipal()))
				{
					super.addValidationMessage(messageSource.actividadInvalida(clienteData.getCodigoActividadPrincipal().toString()));
				}
			}
			
			if (NullValidationHelper.isNotNull(clienteData.getEmail(), this, messageSource.eMailNulo()))
			{			
				// Here the email value itself is passed to the helper, and every message it
				// returns is appended.
				this.getErrorMessages().addAll(ValidationHelper.validarEmail(clienteData.getEmail()));			
			}			
			
			if (NullValidationHelper.isNotNull(clienteData.getDomicilioLegal(), this, messageSource.domicilioNulo()))
			{
				if (clienteData.getDomicilioLegal().getCalle() == null) 
				{
					super.addValidationMessage(domicilioClienteValidationMessageSource.calleNula());
				}
				if (clienteData.getDomicilioLegal().getNroCalle() == null) 
				{
					super.addValidationMessage(domicilioClienteValidationMessageSource.numeroCalleVacio());
				}
				if (clienteData.getDomicilioLegal().getCodigoPostal() == null) 
				{
					super.addValidationMessage(domicilioClienteValidationMessageSource.codigoPostalNulo());
				}
				if (clienteData.getDomicilioLegal().getLocalidad() == null) 
				{
					super.addValidationMessage(domicilioClienteValidationMessageSource.localidadNula());
				}
																
				if (clienteData.getDomicilioLegal().getPais() == null) 
				{
					super.addValidationMessage(domicilioClienteValidationMessageSource.paisNulo());
				}				
				
				// A null country adds only the country message. "Argentina", matched
				// case-sensitively, with no province adds the province message, and any other
				// country needs no province.
				if (clienteData.getDomicilioLegal().getPais() != null)
				{
					if (clienteData.getDomicilioLegal().getPais().toString().equals("Argentina"))
					{					
						if (clienteData.getDomicilioLegal().getProvincia() == null) 
						{
							super.addValidationMessage(domicilioClienteValidationMessageSource.provinciaNula());
						}
					}
				}
			}																		
			
			// Null contact or observation lists are allowed, and each entry that is present is
			// checked on its own.
			if (clienteData.getContactos() != null)
			{
				/* Valida contactos */
				for (Contacto contacto : clienteData.getContactos())
				{
					validarContacto(contacto);
				}
			}
						
			if (clienteData.getObservaciones() != null)
			{
				/* Valida observaciones */
				for (Observacion observacion : clienteData.getObservaciones())
				{
					validarObservacion(observacion);
				}
			}						
		}
	}
	
	public ModificacionParteCreationDataValidator getModificacionParteCreationDataValidator() 
	{
		return modificacionParteCreationDataValidator;
	}
		
	private void validarContacto(Contacto contacto) 
	{
		// The helper's result is ignored; the explicit null test below is what guards the two
		// field reads, and each missing field adds its own message.
		NullValidationHelper.isNotNull(contacto, this, messageSource.contactoNulo());	
		if (contacto != null)
		{
			if (contacto.getDenominacion() == null)
			{
				super.addValidationMessage(messageSource.denominacionContactoInvalido());
			}
			if (contacto.getTipoDeContacto() == null)
			{
				super.addValidationMessage(messageSource.tipoContactoInvalido());
			}
		}		
	}
	
	private void validarObservacion(Observacion observacion)
	{
		// StringUtils.isBlank rejects null, empty and whitespace-only descriptions alike.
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
	 * It can be reached only through this() in the public constructor.
	 */
	private ModificacionIntencionRegistroClienteValidator()
	{
		
	}

}
