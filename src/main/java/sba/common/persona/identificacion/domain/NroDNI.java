/*
 * DNI document number; two instances are equal when their numbers match.
 */
package sba.common.persona.identificacion.domain;

public class NroDNI extends IdentificadorDePersonaFisica {

	private static final long serialVersionUID = 1L;

	public NroDNI(Long numero) {
		super(TipoDocumento.DNI, numero);
	}
}
