/*
 * Checks how client states change through ClientesServiceForTramites: preventive blocking and
 * unblocking, which actions are offered in each state, and what happens to an action the state
 * does not allow. Before each test, a Spring context comes from DatosDePrueba.contexto(), and a
 * bank with financial activity and a cereal company with non-financial activity are created
 * through the service; the context is closed after each test. Transitions go through ejecutar,
 * which only runs an action that listarAccionesPosibles currently offers. Expected failures go
 * through error, which requires exactly one message.
 */
package sba.cajval.clientes.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static sba.cajval.clientes.DatosDePrueba.ACTIVIDAD_FINANCIERA;
import static sba.cajval.clientes.DatosDePrueba.ACTIVIDAD_NO_FINANCIERA;
import static sba.cajval.clientes.DatosDePrueba.cliente;
import static sba.cajval.clientes.DatosDePrueba.contrato;
import static sba.cajval.clientes.DatosDePrueba.errores;
import static sba.cajval.clientes.DatosDePrueba.personaJuridicaNacional;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import sba.cajval.clientes.DatosDePrueba;
import sba.cajval.clientes.DatosDePrueba.Operacion;
import sba.cajval.clientes.clientes.domain.AccionSobreCliente;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.EstadoCliente;
import sba.cajval.clientes.clientes.domain.Suspender;
import sba.cajval.clientes.clientes.repository.ClientesRepository;
import sba.common.exception.ServiceException;

public class EstadosDeClientesTest {

	private ClassPathXmlApplicationContext contexto;
	private ClientesServiceForTramites servicio;
	/**
	 * Client with ACTIVIDAD_FINANCIERA: once blocked, it is offered Intervenir and Liquidar, while
	 * cerealera is offered Inicio Auditoria and Inhabilitar.
	 */
	private Cliente banco;
	private Cliente cerealera;

	@Before
	public void setUp() throws Exception {
		this.contexto = DatosDePrueba.contexto();
		// The bean is looked up by name, so the result must be cast to the service type.
		this.servicio = (ClientesServiceForTramites) this.contexto.getBean("clientesServiceForTramites");
		this.banco = this.servicio.crearCliente(cliente(personaJuridicaNacional("Banco del Sur SA", 30700000008L, null),
				ACTIVIDAD_FINANCIERA), contrato(null, 1L));
		this.cerealera = this.servicio.crearCliente(cliente(personaJuridicaNacional("Cereales SA", 30700000016L, null),
				ACTIVIDAD_NO_FINANCIERA), contrato(null, 4L));
	}

	@After
	public void tearDown() {
		this.contexto.close();
	}

	@Test
	public void bloqueaYDesbloqueaPreventivamenteDejandoUnaObservacion() throws Exception {
		this.servicio.bloquearClientePreventivamente(this.banco.getId());
		assertTrue(this.servicio.consultarCliente(this.banco.getId()).isBloqueado());
		// A second block on a client that is already blocked must give exactly one error, built
		// from the client id and denomination.
		assertEquals("El cliente " + this.banco.getId() + " (Banco del Sur SA) ya está bloqueado",
				this.error(() -> this.servicio.bloquearClientePreventivamente(this.banco.getId())));

		this.servicio.desbloquearClientePreventivamente(this.banco.getId(), "Ana Gómez", "Gerencia de Legales");
		Cliente cliente = this.servicio.consultarCliente(this.banco.getId());
		assertEquals(false, cliente.isBloqueado());
		// The unblock adds an observation whose text is built from the requester's name and area,
		// and it is the first one in the list.
		assertEquals("Desbloqueo preventivo solicitado por Ana Gómez, de Gerencia de Legales", cliente.observaciones().get(0).getDescripcion());
		// The area passed here differs from the first call, and the expected message mentions
		// neither; what counts is that the client is no longer blocked.
		assertEquals("El cliente " + this.banco.getId() + " (Banco del Sur SA) no está bloqueado",
				this.error(() -> this.servicio.desbloquearClientePreventivamente(this.banco.getId(), "Ana Gómez", "Legales")));
	}

