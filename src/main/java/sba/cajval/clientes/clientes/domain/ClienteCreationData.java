/*
 * Carries the data needed to create a client, on top of what ExpedienteCliente provides: a
 * ParteCreationData, the email as a plain String, the legal address, the main and additional
 * activity codes, and the contacts. The no-argument constructor starts with an empty Domicilio and
 * empty sets. The other constructor stores every argument by reference, including null. The
 * collection setters clear the previous set before swapping in the new one.
 */
package sba.cajval.clientes.clientes.domain;

import java.util.HashSet;
import java.util.Set;

import sba.common.contacto.Contacto;
import sba.common.domicilio.Domicilio;
import sba.common.exception.ApplicationException;
import sba.common.persona.core.domain.creation.ParteCreationData;

public class ClienteCreationData extends ExpedienteCliente {
	
	private static final long serialVersionUID = 1L;

	private ParteCreationData parte;
	private String email;
	private Domicilio domicilioLegal;
	private Long codigoActividadPrincipal;
	private Set<Long> codigosActividadesAdicionales;
	private Set<Contacto> contactos;
		
	public ClienteCreationData(){
		this.parte = null;
		this.email = null;
		this.domicilioLegal = new Domicilio();
		this.codigoActividadPrincipal = null;
		this.codigosActividadesAdicionales = new HashSet<Long>();
		this.contactos = new HashSet<Contacto>();
	}

	/**
	 * No copies are made here: the caller's sets become this object's sets, so a later clear in
	 * the setters also empties them for the caller.
	 */
	public ClienteCreationData(ParteCreationData parte, String email,
			Domicilio domicilioLegal, Long codigoActividadPrincipal,
			Set<Long> codigosActividadesAdicionales, Set<Contacto> contactos) {
				
		this.parte = parte;
		this.email = email;
		this.domicilioLegal = domicilioLegal;
		this.codigoActividadPrincipal = codigoActividadPrincipal;
		this.codigosActividadesAdicionales = codigosActividadesAdicionales;
		this.contactos = contactos;
	}

	/**
	 * @return the codigoActividadPrincipal
	 */
	public Long getCodigoDeActividadPrincipal() {
		return codigoActividadPrincipal;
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
		return this.email;
	}

	/**
	 * @return the parte
	 */
	public ParteCreationData getParte() {
		return this.parte;
	}

	/**
	 * @return the codigosActividadesAdicionales
	 */
	public Set<Long> getCodigosActividadesAdicionales() {
		return this.codigosActividadesAdicionales;
	}

	/**
	 * @return the contactos
	 */
	public Set<Contacto> getContactos() {
		return this.contactos;
	}

	/**
	 * @param codigoActividadPrincipal the codigoActividadPrincipal to set
	 */
	public void setCodigoActividadPrincipal(Long codigoActividadPrincipal) {
		this.codigoActividadPrincipal = codigoActividadPrincipal;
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
	 * @param codigosActividadesAdicionales the 
	 * codigosActividadesAdicionales to set
	 */
	public void setCodigosActividadesAdicionales(Set<Long> codigosActividadesAdicionales) {
		// Clears the old set unless it is the same object, then takes the caller's set by
		// reference, so a set handed in earlier ends up emptied. A null argument is accepted and
		// leaves the field null.
		if (this.codigosActividadesAdicionales != codigosActividadesAdicionales)
			this.codigosActividadesAdicionales.clear();
		this.codigosActividadesAdicionales = codigosActividadesAdicionales;
	}

	/**
	 * @param contactos the contactos to set
	 */
	public void setContactos(Set<Contacto> contactos) {
		// Null is rejected with ApplicationException before anything is cleared, so a failed call
		// leaves the current contacts untouched.
		if (contactos == null ) {
			throw new ApplicationException("El conjunto de Contactos no puede ser nulo");
		}
		if (this.contactos != contactos)
			this.contactos.clear();
		this.contactos = contactos;
	}
			
}
