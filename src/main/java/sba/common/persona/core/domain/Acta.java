/*
 * Immutable record of a deed: its description, creation date and expiry date, carried in lists
 * inside the legal-entity creation data.
 */
package sba.common.persona.core.domain;

import java.io.Serializable;
import java.util.Date;

public class Acta implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String descripcion;
	private final Date fechaCreacion;
	/**
	 * Nothing here checks that expiry comes after creation; either date may be null.
	 */
	private final Date fechaVencimiento;

	public Acta(String descripcion, Date fechaCreacion, Date fechaVencimiento) {
		this.descripcion = descripcion;
		this.fechaCreacion = fechaCreacion;
		this.fechaVencimiento = fechaVencimiento;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public Date getFechaCreacion() {
		return this.fechaCreacion;
	}

	public Date getFechaVencimiento() {
		return this.fechaVencimiento;
	}
}
