/*
 * Carries out client and contract operations: it validates incoming data, builds clients through
 * ParteFactory and contracts through nuevoContrato, and stores them through ClientesRepository.
 * Validators report failures as ValidationException, which mensajes turns into a message list and
 * validar into a ServiceException, so rejected data reaches callers as ServiceException. Unknown
 * client or contract ids also end in ServiceException, raised by buscarCliente and
 * consultarContrato. The actions offered on a client come from the state tables of EstadoCliente,
 * chosen by whether the client is a financial entity, and from the two maps below.
 */
package sba.cajval.clientes.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteIndividual;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteOrganismos;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientesPorDenominacion;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientesTodos;
import sba.cajval.clientes.clientes.domain.AccionSobreCliente;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.ClienteCreationData;
import sba.cajval.clientes.clientes.domain.ClienteUpdateData;
import sba.cajval.clientes.clientes.domain.ClienteViewData;
import sba.cajval.clientes.clientes.domain.EstadoCliente;
import sba.cajval.clientes.clientes.domain.ParteFactory;
import sba.cajval.clientes.clientes.domain.TipoAccion;
import sba.cajval.clientes.clientes.repository.ClientesRepository;
import sba.cajval.clientes.clientes.support.TransicionDeEstadoValidator;
import sba.cajval.clientes.clientes.validator.ClienteValidationMessageSource;
import sba.cajval.clientes.clientes.validator.ClienteValidator;
import sba.cajval.clientes.contratos.domain.Contrato;
import sba.cajval.clientes.contratos.domain.ContratoCreationData;
import sba.cajval.clientes.contratos.domain.EstadoContrato;
import sba.cajval.clientes.contratos.domain.IncorporacionDeInformacion;
import sba.cajval.clientes.contratos.domain.Lugar;
import sba.cajval.clientes.contratos.domain.TipoDeContrato;
import sba.cajval.clientes.contratos.domain.TipoDeContratoViewData;
import sba.cajval.clientes.contratos.domain.ValidezContrato;
import sba.cajval.clientes.contratos.repository.TiposDeContratoRepository;
import sba.cajval.clientes.contratos.validator.ContratoCreationDataValidator;
import sba.cajval.clientes.contratos.validator.ContratoValidationMessageSource;
import sba.cajval.contratos.assembly.update.ContratoUpdateData;
import sba.cajval.organismos.domain.TipoDeActividad;
import sba.common.contacto.medios.EMail;
import sba.common.exception.ServiceException;
import sba.common.exception.ValidationException;
import sba.common.observacion.Observacion;
import sba.common.persona.core.domain.Organismo;

public class ClientesServiceForTramitesImpl implements ClientesServiceForTramites {

	/** La acción que lleva, desde un estado con bloqueo, a cada estado. */
	private static final Map<EstadoCliente, TipoAccion> ACCION_QUE_LLEVA_A = Map.of(
			EstadoCliente.INTERVENIDO, TipoAccion.INTERVENIR,
			EstadoCliente.SUSPENDIDO, TipoAccion.SUSPENDER,
			EstadoCliente.EN_LIQUIDACION, TipoAccion.LIQUIDAR,
			EstadoCliente.DADO_DE_BAJA, TipoAccion.BAJA,
			EstadoCliente.BAJO_AUDITORIA_INTEGRAL, TipoAccion.INICIO_AUDITORIA,
			EstadoCliente.INHABILITADO, TipoAccion.INHABILITAR);

	/** La acción que termina cada estado y devuelve el cliente a ACTIVO. */
	private static final Map<EstadoCliente, TipoAccion> ACCION_QUE_TERMINA = Map.of(
			EstadoCliente.DADO_DE_BAJA, TipoAccion.LEVANTAR_BAJA,
			EstadoCliente.SUSPENDIDO, TipoAccion.LEVANTAR_SUSPENSION,
			EstadoCliente.INHABILITADO, TipoAccion.LEVANTAR_INHABILITACION,
			EstadoCliente.EN_LIQUIDACION, TipoAccion.LEVANTAR_LIQUIDACION,
			EstadoCliente.INTERVENIDO, TipoAccion.FIN_INTERVENCION,
			EstadoCliente.BAJO_AUDITORIA_INTEGRAL, TipoAccion.FIN_AUDITORIA);

