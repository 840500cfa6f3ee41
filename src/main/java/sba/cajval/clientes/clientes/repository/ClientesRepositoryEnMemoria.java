/*
 * Keeps every saved client in an insertion-ordered map keyed by id and answers lookups by scanning
 * it. Contracts are not stored on their own: saving one only issues its id, and it is found later
 * through the contract list of the client that holds it. Search criteria are resolved by
 * instanceof chains in the two cumple methods, one for single-client criteria applied to the
 * client's Parte and one for list criteria applied to the whole client; a criterion type they do
 * not test raises IllegalArgumentException.
 */
package sba.cajval.clientes.clientes.repository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteIndividual;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteOrganismoPorCodigo;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteOrganismoPorDenominacion;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteOrganismos;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaFisicaPorIdentificador;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaExtranjeraPorPaisYDenominacion;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroInscripcion;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePorConvMult;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePorIngresosBrutos;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientes;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientesPorDenominacion;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientesPorEstado;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientesTodos;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.contratos.domain.Contrato;
import sba.common.persona.core.domain.Organismo;
import sba.common.persona.core.domain.Parte;
import sba.common.persona.core.domain.PersonaFisica;
import sba.common.persona.core.domain.PersonaJuridicaExtranjera;
import sba.common.persona.core.domain.PersonaJuridicaNacional;
import sba.common.persona.identificacion.domain.InformacionImpositiva;
import sba.common.persona.identificacion.inscripcion.domain.InscripcionPersonaJuridica;

/**
 * Repositorio de clientes en memoria, por la vida del contexto que lo crea.
 */
public class ClientesRepositoryEnMemoria implements ClientesRepository {

	/**
	 * Iteration follows first insertion: re-saving an existing id replaces the value but keeps its
	 * place, while a client deleted and saved again moves to the end.
	 */
	private final Map<Long, Cliente> clientes = new LinkedHashMap<Long, Cliente>();

	/**
	 * Last client id issued; the pre-increment in save makes the first one 1, and ids freed by
	 * delete are not reissued.
	 */
	private long ultimoIdCliente = 0;

	/**
	 * Counts independently of client ids, so a client and a contract can have the same number.
	 */
	private long ultimoIdContrato = 0;

	/**
	 * Null when no client has that id.
	 */
	public Cliente findById(Long idCliente) {
		return this.clientes.get(idCliente);
	}

	/**
	 * Si varios clientes cumplen el criterio (uno dado de baja y el que lo reemplazó), devuelve el último.
	 */
	public Cliente findByCriterion(CriterioBusquedaClienteIndividual criterio) {
		// The scan keeps overwriting, so among several matches the one latest in map order wins,
		// and null remains when nothing matches.
		Cliente encontrado = null;
		for (Cliente cliente : this.clientes.values()) {
			if (this.cumple(cliente.parte(), criterio)) {
				encontrado = cliente;
			}
		}
		return encontrado;
	}

	public List<Cliente> findAllByCriterion(CriterioBusquedaClientes criterio) {
		// A new list on every call, empty when no client matches.
		List<Cliente> encontrados = new ArrayList<Cliente>();
		for (Cliente cliente : this.clientes.values()) {
			if (this.cumple(cliente, criterio)) {
				encontrados.add(cliente);
			}
		}
		return encontrados;
	}

	/**
	 * A contract is found only once it sits in the contract list of a client held in the map;
	 * contracts of a deleted client can no longer be found.
	 */
	public Contrato findContratoById(Long idContrato) {
		for (Cliente cliente : this.clientes.values()) {
			for (Contrato contrato : cliente.contratos()) {
				if (contrato.getId().equals(idContrato)) {
					return contrato;
				}
			}
		}
		return null;
	}

	public void save(Cliente cliente) {
		// Only a client without id gets a new one; a client that already has an id replaces
		// whatever entry is stored under it.
		if (cliente.getId() == null) {
			cliente.setId(++this.ultimoIdCliente);
		}
		this.clientes.put(cliente.getId(), cliente);
	}

	/**
	 * Issues the id only; the contract becomes visible to findContratoById once it is in its
	 * client's list and the client is in the map.
	 */
	public void save(Contrato contrato) {
		if (contrato.getId() == null) {
			contrato.setId(++this.ultimoIdContrato);
		}
	}

	public void delete(Cliente cliente) {
		this.clientes.remove(cliente.getId());
	}

