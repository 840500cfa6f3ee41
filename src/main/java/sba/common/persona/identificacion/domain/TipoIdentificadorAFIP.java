/*
 * AFIP identifier kinds; CUIT is its single constant.
 */
package sba.common.persona.identificacion.domain;

public enum TipoIdentificadorAFIP {
	CUIT
}
