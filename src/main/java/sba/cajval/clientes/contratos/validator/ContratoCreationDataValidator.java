/*
 * Checks contract creation data and records one message per failed rule through the inherited
 * addValidationMessage, without stopping at the first failure. Two flags set at construction
 * decide how strict it is: exigeCliente makes a missing client id an error, and exigeDatos makes a
 * missing type, signing date, signing place and, for expiring contracts, expiry date errors.
 * Values that are present are checked whatever the flags: the client and contract type must exist
 * in their repositories and the dates must be consistent.
 */
package sba.cajval.clientes.contratos.validator;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

import sba.cajval.clientes.clientes.repository.ClientesRepository;
import sba.cajval.clientes.clientes.validator.ClienteValidationMessageSource;
import sba.cajval.clientes.contratos.domain.ContratoCreationData;
import sba.cajval.clientes.contratos.repository.TiposDeContratoRepository;
import sba.common.validation.Validator;

/**
 * Valida los datos de un contrato. Lo que se informa siempre se valida (el cliente y
 * el tipo deben existir, la firma no puede ser posterior a hoy ni el vencimiento anterior a la firma);
 * con intención de registro además se exigen los datos, y el cliente si el contrato no se traslada
 * con un cliente nuevo.
 */
public class ContratoCreationDataValidator extends Validator<ContratoCreationData> {

	private ContratoValidationMessageSource messageSource;

	private ClienteValidationMessageSource clienteMessageSource;

	private ClientesRepository clientesRepository;

	private TiposDeContratoRepository tiposDeContratoRepository;

	/**
	 * When false, a null client id is accepted; an id that is given is still looked up.
	 */
	private boolean exigeCliente;

	/**
	 * Governs only the null and blank checks; checks on values that are present run either way.
	 */
	private boolean exigeDatos;

	public ContratoCreationDataValidator(ContratoValidationMessageSource messageSource,
			ClienteValidationMessageSource clienteMessageSource, ClientesRepository clientesRepository,
			TiposDeContratoRepository tiposDeContratoRepository, boolean exigeCliente, boolean exigeDatos) {
		this.messageSource = messageSource;
		this.clienteMessageSource = clienteMessageSource;
		this.clientesRepository = clientesRepository;
		this.tiposDeContratoRepository = tiposDeContratoRepository;
		this.exigeCliente = exigeCliente;
		this.exigeDatos = exigeDatos;
	}

	@Override
	protected void validate(ContratoCreationData datos) {
		if (datos.getIdCliente() == null) {
			if (this.exigeCliente) {
				super.addValidationMessage(this.messageSource.clienteNulo());
			}
		} else if (this.clientesRepository.findById(datos.getIdCliente()) == null) {
			super.addValidationMessage(this.clienteMessageSource.clienteInexistente(datos.getIdCliente()));
		}

		if (datos.getIdTipoContrato() == null) {
			if (this.exigeDatos) {
				super.addValidationMessage(this.messageSource.tipoDeContratoNulo());
			}
		} else if (this.tiposDeContratoRepository.findById(datos.getIdTipoContrato()) == null) {
			super.addValidationMessage(this.messageSource.tipoDeContratoInexistente(datos.getIdTipoContrato()));
		}

		if (datos.getFechaFirma() == null) {
			if (this.exigeDatos) {
				super.addValidationMessage(this.messageSource.fechaFirmaNula());
			}
		} else if (datos.getFechaFirma().after(new Date())) {
			super.addValidationMessage(this.messageSource.fechaFirmaInvalida());
		}

		// Blank means null, empty or whitespace only; without exigeDatos the place is not checked
		// at all.
		if (this.exigeDatos && StringUtils.isBlank(datos.getDescripcionLugarFirma())) {
			super.addValidationMessage(this.messageSource.lugarFirmaNulo());
		}

		// Expiry rules apply only to contracts marked as expiring.
		if (datos.isContratoVence()) {
			if (datos.getFechaDeVencimientoContrato() == null) {
				if (this.exigeDatos) {
					super.addValidationMessage(this.messageSource.fechaVencimientoNula());
				}
			} else if (datos.getFechaFirma() != null && !datos.getFechaDeVencimientoContrato().after(datos.getFechaFirma())) {
				super.addValidationMessage(this.messageSource.fechaVencimientoInvalida());
			}
		}
	}
}
