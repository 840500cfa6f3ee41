package sba.cajval.clientes.clientes.validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePorConvMult;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePorIngresosBrutos;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.EstadoCliente;
import sba.cajval.clientes.clientes.repository.ClientesRepository;
import sba.common.contacto.medios.EMailValidator;
import sba.common.exception.ValidationException;
import sba.common.pais.CountrySubdivision_AR;
import sba.common.persona.core.domain.Acta;
import sba.common.persona.core.domain.TipoIdentificadorImpositivo;
import sba.common.persona.identificacion.domain.IdentificadorDePersonaFisica;
import sba.common.persona.identificacion.domain.IdentificadorImpositivo;
import sba.common.persona.identificacion.domain.NroCDI;
import sba.common.persona.identificacion.domain.NroCI;
import sba.common.persona.identificacion.domain.NroCUIL;
import sba.common.persona.identificacion.domain.NroCUIT;
import sba.common.persona.identificacion.domain.NroDNI;
import sba.common.persona.identificacion.domain.NroLC;
import sba.common.persona.identificacion.domain.NroLE;
import sba.common.persona.identificacion.domain.TipoDocumento;

/**
 * Clase que implementa metodos de ayuda para validar diferentes datos del cliente.
 */
public abstract class ValidationHelper {
	
	/** Tamaño para el codigo postal numerico */
	private static int TAM_COD_POST_NUM = 4;

	/** Tamaño para el codigo postal alfanumerico */
	private static int TAM_COD_POST_ALFA = 8;

	
	/**
	 * Crea el identificador de persona fisica dependiendo del tipo de documento.
	 * @param tipoDocumento
	 * @param numeroDocumento
	 * @return IdentificadorDePersonaFisica
	 */
	public static IdentificadorDePersonaFisica crearIdent (TipoDocumento tipoDocumento,
			Long numeroDocumento) {
		
		IdentificadorDePersonaFisica resultado = null;
		
		// tipoDocumento must not be null. Any type outside the four handled here yields null.
		if (tipoDocumento.equals(TipoDocumento.DNI)) {
			resultado = new NroDNI(numeroDocumento);

		} else if (tipoDocumento.equals(TipoDocumento.LC)) {
			resultado = new NroLC(numeroDocumento);
			
		} else if (tipoDocumento.equals(TipoDocumento.LE)) {
			resultado = new NroLE(numeroDocumento);
			
		} else if (tipoDocumento.equals(TipoDocumento.CI)) {
			resultado = new NroCI(numeroDocumento);
			
		}
		return resultado;
	}

	/**
	 * Crea el identificador impositivo dependiendo del tipo de identificador impositivo.
	 * @param tipoIdentImpositivo
	 * @param numero
	 * @return IdentificadorImpositivo
	 */
	public static IdentificadorImpositivo crearIdentImp (TipoIdentificadorImpositivo tipoIdentImpositivo,
			Long numero) {
		
		IdentificadorImpositivo resultado = null;
		
		// tipoIdentImpositivo must not be null. Any other type yields null.
		if (tipoIdentImpositivo.equals(TipoIdentificadorImpositivo.CUIT)) {
			resultado = new NroCUIT(numero);

		} else if (tipoIdentImpositivo.equals(TipoIdentificadorImpositivo.CUIL)) {
			resultado = new NroCUIL(numero);
			
		} else if (tipoIdentImpositivo.equals(TipoIdentificadorImpositivo.CDI)) {
			resultado = new NroCDI(numero);
		}
		return resultado;
	}
	
	/**
	 * Método para validar el número rpc ingresado.
	 * @param numRPC							Número de RPC a validar
	 * @param messageSource						Fuente de mensajes de error del cliente
	 * @param clientesRepository				Repositorio de los clientes
	 * @param clienteAValidar					Cliente para el cual se controla el RPC
	 * @return Lista de mensajes de error.
	 */
	public static List<String> validarNumeroRpc (String numRPC,
			ParteValidationMessageSource messageSource,
			ClientesRepository clientesRepository,
			Cliente clienteAValidar) {
		
		List<String> listaError = new ArrayList<String>();
		
		CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC criterioRPC =
				new CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC(numRPC);
		
		Cliente cliente = clientesRepository.findByCriterion(criterioRPC);
		// clienteAValidar is the client being edited, so its own RPC is not a conflict. With null,
		// any holder that is not DADO_DE_BAJA is a conflict.
		if (cliente != null && !cliente.equals(clienteAValidar)
				&& !cliente.estado().equals(EstadoCliente.DADO_DE_BAJA)) {
			
			listaError.add(messageSource.clienteNumRpcExistente(numRPC));
		}
		return listaError;
	}

