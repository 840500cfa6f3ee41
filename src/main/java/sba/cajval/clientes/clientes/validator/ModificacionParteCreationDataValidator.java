/*
 * Validates the data for modifying an existing party (parte) of a client and collects error
 * messages instead of stopping at the first one. validate checks the concrete subtype of the
 * ParteCreationData: natural person, national legal entity, foreign legal entity or organism. Each
 * matching block checks required fields. It then looks up the repository for another client that
 * already uses the same document, tax identifier, CUIT or organism code. The client being
 * modified, set through setCliente before validation, is left out of that duplicate search, so a
 * party keeps its own identifiers. Field checks, lookups and helper calls all add to the base
 * Validator's error list, in the order they run.
 */
package sba.cajval.clientes.clientes.validator;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteOrganismoPorCodigo;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaFisicaPorIdentificador;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.EstadoCliente;
import sba.cajval.clientes.clientes.repository.ClientesRepository;
import sba.common.exception.ValidationException;
import sba.common.persona.core.domain.TipoIdentificadorImpositivo;
import sba.common.persona.core.domain.creation.OrganismoCreationData;
import sba.common.persona.core.domain.creation.ParteCreationData;
import sba.common.persona.core.domain.creation.PersonaFisicaCreationData;
import sba.common.persona.core.domain.creation.PersonaJuridicaExtranjeraCreationData;
import sba.common.persona.core.domain.creation.PersonaJuridicaNacionalCreationData;
import sba.common.persona.identificacion.domain.AfipValidator;
import sba.common.persona.identificacion.domain.IdentificadorDePersonaFisica;
import sba.common.persona.identificacion.domain.IdentificadorImpositivo;
import sba.common.persona.identificacion.domain.NroCUIT;
import sba.common.persona.identificacion.domain.TipoIdentificadorAFIP;
import sba.common.persona.identificacion.domain.TipoInscripcion;
import sba.common.validation.ComparisonValidationHelper;
import sba.common.validation.Validator;

public class ModificacionParteCreationDataValidator extends Validator<ParteCreationData> {
	
	/**
	 * Source of every message text added by this validator. The parametrized ones receive the
	 * offending value as a string.
	 */
	private ParteValidationMessageSource messageSource;
	
	/**
	 * Used to find clients that already hold an identifier given in the data being checked.
	 */
	private ClientesRepository clientesRepository;
	
	/**
	 * The client under modification. A found client equal to it is not a duplicate. While it is
	 * null, no found client can be equal to it (by the equals contract), so every match is
	 * compared for duplication.
	 */
	private Cliente cliente;
	
	/**
	 * Chains to the private no-arg constructor, so the base Validator is built first, and then
	 * stores the collaborators.
	 */
	public ModificacionParteCreationDataValidator(ParteValidationMessageSource aMessageSource, ClientesRepository aClientesRepository) {
		this();
		this.messageSource = aMessageSource;
		this.clientesRepository = aClientesRepository;
	}

	/**
	 * @param aCliente the cliente to set
	 */
	public void setCliente(Cliente aCliente) {
		// Set this before validation, or the client's own identifiers are reported as belonging to
		// an existing client.
		this.cliente = aCliente;
	}

