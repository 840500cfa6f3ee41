/*
 * Immutable legal representative of a foreign legal entity: surname, first name and a registration
 * reference, all kept as plain strings.
 */
package sba.common.persona.core.domain;

import java.io.Serializable;

public class RepresentanteLegal implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String apellido;
	private final String nombre;
	/**
	 * Free text, returned as stored; nothing here checks its format.
	 */
	private final String inscripcionPersonaJuridicaNacionalIGJ;

	public RepresentanteLegal(String apellido, String nombre, String inscripcionPersonaJuridicaNacionalIGJ) {
		this.apellido = apellido;
		this.nombre = nombre;
		this.inscripcionPersonaJuridicaNacionalIGJ = inscripcionPersonaJuridicaNacionalIGJ;
	}

	public String getApellido() {
		return this.apellido;
	}

	public String getNombre() {
		return this.nombre;
	}

	public String getInscripcionPersonaJuridicaNacionalIGJ() {
		return this.inscripcionPersonaJuridicaNacionalIGJ;
	}
}