	/**
	 * Método para validar los números de ingresos brutos o convenio multilateral ingresados.
	 * @param numeroConvMult					Número de convenio multilateral a validar
	 * @param numeroIngresosBrutos				Número de ingresos brutos a validar
	 * @param provinciaIngresosBrutos			Provincia de ingresos brutos
	 * @param messageSource						Fuente de mensajes de error del cliente
	 * @param clientesRepository				Repositorio de los clientes
	 * @param clienteAValidar					Cliente para el cual se controlan los números de ingresos
	 * @return Lista de mensajes de error.
	 */
	public static List<String> validarNumerosIngBrutosCovMult (
			String numeroConvMult,
			String numeroIngresosBrutos,
			CountrySubdivision_AR provinciaIngresosBrutos,
			ParteValidationMessageSource messageSource,
			ClientesRepository clientesRepository,
			Cliente clienteAValidar) {
		
		List<String> listaError = new ArrayList<String>();

		// When all three values are empty there is nothing to check and the list comes back empty.
		if (StringUtils.isNotBlank(numeroConvMult) 
				|| StringUtils.isNotBlank(numeroIngresosBrutos) 
				|| provinciaIngresosBrutos != null) {
			
			if (StringUtils.isNotBlank(numeroConvMult) && StringUtils.isNotBlank(numeroIngresosBrutos) 
					|| StringUtils.isNotBlank(numeroConvMult) && provinciaIngresosBrutos != null) {
				
				listaError.add(messageSource.impuestoInvalido());
			}
			else {
				
				// Without a convenio multilateral, both the province and the number are required,
				// and each missing one adds its own message.
				if (StringUtils.isBlank(numeroConvMult)) {
           
					if (provinciaIngresosBrutos == null) {
						
						listaError.add(messageSource.provinciaIngresosBrutosNulo());	
					}
					if (StringUtils.isBlank(numeroIngresosBrutos)) {
						
						listaError.add(messageSource.numeroIngresosBrutosNulo());
					}
					else {
						
						ValidationHelper.validarNumeroIngresosBrutos (numeroIngresosBrutos, 
								listaError, messageSource, clientesRepository, clienteAValidar);
					}
				}
				else {
					
					ValidationHelper.validarNumeroConvMult (numeroConvMult, 
							listaError, messageSource, clientesRepository, clienteAValidar);
				}
			}
		}
		return listaError;
	}

	/**
	 * Método para agregar a la lista de mensajes de errores los ocurridos en
	 * la valiación del número de ingresos brutos.
	 * @param numeroIngresosBrutos				Número de ingresos brutos
	 * @param listaError						Lista de mensajes de error
	 * @param messageSource						Fuente de mensajes de error del cliente
	 * @param clientesRepository				Repositorio de los clientes
	 * @param clienteAValidar					Cliente que va a validar
	 * @return Lista de mensajes de error
	 */
	public static List<String> validarNumeroIngresosBrutos (String numeroIngresosBrutos,
			List<String> listaError,
			ParteValidationMessageSource messageSource,
			ClientesRepository clientesRepository,
			Cliente clienteAValidar) {

		CriterioBusquedaClientePorIngresosBrutos criterioNumIngresos =
				new CriterioBusquedaClientePorIngresosBrutos(numeroIngresosBrutos);
		Cliente cliente = clientesRepository.findByCriterion(criterioNumIngresos);
		// The duplicate check runs before the format check, so both messages can appear for one
		// number. With a null clienteAValidar the first operand is already true, so equals(null)
		// is not reached.
		if (cliente != null && (!cliente.equals(clienteAValidar) ||  clienteAValidar.equals(null)) 
				&& !cliente.estado().equals(EstadoCliente.DADO_DE_BAJA)) {
			
			listaError.add(messageSource.numIngresosBrutosExistente(numeroIngresosBrutos));
		}
		// isNumeric accepts only digits, so "12-3" and " 12" fail. The single string "0" is
		// rejected as well.
		if (!StringUtils.isNumeric(numeroIngresosBrutos) || numeroIngresosBrutos.equals("0")) {
					
			listaError.add(messageSource.numeroIngresosBrutosInvalido(numeroIngresosBrutos));
		}
		return listaError;
	}	
	
