/*
 * A Parte representing a public body whose identity, for equals and hashCode, is its numeric code
 * alone.
 */
package sba.common.persona.core.domain;

public class Organismo extends Parte {

	private static final long serialVersionUID = 1L;

	private final String denominacion;
	private final Long codigo;
	private final String descripcion;

	public Organismo(String denominacion, Long codigo, String descripcion) {
		this.denominacion = denominacion;
		this.codigo = codigo;
		this.descripcion = descripcion;
	}

	public String getDenominacion() {
		return this.denominacion;
	}

	public Long codigo() {
		return this.codigo;
	}

	public String descripcion() {
		return this.descripcion;
	}

	@Override
	public Object identificadorUnivoco() {
		// Two bodies with the same code are equal even when their names differ, and all bodies
		// with a null code are equal to each other.
		return this.codigo;
	}

	@Override
	public String denominacion() {
		return this.denominacion;
	}
}
