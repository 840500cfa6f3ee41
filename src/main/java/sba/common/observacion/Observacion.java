/*
 * Immutable note pairing a free-text description with its date.
 */
package sba.common.observacion;

import java.io.Serializable;
import java.util.Date;

public class Observacion implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String descripcion;
	/**
	 * The Date is stored and returned as given, so changing it elsewhere changes this note.
	 */
	private final Date fecha;

	public Observacion(String descripcion, Date fecha) {
		this.descripcion = descripcion;
		this.fecha = fecha;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public Date getFecha() {
		return this.fecha;
	}
}
