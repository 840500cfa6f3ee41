/*
 * Immutable holder of a party's tax data: its tax identifier, IVA condition, Ingresos Brutos
 * registration and numeroConvMult string, all set once in the constructor and read through
 * same-named accessors.
 */
package sba.common.persona.identificacion.domain;

import java.io.Serializable;

public class InformacionImpositiva implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Typed as the abstract base, so subclasses such as InformacionImpositivaPersonaJuridica
	 * narrow it by a cast.
	 */
	private final IdentificadorImpositivo identificadorImpositivo;
	private final String condicionAnteIVA;
	private final IngresosBrutos ingresosBrutos;
	private final String numeroConvMult;

	/**
	 * No argument is checked, so any may be null and its accessor then returns null.
	 */
	public InformacionImpositiva(IdentificadorImpositivo identificadorImpositivo, String condicionAnteIVA,
			IngresosBrutos ingresosBrutos, String numeroConvMult) {
		this.identificadorImpositivo = identificadorImpositivo;
		this.condicionAnteIVA = condicionAnteIVA;
		this.ingresosBrutos = ingresosBrutos;
		this.numeroConvMult = numeroConvMult;
	}

	public IdentificadorImpositivo identificadorImpositivo() {
		return this.identificadorImpositivo;
	}

	public String condicionAnteIVA() {
		return this.condicionAnteIVA;
	}

	public IngresosBrutos ingresosBrutos() {
		return this.ingresosBrutos;
	}

	public String numeroConvMult() {
		return this.numeroConvMult;
	}
}
