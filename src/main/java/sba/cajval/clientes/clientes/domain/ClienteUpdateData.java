package sba.cajval.clientes.clientes.domain;

import java.util.List;
import java.util.Set;

import sba.common.contacto.Contacto;
import sba.common.domicilio.Domicilio;
import sba.common.observacion.Observacion;
import sba.common.persona.core.domain.creation.ParteCreationData;

/**
 * DTO para pasar información a modificar de un Cliente
 */
public class ClienteUpdateData extends ExpedienteCliente {
	
	private static final long serialVersionUID = 1L;

	private Long idCliente;
	private ParteCreationData parte;
	private Domicilio domicilioLegal;
	private String email;
	private Long codigoActividadPrincipal;
	private Set<Long> codigosActividadesAdicionales;
	private Set<Contacto> contactos;
	private Set<DecisionEstatutaria> decisiones;
	private List<Observacion> observaciones;
	
	public ClienteUpdateData(){
		this.codigosActividadesAdicionales = null;
		this.contactos = null;
		this.decisiones = null;
		this.observaciones = null;
	}
	
	public ClienteUpdateData(Long idCliente, ParteCreationData parte, 
			Domicilio domicilioLegal, String email, 
			Long codigoActividadPrincipal, Set<Long> codigosActividadesAdicionales, 
			Set<Contacto> contactos, Set<DecisionEstatutaria> decisiones, 
			List<Observacion> observaciones) {
				
		this.idCliente = idCliente;
		this.parte = parte;
		this.domicilioLegal = domicilioLegal;
		this.email = email;
		this.codigoActividadPrincipal = codigoActividadPrincipal;
		this.codigosActividadesAdicionales = codigosActividadesAdicionales;
		this.contactos = contactos;
		this.decisiones = decisiones;
		this.observaciones = observaciones;
	}
	
	/**
	 * @return the idCliente
	 */
	public Long getIdCliente() {
		return idCliente;
	}

	/**
	 * @param idCliente the idCliente to set
	 */
	public void setIdCliente(Long idCliente) {
		this.idCliente = idCliente;
	}

	/**
	 * @return the codigosActividadesAdicionales
	 */
	public Set<Long> getCodigosActividadesAdicionales() {
		return codigosActividadesAdicionales;
	}

	/**
	 * @return the codigoActividadPrincipal
	 */
	public Long getCodigoActividadPrincipal() {
		return codigoActividadPrincipal;
	}

	/**
	 * @return the contactos
	 */
	public Set<Contacto> getContactos() {
		return contactos;
	}

	/**
	 * @return the domicilioLegal
	 */
	public Domicilio getDomicilioLegal() {
		return domicilioLegal;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}
	
	/**
	 * @return the parte
	 */
	public ParteCreationData getParte() {
		return parte;
	}

	/**
	 * @return the decisiones
	 */
	public Set<DecisionEstatutaria> getDecisiones() {
		return decisiones;
	}

	/**
	 * @return the observaciones
	 */
	public List<Observacion> getObservaciones() {
		return observaciones;
	}
	/**
	 * @param codigosActividadesAdicionales the codigosActividadesAdicionales to set
	 */
	public void setCodigosActividadesAdicionales(Set<Long> codigosActividadesAdicionales) {
		this.codigosActividadesAdicionales = codigosActividadesAdicionales;
	}

	/**
	 * @param codigoActividadPrincipal the codigoActividadPrincipal to set
	 */
	public void setCodigoActividadPrincipal(Long codigoActividadPrincipal) {
		this.codigoActividadPrincipal = codigoActividadPrincipal;
	}

	/**
	 * @param contactos the contactos to set
	 */
	public void setContactos(Set<Contacto> contactos) {
		this.contactos = contactos;
	}

	/**
	 * @param domicilioLegal the domicilioLegal to set
	 */
	public void setDomicilioLegal(Domicilio domicilioLegal) {
		this.domicilioLegal = domicilioLegal;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @param parte the parte to set
	 */
	public void setParte(ParteCreationData parte) {
		this.parte = parte;
	}
	
	/**
	 * @param decisiones the decisiones to set
	 */
	public void setDecisiones(Set<DecisionEstatutaria> decisiones) {
		this.decisiones = decisiones;
	}

	/**
	 * @param observaciones the observaciones to set
	 */
	public void setObservaciones(List<Observacion> observaciones) {
		this.observaciones = observaciones;
	}
	
	
	
}