	private ClienteValidator clienteValidator;

	/**
	 * The three contract validators are the same class set up with different flags; each creation
	 * path and public validation method picks one of them.
	 */
	private ContratoCreationDataValidator contratoConIntencionDeRegistroValidator;

	private ContratoCreationDataValidator contratoParaTrasladarValidator;

	private ContratoCreationDataValidator contratoSinIntencionDeRegistroValidator;

	private ClientesRepository clientesRepository;

	private TiposDeContratoRepository tiposDeContratoRepository;

	private ClienteValidationMessageSource clienteMessageSource;

	private ContratoValidationMessageSource contratoMessageSource;

	public ClientesServiceForTramitesImpl(ClienteValidator clienteValidator,
			ContratoCreationDataValidator contratoConIntencionDeRegistroValidator,
			ContratoCreationDataValidator contratoParaTrasladarValidator,
			ContratoCreationDataValidator contratoSinIntencionDeRegistroValidator,
			ClientesRepository clientesRepository, TiposDeContratoRepository tiposDeContratoRepository,
			ClienteValidationMessageSource clienteMessageSource, ContratoValidationMessageSource contratoMessageSource) {
		this.clienteValidator = clienteValidator;
		this.contratoConIntencionDeRegistroValidator = contratoConIntencionDeRegistroValidator;
		this.contratoParaTrasladarValidator = contratoParaTrasladarValidator;
		this.contratoSinIntencionDeRegistroValidator = contratoSinIntencionDeRegistroValidator;
		this.clientesRepository = clientesRepository;
		this.tiposDeContratoRepository = tiposDeContratoRepository;
		this.clienteMessageSource = clienteMessageSource;
		this.contratoMessageSource = contratoMessageSource;
	}

	// Cliente

	public Cliente crearCliente(ClienteCreationData datosCliente, ContratoCreationData datosContrato) throws ServiceException {
		// Client and contract errors are gathered before throwing so the caller gets both at once;
		// the result of mensajes is copied into a new list because the empty list it returns on
		// success cannot take addAll.
		List<String> errores = new ArrayList<String>(mensajes(() -> this.clienteValidator.esValidoParaAgregar(datosCliente)));
		errores.addAll(mensajes(() -> this.contratoParaTrasladarValidator.validar(datosContrato)));
		if (!errores.isEmpty()) {
			throw new ServiceException(errores);
		}
		// A new client always starts ACTIVO.
		Cliente cliente = new Cliente(ParteFactory.crearParte(datosCliente.getParte()), EstadoCliente.ACTIVO,
				datosCliente.getDomicilioLegal(), new EMail(datosCliente.getEmail()), datosCliente.getContactos(),
				datosCliente.getCodigoDeActividadPrincipal(), datosCliente.getCodigosActividadesAdicionales());
		// Saving first gives the client its id, which the contract needs and which agregarContrato
		// uses to find the client again.
		this.clientesRepository.save(cliente);
		this.agregarContrato(this.nuevoContrato(datosContrato, cliente.getId()));
		return cliente;
	}

	public Cliente actualizarCliente(ClienteUpdateData datosCliente) throws ServiceException {
		// Fields left null in the update data keep their current value; the whole client is
		// validated again after the changes, in the shared helper.
		validar(() -> this.clienteValidator.esValidoParaModificarConIntencionRegistro(datosCliente));
		Cliente cliente = this.buscarCliente(datosCliente.getIdCliente());
		// Taken before any setter runs, from the values the client holds at that moment.
		Cliente respaldo = respaldo(cliente);
		if (datosCliente.getParte() != null) {
			cliente.setParte(ParteFactory.crearParte(datosCliente.getParte()));
		}
		if (datosCliente.getDomicilioLegal() != null) {
			cliente.setDomicilioLegal(datosCliente.getDomicilioLegal());
		}
		if (datosCliente.getEmail() != null) {
			cliente.setEmail(new EMail(datosCliente.getEmail()));
		}
		if (datosCliente.getCodigoActividadPrincipal() != null) {
			cliente.setCodigoActividadPrincipal(datosCliente.getCodigoActividadPrincipal());
		}
		if (datosCliente.getCodigosActividadesAdicionales() != null) {
			cliente.setCodigosActividadesAdicionales(datosCliente.getCodigosActividadesAdicionales());
		}
		if (datosCliente.getDecisiones() != null) {
			cliente.setDecisiones(datosCliente.getDecisiones());
		}
		return this.actualizarObservacionesYContactos(cliente, respaldo, datosCliente);
	}