	/**
	 * The subtype blocks are separate if statements, not else-ifs. Every block whose isInstance
	 * test passes runs and appends to the same message list, and nothing returns early.
	 */
	protected void validate(ParteCreationData aParteCreationData) {
	    
		// Natural person: name, surname, nationality, document, tax condition and gross-income
		// data.
		if (PersonaFisicaCreationData.class.isInstance(aParteCreationData)) {
			
			PersonaFisicaCreationData personaFisica = (PersonaFisicaCreationData) aParteCreationData;
			
			if (StringUtils.isBlank(personaFisica.getApellido())) {
				super.addValidationMessage(this.messageSource.apellidoNulo());
			}
			if (StringUtils.isBlank(personaFisica.getNombre())) {
				super.addValidationMessage(this.messageSource.nombreNulo());
			}
			if (personaFisica.getNacionalidad() == null) {
				super.addValidationMessage(this.messageSource.nacionalidadNula());
			}
			if (personaFisica.getNumeroDocumento() == null) {
				super.addValidationMessage(messageSource.documentoNulo());
			}
			if (personaFisica.getTipoDocumento() == null) {
				super.addValidationMessage(messageSource.tipoDocumentoNulo());				
			}
			
			// si el numero y el tipo de documento vienen no nulos
			if ((personaFisica.getNumeroDocumento() != null) && (personaFisica.getTipoDocumento() != null)) {
				IdentificadorDePersonaFisica identificadorPersonaFisica = ValidationHelper.crearIdent(personaFisica.getTipoDocumento(), personaFisica.getNumeroDocumento());
				
				CriterioBusquedaClientePersonaFisicaPorIdentificador criterioBusquedaCliente = new CriterioBusquedaClientePersonaFisicaPorIdentificador(identificadorPersonaFisica);
				Cliente clienteEncontrado = clientesRepository.findByCriterion(criterioBusquedaCliente);
				// A found client other than the one being modified is handed to
				// ComparisonValidationHelper with this validator and the clienteExistente message.
				// That helper compares the client's state with DADO_DE_BAJA.
				if ((clienteEncontrado != null) && ( !clienteEncontrado.equals(this.cliente)) ){
					ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, clienteEncontrado.estado(), this, messageSource.clienteExistente(personaFisica.getTipoDocumento().toString(), personaFisica.getNumeroDocumento().toString()));
				}				
			}
			
			// si el numero y el tipo de identificador impositivo vienen no nulos
			if ((personaFisica.getNumeroIdentificadorImpositivo() != null) && (personaFisica.getTipoIdentificadorImpositivo() != null)) {
			
				Long numeroIdentificadorImpositivo = personaFisica.getNumeroIdentificadorImpositivo();
				
				AfipValidator afipValidator = AfipValidator.getInstance();
				
				try {
					// A CDI skips the AFIP number check but is still searched for duplicates.
					if (!personaFisica.getTipoIdentificadorImpositivo().equals(TipoIdentificadorImpositivo.CDI)) {
						afipValidator.esNumeroCuitValido(numeroIdentificadorImpositivo);
					}
					
					IdentificadorImpositivo identificadorImpositivo = ValidationHelper.crearIdentImp(personaFisica.getTipoIdentificadorImpositivo(), personaFisica.getNumeroIdentificadorImpositivo());
					
					CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo criterioBusquedaCliente = new CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo(identificadorImpositivo);
					
					Cliente clienteEncontrado = clientesRepository.findByCriterion(criterioBusquedaCliente);
									
					if ((clienteEncontrado != null) && ( !clienteEncontrado.equals(this.cliente)) ){
						ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, clienteEncontrado.estado(), this, messageSource.clienteExistente(personaFisica.getTipoIdentificadorImpositivo().toString(), personaFisica.getNumeroIdentificadorImpositivo().toString()));
					}
				} catch (ValidationException validationException) {
					// A ValidationException from anywhere in the try block is reported as an
					// invalid tax identifier carrying the number. That covers the AFIP check and
					// the later lookup calls alike.
					super.addValidationMessage(messageSource.identificadorImpositivoInvalido(numeroIdentificadorImpositivo.toString()));
				}
				
			}
			
			if (personaFisica.getCondicionAnteIVA() == null) {
				super.addValidationMessage(messageSource.condicionAnteIvaNulo());
			}
			
