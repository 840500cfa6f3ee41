/*
 * Checks client maintenance through ClientesServiceForTramites: full data updates and their
 * validation, replacement of observations and contacts, listings and filtered queries, deletion,
 * and contract upkeep. Before each test, three clients are created in a context from
 * DatosDePrueba: a legal entity bank with a registry code, a natural person and a government
 * organism. The context is closed after each test. Update requests are built with modificacion,
 * which copies the client's current domicile, email and main activity and takes a new parte.
 * Failures are compared as the full list of messages returned by DatosDePrueba.errores.
 */
package sba.cajval.clientes.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static sba.cajval.clientes.DatosDePrueba.ACTIVIDAD_FINANCIERA;
import static sba.cajval.clientes.DatosDePrueba.ACTIVIDAD_NO_FINANCIERA;
import static sba.cajval.clientes.DatosDePrueba.cliente;
import static sba.cajval.clientes.DatosDePrueba.contrato;
import static sba.cajval.clientes.DatosDePrueba.errores;
import static sba.cajval.clientes.DatosDePrueba.hace;
import static sba.cajval.clientes.DatosDePrueba.organismo;
import static sba.cajval.clientes.DatosDePrueba.personaFisica;
import static sba.cajval.clientes.DatosDePrueba.personaJuridicaNacional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import sba.cajval.clientes.DatosDePrueba;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteBuilder;
import sba.cajval.clientes.clientes.domain.BloquearActivo;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.ClienteUpdateData;
import sba.cajval.clientes.clientes.domain.ClienteViewData;
import sba.cajval.clientes.clientes.domain.DecisionEstatutaria;
import sba.cajval.clientes.clientes.domain.EstadoCliente;
import sba.cajval.clientes.contratos.domain.Contrato;
import sba.cajval.clientes.contratos.domain.EstadoContrato;
import sba.cajval.clientes.contratos.domain.Servicio;
import sba.cajval.contratos.assembly.update.ContratoUpdateData;
import sba.common.contacto.Contacto;
import sba.common.observacion.Observacion;
import sba.common.persona.core.domain.Organismo;
import sba.common.persona.core.domain.PersonaFisica;
import sba.common.persona.core.domain.creation.ParteCreationData;

public class MantenimientoDeClientesTest {

	private ClassPathXmlApplicationContext contexto;
	private ClientesServiceForTramites servicio;
	private Cliente banco;
	private Cliente persona;
	private Cliente ministerio;

	@Before
	public void setUp() throws Exception {
		this.contexto = DatosDePrueba.contexto();
		this.servicio = (ClientesServiceForTramites) this.contexto.getBean("clientesServiceForTramites");
		this.banco = this.servicio.crearCliente(cliente(personaJuridicaNacional("Banco del Sur SA", 30700000008L, "RPC-100"),
				ACTIVIDAD_FINANCIERA), contrato(null, 1L));
		this.persona = this.servicio.crearCliente(cliente(personaFisica(20111222L, 20250000007L, "901234"),
				ACTIVIDAD_NO_FINANCIERA), contrato(null, 4L));
		this.ministerio = this.servicio.crearCliente(cliente(organismo("Ministerio de Economía", 30600000000L),
				ACTIVIDAD_NO_FINANCIERA), contrato(null, 4L));
	}

	@After
	public void tearDown() {
		this.contexto.close();
	}

	@Test
	public void modificaTodosLosDatosDelClienteSinTomarloPorDuplicadoDeSiMismo() throws Exception {
		// The new data keeps the bank's own CUIT 30700000008, so validation and update must not
		// report the client as a duplicate of itself.
		ClienteUpdateData datos = this.modificacion(this.banco, personaJuridicaNacional("Banco del Sur SA Sucursal Argentina", 30700000008L, "RPC-100"));
		datos.setEmail("legales@bancodelsur.com.ar");
		datos.setCodigoActividadPrincipal(641930L);
		datos.setCodigosActividadesAdicionales(new HashSet<Long>(Arrays.asList(661111L)));
		datos.setDecisiones(new HashSet<DecisionEstatutaria>(Arrays.asList(new DecisionEstatutaria("Aumento de capital", hace(10)))));

		// Validation runs before the update, and the test only continues if neither call fails.
		this.servicio.validarClienteConIntencionDeModificacion(datos);
		this.servicio.actualizarCliente(datos);

		Cliente leido = this.servicio.consultarCliente(this.banco.getId());
		assertEquals("Banco del Sur SA Sucursal Argentina", leido.parte().denominacion());
		assertEquals("legales@bancodelsur.com.ar", leido.email().getDireccion());
		assertEquals(Long.valueOf(641930L), leido.codigoDeActividadPrincipal());
		assertEquals(Collections.singleton(661111L), leido.codigosDeActividadesAdicionales());
		assertEquals(1, leido.decisiones().size());
		// The update leaves the single contract created in setUp in place.
		assertEquals(1, leido.contratos().size());
	}

