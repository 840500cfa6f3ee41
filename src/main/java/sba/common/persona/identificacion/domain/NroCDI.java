/*
 * CDI tax identifier; the constructor fixes the type, so only the number varies between instances.
 */
package sba.common.persona.identificacion.domain;

import sba.common.persona.core.domain.TipoIdentificadorImpositivo;

public class NroCDI extends IdentificadorImpositivo {

	private static final long serialVersionUID = 1L;

	public NroCDI(Long numero) {
		super(TipoIdentificadorImpositivo.CDI, numero);
	}
}
