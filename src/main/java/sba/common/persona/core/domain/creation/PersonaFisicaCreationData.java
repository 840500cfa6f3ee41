/*
 * Mutable bag of the fields a process sends to create or change a natural person, filled one value
 * at a time through setters. Identity, document and tax data arrive as raw values (a type plus a
 * number), not as the built objects PersonaFisica holds, so other code has to combine them. No
 * field is required or validated here, and any may be null.
 */
package sba.common.persona.core.domain.creation;

import sba.common.pais.Country;
import sba.common.pais.CountrySubdivision_AR;
import sba.common.persona.core.domain.TipoIdentificadorImpositivo;
import sba.common.persona.identificacion.domain.TipoDocumento;

public class PersonaFisicaCreationData extends ParteCreationData {

	private static final long serialVersionUID = 1L;

	private String apellido;
	private String nombre;
	private Country nacionalidad;
	/**
	 * Document type and number travel as separate values; a number without a type, or a type
	 * without a number, is accepted.
	 */
	private TipoDocumento tipoDocumento;
	private Long numeroDocumento;
	/**
	 * Tax identifier split the same way: its kind from TipoIdentificadorImpositivo plus a Long
	 * number, where null means absent.
	 */
	private TipoIdentificadorImpositivo tipoIdentificadorImpositivo;
	private Long numeroIdentificadorImpositivo;
	/**
	 * Free text, not a fixed set of values.
	 */
	private String condicionAnteIVA;
	/**
	 * numeroIngresosBrutos and provinciaIngresosBrutos are meant to go together, but nothing here
	 * makes either require the other.
	 */
	private String numeroIngresosBrutos;
	private CountrySubdivision_AR provinciaIngresosBrutos;
	/**
	 * A String, unlike the Long numbers above, so any text is accepted.
	 */
	private String numeroConvMult;

	public String getApellido() {
		return this.apellido;
	}

	public void setApellido(String apellido) {
		this.apellido = apellido;
	}

	public String getNombre() {
		return this.nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public Country getNacionalidad() {
		return this.nacionalidad;
	}

	public void setNacionalidad(Country nacionalidad) {
		this.nacionalidad = nacionalidad;
	}

	public TipoDocumento getTipoDocumento() {
		return this.tipoDocumento;
	}

	public void setTipoDocumento(TipoDocumento tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public Long getNumeroDocumento() {
		return this.numeroDocumento;
	}

	public void setNumeroDocumento(Long numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}

	public TipoIdentificadorImpositivo getTipoIdentificadorImpositivo() {
		return this.tipoIdentificadorImpositivo;
	}

	public void setTipoIdentificadorImpositivo(TipoIdentificadorImpositivo tipoIdentificadorImpositivo) {
		this.tipoIdentificadorImpositivo = tipoIdentificadorImpositivo;
	}

	public Long getNumeroIdentificadorImpositivo() {
		return this.numeroIdentificadorImpositivo;
	}

	public void setNumeroIdentificadorImpositivo(Long numeroIdentificadorImpositivo) {
		this.numeroIdentificadorImpositivo = numeroIdentificadorImpositivo;
	}

	public String getCondicionAnteIVA() {
		return this.condicionAnteIVA;
	}

	public void setCondicionAnteIVA(String condicionAnteIVA) {
		this.condicionAnteIVA = condicionAnteIVA;
	}

	public String getNumeroIngresosBrutos() {
		return this.numeroIngresosBrutos;
	}

	public void setNumeroIngresosBrutos(String numeroIngresosBrutos) {
		this.numeroIngresosBrutos = numeroIngresosBrutos;
	}

	public CountrySubdivision_AR getProvinciaIngresosBrutos() {
		return this.provinciaIngresosBrutos;
	}

	public void setProvinciaIngresosBrutos(CountrySubdivision_AR provinciaIngresosBrutos) {
		this.provinciaIngresosBrutos = provinciaIngresosBrutos;
	}

	public String getNumeroConvMult() {
		return this.numeroConvMult;
	}

	public void setNumeroConvMult(String numeroConvMult) {
		this.numeroConvMult = numeroConvMult;
	}
}
