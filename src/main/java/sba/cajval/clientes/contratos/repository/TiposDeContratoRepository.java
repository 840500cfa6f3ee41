/*
 * Loads the contract type catalog once, in the constructor, from a semicolon-separated classpath
 * resource, and then serves it from an id-keyed map in file order. The last three fields are
 * comma-separated lists of activity codes and service names. A missing resource or a malformed
 * line makes the constructor throw, so a partially loaded repository is not returned.
 */
package sba.cajval.clientes.contratos.repository;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import sba.cajval.clientes.contratos.domain.Servicio;
import sba.cajval.clientes.contratos.domain.TipoDeContrato;

/**
 * El catálogo de tipos de contrato, leído una vez de tipos-de-contrato.csv
 * (id;denominacion;descripcion;renovable;vence;version;actividades;servicios basicos;servicios anexos).
 */
public class TiposDeContratoRepository {

	private final Map<Long, TipoDeContrato> tipos = new LinkedHashMap<Long, TipoDeContrato>();

	public TiposDeContratoRepository() throws Exception {
		try (BufferedReader lector = new BufferedReader(new InputStreamReader(
				TiposDeContratoRepository.class.getResourceAsStream("/tipos-de-contrato.csv"), StandardCharsets.UTF_8))) {
			// Blank lines are skipped. split drops trailing empty fields, so a line ending in an
			// empty list yields fewer than nine fields and fails on the index; each list needs at
			// least one entry, since an empty one splits into a single empty string that neither
			// Long.valueOf nor Servicio.valueOf accepts.
			lector.lines().filter(linea -> !linea.isBlank()).map(linea -> linea.split(";")).forEach(campos -> {
				// parseBoolean yields true only for "true" in any case; any other text reads as
				// false.
				TipoDeContrato tipo = new TipoDeContrato(campos[1], campos[2], Boolean.parseBoolean(campos[3]),
						Boolean.parseBoolean(campos[4]), Integer.valueOf(campos[5]));
				tipo.setId(Long.valueOf(campos[0]));
				for (String codigo : campos[6].split(",")) {
					tipo.agregarCodigoDeTipoDeActividad(Long.valueOf(codigo));
				}
				for (String servicio : campos[7].split(",")) {
					tipo.agregarServicioBasico(Servicio.valueOf(servicio));
				}
				for (String servicio : campos[8].split(",")) {
					tipo.agregarServicioAnexo(Servicio.valueOf(servicio));
				}
				// A repeated id replaces the earlier type but keeps its original position.
				this.tipos.put(tipo.getId(), tipo);
			});
		}
	}

	public TipoDeContrato findById(Long idTipoContrato) {
		return this.tipos.get(idTipoContrato);
	}

	public Collection<TipoDeContrato> findAll() {
		// Returns the map's values view, not a separate collection.
		return this.tipos.values();
	}
}
