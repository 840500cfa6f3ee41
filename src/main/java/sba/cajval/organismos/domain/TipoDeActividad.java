/*
 * Holds one activity type from the catalogue: its numeric code, its description and whether it
 * belongs to a financial entity, all fixed at construction.
 */
package sba.cajval.organismos.domain;

import java.io.Serializable;

public class TipoDeActividad implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Long codigo;
	private final String descripcion;
	/**
	 * OrganismosService fills this with Boolean.parseBoolean on the third CSV field, so any text
	 * other than "true" in any case gives false.
	 */
	private final boolean entidadFinanciera;

	public TipoDeActividad(Long codigo, String descripcion, boolean entidadFinanciera) {
		this.codigo = codigo;
		this.descripcion = descripcion;
		this.entidadFinanciera = entidadFinanciera;
	}

	public Long getCodigo() {
		return this.codigo;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	/**
	 * @return true si es la actividad de una entidad financiera
	 */
	public boolean isEntidadFinanciera() {
		return this.entidadFinanciera;
	}
}
