/*
 * CUIT tax identifier; its number can be checked with AfipValidator.esNumeroCuitValido, which
 * throws on a bad check digit.
 */
package sba.common.persona.identificacion.domain;

import sba.common.persona.core.domain.TipoIdentificadorImpositivo;

public class NroCUIT extends IdentificadorImpositivo {

	private static final long serialVersionUID = 1L;

	public NroCUIT(Long numero) {
		super(TipoIdentificadorImpositivo.CUIT, numero);
	}
}
