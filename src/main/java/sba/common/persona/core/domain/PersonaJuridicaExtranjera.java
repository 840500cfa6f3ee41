/*
 * A foreign legal entity as a Parte, holding nationality, incorporation data, registration and
 * legal representative. Its identity is the pair of country and name, so entities with the same
 * name in different countries stay distinct.
 */
package sba.common.persona.core.domain;

import java.util.Arrays;

import sba.common.pais.Country;
import sba.common.persona.identificacion.inscripcion.domain.InscripcionPersonaJuridica;

public class PersonaJuridicaExtranjera extends PersonaJuridica {

	private static final long serialVersionUID = 1L;

	private final Country nacionalidad;
	private final Constitucion constitucion;
	private final InscripcionPersonaJuridica inscripcion;
	private final RepresentanteLegal representanteLegal;

	public PersonaJuridicaExtranjera(String denominacion, Country nacionalidad, Constitucion constitucion,
			InscripcionPersonaJuridica inscripcion, RepresentanteLegal representanteLegal) {
		super(denominacion);
		this.nacionalidad = nacionalidad;
		this.constitucion = constitucion;
		this.inscripcion = inscripcion;
		this.representanteLegal = representanteLegal;
	}

	public Country nacionalidad() {
		return this.nacionalidad;
	}

	public Constitucion constitucion() {
		return this.constitucion;
	}

	public InscripcionPersonaJuridica inscripcion() {
		return this.inscripcion;
	}

	public RepresentanteLegal getRepresentanteLegal() {
		return this.representanteLegal;
	}

	/**
	 * @return el país y la denominación
	 */
	@Override
	public Object identificadorUnivoco() {
		// Arrays.asList compares and hashes element by element, so the country matches ignoring
		// case but the name is case-sensitive: ("Chile", "ACME") equals ("CHILE", "ACME") but not
		// ("Chile", "Acme").
		return Arrays.asList(this.nacionalidad, this.denominacion());
	}
}
