package sba.cajval.clientes.organismos;

import sba.cajval.organismos.service.OrganismosService;

/**
 * Acceso del módulo de clientes a los datos del módulo de organismos.
 */
public class OrganismosCoordinator {

	private OrganismosService organismosService;

	public OrganismosCoordinator(OrganismosService organismosService) {
		this.organismosService = organismosService;
	}

	public boolean existeActividad(Long codigoActividad) {
		return this.organismosService.consultarActividad(codigoActividad) != null;
	}
}
