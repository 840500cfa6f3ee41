package sba.common.persona.identificacion.inscripcion.domain;

import java.io.Serializable;

/**
 * La inscripción en el Registro Público de Comercio: número y lugar.
 */
public class RegistroPublicoDeComercio implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String numeroRPC;
	private final String lugar;

	public RegistroPublicoDeComercio(String numeroRPC, String lugar) {
		this.numeroRPC = numeroRPC;
		this.lugar = lugar;
	}

	public String getNumeroRPC() {
		return this.numeroRPC;
	}

	public String getLugar() {
		return this.lugar;
	}
}