	/**
	 * Skips the check of the update data and runs only the whole-client validation that follows
	 * the changes.
	 */
	public Cliente actualizarObservacionesYContactos(ClienteUpdateData datosCliente) throws ServiceException {
		Cliente cliente = this.buscarCliente(datosCliente.getIdCliente());
		return this.actualizarObservacionesYContactos(cliente, respaldo(cliente), datosCliente);
	}

	public void agregarContrato(Contrato contrato) throws ServiceException {
		// Looking up the client first makes an unknown client fail before a contract id is issued;
		// the contract then gets its id, joins the client's list, and the client is saved with it.
		Cliente cliente = this.buscarCliente(contrato.getIdCliente());
		this.clientesRepository.save(contrato);
		cliente.agregarContrato(contrato);
		this.clientesRepository.save(cliente);
	}

	public void validarClienteConIntencionDeRegistro(ClienteCreationData datosCliente) throws ServiceException {
		validar(() -> this.clienteValidator.esValidoParaAgregar(datosCliente));
	}

	public void validarClienteSinIntencionDeRegistro(ClienteCreationData datosCliente) throws ServiceException {
		validar(() -> this.clienteValidator.esValidoSinIntencionDeRegistro(datosCliente));
	}

	public void validarClienteConIntencionDeModificacion(ClienteUpdateData datosCliente) throws ServiceException {
		validar(() -> this.clienteValidator.esValidoParaModificarConIntencionRegistro(datosCliente));
	}

	public void validarClienteSinIntencionDeModificacion(ClienteUpdateData datosCliente) throws ServiceException {
		validar(() -> this.clienteValidator.esValidoSinIntencionDeModificacion(datosCliente));
	}

	// Contrato

	public Contrato crearContrato(ContratoCreationData datosContrato) throws ServiceException {
		// Uses the validator with intention of registration, then attaches the contract to the
		// client named in the data.
		this.validarContratoConIntencionDeRegistro(datosContrato);
		Contrato contrato = this.nuevoContrato(datosContrato, datosContrato.getIdCliente());
		this.agregarContrato(contrato);
		return contrato;
	}

	public void rescindirContrato(Long idContrato) throws ServiceException {
		// Only changes the contract's state, with no check of the state it had.
		this.consultarContrato(idContrato).setEstado(EstadoContrato.RESCINDIDO);
	}

	public Contrato actualizarServiciosContrato(ContratoUpdateData datosContrato) throws ServiceException {
		Contrato contrato = this.consultarContrato(datosContrato.getIdContrato());
		// The annexed services are replaced, not merged, and the update date is set to now.
		contrato.setServiciosAnexos(datosContrato.getServiciosAnexos());
		contrato.setFechaActualizacion(new Date());
		return contrato;
	}

	public void validarContratoConIntencionDeRegistro(ContratoCreationData datosContrato) throws ServiceException {
		validar(() -> this.contratoConIntencionDeRegistroValidator.validar(datosContrato));
	}

	public void validarContratoParaTrasladar(ContratoCreationData datosContrato) throws ServiceException {
		validar(() -> this.contratoParaTrasladarValidator.validar(datosContrato));
	}

	public void validarContratoSinIntencionDeRegistro(ContratoCreationData datosContrato) throws ServiceException {
		validar(() -> this.contratoSinIntencionDeRegistroValidator.validar(datosContrato));
	}

	// Acciones

	public void bloquearClientePreventivamente(Long idCliente) throws ServiceException {
		Cliente cliente = this.buscarCliente(idCliente);
		// The check runs on the stored client, so an unknown id fails in buscarCliente before any
		// validation.
		validar(() -> this.clienteValidator.esValidoParaBloquear(cliente));
		cliente.bloquearPreventivamente();
		this.clientesRepository.save(cliente);
	}

