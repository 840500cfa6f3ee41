/*
 * Mutable bag of the fields a process sends to create or change a foreign legal entity, filled
 * through setters with no checks. Values that PersonaJuridicaExtranjera holds as grouped objects
 * arrive here flat: incorporation date and duration, registration number and zone, the
 * representative's surname, name and registration, plus a list of deeds.
 */
package sba.common.persona.core.domain.creation;

import java.util.Date;
import java.util.List;

import sba.common.pais.Country;
import sba.common.persona.core.domain.Acta;

public class PersonaJuridicaExtranjeraCreationData extends ParteCreationData {

	private static final long serialVersionUID = 1L;

	private String denominacion;
	/**
	 * Country compares by name ignoring case, and PersonaJuridicaExtranjera uses it together with
	 * the name as its identity.
	 */
	private Country nacionalidad;
	/**
	 * fechaDeConstitucion and duracionConstitucion match the only two values Constitucion holds;
	 * descripcionConstitucion has no counterpart there.
	 */
	private Date fechaDeConstitucion;
	private Integer duracionConstitucion;
	private String descripcionConstitucion;
	private String inscripcionNumero;
	private String inscripcionZona;
	/**
	 * These three line up with RepresentanteLegal's constructor arguments, in the same order.
	 */
	private String apellidoRepresentante;
	private String nombreRepresentante;
	private String inscripcionRepresentante;
	/**
	 * The list is stored as passed, not copied, and getActas returns it directly, so changes on
	 * either side show in both; it stays null until set.
	 */
	private List<Acta> actas;

	public String getDenominacion() {
		return this.denominacion;
	}

	public void setDenominacion(String denominacion) {
		this.denominacion = denominacion;
	}

	public Country getNacionalidad() {
		return this.nacionalidad;
	}

	public void setNacionalidad(Country nacionalidad) {
		this.nacionalidad = nacionalidad;
	}

	public Date getFechaDeConstitucion() {
		return this.fechaDeConstitucion;
	}

	public void setFechaDeConstitucion(Date fechaDeConstitucion) {
		this.fechaDeConstitucion = fechaDeConstitucion;
	}

	public Integer getDuracionConstitucion() {
		return this.duracionConstitucion;
	}

	public void setDuracionConstitucion(Integer duracionConstitucion) {
		this.duracionConstitucion = duracionConstitucion;
	}

	public String getDescripcionConstitucion() {
		return this.descripcionConstitucion;
	}

	public void setDescripcionConstitucion(String descripcionConstitucion) {
		this.descripcionConstitucion = descripcionConstitucion;
	}

	public String getInscripcionNumero() {
		return this.inscripcionNumero;
	}

	public void setInscripcionNumero(String inscripcionNumero) {
		this.inscripcionNumero = inscripcionNumero;
	}

	public String getInscripcionZona() {
		return this.inscripcionZona;
	}

	public void setInscripcionZona(String inscripcionZona) {
		this.inscripcionZona = inscripcionZona;
	}

	public String getApellidoRepresentante() {
		return this.apellidoRepresentante;
	}

	public void setApellidoRepresentante(String apellidoRepresentante) {
		this.apellidoRepresentante = apellidoRepresentante;
	}

	public String getNombreRepresentante() {
		return this.nombreRepresentante;
	}

	public void setNombreRepresentante(String nombreRepresentante) {
		this.nombreRepresentante = nombreRepresentante;
	}

	public String getInscripcionRepresentante() {
		return this.inscripcionRepresentante;
	}

	public void setInscripcionRepresentante(String inscripcionRepresentante) {
		this.inscripcionRepresentante = inscripcionRepresentante;
	}

	public List<Acta> getActas() {
		return this.actas;
	}

	public void setActas(List<Acta> actas) {
		this.actas = actas;
	}
}