	@Test
	public void rechazaLaModificacionQueTomaLosDatosDeOtroCliente() throws Exception {
		Cliente otro = this.servicio.crearCliente(cliente(personaJuridicaNacional("Cereales SA", 30700000016L, null),
				ACTIVIDAD_NO_FINANCIERA), contrato(null, 4L));
		// Giving Cereales SA the bank's CUIT must be rejected as a duplicate.
		ClienteUpdateData datos = this.modificacion(otro, personaJuridicaNacional("Cereales SA", 30700000008L, null));
		// A null parte leaves the party data alone, so only the invalid email is under test.
		ClienteUpdateData correoInvalido = this.modificacion(otro, null);
		correoInvalido.setEmail("cereales@");

		assertEquals(Arrays.asList("Ya existe un cliente con CUIT 30700000008"), errores(() -> this.servicio.actualizarCliente(datos)));
		// Both validation variants report the same email error, whether or not a modification is
		// intended.
		assertEquals(Arrays.asList("La dirección de correo electrónico del cliente cereales@ es inválida"),
				errores(() -> this.servicio.validarClienteSinIntencionDeModificacion(correoInvalido)));
		assertEquals(Arrays.asList("La dirección de correo electrónico del cliente cereales@ es inválida"),
				errores(() -> this.servicio.validarClienteConIntencionDeModificacion(correoInvalido)));
		// The rejected update did not change the stored party data.
		assertEquals(otro.parte(), this.servicio.consultarCliente(otro.getId()).parte());
	}

	@Test
	public void reemplazaObservacionesYContactosSoloSiSonValidos() throws Exception {
		ClienteUpdateData datos = new ClienteUpdateData();
		datos.setIdCliente(this.persona.getId());
		// The second observation has a blank description, and the contact's second argument is
		// null. Both problems are reported in one call, contact first.
		datos.setObservaciones(Arrays.asList(new Observacion("Presentó balance", hace(1)), new Observacion(" ", hace(2))));
		datos.setContactos(new HashSet<Contacto>(Arrays.asList(new Contacto("Contador", null))));

		assertEquals(Arrays.asList("El tipo de contacto es obligatorio", "La descripción de la observación es obligatoria"),
				errores(() -> this.servicio.actualizarObservacionesYContactos(datos)));
		// With validation failing, none of the observations is stored, not even the valid one.
		assertEquals(Collections.emptyList(), this.servicio.consultarCliente(this.persona.getId()).observaciones());

		datos.setObservaciones(Arrays.asList(new Observacion("Presentó balance", hace(1))));
		datos.setContactos(new HashSet<Contacto>(Arrays.asList(new Contacto("Contador", "Correo"))));
		// The returned client already carries the new contacts; the observations are read back
		// from the service.
		Cliente cliente = this.servicio.actualizarObservacionesYContactos(datos);
		assertEquals("Presentó balance", this.servicio.consultarCliente(cliente.getId()).observaciones().get(0).getDescripcion());
		assertEquals("Contador", cliente.contactos().iterator().next().getDenominacion());
	}

	@Test
	public void conservaLasActividadesYContactosDelClienteQueSeVuelvenAAsignar() throws Exception {
		// Adds 661111 to the activity set of the client just read, then sends back the same set
		// and contacts. The null arguments leave party data and the last two fields unset.
		Cliente leido = this.servicio.consultarCliente(this.persona.getId());
		leido.codigosDeActividadesAdicionales().add(661111L);
		ClienteUpdateData datos = new ClienteUpdateData(leido.getId(), null, leido.domicilioLegal(), leido.email().getDireccion(),
				leido.codigoDeActividadPrincipal(), leido.codigosDeActividadesAdicionales(), leido.contactos(), null, null);

		this.servicio.actualizarCliente(datos);
		// The reassigned activity and the single contact are kept without being duplicated.
		assertEquals(Collections.singleton(661111L), this.servicio.consultarCliente(this.persona.getId()).codigosDeActividadesAdicionales());
		assertEquals(1, this.servicio.consultarCliente(this.persona.getId()).contactos().size());
	}

