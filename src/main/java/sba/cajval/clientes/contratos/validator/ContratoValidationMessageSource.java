/*
 * Turns each contract validation failure into a message by passing its key and arguments to the
 * inherited getMessage. Only the two messages about a missing contract or contract type take an
 * argument, the id, at position zero; the rest pass an empty argument array. The constructor is
 * private, so code outside the class cannot create instances with new.
 */
package sba.cajval.clientes.contratos.validator;

import sba.common.util.AbstractMessageSource;

public class ContratoValidationMessageSource extends AbstractMessageSource {

	/**
	 * Message keys; changing one changes which text getMessage is asked for.
	 */
	private static final String CONTRATO_INEXISTENTE = "contrato.inexistente";
	private static final String CONTRATO_CLIENTE_NULO = "contrato.cliente.nulo";
	private static final String CONTRATO_TIPO_NULO = "contrato.tipo.nulo";
	private static final String CONTRATO_TIPO_INEXISTENTE = "contrato.tipo.inexistente";
	private static final String CONTRATO_FECHA_FIRMA_NULA = "contrato.fechaFirma.nula";
	private static final String CONTRATO_FECHA_FIRMA_INVALIDA = "contrato.fechaFirma.invalida";
	private static final String CONTRATO_LUGAR_FIRMA_NULO = "contrato.lugarFirma.nulo";
	private static final String CONTRATO_FECHA_VENCIMIENTO_NULA = "contrato.fechaVencimiento.nula";
	private static final String CONTRATO_FECHA_VENCIMIENTO_INVALIDA = "contrato.fechaVencimiento.invalida";

	/**
	 * The contract id is the only argument, at index zero.
	 */
	public String contratoInexistente(Object idContrato) {
		return getMessage(CONTRATO_INEXISTENTE, new Object[] { idContrato });
	}

	/**
	 * An empty argument array, as the message has no values to fill in.
	 */
	public String clienteNulo() {
		return getMessage(CONTRATO_CLIENTE_NULO, new Object[0]);
	}

	public String tipoDeContratoNulo() {
		return getMessage(CONTRATO_TIPO_NULO, new Object[0]);
	}

	public String tipoDeContratoInexistente(Object idTipoContrato) {
		return getMessage(CONTRATO_TIPO_INEXISTENTE, new Object[] { idTipoContrato });
	}

	public String fechaFirmaNula() {
		return getMessage(CONTRATO_FECHA_FIRMA_NULA, new Object[0]);
	}

	public String fechaFirmaInvalida() {
		return getMessage(CONTRATO_FECHA_FIRMA_INVALIDA, new Object[0]);
	}

	public String lugarFirmaNulo() {
		return getMessage(CONTRATO_LUGAR_FIRMA_NULO, new Object[0]);
	}

	public String fechaVencimientoNula() {
		return getMessage(CONTRATO_FECHA_VENCIMIENTO_NULA, new Object[0]);
	}

	public String fechaVencimientoInvalida() {
		return getMessage(CONTRATO_FECHA_VENCIMIENTO_INVALIDA, new Object[0]);
	}

	private ContratoValidationMessageSource() {
	}
}
