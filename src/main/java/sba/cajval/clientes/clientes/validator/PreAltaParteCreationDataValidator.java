/*
 * Checks the data for pre-registering a party and collects error messages in the inherited
 * Validator state instead of stopping at the first problem. validate picks branches by runtime
 * type: natural person, national legal entity, foreign legal entity or organism. Each branch
 * checks formats: the document sign, AFIP number validation, a positive duration, dates not in the
 * future and alphanumeric registration numbers. The national-person, natural-person and organism
 * branches also search ClientesRepository for an existing client and test any match against
 * DADO_DE_BAJA. Tax-registration numbers are handed to ValidationHelper with a null client, and
 * acta dates go through the private validarActas.
 */
package sba.cajval.clientes.clientes.validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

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

public class PreAltaParteCreationDataValidator extends Validator<ParteCreationData> {

	/**
	 * Supplies the text of every reported message; every branch calls it when reporting, so it
	 * must be set through the public constructor.
	 */
	private ParteValidationMessageSource messageSource;
	
	/**
	 * Used for every duplicate lookup (document, tax identifier, CUIT, RPC, organism code), and
	 * passed on to ValidationHelper for the registration-number checks.
	 */
	private ClientesRepository clientesRepository;
	
	

	public PreAltaParteCreationDataValidator(
			ParteValidationMessageSource messageSource,
			ClientesRepository clientesRepository) {
		// Runs the private no-arg constructor first, which does nothing, before both collaborators
		// are assigned.
		this();
		this.messageSource = messageSource;
		this.clientesRepository = clientesRepository;
        }
	
