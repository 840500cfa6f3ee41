/*
 * Kinds of tax identifier that a natural person's creation data can declare.
 */
package sba.common.persona.core.domain;

public enum TipoIdentificadorImpositivo {
	CUIT,
	CUIL,
	CDI
}
