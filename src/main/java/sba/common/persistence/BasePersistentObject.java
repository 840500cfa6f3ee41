package sba.common.persistence;

import java.io.Serializable;

/**
 * Base de los objetos persistentes: su identificador.
 */
public abstract class BasePersistentObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
