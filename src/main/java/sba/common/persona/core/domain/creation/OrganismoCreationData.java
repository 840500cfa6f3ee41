/*
 * Mutable carrier of the name, code and description a process sends to create or change a body,
 * filled through setters without checks.
 */
package sba.common.persona.core.domain.creation;

public class OrganismoCreationData extends ParteCreationData {

	private static final long serialVersionUID = 1L;

	private String denominacion;
	/**
	 * Corresponds to the field Organismo uses as its identity in equals and hashCode.
	 */
	private Long codigo;
	private String descripcion;

	public String getDenominacion() {
		return this.denominacion;
	}

	public void setDenominacion(String denominacion) {
		this.denominacion = denominacion;
	}

	public Long getCodigo() {
		return this.codigo;
	}

	public void setCodigo(Long codigo) {
		this.codigo = codigo;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
}
