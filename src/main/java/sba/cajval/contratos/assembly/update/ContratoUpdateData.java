/*
 * Carries a contract id together with the set of annexed services that should replace or update
 * that contract's services.
 */
package sba.cajval.contratos.assembly.update;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import sba.cajval.clientes.contratos.domain.Servicio;

/**
 * Datos para actualizar los servicios anexos de un contrato.
 */
public class ContratoUpdateData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Long idContrato;
	private final Set<Servicio> serviciosAnexos;

	public ContratoUpdateData(Long idContrato, Set<Servicio> serviciosAnexos) {
		this.idContrato = idContrato;
		// Copies the caller's set into a new HashSet, so later changes to the original don't reach
		// this object; a null set throws NullPointerException here.
		this.serviciosAnexos = new HashSet<Servicio>(serviciosAnexos);
	}

	public Long getIdContrato() {
		return this.idContrato;
	}

	public Set<Servicio> getServiciosAnexos() {
		return this.serviciosAnexos;
	}
}