	@Test
	public void listaYConsultaClientesPorDenominacionEstadoYActividad() throws Exception {
		// Blocking the person gives it the state ACTIVO_CON_BLOQUEO, so the state filters below
		// can tell it apart from the other two.
		this.servicio.ejecutarAccion(BloquearActivo.getInstance(), this.persona.getId());

		List<Long> ids = new ArrayList<Long>();
		for (ClienteViewData vista : this.servicio.listarClientes()) {
			ids.add(vista.getId());
		}
		// The listing returns the clients in the order they were created in setUp.
		assertEquals(Arrays.asList(this.banco.getId(), this.persona.getId(), this.ministerio.getId()), ids);
		assertEquals(Arrays.asList((Organismo) this.ministerio.parte()), this.servicio.listarClientesOrganismos());
		// With every filter null, all three clients are returned.
		assertEquals(3, this.servicio.consultarClientesPorDenominacionEstadoActividad(null, null, null).size());
		// Lowercase "del sur" matches "Banco del Sur SA", so the denomination filter matches part
		// of the name without regard to case. The view prints as "denomination [state]".
		assertEquals("Banco del Sur SA [Activo]", this.unico(this.servicio.consultarClientesPorDenominacionEstadoActividad("del sur", null, null)));
		assertEquals("Pérez, Juan [Activo con Bloqueo]", this.unico(this.servicio.consultarClientesPorDenominacionEstadoActividad(null, EstadoCliente.ACTIVO_CON_BLOQUEO, null)));
		// The person also has non-financial activity but is blocked, so ACTIVO plus
		// ACTIVIDAD_NO_FINANCIERA leaves only the ministry.
		assertEquals("Ministerio de Economía [Activo]", this.unico(this.servicio.consultarClientesPorDenominacionEstadoActividad(null, EstadoCliente.ACTIVO, ACTIVIDAD_NO_FINANCIERA)));

		assertEquals(this.persona, this.servicio.consultaCliente(CriterioBusquedaClienteBuilder.criterioParaPersonaFisica((PersonaFisica) this.persona.parte())));
		assertEquals(this.ministerio, this.servicio.consultaCliente(CriterioBusquedaClienteBuilder.criterioParaOrganismo((Organismo) this.ministerio.parte())));
		// After deletion, the lookup by criteria and the lookup by id fail with different
		// messages.
		this.servicio.eliminarCliente(this.ministerio.getId());
		assertEquals(Arrays.asList("El cliente no existe"), errores(() -> this.servicio.consultaCliente(
				CriterioBusquedaClienteBuilder.criterioParaOrganismo((Organismo) this.ministerio.parte()))));
		assertEquals(Arrays.asList("No existe el cliente " + this.ministerio.getId()), errores(() -> this.servicio.consultarCliente(this.ministerio.getId())));
	}

	@Test
	public void mantieneLosContratosDeLosClientes() throws Exception {
		// A second, VIGENTE contract for the bank, created five days back.
		Contrato contrato = new Contrato("Cuenta comitente", hace(5), this.banco.getId(), EstadoContrato.VIGENTE, null, null, null, hace(5));
		this.servicio.agregarContrato(contrato);
		// agregarContrato assigns the id on the same object that was passed in.
		assertNotNull(contrato.getId());
		// "SUR" finds two contracts: the bank's contract from setUp and this one. This one's own
		// name, "Cuenta comitente", does not contain "SUR".
		assertEquals(2, this.servicio.consultarContratosPorDenominacion("SUR").size());

		this.servicio.rescindirContrato(contrato.getId());
		assertEquals(EstadoContrato.RESCINDIDO, this.servicio.consultarContrato(contrato.getId()).getEstado());

		// Services can still be replaced on the rescinded contract, and the returned contract
		// carries the new set and an update date later than one day ago.
		Contrato actualizado = this.servicio.actualizarServiciosContrato(new ContratoUpdateData(contrato.getId(),
				new HashSet<Servicio>(Arrays.asList(Servicio.EUR, Servicio.DTC))));
		assertEquals(new HashSet<Servicio>(Arrays.asList(Servicio.EUR, Servicio.DTC)), actualizado.getServiciosAnexos());
		assertTrue(actualizado.getFechaActualizacion().after(hace(1)));

		assertEquals(Arrays.asList("No existe el contrato 99"), errores(() -> this.servicio.rescindirContrato(99L)));
		// The contract already saved is reused, pointed at client 99, so that adding it fails on
		// the missing client.
		contrato.setIdCliente(99L);
		assertEquals(Arrays.asList("No existe el cliente 99"), errores(() -> this.servicio.agregarContrato(contrato)));
	}

	/**
	 * Builds update data from the client's current domicile, email and main activity, plus the
	 * given parte, which may be null. Additional activities, contacts and the last two fields are
	 * left null.
	 */
	private ClienteUpdateData modificacion(Cliente cliente, ParteCreationData parte) {
		return new ClienteUpdateData(cliente.getId(), parte, cliente.domicilioLegal(), cliente.email().getDireccion(),
				cliente.codigoDeActividadPrincipal(), null, null, null, null);
	}

	/**
	 * Fails unless exactly one view came back, then returns its text, such as "Banco del Sur SA
	 * [Activo]".
	 */
	private String unico(List<ClienteViewData> vistas) {
		assertEquals(1, vistas.size());
		return vistas.get(0).toString();
	}
}
