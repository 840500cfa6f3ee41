package sba.cajval.clientes.clientes.domain;

import sba.common.persistence.BasePersistentObject;

/**
 * Clase base para las acciones aplicables a un Cliente.
 */
public abstract class BaseAccionSobreCliente extends BasePersistentObject implements AccionSobreCliente {

	private String normalizedDescription;
	private TipoAccion tipoAccion;

	public BaseAccionSobreCliente(String normalizedDescription, TipoAccion tipoAccion) {
		this.normalizedDescription = normalizedDescription;
		this.tipoAccion = tipoAccion;
	}

	/**
	 * @return la descripción normalizada de la acción
	 */
	public String getNormalizedDescription() {
		return normalizedDescription;
	}

	////
	//// Object
	////

	@Override
	public boolean equals(Object object) {
		boolean equal = false;
		if (object != null && this.getClass().isInstance(object)) {
			equal = equalsAccion(this.getClass().cast(object));
		}
		return equal;
	}

	/**
	 * Realiza un equals de esta Accion contra otro Accion
	 * comparando su descripción normalizada y su tipo de acción.
	 * @param accion con la que se compara.
	 * @return true si esta Accion tiene igual descripción y tipo que la otra Accion.
	 */
	public boolean equalsAccion(BaseAccionSobreCliente accion) {
		boolean equal = false;
		if (accion != null) {
			equal = ((this.normalizedDescription.equals(accion.getNormalizedDescription())) &&
				(this.tipoAccion.equals(accion.getTipoAccion())));
		}
		return equal;
	}

	@Override
	public int hashCode() {
		return (this.normalizedDescription.hashCode());
	}

	public TipoAccion getTipoAccion() {
		return tipoAccion;
	}

}