	public void desbloquearClientePreventivamente(Long idCliente, String denominacionRepresentante,
			String denominacionReparticionSolicitante) throws ServiceException {
		Cliente cliente = this.buscarCliente(idCliente);
		validar(() -> this.clienteValidator.esValidoParaDesbloquear(cliente));
		cliente.desbloquearPreventivamente();
		// The observation records who asked for the unblock; null arguments appear as the text
		// null.
		cliente.agregarObservacion(new Observacion("Desbloqueo preventivo solicitado por " + denominacionRepresentante
				+ ", de " + denominacionReparticionSolicitante, new Date()));
		this.clientesRepository.save(cliente);
	}

	public List<AccionSobreCliente> listarAccionesPosibles(Long idCliente) throws ServiceException {
		Cliente cliente = this.buscarCliente(idCliente);
		EstadoCliente estado = cliente.estado();
		// Financial entities and the rest follow different tables of reachable states.
		List<EstadoCliente> destinos = TransicionDeEstadoValidator.esEntidadFinanciera(cliente)
				? estado.getEstadosPosiblesFinanciera() : estado.getEstadosPosiblesNoFinanciera();
		List<AccionSobreCliente> acciones = new ArrayList<AccionSobreCliente>();
		for (EstadoCliente destino : destinos) {
			// Each reachable state becomes the concrete action that leads to it.
			acciones.add(tipoAccion(estado, destino).getAccionConcreta());
		}
		return acciones;
	}

	public void ejecutarAccion(AccionSobreCliente accion, Long idCliente) throws ServiceException {
		Cliente cliente = this.buscarCliente(idCliente);
		// An IllegalStateException from the action becomes a ServiceException with the same
		// message, and the client is then not saved.
		try {
			accion.ejecutarSobre(cliente);
		} catch (IllegalStateException e) {
			throw new ServiceException(e.getMessage());
		}
		this.clientesRepository.save(cliente);
	}

	public void eliminarCliente(Long idCliente) throws ServiceException {
		this.clientesRepository.delete(this.buscarCliente(idCliente));
	}

	// Consultas

	public List<ClienteViewData> listarClientes() throws ServiceException {
		return vistas(this.clientesRepository.findAllByCriterion(new CriterioBusquedaClientesTodos()));
	}

	public List<Organismo> listarClientesOrganismos() throws ServiceException {
		List<Organismo> organismos = new ArrayList<Organismo>();
		for (Cliente cliente : this.clientesRepository.findAllByCriterion(new CriterioBusquedaClienteOrganismos())) {
			// The organismos criterion selects clients whose part is an Organismo, which this cast
			// relies on.
			organismos.add((Organismo) cliente.parte());
		}
		return organismos;
	}

	public Cliente consultarCliente(Long idCliente) throws ServiceException {
		return this.buscarCliente(idCliente);
	}

	public List<TipoDeContratoViewData> listarTiposDeContrato(TipoDeActividad tipoDeActividad) throws ServiceException {
		List<TipoDeContratoViewData> tipos = new ArrayList<TipoDeContratoViewData>();
		for (TipoDeContratoViewData tipo : this.listarTiposDeContrato()) {
			// Keeps the types whose list of activity codes contains the code of the given
			// activity.
			if (tipo.getCodigosDeTiposDeActividad().contains(tipoDeActividad.getCodigo())) {
				tipos.add(tipo);
			}
		}
		return tipos;
	}

	public List<TipoDeContratoViewData> listarTiposDeContrato() throws ServiceException {
		List<TipoDeContratoViewData> tipos = new ArrayList<TipoDeContratoViewData>();
		for (TipoDeContrato tipo : this.tiposDeContratoRepository.findAll()) {
			TipoDeContratoViewData vista = new TipoDeContratoViewData(tipo.getDenominacion(), tipo.getDescripcion(),
					tipo.getCodigosTiposDeActividad(), tipo.getServiciosBasicos(), tipo.getServiciosAnexos(),
					tipo.isRenovable(), tipo.isVence());
			// The view's id is set apart from its constructor, copied from the catalog type.
			vista.setId(tipo.getId());
			tipos.add(vista);
		}
		return tipos;
	}

