/*
 * Registration identified by number and zone only; type and Registro Público de Comercio stay
 * null, so callers must null-check tipoInscripcion() and rpc().
 */
package sba.common.persona.identificacion.inscripcion.domain;

public class InscripcionPersonaJuridicaExtranjeraPorZona extends InscripcionPersonaJuridica {

	private static final long serialVersionUID = 1L;

	private final String zona;

	public InscripcionPersonaJuridicaExtranjeraPorZona(String numero, String zona) {
		super(null, numero, null);
		this.zona = zona;
	}

	public String zona() {
		return this.zona;
	}
}
