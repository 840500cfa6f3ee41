package sba.cajval.organismos.service;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import sba.cajval.organismos.domain.TipoDeActividad;

/**
 * Servicio del módulo de organismos: el catálogo de tipos de actividad, leído una vez
 * de actividades.csv (codigo;descripcion;entidad financiera).
 */
public class OrganismosService {

	private final Map<Long, TipoDeActividad> actividades = new HashMap<Long, TipoDeActividad>();

	public OrganismosService() throws Exception {
		try (BufferedReader lector = new BufferedReader(new InputStreamReader(
				OrganismosService.class.getResourceAsStream("/actividades.csv"), StandardCharsets.UTF_8))) {
			lector.lines().filter(linea -> !linea.isBlank()).map(linea -> linea.split(";")).forEach(campos -> {
				Long codigo = Long.valueOf(campos[0]);
				this.actividades.put(codigo, new TipoDeActividad(codigo, campos[1], Boolean.parseBoolean(campos[2])));
			});
		}
	}

	/**
	 * @return el tipo de actividad de ese código, o null si no existe
	 */
	public TipoDeActividad consultarActividad(Long codigo) {
		return this.actividades.get(codigo);
	}
}
