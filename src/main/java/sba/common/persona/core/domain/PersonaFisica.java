/*
 * A natural person as a Parte: surname, first name, nationality, personal identifier and tax
 * information, all fixed at construction. Identity for equality and hashing is the personal
 * identifier object alone, so equality rests on that type's own equals.
 */
package sba.common.persona.core.domain;

import sba.common.pais.Country;
import sba.common.persona.identificacion.domain.IdentificadorDePersonaFisica;
import sba.common.persona.identificacion.domain.InformacionImpositiva;

public class PersonaFisica extends Parte {

	private static final long serialVersionUID = 1L;

	private final String apellido;
	private final String nombre;
	private final Country nacionalidad;
	private final IdentificadorDePersonaFisica identificadorDePersonaFisica;
	private final InformacionImpositiva informacionImpositiva;

	public PersonaFisica(String apellido, String nombre, Country nacionalidad,
			IdentificadorDePersonaFisica identificadorDePersonaFisica, InformacionImpositiva informacionImpositiva) {
		this.apellido = apellido;
		this.nombre = nombre;
		this.nacionalidad = nacionalidad;
		this.identificadorDePersonaFisica = identificadorDePersonaFisica;
		this.informacionImpositiva = informacionImpositiva;
	}

	public Country nacionalidad() {
		return this.nacionalidad;
	}

	public IdentificadorDePersonaFisica identificadorDePersonaFisica() {
		return this.identificadorDePersonaFisica;
	}

	public InformacionImpositiva informacionImpositiva() {
		return this.informacionImpositiva;
	}

	@Override
	public Object identificadorUnivoco() {
		// Names and nationality take no part, so two persons with equal identifiers are the same
		// Parte even when their names differ.
		return this.identificadorDePersonaFisica;
	}

	@Override
	public String denominacion() {
		// Surname, comma, name: "Pérez" and "Ana" give "Pérez, Ana"; a null part prints as "null".
		return this.apellido + ", " + this.nombre;
	}
}