			// The helper returns its own messages, which are appended here. It gets the repository
			// and the current cliente, as the lookups above do.
			this.getErrorMessages().addAll(ValidationHelper.validarNumerosIngBrutosCovMult(personaFisica.getNumeroConvMult(), personaFisica.getNumeroIngresosBrutos(), personaFisica.getProvinciaIngresosBrutos(), messageSource, clientesRepository, this.cliente));
			
		}
		
		// National legal entity: name, registration, tax condition, CUIT, gross income,
		// constitution, minutes and RPC data.
		if(PersonaJuridicaNacionalCreationData.class.isInstance(aParteCreationData)){

			PersonaJuridicaNacionalCreationData personaJuridicaNacional = (PersonaJuridicaNacionalCreationData) aParteCreationData;
			
			if (StringUtils.isBlank(personaJuridicaNacional.getDenominacion())) {
				super.addValidationMessage(messageSource.denominacionNula());
			}
			if (personaJuridicaNacional.getTipoInscripcion() == null) {
				super.addValidationMessage(messageSource.tipoInscripcionNulo());
			}
			// A registration number is required unless the type is OTROS. A null type is not
			// OTROS, so it yields both tipoInscripcionNulo and numeroInscripcionNulo.
			if (StringUtils.isBlank(personaJuridicaNacional.getNumeroInscripcion()) && (!TipoInscripcion.OTROS.equals(personaJuridicaNacional.getTipoInscripcion()))) {
				super.addValidationMessage(this.messageSource.numeroInscripcionNulo());
			}
			if (personaJuridicaNacional.getCondicionAnteIVA() == null) {
				super.addValidationMessage(messageSource.condicionAnteIvaNulo());
			}
			
			// si el numero de CUIT viene no nulo
			if (personaJuridicaNacional.getNumeroCUIT() != null) {

				Long numeroCUIT = personaJuridicaNacional.getNumeroCUIT();
				
				AfipValidator afipValidator = AfipValidator.getInstance();
				
				try {
					afipValidator.esNumeroCuitValido(numeroCUIT);
					
					NroCUIT nroCUIT = new NroCUIT(numeroCUIT);
					
					CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT criterioBusquedaCliente = new CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT(nroCUIT);
					
					Cliente clienteEncontrado = clientesRepository.findByCriterion(criterioBusquedaCliente);
					
					if ((clienteEncontrado != null) && ( !clienteEncontrado.equals(this.cliente)) ){
						// The message uses the fixed CUIT type as its label, since this data has
						// no identifier-type field.
						ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, clienteEncontrado.estado(), this, messageSource.clienteExistente(TipoIdentificadorAFIP.CUIT, personaJuridicaNacional.getNumeroCUIT().toString()));
					}
				} catch (ValidationException validationException) {
					// A failure in the AFIP check or the lookup is reported as an invalid tax
					// identifier with the CUIT number.
					super.addValidationMessage(messageSource.identificadorImpositivoInvalido(numeroCUIT.toString()));
				}
				
			}
			
			this.getErrorMessages().addAll(ValidationHelper.validarNumerosIngBrutosCovMult(personaJuridicaNacional.getNumeroConvMult(), personaJuridicaNacional.getNumeroIngresosBrutos(), personaJuridicaNacional.getProvinciaIngresosBrutos(), messageSource, clientesRepository, this.cliente));
			
			if (personaJuridicaNacional.getDuracionConstitucion() == null) {
				super.addValidationMessage(messageSource.duracionConstitucionNulo());
			} else {
				Integer duracionConstitucion = personaJuridicaNacional.getDuracionConstitucion();
				// Only durations of at least 1 pass. For example, 0 or -5 add
				// duracionConstitucionInvalida, while 1 passes.
				if (duracionConstitucion < 1) {
					super.addValidationMessage(messageSource.duracionConstitucionInvalida(duracionConstitucion.toString()));
				}
			}
			if (personaJuridicaNacional.getFechaDeConstitucion() == null) {
				super.addValidationMessage(messageSource.fechaConstitucionNulo());
			} else {
				// The current instant. after is strict, so a constitution date later than now,
				// such as tomorrow, is rejected, and a date equal to now is accepted.
				Date fecha = new Date();
				if (personaJuridicaNacional.getFechaDeConstitucion().after(fecha)) {
					super.addValidationMessage(messageSource.fechaConstitucionInvalida());
				}
			}
			if (personaJuridicaNacional.getActas() == null) {
				super.addValidationMessage(messageSource.actasNulas());
			} else {
				// The minutes list is validated only when it is not null. A null list gets its own
				// actasNulas message instead.
				this.getErrorMessages().addAll(ValidationHelper.validarActas(personaJuridicaNacional.getActas(), messageSource));
			}
			
			// si el numero RPC no viene nulo el lugar RPC tampoco
			if (!StringUtils.isBlank(personaJuridicaNacional.getNumeroRPC())) {
				this.getErrorMessages().addAll(ValidationHelper.validarNumeroRpc(personaJuridicaNacional.getNumeroRPC(), messageSource, clientesRepository, this.cliente));
				
				if (StringUtils.isBlank(personaJuridicaNacional.getLugarRPC())) {
					super.addValidationMessage(messageSource.lugarRpcNulo());
				}
			} else {
				// When the number is blank but a place is given, the missing number is reported
				// with numeroRpcNulo.
				if (!StringUtils.isBlank(personaJuridicaNacional.getLugarRPC())) {
					if (!StringUtils.isBlank(personaJuridicaNacional.getNumeroRPC())) {
						this.getErrorMessages().addAll(ValidationHelper.validarNumeroRpc(personaJuridicaNacional.getNumeroRPC(), messageSource, clientesRepository, this.cliente));
					} else {
						super.addValidationMessage(messageSource.numeroRpcNulo());
					}
				}
			}
		}
		
		// Foreign legal entity: name, nationality, constitution, registration, representative and
		// minutes.
		if(PersonaJuridicaExtranjeraCreationData.class.isInstance(aParteCreationData)){
			
			PersonaJuridicaExtranjeraCreationData personaJuridicaExtranjera = (PersonaJuridicaExtranjeraCreationData) aParteCreationData;
			
			if (StringUtils.isBlank(personaJuridicaExtranjera.getDenominacion())) {
				super.addValidationMessage(messageSource.denominacionNula());
			}
			if (personaJuridicaExtranjera.getNacionalidad() == null) {
				super.addValidationMessage(messageSource.nacionalidadNula());
			}
			// Same date rule as for national entities: a date strictly later than now is rejected.
			if (personaJuridicaExtranjera.getFechaDeConstitucion() == null) {
				super.addValidationMessage(messageSource.fechaConstitucionNulo());
			} else {
				Date fecha = new Date();
				if (personaJuridicaExtranjera.getFechaDeConstitucion().after(fecha)) {
					super.addValidationMessage(messageSource.fechaConstitucionInvalida());
				}
			}
			if (personaJuridicaExtranjera.getDuracionConstitucion() == null) {
				super.addValidationMessage(messageSource.duracionConstitucionNulo());
			} else {
				Integer duracionConstitucion = personaJuridicaExtranjera.getDuracionConstitucion();
				if (duracionConstitucion < 1) {
					super.addValidationMessage(messageSource.duracionConstitucionInvalida(duracionConstitucion.toString()));
				}

			}
			// The description is optional. Null passes, but a value made only of characters that
			// trim removes, such as "  ", adds descripcionConstitucionNula.
			if ((personaJuridicaExtranjera.getDescripcionConstitucion() != null) && personaJuridicaExtranjera.getDescripcionConstitucion().trim().equals("")) {
				super.addValidationMessage(messageSource.descripcionConstitucionNula());
			}
			if (StringUtils.isBlank(personaJuridicaExtranjera.getInscripcionNumero())) {
				super.addValidationMessage(messageSource.numeroInscripcionNulo());
			}
			if (StringUtils.isBlank(personaJuridicaExtranjera.getInscripcionZona())) {
				super.addValidationMessage(messageSource.inscripcionZonaNula());
			}
			// The representative's surname, name and registration are each required and reported
			// separately.
			if (StringUtils.isBlank(personaJuridicaExtranjera.getApellidoRepresentante())) {
				super.addValidationMessage(messageSource.representanteApellidoInvalido());
			}
			if (StringUtils.isBlank(personaJuridicaExtranjera.getNombreRepresentante())) {
				super.addValidationMessage(messageSource.representanteNombreInvalido());
			}
			if (StringUtils.isBlank(personaJuridicaExtranjera.getInscripcionRepresentante())) {
				super.addValidationMessage(messageSource.representanteInscripcionInvalido());
			}
			if (personaJuridicaExtranjera.getActas() == null) {
				super.addValidationMessage(messageSource.actasNulas());
			} else {
				this.getErrorMessages().addAll(ValidationHelper.validarActas(personaJuridicaExtranjera.getActas(), messageSource));
			}
			
		}
		
		// Organism: name and description are required, and the numeric code is optional.
		if(OrganismoCreationData.class.isInstance(aParteCreationData)){
			
			OrganismoCreationData organismo = (OrganismoCreationData) aParteCreationData;

			if (StringUtils.isBlank(organismo.getDenominacion())) {
				super.addValidationMessage(messageSource.denominacionNula());
			}
			
			// A present code goes through the AFIP check and is searched as an organism code.
			if (organismo.getCodigo() != null) {
				Long numeroCUIT = organismo.getCodigo();
				
				AfipValidator afipValidator = AfipValidator.getInstance();
				
				try {
					afipValidator.esNumeroCuitValido(numeroCUIT);
					
					CriterioBusquedaClienteOrganismoPorCodigo criterioBusquedaCliente = new CriterioBusquedaClienteOrganismoPorCodigo(numeroCUIT);
					
					Cliente clienteEncontrado = clientesRepository.findByCriterion(criterioBusquedaCliente);
					
					if ((clienteEncontrado != null) && ( !clienteEncontrado.equals(this.cliente)) ){
						ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, clienteEncontrado.estado(), this, messageSource.clienteExistente(TipoIdentificadorAFIP.CUIT, organismo.getCodigo().toString()));
					}
				} catch (ValidationException validationException) {
					// Code failures use the organism-specific message rather than the
					// tax-identifier one used for the other subtypes.
					super.addValidationMessage(messageSource.codigoOrganismoInvalido(numeroCUIT.toString()));
				}
			
			}
			if (StringUtils.isBlank(organismo.getDescripcion())) {
				super.addValidationMessage(messageSource.descripcionOrganismoNulo());
			}
			
		}
	}
		
	/**
	 * Reachable only through the public constructor's this() call, so instances always receive a
	 * message source and repository there.
	 */
	private ModificacionParteCreationDataValidator() {
		super();
	}


}
