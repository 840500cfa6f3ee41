/*
 * CI document number; the constructor fixes the type to TipoDocumento.CI.
 */
package sba.common.persona.identificacion.domain;

public class NroCI extends IdentificadorDePersonaFisica {

	private static final long serialVersionUID = 1L;

	public NroCI(Long numero) {
		super(TipoDocumento.CI, numero);
	}
}
