/*
 * Exercises the service used by procedures, from a fresh Spring context per test: creating clients
 * with their first contract, reading them back, refusing a taken CUIT, validating client and
 * contract data with or without intent to register, adding a further contract and listing contract
 * types. Errors come through DatosDePrueba.errores, which turns a ServiceException into its
 * message list, so each test compares the full ordered list. Expected names and counts depend on
 * the contract types and activities available in that context.
 */
package sba.cajval.clientes.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static sba.cajval.clientes.DatosDePrueba.ACTIVIDAD_FINANCIERA;
import static sba.cajval.clientes.DatosDePrueba.cliente;
import static sba.cajval.clientes.DatosDePrueba.contrato;
import static sba.cajval.clientes.DatosDePrueba.errores;
import static sba.cajval.clientes.DatosDePrueba.hace;
import static sba.cajval.clientes.DatosDePrueba.organismo;
import static sba.cajval.clientes.DatosDePrueba.personaFisica;
import static sba.cajval.clientes.DatosDePrueba.personaJuridicaExtranjera;
import static sba.cajval.clientes.DatosDePrueba.personaJuridicaNacional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import sba.cajval.clientes.DatosDePrueba;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.ClienteCreationData;
import sba.cajval.clientes.clientes.domain.EstadoCliente;
import sba.cajval.clientes.contratos.domain.Contrato;
import sba.cajval.clientes.contratos.domain.ContratoCreationData;
import sba.cajval.clientes.contratos.domain.EstadoContrato;
import sba.cajval.clientes.contratos.domain.TipoDeContrato;
import sba.cajval.clientes.contratos.domain.TipoDeContratoViewData;
import sba.cajval.clientes.contratos.repository.TiposDeContratoRepository;
import sba.cajval.organismos.service.OrganismosService;
import sba.common.exception.ServiceException;
import sba.common.persona.core.domain.creation.ParteCreationData;

public class AltaDeClientesTest {

	private ClassPathXmlApplicationContext contexto;
	private ClientesServiceForTramites servicio;

	@Before
	public void setUp() {
		this.contexto = DatosDePrueba.contexto();
		// Looked up by bean name, so renaming the bean in the XML breaks every test here.
		this.servicio = (ClientesServiceForTramites) this.contexto.getBean("clientesServiceForTramites");
	}

	@After
	public void tearDown() {
		this.contexto.close();
	}

	@Test
	public void registraClientesConSuContratoYRechazaUnCuitTomado() throws Exception {
		// The contract data carries no client id; crearCliente ties the new contract to the new
		// client, which the check on getIdCliente confirms.
		for (ParteCreationData parte : Arrays.asList(personaFisica(20111222L, 20250000007L, "901234"),
				personaJuridicaNacional("Banco del Sur SA", 30700000008L, "RPC-100"),
				personaJuridicaExtranjera("Inversiones del Plata SA"), organismo("Ministerio de Economía", 30600000000L))) {
			Cliente cliente = this.servicio.crearCliente(cliente(parte, ACTIVIDAD_FINANCIERA), contrato(null, 1L));

			// Reading the client back by id checks what was stored, not just the returned object:
			// state ACTIVO, the e-mail, and a VIGENTE contract of type 1 with its observation.
			Cliente guardado = this.servicio.consultarCliente(cliente.getId());
			assertEquals(EstadoCliente.ACTIVO, guardado.estado());
			assertEquals("tesoreria@cliente.com.ar", guardado.email().getDireccion());
			Contrato contrato = guardado.contratos().iterator().next();
			assertNotNull(contrato.getId());
			assertEquals(cliente.getId(), contrato.getIdCliente());
			assertEquals(EstadoContrato.VIGENTE, contrato.getEstado());
			assertEquals("Contrato de Depositante", contrato.getTipo().getDenominacion());
			assertEquals("Firmado en sucursal", contrato.getObservaciones().iterator().next().getContenido());
		}

		try {
			// Same CUIT as the juridical person saved in the loop, under another name; only the
			// clash is reported.
			this.servicio.crearCliente(cliente(personaJuridicaNacional("Otra SA", 30700000008L, null), ACTIVIDAD_FINANCIERA), contrato(null, 1L));
			fail();
		} catch (ServiceException e) {
			assertEquals(Arrays.asList("Ya existe un cliente con CUIT 30700000008"), e.getErrorMessages());
		}
		// Four clients, one per loop pass; the refused one was not added.
		assertEquals(4, this.servicio.listarClientes().size());
	}

	@Test
	public void conservaLasActividadesYContactosQueSeVuelvenAAsignar() throws Exception {
		ClienteCreationData datos = cliente(personaFisica(20111222L, null, null), ACTIVIDAD_FINANCIERA);
		// Adds an extra activity and sets both collections back on the data, then checks that the
		// stored client still has that activity and its single contact.
		datos.getCodigosActividadesAdicionales().add(661111L);
		datos.setCodigosActividadesAdicionales(datos.getCodigosActividadesAdicionales());
		datos.setContactos(datos.getContactos());

		Cliente leido = this.servicio.consultarCliente(this.servicio.crearCliente(datos, contrato(null, 1L)).getId());
		assertEquals(Collections.singleton(661111L), leido.codigosDeActividadesAdicionales());
		assertEquals(1, leido.contactos().size());
	}

