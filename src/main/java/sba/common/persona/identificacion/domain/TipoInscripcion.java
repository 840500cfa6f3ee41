/*
 * Registration kinds stored in InscripcionPersonaJuridica's tipoInscripcion field.
 */
package sba.common.persona.identificacion.domain;

public enum TipoInscripcion {
	IGJ,
	OTROS
}
