/*
 * Tests the client registration validator, taken from a fresh Spring context per test, by the
 * exact list of messages it gives for complete data, for one missing field, for identifiers
 * already used by stored clients and for malformed values. It also checks which state change
 * TransicionDeEstadoValidator allows for financial and non-financial clients. The helper alta
 * turns a validation into its message list, empty when the data pass, and guardar stores a client
 * straight in the repository so that the duplicate checks have something to find.
 */
package sba.cajval.clientes.clientes.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sba.cajval.clientes.DatosDePrueba.ACTIVIDAD_FINANCIERA;
import static sba.cajval.clientes.DatosDePrueba.ACTIVIDAD_NO_FINANCIERA;
import static sba.cajval.clientes.DatosDePrueba.cliente;
import static sba.cajval.clientes.DatosDePrueba.organismo;
import static sba.cajval.clientes.DatosDePrueba.personaFisica;
import static sba.cajval.clientes.DatosDePrueba.personaJuridicaExtranjera;
import static sba.cajval.clientes.DatosDePrueba.personaJuridicaNacional;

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
import sba.cajval.clientes.clientes.domain.ParteFactory;
import sba.cajval.clientes.clientes.repository.ClientesRepository;
import sba.cajval.clientes.clientes.support.TransicionDeEstadoValidator;
import sba.common.contacto.medios.EMail;
import sba.common.exception.ValidationException;
import sba.common.persona.core.domain.creation.ParteCreationData;
import sba.common.persona.core.domain.creation.PersonaFisicaCreationData;
import sba.common.persona.core.domain.creation.PersonaJuridicaExtranjeraCreationData;
import sba.common.persona.core.domain.creation.PersonaJuridicaNacionalCreationData;
import sba.common.persona.core.domain.creation.OrganismoCreationData;

public class AltaClienteValidatorTest {

	private ClassPathXmlApplicationContext contexto;
	private AltaClienteValidator validator;
	private ClientesRepository repository;

	@Before
	public void setUp() {
		// A new context per test keeps clients saved in one test out of the next; validator and
		// repository come from the same context, so the validator sees what guardar stores.
		this.contexto = DatosDePrueba.contexto();
		this.validator = this.contexto.getBean(AltaClienteValidator.class);
		this.repository = this.contexto.getBean(ClientesRepository.class);
	}

	@After
	public void tearDown() {
		this.contexto.close();
	}

	@Test
	public void aceptaUnClienteCompletoDeCadaTipoDeParte() {
		// One party of each kind. The tax numbers here satisfy the module-11 check digit used by
		// AfipValidator: for 30700000008 the weighted sum is 15 + 21 = 36, 36 mod 11 = 3, and 11 -
		// 3 = 8, its last digit.
		for (ParteCreationData parte : Arrays.asList(personaFisica(20111222L, 20250000007L, "901234"),
				personaJuridicaNacional("Banco del Sur SA", 30700000008L, "RPC-100"),
				personaJuridicaExtranjera("Inversiones del Plata SA"), organismo("Ministerio de Economía", 30600000000L))) {
			// The simple class name labels a failure with the kind of party that was rejected.
			assertEquals(parte.getClass().getSimpleName(), Collections.emptyList(), this.alta(cliente(parte, ACTIVIDAD_FINANCIERA)));
		}
	}

	@Test
	public void informaElDatoObligatorioQueFaltaEnCadaTipoDeParte() {
		// Each case removes exactly one required field from otherwise valid data, so each expects
		// one message; a blank apellido is reported just like null, and an empty description
		// likewise.
		PersonaFisicaCreationData pf = personaFisica(20111222L, null, null);
		pf.setApellido(" ");
		PersonaJuridicaNacionalCreationData pjn = personaJuridicaNacional(null, 30700000008L, null);
		PersonaJuridicaExtranjeraCreationData pje = personaJuridicaExtranjera("Inversiones del Plata SA");
		pje.setInscripcionZona(null);
		OrganismoCreationData org = organismo("Ministerio de Economía", 30600000000L);
		org.setDescripcion("");
		// The foreign party is complete, so the missing main activity is the only message left.
		ClienteCreationData sinActividad = cliente(personaJuridicaExtranjera("Otra SA"), null);

		assertEquals(Arrays.asList("El apellido es obligatorio"), this.alta(cliente(pf, ACTIVIDAD_FINANCIERA)));
		assertEquals(Arrays.asList("La denominación es obligatoria"), this.alta(cliente(pjn, ACTIVIDAD_FINANCIERA)));
		assertEquals(Arrays.asList("La zona de inscripción es obligatoria"), this.alta(cliente(pje, ACTIVIDAD_FINANCIERA)));
		assertEquals(Arrays.asList("La descripción del organismo es obligatoria"), this.alta(cliente(org, ACTIVIDAD_FINANCIERA)));
		assertEquals(Arrays.asList("La actividad principal del cliente es obligatoria"), this.alta(sinActividad));
	}

