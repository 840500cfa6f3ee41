/*
 * Declares the service contract that trámite processing uses to create, update, validate and act
 * on clientes and contratos, and to query them. Each method runs under Spring transaction settings
 * and an Acegi @Secured role list declared on the method. The validar methods return nothing and
 * signal problems only through ServiceException. The consulta and listar methods are read-only
 * with SUPPORTS propagation, so they join a caller's transaction when there is one and do not open
 * their own.
 */
package sba.cajval.clientes.service;

import java.util.List;

import org.acegisecurity.annotation.Secured;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteIndividual;
import sba.cajval.clientes.clientes.domain.AccionSobreCliente;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.ClienteCreationData;
import sba.cajval.clientes.clientes.domain.ClienteUpdateData;
import sba.cajval.clientes.clientes.domain.ClienteViewData;
import sba.cajval.clientes.clientes.domain.EstadoCliente;
import sba.cajval.clientes.contratos.domain.Contrato;
import sba.cajval.clientes.contratos.domain.ContratoCreationData;
import sba.cajval.clientes.contratos.domain.TipoDeContratoViewData;
import sba.cajval.contratos.assembly.update.ContratoUpdateData;
import sba.cajval.organismos.domain.TipoDeActividad;
import sba.common.exception.ServiceException;
import sba.common.persona.core.domain.Organismo;

@Transactional(propagation = Propagation.REQUIRED)
public interface ClientesServiceForTramites {

	// Cliente

	@Secured({})
	public Cliente crearCliente(ClienteCreationData datosCliente, ContratoCreationData datosContrato) throws ServiceException;
	
	/**
	 * The role list here is empty, while actualizarObservacionesYContactos below takes the same
	 * ClienteUpdateData with its own list of two roles.
	 */
	@Secured({})
	public Cliente actualizarCliente(ClienteUpdateData datosCliente) throws ServiceException;
	
	@Secured({ "ROLE_DEPCTAS_ATENCION_CLIENTE", "ROLE_DEPCTAS_LEGALES" })
	public Cliente actualizarObservacionesYContactos(ClienteUpdateData datosCliente) throws ServiceException;

	public void agregarContrato(Contrato contrato) throws ServiceException;
	
	/**
	 * Only readOnly is set here, so propagation stays REQUIRED and the check joins or opens a
	 * read-only transaction.
	 */
	@Transactional(readOnly = true)
	@Secured({})
	public void validarClienteConIntencionDeRegistro(ClienteCreationData datosCliente) throws ServiceException;
	
	@Transactional(readOnly = true)
	@Secured({})
	public void validarClienteSinIntencionDeRegistro(ClienteCreationData datosCliente) throws ServiceException;
	
	/**
	 * This is the update counterpart of the two registration checks above and uses the same
	 * read-only REQUIRED settings.
	 */
	@Transactional(readOnly = true)
	@Secured({})
	public void validarClienteConIntencionDeModificacion(ClienteUpdateData datosCliente) throws ServiceException;
	
	@Transactional(readOnly = true)
	@Secured({})
	public void validarClienteSinIntencionDeModificacion(ClienteUpdateData datosCliente) throws ServiceException;

	// Contrato

	@Secured({})
	public Contrato crearContrato(ContratoCreationData datosContrato) throws ServiceException;
	
	@Secured({})
	public void rescindirContrato(Long idContrato) throws ServiceException;
	
	@Secured({})
	public Contrato actualizarServiciosContrato(ContratoUpdateData datosContrato) throws ServiceException;
	
	/**
	 * Unlike the cliente validations, the contrato validations set no readOnly flag, so they run
	 * in an ordinary REQUIRED transaction.
	 */
	@Secured({})
	public void validarContratoConIntencionDeRegistro(ContratoCreationData datosContrato) throws ServiceException;

	@Secured({})
	public void validarContratoParaTrasladar(ContratoCreationData datosContrato) throws ServiceException;

	@Secured({})
	public void validarContratoSinIntencionDeRegistro(ContratoCreationData datosContrato) throws ServiceException;
	
	// Acciones

	@Secured({})
	public void bloquearClientePreventivamente(Long idCliente) throws ServiceException;
	
	/**
	 * Unblocking takes two denominations besides the id, while blocking above takes only the id.
	 */
	@Secured({})
	public void desbloquearClientePreventivamente(Long idCliente, String denominacionRepresentante, String denominacionReparticionSolicitante) throws ServiceException;

	/**
	 * Retorna las acciones que se pueden ejecutar sobre el cliente a partir de su estado.
	 * 
	 * @param idCliente
	 * @return Lista con las acciones posibles.
	 * @throws ServiceException
	 */
	@Transactional(readOnly = true, propagation = Propagation.SUPPORTS)
	 @Secured({ "ROLE_DEPCTAS_ATENCION_CLIENTE", "ROLE_DEPCTAS_LEGALES", "ROLE_DEPCTAS_AUDITORIA", "ROLE_DEPCTAS_CONSULTAS" })
	public List<AccionSobreCliente> listarAccionesPosibles(Long idCliente) throws ServiceException;

	/**
	 * It takes an AccionSobreCliente, the same type that listarAccionesPosibles returns for an
	 * idCliente.
	 */
	@Secured({})
	public void ejecutarAccion(AccionSobreCliente accion, Long idCliente) throws ServiceException;
	
