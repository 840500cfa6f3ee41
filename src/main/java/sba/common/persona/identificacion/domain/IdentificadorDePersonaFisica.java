/*
 * Base for natural-person document numbers typed by TipoDocumento; tipoIdentificadorPersona makes
 * public the type the base class keeps protected.
 */
package sba.common.persona.identificacion.domain;

public abstract class IdentificadorDePersonaFisica extends Identificador<TipoDocumento> {

	private static final long serialVersionUID = 1L;

	protected IdentificadorDePersonaFisica(TipoDocumento tipo, Long numero) {
		super(tipo, numero);
	}

	public TipoDocumento tipoIdentificadorPersona() {
		return this.tipo();
	}
}
