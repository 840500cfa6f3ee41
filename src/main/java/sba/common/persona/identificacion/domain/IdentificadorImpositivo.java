/*
 * Base for tax identifiers typed by TipoIdentificadorImpositivo; tipoIdentificadorImpositivo
 * exposes that type publicly, while equality still compares only concrete class and number.
 */
package sba.common.persona.identificacion.domain;

import sba.common.persona.core.domain.TipoIdentificadorImpositivo;

public abstract class IdentificadorImpositivo extends Identificador<TipoIdentificadorImpositivo> {

	private static final long serialVersionUID = 1L;

	protected IdentificadorImpositivo(TipoIdentificadorImpositivo tipo, Long numero) {
		super(tipo, numero);
	}

	public TipoIdentificadorImpositivo tipoIdentificadorImpositivo() {
		return this.tipo();
	}
}
