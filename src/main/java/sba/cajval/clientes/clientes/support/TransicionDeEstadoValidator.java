package sba.cajval.clientes.clientes.support;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.EstadoCliente;
import sba.cajval.organismos.domain.TipoDeActividad;
import sba.cajval.organismos.service.OrganismosService;

/**
 * Decide si un cliente puede pasar de un estado a otro: una entidad financiera
 * (por su actividad principal) sigue la tabla de estados financiera, el resto la no financiera.
 */
public class TransicionDeEstadoValidator {

	private static OrganismosService organismosService;

	/**
	 * El catálogo de actividades, que el contexto entrega al arrancar.
	 */
	public static void setOrganismosService(OrganismosService servicio) {
		organismosService = servicio;
	}

	public static boolean esPosibleCambiarDeEstado(Cliente cliente, EstadoCliente origen, EstadoCliente destino) {
		if (esEntidadFinanciera(cliente)) {
			return origen.esPosibleEnFinanciera(origen, destino);
		}
		return origen.esPosibleEnNoFinanciera(origen, destino);
	}

	public static boolean esEntidadFinanciera(Cliente cliente) {
		TipoDeActividad actividad = organismosService.consultarActividad(cliente.codigoDeActividadPrincipal());
		return actividad != null && actividad.isEntidadFinanciera();
	}

	private TransicionDeEstadoValidator() { }
}
