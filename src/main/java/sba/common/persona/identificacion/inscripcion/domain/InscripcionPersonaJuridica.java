/*
 * Immutable record of a legal person's registration: its TipoInscripcion, a registration number as
 * text and the RegistroPublicoDeComercio entry, all set in the constructor.
 */
package sba.common.persona.identificacion.inscripcion.domain;

import java.io.Serializable;

import sba.common.persona.identificacion.domain.TipoInscripcion;

public class InscripcionPersonaJuridica implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TipoInscripcion tipoInscripcion;
	private final String numero;
	private final RegistroPublicoDeComercio rpc;

	/**
	 * Arguments are stored unchecked; the zone subclass passes null for both the type and the
	 * register.
	 */
	public InscripcionPersonaJuridica(TipoInscripcion tipoInscripcion, String numero, RegistroPublicoDeComercio rpc) {
		this.tipoInscripcion = tipoInscripcion;
		this.numero = numero;
		this.rpc = rpc;
	}

	public TipoInscripcion tipoInscripcion() {
		return this.tipoInscripcion;
	}

	public String numero() {
		return this.numero;
	}

	public RegistroPublicoDeComercio rpc() {
		return this.rpc;
	}
}