	/**
	 * Each branch answers false when the part is of a different subtype than the criterion
	 * targets; exact comparisons go through iguales, so a criterion holding a null value matches
	 * nothing.
	 */
	private boolean cumple(Parte parte, CriterioBusquedaClienteIndividual criterio) {
		if (criterio instanceof CriterioBusquedaClientePersonaFisicaPorIdentificador c) {
			return parte instanceof PersonaFisica pf && iguales(c.identificador(), pf.identificadorDePersonaFisica());
		}
		if (criterio instanceof CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo c) {
			return parte instanceof PersonaFisica pf && pf.informacionImpositiva() != null
					&& iguales(c.getIdentificadorImpositivo(), pf.informacionImpositiva().identificadorImpositivo());
		}
		if (criterio instanceof CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT c) {
			return parte instanceof PersonaJuridicaNacional pj && iguales(c.cuit(), pj.informacionImpositiva().nroCUIT());
		}
		// Shared by the two inscription criteria below; null for every part that is not a national
		// legal entity.
		InscripcionPersonaJuridica inscripcion = parte instanceof PersonaJuridicaNacional pj ? pj.inscripcion() : null;
		if (criterio instanceof CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroInscripcion c) {
			return inscripcion != null && iguales(c.getNumeroInscripcion(), inscripcion.numero());
		}
		if (criterio instanceof CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC c) {
			// The registry entry may be null, since the factory leaves it out when number and
			// place are both blank.
			return inscripcion != null && inscripcion.rpc() != null && iguales(c.getNumeroRpc(), inscripcion.rpc().getNumeroRPC());
		}
		if (criterio instanceof CriterioBusquedaClienteOrganismoPorCodigo c) {
			return parte instanceof Organismo organismo && iguales(c.getCodigo(), organismo.codigo());
		}
		if (criterio instanceof CriterioBusquedaClienteOrganismoPorDenominacion c) {
			// Denominations are compared ignoring case, unlike the exact matches of codes and
			// numbers.
			return parte instanceof Organismo organismo && c.denominacion().equalsIgnoreCase(organismo.getDenominacion());
		}
		if (criterio instanceof CriterioBusquedaClientePersonaJuridicaExtranjeraPorPaisYDenominacion c) {
			return parte instanceof PersonaJuridicaExtranjera pj && c.nacionalidad().equals(pj.nacionalidad())
					&& c.denominacion().equalsIgnoreCase(pj.denominacion());
		}
		// Only physical persons and national legal entities carry tax information here; for
		// foreign entities and organismos it is null, so both tax criteria below give false for
		// them.
		InformacionImpositiva informacion = parte instanceof PersonaFisica pf ? pf.informacionImpositiva()
				: parte instanceof PersonaJuridicaNacional pj ? pj.informacionImpositiva() : null;
		if (criterio instanceof CriterioBusquedaClientePorIngresosBrutos c) {
			return informacion != null && informacion.ingresosBrutos() != null
					&& iguales(c.getNumeroIngresosBrutos(), informacion.ingresosBrutos().numero());
		}
		if (criterio instanceof CriterioBusquedaClientePorConvMult c) {
			return informacion != null && iguales(c.getNumeroConvMult(), informacion.numeroConvMult());
		}
		// Reached by any single-client criterion type not tested above.
		throw new IllegalArgumentException("Criterio de búsqueda no soportado: " + criterio.getClass().getName());
	}

	private boolean cumple(Cliente cliente, CriterioBusquedaClientes criterio) {
		if (criterio instanceof CriterioBusquedaClientesPorDenominacion c) {
			// A null denomination matches every client; otherwise it is a case-insensitive
			// substring test, so "sur" matches "Aguas del Sur".
			return c.getDenominacion() == null || StringUtils.containsIgnoreCase(cliente.parte().denominacion(), c.getDenominacion());
		}
		if (criterio instanceof CriterioBusquedaClientesPorEstado c) {
			// A null state also matches every client.
			return c.getEstado() == null || c.getEstado().equals(cliente.estado());
		}
		if (criterio instanceof CriterioBusquedaClienteOrganismos) {
			return cliente.parte() instanceof Organismo;
		}
		if (criterio instanceof CriterioBusquedaClientesTodos) {
			return true;
		}
		// Reached by any list criterion type not tested above.
		throw new IllegalArgumentException("Criterio de búsqueda no soportado: " + criterio.getClass().getName());
	}

	/**
	 * A null sought value never matches, even against a null field.
	 */
	private static boolean iguales(Object buscado, Object valor) {
		return buscado != null && buscado.equals(valor);
	}
}
