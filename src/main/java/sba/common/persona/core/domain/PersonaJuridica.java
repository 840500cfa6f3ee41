/*
 * Base for legal entities that stores the name returned by denominacion, leaving each subclass to
 * define its identifier.
 */
package sba.common.persona.core.domain;

public abstract class PersonaJuridica extends Parte {

	private static final long serialVersionUID = 1L;

	private final String denominacion;

	protected PersonaJuridica(String denominacion) {
		this.denominacion = denominacion;
	}

	@Override
	public String denominacion() {
		return this.denominacion;
	}
}
