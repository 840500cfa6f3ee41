/*
 * Checks the data of a party being modified, treating every field as optional and judging only the
 * ones supplied. The validate method picks its checks by the runtime type of the data: natural
 * person, national legal person, foreign legal person or organism. It collects messages through
 * the inherited addValidationMessage and getErrorMessages instead of stopping at the first
 * problem. Identifiers that must be unique are looked up with ClientesRepository criteria, and a
 * match is ignored when it equals the client given to setCliente, so that client can keep its own
 * identifiers. That client should be set before validation; left null, no match is ignored.
 */
package sba.cajval.clientes.clientes.validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteOrganismoPorCodigo;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaFisicaPorIdentificador;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.EstadoCliente;
import sba.cajval.clientes.clientes.repository.ClientesRepository;
import sba.common.exception.ValidationException;
import sba.common.persona.core.domain.Acta;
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
import sba.common.validation.ComparisonValidationHelper;
import sba.common.validation.Validator;

/**
 * Each of the four type checks is a separate if, not an else-if, so data matching several types
 * would receive each set of checks. A null argument matches none of them and yields no messages.
 */
public class ModificacionSinIntencionParteCreationDataValidator extends Validator<ParteCreationData> {

	/**
	 * Builds every message text added here, including those handed to ValidationHelper.
	 */
	private ParteValidationMessageSource messageSource;
	/**
	 * Source of the duplicate lookups; also passed to ValidationHelper for the fiscal inscription
	 * checks.
	 */
	private ClientesRepository clientesRepository;
	/**
	 * Client under modification; compared with equals against each lookup result so that finding
	 * itself is not reported.
	 */
	private Cliente cliente;
	
	/**
	 * Used only by validarActas to trace its start and end.
	 */
	private static final Log logger = LogFactory.getLog(ModificacionSinIntencionParteCreationDataValidator.class);

	/**
	 * Only public constructor; validate dereferences both collaborators without null checks, so
	 * both must be given.
	 */
	public ModificacionSinIntencionParteCreationDataValidator(ParteValidationMessageSource messageSource, ClientesRepository clientesRepository) {
		// Chains to the private no-arg constructor, which does nothing beyond the implicit super
		// call.
		this();
		this.messageSource = messageSource;
		this.clientesRepository = clientesRepository;
	}
	
