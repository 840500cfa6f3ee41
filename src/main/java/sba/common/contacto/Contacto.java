/*
 * Immutable serializable pair of a contact's name and its type, both kept as plain text with no
 * checks.
 */
package sba.common.contacto;

import java.io.Serializable;

public class Contacto implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String denominacion;
	/**
	 * Free text; no set of allowed types is enforced here.
	 */
	private final String tipoDeContacto;

	public Contacto(String denominacion, String tipoDeContacto) {
		this.denominacion = denominacion;
		this.tipoDeContacto = tipoDeContacto;
	}

	public String getDenominacion() {
		return this.denominacion;
	}

	public String getTipoDeContacto() {
		return this.tipoDeContacto;
	}
}
