/*
 * Mutable bag of the fields a process sends to create or change a domestic legal entity, set
 * through setters with no validation. It carries name, registration type and numbers, CUIT and
 * other tax data, incorporation date and duration, and a list of deeds, all as raw values, whereas
 * PersonaJuridicaNacional holds registration and tax data as objects.
 */
package sba.common.persona.core.domain.creation;

import java.util.Date;
import java.util.List;

import sba.common.pais.CountrySubdivision_AR;
import sba.common.persona.core.domain.Acta;
import sba.common.persona.identificacion.domain.TipoInscripcion;

public class PersonaJuridicaNacionalCreationData extends ParteCreationData {

	private static final long serialVersionUID = 1L;

	private String denominacion;
	/**
	 * Registration arrives as a type plus separate number and registry fields; nothing here says
	 * which fields a given type needs.
	 */
	private TipoInscripcion tipoInscripcion;
	private String numeroInscripcion;
	private String numeroRPC;
	private String lugarRPC;
	/**
	 * Null is allowed here; PersonaJuridicaNacional falls back to the name for identity when its
	 * CUIT is null, so a missing CUIT changes how an entity is matched.
	 */
	private Long numeroCUIT;
	/**
	 * Same free-text tax fields as PersonaFisicaCreationData, with numeroConvMult kept as a
	 * String.
	 */
	private String condicionAnteIVA;
	private String numeroIngresosBrutos;
	private CountrySubdivision_AR provinciaIngresosBrutos;
	private String numeroConvMult;
	/**
	 * The two values Constitucion holds; duration is an Integer, so null means not given.
	 */
	private Date fechaDeConstitucion;
	private Integer duracionConstitucion;
	/**
	 * Stored and returned without copying, so the caller and this object share one list; null
	 * until set.
	 */
	private List<Acta> actas;

	public String getDenominacion() {
		return this.denominacion;
	}

	public void setDenominacion(String denominacion) {
		this.denominacion = denominacion;
	}

	public TipoInscripcion getTipoInscripcion() {
		return this.tipoInscripcion;
	}

	public void setTipoInscripcion(TipoInscripcion tipoInscripcion) {
		this.tipoInscripcion = tipoInscripcion;
	}

	public String getNumeroInscripcion() {
		return this.numeroInscripcion;
	}

	public void setNumeroInscripcion(String numeroInscripcion) {
		this.numeroInscripcion = numeroInscripcion;
	}

	public String getNumeroRPC() {
		return this.numeroRPC;
	}

	public void setNumeroRPC(String numeroRPC) {
		this.numeroRPC = numeroRPC;
	}

	public String getLugarRPC() {
		return this.lugarRPC;
	}

	public void setLugarRPC(String lugarRPC) {
		this.lugarRPC = lugarRPC;
	}

	public Long getNumeroCUIT() {
		return this.numeroCUIT;
	}

	public void setNumeroCUIT(Long numeroCUIT) {
		this.numeroCUIT = numeroCUIT;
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

	public List<Acta> getActas() {
		return this.actas;
	}

	public void setActas(List<Acta> actas) {
		this.actas = actas;
	}
}
