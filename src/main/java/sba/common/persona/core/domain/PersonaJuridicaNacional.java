/*
 * A domestic legal entity as a Parte, holding its registration and tax data; its identity is the
 * CUIT number when present, otherwise its name.
 */
package sba.common.persona.core.domain;

import org.apache.commons.lang.ObjectUtils;

import sba.common.persona.identificacion.domain.InformacionImpositivaPersonaJuridica;
import sba.common.persona.identificacion.inscripcion.domain.InscripcionPersonaJuridica;

public class PersonaJuridicaNacional extends PersonaJuridica {

	private static final long serialVersionUID = 1L;

	private final InscripcionPersonaJuridica inscripcion;
	private final InformacionImpositivaPersonaJuridica informacionImpositiva;

	public PersonaJuridicaNacional(String denominacion, InscripcionPersonaJuridica inscripcion,
			InformacionImpositivaPersonaJuridica informacionImpositiva) {
		super(denominacion);
		this.inscripcion = inscripcion;
		this.informacionImpositiva = informacionImpositiva;
	}

	public InscripcionPersonaJuridica inscripcion() {
		return this.inscripcion;
	}

	public InformacionImpositivaPersonaJuridica informacionImpositiva() {
		return this.informacionImpositiva;
	}

	/**
	 * @return el CUIT, o la denominación si no lo tiene
	 */
	@Override
	public Object identificadorUnivoco() {
		// informacionImpositiva must not be null, since nroCUIT is read before any fallback.
		// Entities with equal CUITs match whatever their names; without a CUIT, two entities match
		// only when their names are equal, letter case included.
		return ObjectUtils.defaultIfNull(this.informacionImpositiva.nroCUIT(), this.denominacion());
	}
}