	/**
	 * Its role list holds only the administrator role.
	 */
	@Secured({ "ROLE_DEPCTAS_ADMINISTRADOR" })
	public void eliminarCliente(Long idCliente) throws ServiceException;

	/**
	 * SUPPORTS joins a running transaction if there is one and otherwise runs without one, and
	 * readOnly marks any joined or created transaction as read-only.
	 */
	@Transactional(readOnly = true,  propagation = Propagation.SUPPORTS)
	@Secured({ "ROLE_DEPCTAS_ATENCION_CLIENTE", "ROLE_DEPCTAS_ADMINISTRADOR" })
	public List<ClienteViewData> listarClientes() throws ServiceException;
	
	@Transactional(readOnly = true,  propagation = Propagation.SUPPORTS)
	@Secured({ "ROLE_DEPCTAS_ATENCION_CLIENTE" })
	public List<Organismo> listarClientesOrganismos() throws ServiceException;

	@Transactional(readOnly = true,  propagation = Propagation.SUPPORTS)
	@Secured({ "ROLE_DEPCTAS_ATENCION_CLIENTE", "ROLE_DEPCTAS_LEGALES", "ROLE_DEPCTAS_AUDITORIA", "ROLE_DEPCTAS_ADMINISTRADOR", "ROLE_DEPCTAS_SUCURSALES", "ROLE_DEPCTAS_CONSULTAS" })
	public Cliente consultarCliente(Long idCliente) throws ServiceException;
	
	/**
	 * This overload filters by TipoDeActividad, and the one below takes no filter while keeping
	 * the same six roles.
	 */
	@Transactional(readOnly = true,  propagation = Propagation.SUPPORTS)
	@Secured({ "ROLE_DEPCTAS_ATENCION_CLIENTE", "ROLE_DEPCTAS_LEGALES", "ROLE_DEPCTAS_AUDITORIA", "ROLE_DEPCTAS_ADMINISTRADOR", "ROLE_DEPCTAS_SUCURSALES", "ROLE_DEPCTAS_CONSULTAS" })
	public List<TipoDeContratoViewData> listarTiposDeContrato(final TipoDeActividad tipoDeActividad) throws ServiceException;

	@Transactional(readOnly = true,  propagation = Propagation.SUPPORTS)
	@Secured({ "ROLE_DEPCTAS_ATENCION_CLIENTE", "ROLE_DEPCTAS_LEGALES", "ROLE_DEPCTAS_AUDITORIA", "ROLE_DEPCTAS_ADMINISTRADOR", "ROLE_DEPCTAS_SUCURSALES", "ROLE_DEPCTAS_CONSULTAS" })
	public List<TipoDeContratoViewData> listarTiposDeContrato() throws ServiceException;

	/**
	 * Unlike consultarCliente, which looks up by id, this method looks up by a
	 * CriterioBusquedaClienteIndividual and allows only three roles.
	 */
	@Transactional(readOnly = true,  propagation = Propagation.SUPPORTS)
	@Secured({ "ROLE_DEPCTAS_ATENCION_CLIENTE", "ROLE_DEPCTAS_LEGALES", "ROLE_DEPCTAS_ADMINISTRADOR" })
	public Cliente consultaCliente(final CriterioBusquedaClienteIndividual criterio) throws ServiceException;
	
	/**
	 * The three filters, denominación, estado and actividad id, are passed separately, and the
	 * result is ClienteViewData rather than full Cliente objects.
	 */
	@Transactional(readOnly = true,  propagation = Propagation.SUPPORTS)
	@Secured({ "ROLE_DEPCTAS_ATENCION_CLIENTE", "ROLE_DEPCTAS_LEGALES", "ROLE_DEPCTAS_AUDITORIA", "ROLE_DEPCTAS_ADMINISTRADOR", "ROLE_DEPCTAS_SUCURSALES", "ROLE_DEPCTAS_CONSULTAS" })
	public List<ClienteViewData> consultarClientesPorDenominacionEstadoActividad(final String denominacion, final EstadoCliente estado,
			                                                                     final Long idActividad) throws ServiceException;


	@Transactional(readOnly = true,  propagation = Propagation.SUPPORTS)
	@Secured({ "ROLE_DEPCTAS_ATENCION_CLIENTE", "ROLE_DEPCTAS_LEGALES", "ROLE_DEPCTAS_AUDITORIA", "ROLE_DEPCTAS_ADMINISTRADOR", "ROLE_DEPCTAS_SUCURSALES", "ROLE_DEPCTAS_CONSULTAS" })
	public Contrato consultarContrato(Long idContrato) throws ServiceException;
	
	/**
	 * It returns full Contrato objects matched by denominación and allows four roles.
	 */
	@Transactional(readOnly = true,  propagation = Propagation.SUPPORTS)
	@Secured({ "ROLE_DEPCTAS_ATENCION_CLIENTE", "ROLE_DEPCTAS_LEGALES", "ROLE_DEPCTAS_ADMINISTRADOR", "ROLE_DEPCTAS_SUCURSALES" })
	public List<Contrato> consultarContratosPorDenominacion(final String denominacion) throws ServiceException;
}