	@Test
	public void ofreceLasAccionesQuePermiteLaTablaDeCadaTipoDeCliente() throws Exception {
		// A freshly created client is offered only "Bloquear Activo". Each block below opens the
		// options of its state, and the expected strings are List.toString of the actions' own
		// toString values, in the service's order.
		assertEquals("[Bloquear Activo]", this.acciones(this.banco));
		this.ejecutar("Bloquear Activo", this.banco);
		assertEquals("[Intervenir, Suspender, Liquidar, Dar de Baja, Desbloquear Activo]", this.acciones(this.banco));
		this.ejecutar("Intervenir", this.banco);
		this.ejecutar("Bloquear intervenido", this.banco);
		assertEquals("[Fin Intervención, Suspender, Liquidar, Dar de Baja, Desbloquear intervenido]", this.acciones(this.banco));
		this.ejecutar("Liquidar", this.banco);
		this.ejecutar("Bloquear Liquidación", this.banco);
		assertEquals("[Levantar Liquidación, Intervenir, Suspender, Dar de Baja, Desbloquear Liquidar]", this.acciones(this.banco));
		// Unblocking in liquidation leaves the client EN_LIQUIDACION, not back in ACTIVO.
		this.ejecutar("Desbloquear Liquidar", this.banco);
		assertEquals(EstadoCliente.EN_LIQUIDACION, this.servicio.consultarCliente(this.banco.getId()).estado());

		this.ejecutar("Bloquear Activo", this.cerealera);
		assertEquals("[Inicio Auditoria, Suspender, Inhabilitar, Dar de Baja, Desbloquear Activo]", this.acciones(this.cerealera));
		this.ejecutar("Suspender", this.cerealera);
		this.ejecutar("Bloquear Suspender", this.cerealera);
		assertEquals("[Levantar Suspensión, Inicio Auditoria, Inhabilitar, Dar de Baja, Desbloquear Suspender]", this.acciones(this.cerealera));
		this.ejecutar("Inhabilitar", this.cerealera);
		this.ejecutar("Bloquear Inhabilitar", this.cerealera);
		assertEquals("[Levantar Inhabilitación, Inicio Auditoria, Suspender, Dar de Baja, Desbloquear Inhabilitar]", this.acciones(this.cerealera));
		// Lifting the inhabilitation from its blocked state returns the cerealera straight to
		// ACTIVO.
		this.ejecutar("Levantar Inhabilitación", this.cerealera);
		assertEquals(EstadoCliente.ACTIVO, this.servicio.consultarCliente(this.cerealera.getId()).estado());

		// The BAJO_AUDITORIA_INTEGRAL state cannot be reached through the actions above, so this
		// client is built in that state directly and saved through the repository, reusing banco's
		// parte. For it the service offers no actions, giving "[]".
		Cliente auditado = new Cliente(this.banco.parte(), EstadoCliente.BAJO_AUDITORIA_INTEGRAL, null, null, ACTIVIDAD_FINANCIERA);
		this.contexto.getBean(ClientesRepository.class).save(auditado);
		assertEquals("[]", this.acciones(auditado));
	}

	@Test
	public void unaAccionQueElEstadoNoPermiteNoCambiaElEstado() throws Exception {
		// Suspender is run directly rather than through ejecutar, so it bypasses the offered list.
		// Activo to Suspendido is rejected with one message, and the stored state stays ACTIVO.
		assertEquals("No se puede pasar al estado Suspendido desde el estado Activo",
				this.error(() -> this.servicio.ejecutarAccion(Suspender.getInstance(), this.banco.getId())));
		assertEquals(EstadoCliente.ACTIVO, this.servicio.consultarCliente(this.banco.getId()).estado());
	}

	/**
	 * Returns the offered actions as one string, for example "[Bloquear Activo]", so the whole
	 * list and its order can be compared at once.
	 */
	private String acciones(Cliente cliente) throws ServiceException {
		return this.servicio.listarAccionesPosibles(cliente.getId()).toString();
	}

	/**
	 * Runs the offered action whose toString equals accion and stops at the first match. The names
	 * seen before a match are collected only to make the failure message list what was offered.
	 */
	private void ejecutar(String accion, Cliente cliente) throws ServiceException {
		List<String> ofrecidas = new ArrayList<String>();
		for (AccionSobreCliente ofrecida : this.servicio.listarAccionesPosibles(cliente.getId())) {
			if (ofrecida.toString().equals(accion)) {
				this.servicio.ejecutarAccion(ofrecida, cliente.getId());
				return;
			}
			ofrecidas.add(ofrecida.toString());
		}
		fail(accion + " no está entre " + ofrecidas);
	}

	/**
	 * Runs the operation through DatosDePrueba.errores and fails unless it produced exactly one
	 * error, which it returns for comparison.
	 */
	private String error(Operacion operacion) {
		List<String> errores = errores(operacion);
		assertEquals(1, errores.size());
		return errores.get(0);
	}
}
