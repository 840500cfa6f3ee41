/*
 * LC document number, with type fixed to TipoDocumento.LC.
 */
package sba.common.persona.identificacion.domain;

public class NroLC extends IdentificadorDePersonaFisica {

	private static final long serialVersionUID = 1L;

	public NroLC(Long numero) {
		super(TipoDocumento.LC, numero);
	}
}