	public Cliente consultaCliente(CriterioBusquedaClienteIndividual criterio) throws ServiceException {
		Cliente cliente = this.clientesRepository.findByCriterion(criterio);
		if (cliente == null) {
			// Unlike buscarCliente, the message carries no id, as the search was by criterion.
			throw new ServiceException(this.clienteMessageSource.clienteInexistente());
		}
		return cliente;
	}

	public List<ClienteViewData> consultarClientesPorDenominacionEstadoActividad(String denominacion, EstadoCliente estado,
			Long idActividad) throws ServiceException {
		List<Cliente> clientes = new ArrayList<Cliente>();
		// The repository filters by denomination; state and main activity are filtered here, and a
		// null parameter leaves its filter out.
		for (Cliente cliente : this.clientesRepository.findAllByCriterion(new CriterioBusquedaClientesPorDenominacion(denominacion))) {
			if ((estado == null || estado.equals(cliente.estado()))
					&& (idActividad == null || idActividad.equals(cliente.codigoDeActividadPrincipal()))) {
				clientes.add(cliente);
			}
		}
		return vistas(clientes);
	}

	public Contrato consultarContrato(Long idContrato) throws ServiceException {
		Contrato contrato = this.clientesRepository.findContratoById(idContrato);
		if (contrato == null) {
			throw new ServiceException(this.contratoMessageSource.contratoInexistente(idContrato));
		}
		return contrato;
	}

	public List<Contrato> consultarContratosPorDenominacion(String denominacion) throws ServiceException {
		List<Contrato> contratos = new ArrayList<Contrato>();
		for (Cliente cliente : this.clientesRepository.findAllByCriterion(new CriterioBusquedaClientesPorDenominacion(denominacion))) {
			// Gathers the contracts of every client whose denomination matches, in repository
			// order.
			contratos.addAll(cliente.contratos());
		}
		return contratos;
	}

	////
	//// Privados
	////

	private Cliente buscarCliente(Long idCliente) throws ServiceException {
		Cliente cliente = this.clientesRepository.findById(idCliente);
		if (cliente == null) {
			// Every lookup of a client by id in this class goes through here, so an unknown id
			// ends in a ServiceException carrying that id.
			throw new ServiceException(this.clienteMessageSource.clienteInexistente(idCliente));
		}
		return cliente;
	}

	/**
	 * Una copia del cliente, que vuelve a guardarse si su modificación no resulta válida.
	 */
	private static Cliente respaldo(Cliente cliente) {
		Cliente copia = new Cliente(cliente.parte(), cliente.estado(), cliente.domicilioLegal(), cliente.email(),
				cliente.contactos(), cliente.codigoDeActividadPrincipal(), cliente.codigosDeActividadesAdicionales(),
				cliente.contratos(), cliente.decisiones(), cliente.observaciones());
		// The copy keeps the id, so saving it puts it in the repository in place of the modified
		// client.
		copia.setId(cliente.getId());
		// Blocking is not a constructor argument, so it is reapplied to match the original.
		if (cliente.isBloqueado()) {
			copia.bloquearPreventivamente();
		}
		return copia;
	}

	private Cliente actualizarObservacionesYContactos(Cliente cliente, Cliente respaldo, ClienteUpdateData datosCliente)
			throws ServiceException {
		// Null observations or contacts keep the current ones.
		if (datosCliente.getObservaciones() != null) {
			cliente.setObservaciones(datosCliente.getObservaciones());
		}
		if (datosCliente.getContactos() != null) {
			cliente.setContactos(datosCliente.getContactos());
		}
		// On failure the backup is saved under the same id before throwing, so the stored client
		// returns to its earlier values; on success the modified client is saved.
		List<String> errores = mensajes(() -> this.clienteValidator.validarClienteModificacion(cliente));
		if (!errores.isEmpty()) {
			this.clientesRepository.save(respaldo);
			throw new ServiceException(errores);
		}
		this.clientesRepository.save(cliente);
		return cliente;
	}

