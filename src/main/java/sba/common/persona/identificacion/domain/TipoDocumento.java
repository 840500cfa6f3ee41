/*
 * Document types a natural-person identifier can carry, one per Nro subclass.
 */
package sba.common.persona.identificacion.domain;

public enum TipoDocumento {
	DNI,
	LC,
	LE,
	CI
}
