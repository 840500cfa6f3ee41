package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * Representa una decisión estatutaria de un Cliente
 */
public class DecisionEstatutaria implements Serializable {
	
	public static final long serialVersionUID = 1L;

	private final String descripcion;
	private final Date fecha;

	public DecisionEstatutaria (String descripcion, Date fecha) {
		this.descripcion = descripcion;
		this.fecha = fecha;
	}
	
	public DecisionEstatutaria () {
		this("", new Date(-1));
	}

	public String getDescripcion () {
		return this.descripcion;
	}

	public Date getFecha () {
		return this.fecha;
	}

	////
	//// Object
	////
	
	@Override
	public boolean equals(Object object) {
		boolean equal = false;
		if (this.getClass().isInstance(object)) {
			equal = equalsDecisionEstatutaria((DecisionEstatutaria) object);
		}
		return equal;
	}

	/**
	 * Realiza un equals de esta Decision Estatutaria contra otra,
	 * comparando la descripcion sin distinguir minusculas y mayusculas
	 * (Ej: "Active" es igual a "ACTIVE") y la fecha.
	 * @param decision estatutaria con la que se compara
	 * @return TRUE si esta DE tiene igual CONTENIDO que la otra DE
	 */
	public boolean equalsDecisionEstatutaria(DecisionEstatutaria decision) {
		return (this.descripcion.
				toUpperCase().compareTo(decision.descripcion.
						toUpperCase()) == 0 && (this.fecha.equals(decision.fecha)));
	}
	
	@Override
	public int hashCode() {
		return (this.descripcion.toUpperCase().hashCode() * this.fecha.hashCode());
	}

	/**
	 * @return la descripcion y la fecha
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.descripcion).
		   append(" fechada el: ").
		   append(this.fecha);
		return sb.toString();
	}
}
