package sba.cajval.clientes.clientes.repository;

import java.util.List;

import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteIndividual;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientes;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.contratos.domain.Contrato;

/**
 * Repositorio de los clientes, con sus contratos.
 */
public interface ClientesRepository {

	Cliente findById(Long idCliente);

	/**
	 * @return el cliente cuya parte cumple el criterio, o null si no hay ninguno
	 */
	Cliente findByCriterion(CriterioBusquedaClienteIndividual criterio);

	List<Cliente> findAllByCriterion(CriterioBusquedaClientes criterio);

	Contrato findContratoById(Long idContrato);

	/**
	 * Guarda el cliente; si es nuevo le da el próximo id.
	 */
	void save(Cliente cliente);

	/**
	 * Da al contrato nuevo el próximo id; el contrato se guarda con su cliente.
	 */
	void save(Contrato contrato);

	void delete(Cliente cliente);
}
