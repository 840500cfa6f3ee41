/*
 * CUIL tax identifier; equals another NroCUIL with the same number, never a NroCUIT.
 */
package sba.common.persona.identificacion.domain;

import sba.common.persona.core.domain.TipoIdentificadorImpositivo;

public class NroCUIL extends IdentificadorImpositivo {

	private static final long serialVersionUID = 1L;

	public NroCUIL(Long numero) {
		super(TipoIdentificadorImpositivo.CUIL, numero);
	}
}