	@Override
	protected void validate(ParteCreationData objetoAValidar) {
			
		// The four type checks are separate ifs, not else-if, so an object matching several types
		// runs several branches. isInstance is false for null, so a null input passes every branch
		// without any message.
		if (PersonaFisicaCreationData.class.isInstance(objetoAValidar)) {
        	
        	PersonaFisicaCreationData personaFisica = (PersonaFisicaCreationData) objetoAValidar;
        	
        	if (personaFisica != null) {

        		// Only negative numbers are rejected; zero passes this check. For example -5 adds
        		// documentoInvalido(-5), and the lookup below still runs if a type is present.
        		if (personaFisica.getNumeroDocumento() != null && personaFisica.getNumeroDocumento() < 0L) {

        			super.addValidationMessage(
        					messageSource.documentoInvalido(personaFisica.getNumeroDocumento()));
        		}
        		
        		if (personaFisica.getNumeroDocumento() != null && personaFisica.getTipoDocumento() != null) { 
        			
		        	// crearIdent handles only DNI, LC, LE and CI; for any other TipoDocumento it
		        	// returns null, and that null goes into the search criterion.
		        	IdentificadorDePersonaFisica identificadorFisico = 
		        			ValidationHelper.crearIdent(
		        					personaFisica.getTipoDocumento(), 
		        					personaFisica.getNumeroDocumento());
		        	
		        	CriterioBusquedaClientePersonaFisicaPorIdentificador criterioIdentificador =
		        			new CriterioBusquedaClientePersonaFisicaPorIdentificador(identificadorFisico); 
		        	
		        	Cliente cliente = clientesRepository.findByCriterion(criterioIdentificador);
		        	
		        	// An existing client with the same document is compared against DADO_DE_BAJA,
		        	// with the clienteExistente message built from the document type and number as
		        	// strings.
		        	if(cliente != null) {
		        		
		        		 ComparisonValidationHelper.comparesEqual(
		                         EstadoCliente.DADO_DE_BAJA, 
		                         cliente.estado(), 
		                         this, 
		        				messageSource.clienteExistente(
		        						personaFisica.getTipoDocumento().toString(), 
		        								personaFisica.getNumeroDocumento().toString()));
		        	}
        		}
        		
        		if (personaFisica.getNumeroIdentificadorImpositivo() != null && personaFisica.getTipoIdentificadorImpositivo() != null) {
        			
    				Long numeroImpositivo = personaFisica.getNumeroIdentificadorImpositivo();
    				AfipValidator afipValidator = AfipValidator.getInstance();
    				try {
    					// CDI numbers skip the AFIP check; CUIT and CUIL go through
    					// esNumeroCuitValido before the lookup.
    					if (personaFisica.getTipoIdentificadorImpositivo() != TipoIdentificadorImpositivo.CDI) {
    						
						    afipValidator.esNumeroCuitValido(numeroImpositivo);
    					}
    					
    					IdentificadorImpositivo identificadorImpositivo = 
            					ValidationHelper.crearIdentImp(
            							personaFisica.getTipoIdentificadorImpositivo(), 
            							personaFisica.getNumeroIdentificadorImpositivo());
        				CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo criterioImpositivo =
        						new CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo(identificadorImpositivo);
            			Cliente cliente = clientesRepository.findByCriterion(criterioImpositivo);
            			
            			if (cliente != null) {
            				
            				ComparisonValidationHelper.comparesEqual(
                                    EstadoCliente.DADO_DE_BAJA, 
                                    cliente.estado(), 
                                    this, 
                                   	messageSource.clienteExistente(
                                   			personaFisica.getTipoIdentificadorImpositivo().toString(), 
                                   			personaFisica.getNumeroIdentificadorImpositivo().toString()));
            			}
    				} catch (ValidationException e) {
    					
    						// Any ValidationException raised inside the try, whether from the AFIP
    						// check or later steps, skips the rest of the lookup and is reported
    						// as an invalid tax identifier.
    						super.addValidationMessage(messageSource.identificadorImpositivoInvalido(numeroImpositivo.toString()));
    				}
    			}
			  			
        		// The && binds tighter than ||, so this reads (convenio and IIBB number) or
        		// (convenio and IIBB province). For example convenio "123" with a province set and
        		// a blank IIBB number gives impuestoInvalido, and neither number is then checked.
        		if (StringUtils.isNotBlank(personaFisica.getNumeroConvMult()) && StringUtils.isNotBlank(personaFisica.getNumeroIngresosBrutos())
        				|| StringUtils.isNotBlank(personaFisica.getNumeroConvMult()) && personaFisica.getProvinciaIngresosBrutos() != null) {
        			
        			super.addValidationMessage(messageSource.impuestoInvalido());
       		
        		} else if (StringUtils.isNotBlank(personaFisica.getNumeroConvMult())) {

    				List<String> listaErrores = new ArrayList<String>();
    				// The helper appends to the fresh list and returns that same list, whose
    				// entries are copied into the validator's messages. With a null client, any
    				// client found by that number that is not DADO_DE_BAJA is reported as
    				// existing, because equals(null) is false.
    				this.getErrorMessages().addAll(ValidationHelper.validarNumeroConvMult(personaFisica.getNumeroConvMult(), 
    						listaErrores, this.messageSource, this.clientesRepository, null));
    			
    			} else if (StringUtils.isNotBlank(personaFisica.getNumeroIngresosBrutos())) {
    				
        			List<String> listaErrores = new ArrayList<String>();
        			// Only the number is checked here; an IIBB number without a province is not
        			// reported, unlike in validarNumerosIngBrutosCovMult.
        			this.getErrorMessages().addAll(ValidationHelper.validarNumeroIngresosBrutos(personaFisica.getNumeroIngresosBrutos(), 
        					listaErrores, this.messageSource, this.clientesRepository, null));
        		}
			}
        }
        
			if (PersonaJuridicaNacionalCreationData.class.isInstance(objetoAValidar)) {
			
			PersonaJuridicaNacionalCreationData personaJuridicaNacional = (PersonaJuridicaNacionalCreationData) objetoAValidar;
			
			if(personaJuridicaNacional != null) {

				if (personaJuridicaNacional.getNumeroCUIT() != null) {
					
					Long numeroCUIT = personaJuridicaNacional.getNumeroCUIT();
					AfipValidator afipValidator = AfipValidator.getInstance();
					
					try {
						
						// The CUIT must pass AFIP validation before NroCUIT is built and searched.
						// A failure is reported with identificadorImpositivoInvalido and no lookup
						// is made.
						afipValidator.esNumeroCuitValido(numeroCUIT);
						NroCUIT nroCuit = new  NroCUIT(personaJuridicaNacional.getNumeroCUIT());
						
						CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT criterioCuit =
								new CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT(nroCuit);
						
						Cliente cliente = clientesRepository.findByCriterion(criterioCuit);
						
						if(cliente != null) {
							
							 ComparisonValidationHelper.comparesEqual(
		                             EstadoCliente.DADO_DE_BAJA, 
		                             cliente.estado(), 
		                             this, 
		            				messageSource.clienteExistente(
		            						TipoIdentificadorAFIP.CUIT, 
		            								personaJuridicaNacional.getNumeroCUIT().toString()));
			        	}
					}catch (ValidationException e) {
						
						super.addValidationMessage(messageSource.identificadorImpositivoInvalido(numeroCUIT.toString()));
					}
				}
				
				if (personaJuridicaNacional.getDuracionConstitucion() != null) {
					
					Integer duracionConstitucion = personaJuridicaNacional.getDuracionConstitucion();
					
					// Zero and negative durations are rejected; for example 0 adds
					// duracionConstitucionInvalida("0").
					if (duracionConstitucion < 1) {
						
						super.addValidationMessage(messageSource.duracionConstitucionInvalida(duracionConstitucion.toString()));
					}
				}
				
				if (personaJuridicaNacional.getFechaDeConstitucion() != null) {
					
					Date date = new Date();
					
					// after is strict, so a date equal to the current instant passes; only dates
					// later than now are reported.
					if(personaJuridicaNacional.getFechaDeConstitucion().after(date)) {
						
						super.addValidationMessage(messageSource.fechaConstitucionInvalida());
					}
				}
				
				if (personaJuridicaNacional.getActas() != null) {

					// Only dates are checked here; a null actas list skips the check entirely.
					validarActas(personaJuridicaNacional.getActas());
				}
				
				// A blank RPC skips the lookup; otherwise a client holding the same RPC is
				// compared against DADO_DE_BAJA, using the RPC-specific message.
				if (!StringUtils.isBlank(personaJuridicaNacional.getNumeroRPC())) {

					CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC criterioRpc =
							new CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC(personaJuridicaNacional.getNumeroRPC());

					Cliente cliente = clientesRepository.findByCriterion(criterioRpc);
						
					if(cliente != null) {
						
						ComparisonValidationHelper.comparesEqual(
        							EstadoCliente.DADO_DE_BAJA, 
        							cliente.estado(), 
        							this, 
        							messageSource.clienteNumRpcExistente(personaJuridicaNacional.getNumeroRPC()));
					}
				}
				
				// Same rule as for natural persons: a convenio multilateral number excludes both
				// an IIBB number and an IIBB province.
				if (StringUtils.isNotBlank(personaJuridicaNacional.getNumeroConvMult()) && StringUtils.isNotBlank(personaJuridicaNacional.getNumeroIngresosBrutos())
        				|| StringUtils.isNotBlank(personaJuridicaNacional.getNumeroConvMult()) && personaJuridicaNacional.getProvinciaIngresosBrutos() != null) {
        			
        			super.addValidationMessage(messageSource.impuestoInvalido());
       		
        		} else if (StringUtils.isNotBlank(personaJuridicaNacional.getNumeroConvMult())) {

    				List<String> listaErrores = new ArrayList<String>();
    				this.getErrorMessages().addAll(ValidationHelper.validarNumeroConvMult(personaJuridicaNacional.getNumeroConvMult(), 
    						listaErrores, this.messageSource, this.clientesRepository, null));
    			
    			} else if (StringUtils.isNotBlank(personaJuridicaNacional.getNumeroIngresosBrutos())) {
    				
        			List<String> listaErrores = new ArrayList<String>();
        			this.getErrorMessages().addAll(ValidationHelper.validarNumeroIngresosBrutos(personaJuridicaNacional.getNumeroIngresosBrutos(), 
        					listaErrores, this.messageSource, this.clientesRepository, null));
        		}
			}
        }
        
        // Foreign entities get format and date checks only; this branch makes no repository
        // lookup.
        if (PersonaJuridicaExtranjeraCreationData.class.isInstance(objetoAValidar)) {
        	
        	PersonaJuridicaExtranjeraCreationData personaJuridicaExtranjera = (PersonaJuridicaExtranjeraCreationData) objetoAValidar;
        	
        	if (personaJuridicaExtranjera != null) {

        		if (personaJuridicaExtranjera.getFechaDeConstitucion() != null) {
					
					Date date = new Date();
					
					if(personaJuridicaExtranjera.getFechaDeConstitucion().after(date)) {
						
						super.addValidationMessage(messageSource.fechaConstitucionInvalida());
					}
				}
        		
        		if (personaJuridicaExtranjera.getDuracionConstitucion() != null) {
					
					Integer duracionConstitucion = personaJuridicaExtranjera.getDuracionConstitucion();
					
					if (duracionConstitucion < 1) {
						
						super.addValidationMessage(messageSource.duracionConstitucionInvalida(duracionConstitucion.toString()));
					}
				}
        		
        		// A null or whitespace-only number is skipped. Otherwise the trimmed value may
        		// hold only letters, digits and spaces, so "AB 12" passes and "AB-12" is reported.
        		// The message shows the untrimmed value.
        		if	((personaJuridicaExtranjera.getInscripcionNumero() != null) && (personaJuridicaExtranjera.getInscripcionNumero().trim().equals("") == false)){
        			if (StringUtils.isAlphanumericSpace(personaJuridicaExtranjera.getInscripcionNumero().trim()) == false) {
        				super.addValidationMessage(messageSource.numeroInscripcionInvalido(personaJuridicaExtranjera.getInscripcionNumero().toString()));
        			}
        		}
        		
        		// Unlike the number above, there is no blank guard here; an empty or
        		// whitespace-only value passes because isAlphanumericSpace accepts an empty
        		// string.
        		if ((personaJuridicaExtranjera.getInscripcionRepresentante() != null) && (StringUtils.isAlphanumericSpace(personaJuridicaExtranjera.getInscripcionRepresentante().trim()) == false)) {
        			super.addValidationMessage(messageSource.numeroInscripcionRepresentanteInvalido(personaJuridicaExtranjera.getInscripcionRepresentante().toString()));
        		}
        		
        		if (personaJuridicaExtranjera.getActas() != null) {

					validarActas(personaJuridicaExtranjera.getActas());
				}
        	}
        }

        // The organism code is validated as a CUIT and then used to search by code. A failure here
        // is reported with numeroCuitInvalido, not identificadorImpositivoInvalido.
        if (OrganismoCreationData.class.isInstance(objetoAValidar)) {
			
			OrganismoCreationData organismo = (OrganismoCreationData) objetoAValidar;
			if (organismo.getCodigo() != null) {
				
				Long codigo = organismo.getCodigo();
				AfipValidator afipValidator = AfipValidator.getInstance();
				
				try {
					
					afipValidator.esNumeroCuitValido(codigo);
					CriterioBusquedaClienteOrganismoPorCodigo criterioCodigo =
							new CriterioBusquedaClienteOrganismoPorCodigo(codigo);
					
					Cliente cliente = clientesRepository.findByCriterion(criterioCodigo);
					
					if(cliente != null) {
						
						 // The message names the type as CUIT, since the code passed the CUIT
						 // validation above.
						 ComparisonValidationHelper.comparesEqual(
	                             EstadoCliente.DADO_DE_BAJA, 
	                             cliente.estado(), 
	                             this, 
	            				messageSource.clienteExistente(
	            						TipoIdentificadorAFIP.CUIT, 
	            								organismo.getCodigo().toString()));
		        	}
				}catch (ValidationException e) {
					
					super.addValidationMessage(messageSource.numeroCuitInvalido(codigo.toString()));
				}
			}
        }
	}
	
	/**
	 * Adds messages directly to this validator and skips null actas and missing dates. Unlike
	 * ValidationHelper.validarActas, it does not report missing dates or descriptions. For
	 * example, an acta created one day after its expiry date adds fechaDuracionActaInavalida, and
	 * a creation date later than now also adds fechaCreacionActaInvalida.
	 */
	private void validarActas(List<Acta> actas) {
		
		for (Acta acta : actas) {

			if (acta != null) {

				if (acta.getFechaCreacion() != null && acta.getFechaCreacion().after(new Date())) {
					
					super.addValidationMessage(messageSource.fechaCreacionActaInvalida());
				}

				if (acta.getFechaCreacion() != null && acta.getFechaVencimiento() != null &&
						acta.getFechaCreacion().after(acta.getFechaVencimiento())) {
					
					super.addValidationMessage(messageSource.fechaDuracionActaInavalida());
				}
			}
		}
	}
	
	/**
	 * Leaves both collaborators null; it is reached from outside the class only through this() in
	 * the public constructor.
	 */
	private PreAltaParteCreationDataValidator () {}
}
