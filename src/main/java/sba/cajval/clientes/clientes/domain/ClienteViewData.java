package sba.cajval.clientes.clientes.domain;

import sba.common.contacto.medios.EMail;
import sba.common.persistence.BasePersistentObject;
import sba.common.persona.core.domain.Parte;

/**
 * DTO para pasar información del Cliente a la
 * vista
 */
public class ClienteViewData extends BasePersistentObject {

	public static final long serialVersionUID = 1L;

	private final Parte parte;
	private final EstadoCliente estado;
	private final EMail email;
	private final Boolean bloqueado;
	private final Long codigoActividadPrincipal;

	public ClienteViewData(Parte parte, EstadoCliente estado, EMail email,
						   Boolean bloqueado, Long codigoActividadPrincipal) {
		this.parte = parte;
		this.estado = estado;
		this.email = email;
		this.bloqueado = bloqueado;
		this.codigoActividadPrincipal = codigoActividadPrincipal;
	}

	/**
	 * @return el estado del cliente
	 */
	public EstadoCliente getEstado() {
		return estado;
	}

	/**
	 * @return la parte del cliente
	 */
	public Parte getParte() {
		return parte;
	}

	/**
	 * @return si el cliente posee un bloqueo
	 * temporal que impide su utilizacion
	 */
	public Boolean isBloqueado() {
		return bloqueado;
	}

	/**
	 * @return the codigo de la actividad 
	 * principal del cliente
	 */
	public Long getCodigoActividadPrincipal() {
		return this.codigoActividadPrincipal;
	}
	
	/**
	 * @return the email
	 */
	public EMail getEmail() {
		return email;
	}

	////
	//// equals / hashCode
	////
	
	@Override
	public boolean equals(Object object) {
		boolean equal = false;
		if (object != null && this.getClass().isInstance(object)) {
			equal = this.equalsClienteViewData(this.getClass().cast(object));
		}
		return equal;
	}
	
	public boolean equalsClienteViewData(ClienteViewData object) {
		boolean equal = false;
		if (object != null) {
			equal = this.parte.equals(object.getParte()) && 
					this.estado.equals(object.getEstado()) && 
					this.email.equals(object.getEmail()) &&
					this.bloqueado.equals(object.isBloqueado()) && 
					this.codigoActividadPrincipal.
							equals(object.getCodigoActividadPrincipal());
		}
		return equal;
	}
	
	@Override
	public int hashCode() {
		return (this.parte.hashCode() * this.estado.hashCode() * 
				this.email.hashCode() * this.isBloqueado().hashCode() * this.codigoActividadPrincipal.hashCode());
	}

	/**
	 * @return the parte y estado
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.parte).append(" [").
		   append(this.estado).append("]");
		return sb.toString();
	}

	protected ClienteViewData() {
		this(null, null, null, null, null);
	}
}
