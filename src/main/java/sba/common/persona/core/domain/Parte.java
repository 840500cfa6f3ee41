package sba.common.persona.core.domain;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;

/**
 * Una parte: la persona física, jurídica u organismo que es cliente.
 * Dos partes del mismo tipo son la misma si tienen el mismo identificador unívoco.
 */
public abstract class Parte implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract Object identificadorUnivoco();

	/**
	 * @return el nombre con que se muestra y se busca la parte
	 */
	public abstract String denominacion();

	@Override
	public boolean equals(Object object) {
		return object != null && this.getClass().equals(object.getClass())
				&& ObjectUtils.equals(this.identificadorUnivoco(), ((Parte) object).identificadorUnivoco());
	}

	@Override
	public int hashCode() {
		return ObjectUtils.hashCode(this.identificadorUnivoco());
	}

	@Override
	public String toString() {
		return this.denominacion();
	}
}
