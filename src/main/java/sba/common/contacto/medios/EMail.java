/*
 * Wraps an e-mail address so two addresses compare equal ignoring letter case, letting them serve
 * as set or map keys.
 */
package sba.common.contacto.medios;

import java.io.Serializable;

public class EMail implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String direccion;

	public EMail(String direccion) {
		this.direccion = direccion;
	}

	public String getDireccion() {
		return this.direccion;
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof EMail && this.direccion.equalsIgnoreCase(((EMail) object).direccion);
	}

	@Override
	public int hashCode() {
		return this.direccion.toLowerCase().hashCode();
	}
}
