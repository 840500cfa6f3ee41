/*
 * Tax data of a legal person whose identifier is a NroCUIT; the constructor's parameter type
 * guarantees the cast in nroCUIT succeeds.
 */
package sba.common.persona.identificacion.domain;

public class InformacionImpositivaPersonaJuridica extends InformacionImpositiva {

	private static final long serialVersionUID = 1L;

	public InformacionImpositivaPersonaJuridica(NroCUIT nroCUIT, String condicionAnteIVA,
			IngresosBrutos ingresosBrutos, String numeroConvMult) {
		super(nroCUIT, condicionAnteIVA, ingresosBrutos, numeroConvMult);
	}

	public NroCUIT nroCUIT() {
		return (NroCUIT) this.identificadorImpositivo();
	}
}