	/**
	 * Método para agregar a la lista de mensajes de error los ocurridos en
	 * la validación del número de convenio multilateral.
	 * @param numeroConvMult					Número de Convenio Multilateral
	 * @param listaError						Lista de mensajes de error
	 * @param messageSource						Fuente de mensajes de error del cliente
	 * @param clientesRepository				Repositorio de los clientes
	 * @param clienteAValidar					Cliente que va a validar
	 * @return Lista de mensajes de error
	 */
	public static List<String> validarNumeroConvMult (String numeroConvMult,
			List<String> listaError,
			ParteValidationMessageSource messageSource,
			ClientesRepository clientesRepository,
			Cliente clienteAValidar) {

		CriterioBusquedaClientePorConvMult criterioNroConvMult =
				new CriterioBusquedaClientePorConvMult(numeroConvMult);
		Cliente cliente = clientesRepository.findByCriterion(criterioNroConvMult);
		if (cliente != null && (!cliente.equals(clienteAValidar) || clienteAValidar.equals(null)) 
				&& !cliente.estado().equals(EstadoCliente.DADO_DE_BAJA)) {
				
				listaError.add(messageSource.numConvMultExistente(numeroConvMult));
		}
		// Only the digit rule applies here; unlike ingresos brutos, "0" is accepted.
		if (!StringUtils.isNumeric(numeroConvMult)) {
				
			listaError.add(messageSource.numeroConvMultInvalido(numeroConvMult));
		}
		return listaError;
	}
	
	/**
	 * Método para validar el códifo postal ingresado.
	 * @param codigoPostal						Código postal a validar.
	 * @param domicilioClienteValidationMessageSource	Fuente de mensajes de error del domicilio del cliente
	 * @return Lista de mensajes de error.
	 */
	public static List<String> validarCodigoPostal (String codigoPostal,
			DomicilioClienteValidationMessageSource domicilioClienteValidationMessageSource) {
		
		List<String> listaError = new ArrayList<String>();

        // Two formats are accepted: four digits such as "1425", or eight characters whose second
        // to fifth are digits, such as "C1425ABC" (substring(1, 5) gives "1425"). An empty string
        // counts as numeric and fails the length check. A null code throws on length().
        if (!StringUtils.isNumeric(codigoPostal)) {
        	
        	if (codigoPostal.length() == TAM_COD_POST_ALFA) {
        		
        		if (!StringUtils.isNumeric(codigoPostal.substring(1, 5))) {
        			
        			listaError.add(
        					domicilioClienteValidationMessageSource.codigoPostalInvalido());
        		}
        	} else {
        		
    			listaError.add(
    					domicilioClienteValidationMessageSource.codigoPostalInvalido());
        	}
        } else {
        	
        	if (codigoPostal.length() != TAM_COD_POST_NUM) {
        		
    			listaError.add(
    					domicilioClienteValidationMessageSource.codigoPostalInvalido());
        	}
        }
        return listaError;
	}
	
	/**
	 * Método para validar el e-mail del contacto ingresado.
	 * @param eMail								e-mail a validar
	 * @return Lista de mensajes de error.
	 */
	public static List<String> validarEmail (String eMail){
		
		List<String> listaError = new ArrayList<String>();
		try {
			
			EMailValidator.validateEmailValido(eMail);
			
		} catch (ValidationException e) {
			
			// This message is built here rather than taken from a message source.
			listaError.add("La dirección de correo electrónico del cliente " + eMail + " es inválida");
		}
		return listaError;
	}

	/**
	 * Método para validar las actas ingresadas.
	 * @param actas								Actas a validar
	 * @param parteValidationMessageSource		Fuente de mensajes de error del cliente
	 * @return Lista de mensajes de error.
	 */
	public static List<String> validarActas (List<Acta> actas, ParteValidationMessageSource parteValidationMessageSource) {

		List<String> errores = new ArrayList<String>();
		for (Acta acta : actas) {

			// An acta with no dates and a blank description counts as not entered and is skipped.
			// Once any field is set, all three are required.
			if (acta != null && (acta.getFechaCreacion() != null 
				|| acta.getFechaVencimiento() != null
				|| StringUtils.isNotBlank(acta.getDescripcion()))) {

				if (acta.getFechaCreacion() == null) {
					
					errores.add(
							parteValidationMessageSource.fechaCreacionActaNula());
				} else if (acta.getFechaCreacion().after(new Date())) {
					
					errores.add(
							parteValidationMessageSource.fechaCreacionActaInvalida());
				}
				if (acta.getFechaVencimiento() == null) {
					
					errores.add(
							parteValidationMessageSource.
											fechaDuracionActaNula());
				}
				// A creation date later than the expiry date is invalid. Equal dates pass because
				// after is strict.
				if (acta.getFechaCreacion() != null
						&& acta.getFechaVencimiento() != null
						&& acta.getFechaCreacion().after(acta.getFechaVencimiento())) {
					
					errores.add(
							parteValidationMessageSource.fechaDuracionActaInavalida());
				}
				if (!StringUtils.isNotBlank(acta.getDescripcion())) {
					
					errores.add(
							parteValidationMessageSource.
											descripcionActaNula());
				}
			}
		}
		return errores;
	}
}
