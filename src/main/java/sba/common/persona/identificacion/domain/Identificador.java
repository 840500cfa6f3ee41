package sba.common.persona.identificacion.domain;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;

/**
 * Un número de identificación de un tipo dado; dos son iguales si son de la misma clase y número.
 */
public abstract class Identificador<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final T tipo;
	private final Long numero;

	protected Identificador(T tipo, Long numero) {
		this.tipo = tipo;
		this.numero = numero;
	}

	public Long numero() {
		return this.numero;
	}

	protected T tipo() {
		return this.tipo;
	}

	@Override
	public boolean equals(Object object) {
		return object != null && this.getClass().equals(object.getClass())
				&& ObjectUtils.equals(this.numero, ((Identificador<?>) object).numero);
	}

	@Override
	public int hashCode() {
		return ObjectUtils.hashCode(this.numero);
	}

	@Override
	public String toString() {
		return this.tipo + " " + this.numero;
	}
}
