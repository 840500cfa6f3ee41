/*
 * LE document number, with type fixed to TipoDocumento.LE.
 */
package sba.common.persona.identificacion.domain;

public class NroLE extends IdentificadorDePersonaFisica {

	private static final long serialVersionUID = 1L;

	public NroLE(Long numero) {
		super(TipoDocumento.LE, numero);
	}
}
