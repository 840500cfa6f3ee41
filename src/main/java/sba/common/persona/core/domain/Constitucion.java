/*
 * Immutable incorporation data of a legal entity, its date and duration, read through accessors
 * without the get prefix.
 */
package sba.common.persona.core.domain;

import java.io.Serializable;
import java.util.Date;

public class Constitucion implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Date fechaConstitucion;
	/**
	 * An Integer, so it may be null when no duration is given.
	 */
	private final Integer duracion;

	public Constitucion(Date fechaConstitucion, Integer duracion) {
		this.fechaConstitucion = fechaConstitucion;
		this.duracion = duracion;
	}

	public Date fechaConstitucion() {
		return this.fechaConstitucion;
	}

	public Integer duracion() {
		return this.duracion;
	}
}
