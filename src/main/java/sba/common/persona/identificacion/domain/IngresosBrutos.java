/*
 * Immutable Ingresos Brutos registration: a number kept as text together with the
 * CountrySubdivision_AR province it belongs to, both fixed at construction.
 */
package sba.common.persona.identificacion.domain;

import java.io.Serializable;

import sba.common.pais.CountrySubdivision_AR;

public class IngresosBrutos implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a String, so the value is kept exactly as given.
	 */
	private final String numero;
	private final CountrySubdivision_AR provincia;

	public IngresosBrutos(String numero, CountrySubdivision_AR provincia) {
		this.numero = numero;
		this.provincia = provincia;
	}

	public String numero() {
		return this.numero;
	}

	public CountrySubdivision_AR provincia() {
		return this.provincia;
	}
}
