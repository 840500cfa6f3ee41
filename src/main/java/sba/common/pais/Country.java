/*
 * Country identified only by its name, compared ignoring case, so "Argentina" and "ARGENTINA" are
 * the same key in sets and maps.
 */
package sba.common.pais;

import java.io.Serializable;

/**
 * Un país, por su nombre.
 */
public class Country implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String nombre;

	public Country(String nombre) {
		this.nombre = nombre;
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof Country && this.nombre.equalsIgnoreCase(((Country) object).nombre);
	}

	@Override
	public int hashCode() {
		// Upper-cases before hashing to stay consistent with the case-insensitive equals.
		return this.nombre.toUpperCase().hashCode();
	}

	@Override
	public String toString() {
		return this.nombre;
	}
}