	/**
	 * Excludes this client from the duplicate checks; by the equals contract a null here excludes
	 * nothing.
	 */
	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}
	
	/**
	 * Runs every applicable check in order, adding a message per failure rather than throwing, so
	 * one call reports all problems found.
	 */
	@Override
	protected void validate(ParteCreationData parteCreationData) {

		// SI los datos corresponden a creacion cliente persona fisica ...
		if(PersonaFisicaCreationData.class.isInstance(parteCreationData)){
			
			// isInstance has already ruled out null, so the cast always succeeds.
			PersonaFisicaCreationData personaFisicaCreationData = PersonaFisicaCreationData.class.cast(parteCreationData);
			
			// verificar SOLO los datos de personaFisica suministrados (no son obligatorios)
			if (personaFisicaCreationData != null) 
			{
				
				// verificar que el APELLIDO, si fue suministrado, no sea una cadena en blanco
				if (personaFisicaCreationData.getApellido() != null && personaFisicaCreationData.getApellido().trim().equals("")) 
					super.addValidationMessage(messageSource.apellidoNulo());

				// verificar que el NOMBRE, si fue suministrado, no sea una cadena en blanco
				if (personaFisicaCreationData.getNombre() != null && personaFisicaCreationData.getNombre().trim().equals("")) 
					super.addValidationMessage(messageSource.nombreNulo());

				// validar el documento (si fue suministrado)
				if ((personaFisicaCreationData.getNumeroDocumento() != null && personaFisicaCreationData.getNumeroDocumento() < 0))
					super.addValidationMessage(messageSource.documentoInvalido(personaFisicaCreationData.getNumeroDocumento()));
	
								
				
				// verificar que si el identificador fue suministrado, que sea un identificador valido
				if (personaFisicaCreationData.getNumeroDocumento() != null && personaFisicaCreationData.getTipoDocumento() != null)
				{
					// Built only when both type and number are present. A negative number still
					// reaches this lookup after being flagged above, so one document can produce
					// both messages.
					IdentificadorDePersonaFisica identificador = ValidationHelper.crearIdent(
							personaFisicaCreationData.getTipoDocumento(), 
							personaFisicaCreationData.getNumeroDocumento());

					// realizar la validacion de existencia de parte en BD
					CriterioBusquedaClientePersonaFisicaPorIdentificador criterio = new CriterioBusquedaClientePersonaFisicaPorIdentificador(identificador);
					// Finds any client with the same document type and number.
					Cliente clienteEncontrado = clientesRepository.findByCriterion(criterio);
					
					//Valido el identificador contra todos los clientes existentes 
					//si el mismo TIPO de IDENTIFICADOR se encontro, validar que el estado del cliente encontrado sea DADO_DE_BAJA
					
					if (clienteEncontrado != null && !clienteEncontrado.equals(cliente)) {
						// For a match other than the client being modified, compares DADO_DE_BAJA
						// with the match's state through ComparisonValidationHelper. It passes
						// this validator and a clienteExistente message built from the document
						// type and number.
						ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, clienteEncontrado.estado(), this,
								messageSource.clienteExistente(personaFisicaCreationData.getTipoDocumento().toString(), personaFisicaCreationData.getNumeroDocumento().toString()));
					}	
				}
				
				
				// Both tax number and tax identifier type must be present; either one alone is
				// skipped silently.
				if (personaFisicaCreationData.getNumeroIdentificadorImpositivo() != null && personaFisicaCreationData.getTipoIdentificadorImpositivo() != null) 
				{

					Long numeroIdentificadorImpositivo = personaFisicaCreationData.getNumeroIdentificadorImpositivo();

					AfipValidator validador = AfipValidator.getInstance();

					// Any ValidationException raised inside this block, whether by the check-digit
					// test or a later step, becomes a single identificadorImpositivoInvalido
					// message. When the check-digit test throws, the duplicate lookup is skipped.
					try
					{
						// si el tipo de identificador impositivo es diferente a CDI que se valide el mismo
						// en el caso de los CDI no se tienen algoritmos para su validacion

						if (personaFisicaCreationData.getTipoIdentificadorImpositivo() != TipoIdentificadorImpositivo.CDI)
							validador.esNumeroCuitValido(numeroIdentificadorImpositivo);
						
						// For CDI the identifier is still built and looked up, just without any
						// check-digit test.
						IdentificadorImpositivo identImp = ValidationHelper.crearIdentImp(
								personaFisicaCreationData.getTipoIdentificadorImpositivo(), 
								personaFisicaCreationData.getNumeroIdentificadorImpositivo());

						/// Validar que no se encuentre el identificador impositivo registrado
						CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo criterio = new CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo(identImp);
						Cliente clienteEncontrado = clientesRepository.findByCriterion(criterio);


						// Same exclusion rule as for documents: a match that is the client being
						// modified is never reported.
						if (clienteEncontrado != null && !clienteEncontrado.equals(cliente)) 
							ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, clienteEncontrado.estado(), this,
									messageSource.clienteExistente(personaFisicaCreationData.getTipoIdentificadorImpositivo().toString(), personaFisicaCreationData.getNumeroIdentificadorImpositivo().toString()));	

					}
					catch(ValidationException ex)
					{ 
						super.addValidationMessage(messageSource.identificadorImpositivoInvalido(numeroIdentificadorImpositivo.toString()));
					}

				}
				
				//Validación condicional de inscripciones fiscales
				if ((StringUtils.isNotBlank(personaFisicaCreationData.getNumeroConvMult()) && StringUtils.isNotBlank(personaFisicaCreationData.getNumeroIngresosBrutos()))
						|| (StringUtils.isNotBlank(personaFisicaCreationData.getNumeroConvMult()) && personaFisicaCreationData.getProvinciaIngresosBrutos() != null) ){
					// NumeroConvMult excludes both a numeroIngresosBrutos and a
					// provinciaIngresosBrutos. For example, NumeroConvMult "A1" with a blank
					// numeroIngresosBrutos but a province set still lands here, and neither number
					// is validated further.
					super.addValidationMessage(messageSource.impuestoInvalido());
				}else if(StringUtils.isNotBlank(personaFisicaCreationData.getNumeroConvMult())){
					// NumeroConvMult is alone here. ValidationHelper receives an empty list, and
					// the messages it returns are appended to the inherited error list.
					List<String> listaErrores = new ArrayList<String>();
					getErrorMessages().addAll(
							ValidationHelper.validarNumeroConvMult(personaFisicaCreationData.getNumeroConvMult(), 
									listaErrores, messageSource, clientesRepository, cliente));
				}else{
					// Reached when NumeroConvMult is blank; a province without a
					// numeroIngresosBrutos, or nothing at all, adds no message.
					List<String> listaErrores = new ArrayList<String>();
					if(StringUtils.isNotBlank(personaFisicaCreationData.getNumeroIngresosBrutos()))
						getErrorMessages().addAll(
								ValidationHelper.validarNumeroIngresosBrutos(personaFisicaCreationData.getNumeroIngresosBrutos(),
										listaErrores, messageSource, clientesRepository, cliente));
				}
				
			}

		}//end if(instance of PersonaFisicaCreationData)
		
			// SI los datos corresponden a creacion cliente persona juridica ...
			if(PersonaJuridicaNacionalCreationData.class.isInstance(parteCreationData)){

				// The cast is safe for the same reason as in the natural-person branch.
				PersonaJuridicaNacionalCreationData personaJuridicaNacionalCreationData = PersonaJuridicaNacionalCreationData.class.cast(parteCreationData);

				// verificar SOLO los datos de persona juridica suministrados (no son obligatorios)
				if (personaJuridicaNacionalCreationData != null) 
				{
					
					// verificar que la DENOMINACION, si fue suministrada, no sea una cadena en blanco
					if (personaJuridicaNacionalCreationData.getDenominacion() != null && personaJuridicaNacionalCreationData.getDenominacion().trim().equals("")) 
						super.addValidationMessage(messageSource.denominacionNula());


					// validar el CUIT (si fue suministrado)
					if ((personaJuridicaNacionalCreationData.getNumeroCUIT() != null))
					{
					
						Long numeroCUIT = personaJuridicaNacionalCreationData.getNumeroCUIT();
						
						AfipValidator validador = AfipValidator.getInstance();

						try
						{
							// Must pass before the NroCUIT is built and the lookup runs; a
							// ValidationException here jumps to the catch below.
							validador.esNumeroCuitValido(numeroCUIT);
							NroCUIT nroCUIT = new NroCUIT(personaJuridicaNacionalCreationData.getNumeroCUIT());
							
							/// Validar que no se encuentre el CUIT registrado
							CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT criterio = new CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT(nroCUIT);
							Cliente clienteEncontrado = clientesRepository.findByCriterion(criterio);
							

							// Reported through ComparisonValidationHelper under the CUIT type
							// label with the submitted number.
							if (clienteEncontrado != null && !clienteEncontrado.equals(cliente)) 
								ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, clienteEncontrado.estado(), this,
										messageSource.clienteExistente(TipoIdentificadorAFIP.CUIT, personaJuridicaNacionalCreationData.getNumeroCUIT().toString()));
						}
						catch(ValidationException ex)
						{ 
							// Also catches a ValidationException from the NroCUIT constructor, the
							// lookup or the comparison; each is reported as an invalid tax
							// identifier.
							super.addValidationMessage(messageSource.identificadorImpositivoInvalido(numeroCUIT.toString()));
						}

					}
					
					// validar la duracion constitucion (si fue suministrada)
					if ((personaJuridicaNacionalCreationData.getDuracionConstitucion() != null))
					{

						// Unboxing is safe because null was ruled out just above.
						Integer duracionConstitucion = personaJuridicaNacionalCreationData.getDuracionConstitucion();
						
						// Zero and negative durations are rejected; 1 is the smallest accepted
						// value.
						if(duracionConstitucion<1) 
							super.addValidationMessage(messageSource.duracionConstitucionInvalida(duracionConstitucion.toString()));							
						
					}

					// validar la fecha constitucion (si fue suministrada)
					if ((personaJuridicaNacionalCreationData.getFechaDeConstitucion() != null))
					{

						// Compared to the current instant, time included. Because after is strict,
						// a date equal to now passes and only later dates are rejected.
						Date hoy = new Date();

						if(personaJuridicaNacionalCreationData.getFechaDeConstitucion().after(hoy)) 
							super.addValidationMessage(messageSource.fechaConstitucionInvalida());	
					}
					
					// A null list is skipped here because validarActas iterates without a null
					// check.
					if(personaJuridicaNacionalCreationData.getActas() != null){
						
						validarActas(personaJuridicaNacionalCreationData.getActas());
					}
					
					// isBlank treats null, empty and whitespace-only RPC numbers alike, so the
					// lookup is skipped for all three.
					if (!StringUtils.isBlank(personaJuridicaNacionalCreationData.getNumeroRPC())) {
						final CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC criterio = new CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC(personaJuridicaNacionalCreationData.getNumeroRPC());
						Cliente clienteEncontrado = clientesRepository.findByCriterion(criterio);
						
						if (clienteEncontrado != null && !clienteEncontrado.equals(cliente)) {
							// Uses the RPC-specific message; a match that is the client being
							// modified is excluded as elsewhere.
							ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, clienteEncontrado.estado(), this,
									messageSource.clienteNumRpcExistente(personaJuridicaNacionalCreationData.getNumeroRPC()));
		 				}
					}
						
					//Validación condicional de inscripciones fiscales
					if ((StringUtils.isNotBlank(personaJuridicaNacionalCreationData.getNumeroConvMult()) && StringUtils.isNotBlank(personaJuridicaNacionalCreationData.getNumeroIngresosBrutos()))
							|| (StringUtils.isNotBlank(personaJuridicaNacionalCreationData.getNumeroConvMult()) && personaJuridicaNacionalCreationData.getProvinciaIngresosBrutos() != null) ){
						super.addValidationMessage(messageSource.impuestoInvalido());
					}else if(StringUtils.isNotBlank(personaJuridicaNacionalCreationData.getNumeroConvMult())){
						List<String> listaErrores = new ArrayList<String>();
						getErrorMessages().addAll(
								ValidationHelper.validarNumeroConvMult(personaJuridicaNacionalCreationData.getNumeroConvMult(), 
										listaErrores, messageSource, clientesRepository, cliente));
					}else if(StringUtils.isNotBlank(personaJuridicaNacionalCreationData.getNumeroIngresosBrutos())){
						// Here the numeroIngresosBrutos check has its own else-if instead of a
						// nested if; the outcome is the same as in the natural-person branch.
						List<String> listaErrores = new ArrayList<String>();
						getErrorMessages().addAll(
								ValidationHelper.validarNumeroIngresosBrutos(personaJuridicaNacionalCreationData.getNumeroIngresosBrutos(), 
										listaErrores, messageSource, clientesRepository, cliente));
					}
					
				}

			}//end if(instance of PersonaJuridicaNacionalCreationData)
			
					// SI los datos corresponden a creacion cliente persona juridica extranjera ...
			if(PersonaJuridicaExtranjeraCreationData.class.isInstance(parteCreationData)){
						
						// Foreign legal persons get no identifier or duplicate checks, only
						// denominacion, dates, duration and actas.
						PersonaJuridicaExtranjeraCreationData personaJuridicaExtranjeraCreationData = PersonaJuridicaExtranjeraCreationData.class.cast(parteCreationData);
						
						// verificar SOLO los datos de persona juridica extranjera suministrados (no son obligatorios)
						if (personaJuridicaExtranjeraCreationData != null) 
						{
							
							// verificar que la DENOMINACION, si fue suministrada, no sea una cadena en blanco
							if (personaJuridicaExtranjeraCreationData.getDenominacion() != null && personaJuridicaExtranjeraCreationData.getDenominacion().trim().equals("")) 
								super.addValidationMessage(messageSource.denominacionNula());
							
							
							// validar la fecha constitucion (si fue suministrada)
							if ((personaJuridicaExtranjeraCreationData.getFechaDeConstitucion() != null))
							{

								Date hoy = new Date();

								// Same strict after comparison against the current instant as for
								// national legal persons.
								if(personaJuridicaExtranjeraCreationData.getFechaDeConstitucion().after(hoy)) 
									super.addValidationMessage(messageSource.fechaConstitucionInvalida());	
							}
							
							// validar la duracion constitucion (si fue suministrada)
							if ((personaJuridicaExtranjeraCreationData.getDuracionConstitucion() != null))
							{

								Integer duracionConstitucion = personaJuridicaExtranjeraCreationData.getDuracionConstitucion();
								
								// As above, only values of at least 1 pass.
								if(duracionConstitucion<1) 
									super.addValidationMessage(messageSource.duracionConstitucionInvalida(duracionConstitucion.toString()));							
								
							}

						}
						// A null actas list is skipped, since validarActas needs a non-null list.
						if(personaJuridicaExtranjeraCreationData != null && personaJuridicaExtranjeraCreationData.getActas() != null){
							
							validarActas(personaJuridicaExtranjeraCreationData.getActas());
						}
						
			}//end if(instance of PersonaJuridicaExtranjeraCreationData)
			
			// The organism code is checked as if it were a CUIT, then looked up for duplicates
			// among organisms.
			if(OrganismoCreationData.class.isInstance(parteCreationData)){
				
				OrganismoCreationData organismoCreationData = OrganismoCreationData.class.cast(parteCreationData);
				
				// No code means no checks; there is no blank case since the code is a Long.
				if(organismoCreationData.getCodigo()!= null)
				{
					// validar el codigo como CUIT (si fue suministrado)
					Long cuit = organismoCreationData.getCodigo();
					
					AfipValidator validator = AfipValidator.getInstance();
					
					try {
						// A ValidationException from this test skips the lookup and yields
						// codigoOrganismoInvalido instead of the tax-identifier message used for
						// persons.
						validator.esNumeroCuitValido(cuit);
						
						CriterioBusquedaClienteOrganismoPorCodigo criterio = new CriterioBusquedaClienteOrganismoPorCodigo(cuit);
						
						Cliente clienteEncontrado = clientesRepository.findByCriterion(criterio);
						
						// The duplicate message uses the CUIT type label even though the value is
						// the organism code.
						if (clienteEncontrado != null && !clienteEncontrado.equals(cliente)) 
							ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, clienteEncontrado.estado(), this,
									messageSource.clienteExistente(TipoIdentificadorAFIP.CUIT, organismoCreationData.getCodigo().toString()));
							
					} catch (ValidationException e) {
						super.addValidationMessage(messageSource.codigoOrganismoInvalido(cuit.toString()));
					}
					
				}
				
			}
				
	}//end validate


	/**
	 * Checks each acta's dates and can add both messages for one acta. A message repeats once per
	 * failing acta. The list itself must be non-null.
	 */
	private void validarActas(List<Acta> actas){
		
		logger.info("ModificacionSinIntencionParteCreationDataValidator: validarActas >> Start");

		for (Acta actaActual : actas) {
			// Null entries are skipped, as are actas with no creation date, no expiry date and a
			// blank description. For example, an acta with only a description gets no date checks
			// and adds nothing.
			if (actaActual != null && (actaActual.getFechaCreacion() != null || actaActual.getFechaVencimiento() != null || StringUtils.isNotBlank(actaActual.getDescripcion()))){

				// Strict after against the current instant: a future creation date is rejected,
				// while earlier times today pass.
				if(actaActual.getFechaCreacion() != null &&  actaActual.getFechaCreacion().after(new Date())){
					super.addValidationMessage(messageSource.fechaCreacionActaInvalida());
				}


				// Needs both dates. Since after is strict, equal creation and expiry dates pass;
				// for instance, both on the same instant yields no message.
				if(actaActual.getFechaCreacion() != null && actaActual.getFechaVencimiento() != null && actaActual.getFechaCreacion().after(actaActual.getFechaVencimiento())){
					super.addValidationMessage(messageSource.fechaDuracionActaInavalida());
				}
			}
		}
		logger.info("ModificacionSinIntencionParteCreationDataValidator: validarActas >> End");
	}
	
	/**
	 * Private and empty; reached only through this() in the public constructor, so callers outside
	 * cannot build an instance without the collaborators.
	 */
	private ModificacionSinIntencionParteCreationDataValidator()
	{		

	}//fin constructor
	
}//end ModificacionSinIntencionParteCreationDataValidator class