	@Test
	public void informaJuntosLosErroresDelClienteYDelContratoSinGuardarNada() {
		// Client and contract each carry one fault; both messages arrive in one exception, the
		// client's first.
		ClienteCreationData datos = cliente(personaJuridicaNacional("Banco del Sur SA", 30700000008L, null), ACTIVIDAD_FINANCIERA);
		datos.setEmail("tesoreria@");
		ContratoCreationData contrato = contrato(null, 1L);
		contrato.setDescripcionLugarFirma(" ");

		assertEquals(Arrays.asList("La dirección de correo electrónico del cliente tesoreria@ es inválida",
				"El lugar de firma del contrato es obligatorio"), errores(() -> this.servicio.crearCliente(datos, contrato)));
	}

	@Test
	public void sinIntencionDeRegistroValidaSoloLoInformado() {
		// Only the main activity is filled in; 999 is not in the catalogue, so it is the single
		// message without intent, while the same data with intent report missing required fields
		// such as the e-mail.
		ClienteCreationData parcial = new ClienteCreationData();
		parcial.setCodigoActividadPrincipal(999L);

		assertEquals(Arrays.asList("La actividad 999 no existe"), errores(() -> this.servicio.validarClienteSinIntencionDeRegistro(parcial)));
		parcial.setCodigoActividadPrincipal(ACTIVIDAD_FINANCIERA);
		assertEquals(Collections.emptyList(), errores(() -> this.servicio.validarClienteSinIntencionDeRegistro(parcial)));
		assertTrue(errores(() -> this.servicio.validarClienteConIntencionDeRegistro(parcial)).contains("El correo electrónico del cliente es obligatorio"));
	}

	@Test
	public void validaLosDatosDelContratoSegunLaIntencion() throws Exception {
		Long idCliente = this.servicio.crearCliente(cliente(personaFisica(20111222L, null, null), ACTIVIDAD_FINANCIERA), contrato(null, 1L)).getId();
		// An empty contract marked as expiring but without an expiry date: with intent all five
		// gaps are listed in order, validation for transfer gives four messages, and without
		// intent nothing is reported since nothing is informed.
		ContratoCreationData vacio = new ContratoCreationData();
		vacio.setDescripcionLugarFirma(null);
		vacio.setContratoVence(true);

		assertEquals(Arrays.asList("El cliente del contrato es obligatorio", "El tipo de contrato es obligatorio",
				"La fecha de firma del contrato es obligatoria", "El lugar de firma del contrato es obligatorio",
				"La fecha de vencimiento es obligatoria en un contrato que vence"),
				errores(() -> this.servicio.validarContratoConIntencionDeRegistro(vacio)));
		assertEquals(4, errores(() -> this.servicio.validarContratoParaTrasladar(vacio)).size());
		assertEquals(Collections.emptyList(), errores(() -> this.servicio.validarContratoSinIntencionDeRegistro(vacio)));

		// Ids 99 do not exist, the signing date is tomorrow and the expiry date two days ago,
		// before signing; without intent every informed value is still checked, giving four
		// messages.
		ContratoCreationData fechas = contrato(99L, 99L);
		fechas.setFechaFirma(hace(-1));
		fechas.setContratoVence(true);
		fechas.setFechaDeVencimientoContrato(hace(2));
		assertEquals(Arrays.asList("No existe el cliente 99", "No existe el tipo de contrato 99",
				"La fecha de firma del contrato no puede ser posterior a hoy",
				"La fecha de vencimiento del contrato debe ser posterior a su fecha de firma"),
				errores(() -> this.servicio.validarContratoSinIntencionDeRegistro(fechas)));

		// A second contract, of type 2 and expiring in a year, is added to the existing client,
		// which then holds two contracts.
		ContratoCreationData segundo = contrato(idCliente, 2L);
		segundo.setContratoVence(true);
		segundo.setFechaDeVencimientoContrato(hace(-365));
		Contrato contrato = this.servicio.crearContrato(segundo);
		assertTrue(contrato.getValidez().isVence());
		assertEquals(2, this.servicio.consultarCliente(idCliente).contratos().size());
	}

	@Test
	public void listaLosTiposDeContratoDeUnaActividad() throws Exception {
		List<String> denominaciones = new ArrayList<String>();
		// Activity 663000 is taken from the catalogue bean; only type 2 is listed for it, while
		// the listing without an activity holds all four types.
		for (TipoDeContratoViewData tipo : this.servicio.listarTiposDeContrato(
				this.contexto.getBean(OrganismosService.class).consultarActividad(663000L))) {
			denominaciones.add(tipo.getId() + " " + tipo.getDenominacion());
		}
		assertEquals(Arrays.asList("2 Contrato de Custodia de FCI"), denominaciones);
		assertEquals(4, this.servicio.listarTiposDeContrato().size());
		// A stored type is not equal to a new blank TipoDeContrato.
		assertFalse(this.contexto.getBean(TiposDeContratoRepository.class).findById(1L).equals(new TipoDeContrato()));
	}
}
