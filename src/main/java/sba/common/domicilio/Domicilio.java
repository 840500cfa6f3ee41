/*
 * Mutable serializable postal address, filled one field at a time through setters, with no
 * required fields and no validation of any value.
 */
package sba.common.domicilio;

import java.io.Serializable;

import sba.common.pais.Country;
import sba.common.pais.CountrySubdivision_AR;

public class Domicilio implements Serializable {

	private static final long serialVersionUID = 1L;

	private String calle;
	/**
	 * Kept as a String, not a number, so the value is stored exactly as typed.
	 */
	private String nroCalle;
	private String codigoPostal;
	private String localidad;
	/**
	 * Always the Argentine subdivision type, even when pais names another country; nothing here
	 * ties province and country together.
	 */
	private CountrySubdivision_AR provincia;
	private Country pais;

	public String getCalle() {
		return this.calle;
	}

	public void setCalle(String calle) {
		this.calle = calle;
	}

	public String getNroCalle() {
		return this.nroCalle;
	}

	public void setNroCalle(String nroCalle) {
		this.nroCalle = nroCalle;
	}

	public String getCodigoPostal() {
		return this.codigoPostal;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public String getLocalidad() {
		return this.localidad;
	}

	public void setLocalidad(String localidad) {
		this.localidad = localidad;
	}

	public CountrySubdivision_AR getProvincia() {
		return this.provincia;
	}

	public void setProvincia(CountrySubdivision_AR provincia) {
		this.provincia = provincia;
	}

	public Country getPais() {
		return this.pais;
	}

	public void setPais(Country pais) {
		this.pais = pais;
	}
}