	private Contrato nuevoContrato(ContratoCreationData datos, Long idCliente) {
		// A new contract starts VIGENTE with the current time; its type is null when the type id
		// is null or missing from the catalog.
		Contrato contrato = new Contrato(datos.getDescripcion(), datos.getFechaFirma(), idCliente, EstadoContrato.VIGENTE,
				this.tiposDeContratoRepository.findById(datos.getIdTipoContrato()),
				new ValidezContrato(datos.isContratoVence(), datos.isContratoRenovable(), datos.getFechaDeVencimientoContrato()),
				new Lugar(datos.getDescripcionLugarFirma(), datos.isLugarFirmaExtranjero()), new Date());
		contrato.setServiciosAnexos(datos.getServiciosAnexos());
		// The free-text observations become an entry only when they are not blank.
		if (StringUtils.isNotBlank(datos.getObservaciones())) {
			contrato.agregarObservacion(new IncorporacionDeInformacion(datos.getObservaciones(), new Date()));
		}
		return contrato;
	}

	private static List<ClienteViewData> vistas(List<Cliente> clientes) {
		List<ClienteViewData> vistas = new ArrayList<ClienteViewData>();
		for (Cliente cliente : clientes) {
			// View data is built from the summary fields, and the id is set separately.
			ClienteViewData vista = new ClienteViewData(cliente.parte(), cliente.estado(), cliente.email(),
					cliente.isBloqueado(), cliente.codigoDeActividadPrincipal());
			vista.setId(cliente.getId());
			vistas.add(vista);
		}
		return vistas;
	}

	/**
	 * La acción que lleva al cliente del estado origen al destino: desde un estado sin bloqueo, la que lo bloquea;
	 * desde uno con bloqueo, la que lo desbloquea si vuelve al estado del que vino, la que termina ese estado si
	 * vuelve a ACTIVO, o la que lleva al destino.
	 */
	private static TipoAccion tipoAccion(EstadoCliente origen, EstadoCliente destino) {
		// A state with a start action, one without blocking, offers that action whatever the
		// destination.
		if (origen.getTipoAccionInicioTramite() != null) {
			return origen.getTipoAccionInicioTramite();
		}
		// From a blocked state, for instance one reached from SUSPENDIDO: a destination of
		// SUSPENDIDO gives the cancel action, ACTIVO gives LEVANTAR_SUSPENSION from
		// ACCION_QUE_TERMINA, and INHABILITADO gives INHABILITAR from ACCION_QUE_LLEVA_A.
		EstadoCliente anterior = estadoSinBloqueo(origen);
		if (destino.equals(anterior)) {
			return origen.getTipoAccionCancelaTramite();
		}
		return destino.equals(EstadoCliente.ACTIVO) ? ACCION_QUE_TERMINA.get(anterior) : ACCION_QUE_LLEVA_A.get(destino);
	}

	/**
	 * @return el estado sin bloqueo desde el que se bloquea el estado dado
	 */
	private static EstadoCliente estadoSinBloqueo(EstadoCliente conBloqueo) {
		// Scans the states in declaration order and returns the first with a start action that
		// lists the given state as reachable in either table; null when none does.
		for (EstadoCliente estado : EstadoCliente.values()) {
			if (estado.getTipoAccionInicioTramite() != null && (estado.getEstadosPosiblesFinanciera().contains(conBloqueo)
					|| estado.getEstadosPosiblesNoFinanciera().contains(conBloqueo))) {
				return estado;
			}
		}
		return null;
	}

	/**
	 * Only ValidationException is caught and its message list returned; any other exception
	 * propagates to the caller.
	 */
	private static List<String> mensajes(Runnable validacion) {
		try {
			validacion.run();
			return Collections.emptyList();
		} catch (ValidationException e) {
			return e.getErrorMessages();
		}
	}

	/**
	 * Throws with every collected message when the validation fails and returns without effect
	 * otherwise.
	 */
	private static void validar(Runnable validacion) throws ServiceException {
		List<String> errores = mensajes(validacion);
		if (!errores.isEmpty()) {
			throw new ServiceException(errores);
		}
	}
}