	@Test
	public void rechazaLosDatosDeOtroClienteSalvoQueEsteDadoDeBaja() {
		// Two active clients whose DNI, ingresos brutos, CUIT and RPC number the new data reuse,
		// and one DADO_DE_BAJA client whose DNI and CUIL are reused without error.
		this.guardar(personaFisica(20111222L, null, "901234"), EstadoCliente.ACTIVO);
		this.guardar(personaJuridicaNacional("Banco del Sur SA", 30700000008L, "RPC-100"), EstadoCliente.ACTIVO);
		this.guardar(personaFisica(33444555L, 20250000007L, null), EstadoCliente.DADO_DE_BAJA);

		assertEquals(Arrays.asList("Ya existe un cliente con DNI 20111222"),
				this.alta(cliente(personaFisica(20111222L, null, null), ACTIVIDAD_NO_FINANCIERA)));
		assertEquals(Arrays.asList("Ya existe un cliente con CUIT 30700000008"),
				this.alta(cliente(personaJuridicaNacional("Otra SA", 30700000008L, null), ACTIVIDAD_NO_FINANCIERA)));
		// A different DNI with the same ingresos brutos number still clashes, so that number is
		// checked on its own.
		assertEquals(Arrays.asList("Ya existe un cliente con el número de ingresos brutos 901234"),
				this.alta(cliente(personaFisica(30999888L, null, "901234"), ACTIVIDAD_NO_FINANCIERA)));
		assertEquals(Arrays.asList("Ya existe un cliente con el número de RPC RPC-100"),
				this.alta(cliente(personaJuridicaNacional("Otra SA", 30700000016L, "RPC-100"), ACTIVIDAD_NO_FINANCIERA)));
		// Reusing every identifier of the client in DADO_DE_BAJA gives no message, so a removed
		// client does not block its data.
		assertEquals(Collections.emptyList(), this.alta(cliente(personaFisica(33444555L, 20250000007L, null), ACTIVIDAD_NO_FINANCIERA)));
	}

	@Test
	public void informaCuitCorreoYCodigoPostalMalFormados() {
		// 30700000009 differs from a valid CUIT only in its last digit, where the module-11 rule
		// expects 8; each of the three faulty values gets its own message, in the order CUIT,
		// e-mail, postal code.
		ClienteCreationData datos = cliente(personaJuridicaNacional("Banco del Sur SA", 30700000009L, null), ACTIVIDAD_FINANCIERA);
		datos.setEmail("tesoreria@");
		// 12AB fits neither form the message names: four digits, or eight characters like
		// C1043AAZ.
		datos.getDomicilioLegal().setCodigoPostal("12AB");

		assertEquals(Arrays.asList("El identificador impositivo 30700000009 es inválido",
				"La dirección de correo electrónico del cliente tesoreria@ es inválida",
				"El código postal debe tener 4 dígitos o 8 caracteres con el formato A9999AAA"), this.alta(datos));
	}

	@Test
	public void unaEntidadFinancieraPuedeSerIntervenidaYUnaNoFinancieraNo() {
		// guardar saves both with ACTIVIDAD_FINANCIERA; the second then gets the non-financial
		// code, the value that decides which transition table applies.
		Cliente financiera = this.guardar(personaJuridicaNacional("Banco del Sur SA", 30700000008L, null), EstadoCliente.ACTIVO_CON_BLOQUEO);
		Cliente noFinanciera = this.guardar(personaJuridicaNacional("Cereales SA", 30700000016L, null), EstadoCliente.ACTIVO_CON_BLOQUEO);
		noFinanciera.setCodigoActividadPrincipal(ACTIVIDAD_NO_FINANCIERA);

		// The same move from ACTIVO_CON_BLOQUEO to INTERVENIDO is allowed by the financial table
		// and refused by the non-financial one.
		assertTrue(TransicionDeEstadoValidator.esPosibleCambiarDeEstado(financiera, EstadoCliente.ACTIVO_CON_BLOQUEO, EstadoCliente.INTERVENIDO));
		assertFalse(TransicionDeEstadoValidator.esPosibleCambiarDeEstado(noFinanciera, EstadoCliente.ACTIVO_CON_BLOQUEO, EstadoCliente.INTERVENIDO));
	}

	/**
	 * Like DatosDePrueba.errores but for ValidationException: an empty list when validation
	 * passes, otherwise the messages in the order the exception holds them.
	 */
	private List<String> alta(ClienteCreationData datos) {
		try {
			this.validator.validar(datos);
			return Collections.emptyList();
		} catch (ValidationException e) {
			return e.getErrorMessages();
		}
	}

	private Cliente guardar(ParteCreationData parte, EstadoCliente estado) {
		// Builds the domain client from the creation data through ParteFactory and saves it
		// without validation, so any state can be set; the repository gives a new client its id.
		Cliente cliente = new Cliente(ParteFactory.crearParte(parte), estado, null, new EMail("a@b.com"), ACTIVIDAD_FINANCIERA);
		this.repository.save(cliente);
		return cliente;
	}
}
