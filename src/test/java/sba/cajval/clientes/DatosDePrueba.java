/*
 * Builds complete, valid test data for clients, for each of the four kinds of party and for
 * contracts, opens the clients Spring context from its XML file, and turns a failing service call
 * into its list of messages. Every builder returns a new object, so a test can change just the
 * field it exercises without affecting other tests. Dates are computed from the current clock
 * through hace, so past and future dates keep their meaning whatever day the tests run.
 */
package sba.cajval.clientes;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

import sba.cajval.clientes.clientes.domain.ClienteCreationData;
import sba.cajval.clientes.contratos.domain.ContratoCreationData;
import sba.cajval.clientes.contratos.domain.Servicio;
import sba.common.contacto.Contacto;
import sba.common.domicilio.Domicilio;
import sba.common.exception.ServiceException;
import sba.common.pais.Country;
import sba.common.pais.CountrySubdivision_AR;
import sba.common.persona.core.domain.Acta;
import sba.common.persona.core.domain.TipoIdentificadorImpositivo;
import sba.common.persona.core.domain.creation.OrganismoCreationData;
import sba.common.persona.core.domain.creation.ParteCreationData;
import sba.common.persona.core.domain.creation.PersonaFisicaCreationData;
import sba.common.persona.core.domain.creation.PersonaJuridicaExtranjeraCreationData;
import sba.common.persona.core.domain.creation.PersonaJuridicaNacionalCreationData;
import sba.common.persona.identificacion.domain.TipoDocumento;
import sba.common.persona.identificacion.domain.TipoInscripcion;

/**
 * Datos completos y válidos de clientes y contratos, para que cada prueba cambie sólo lo que prueba.
 */
public abstract class DatosDePrueba {

	/**
	 * Activity codes that the tests use as financial and non-financial; the financial flag of each
	 * code is read from the activity catalogue the context loads, not fixed here.
	 */
	public static final Long ACTIVIDAD_FINANCIERA = 641910L;
	public static final Long ACTIVIDAD_NO_FINANCIERA = 462110L;

	/**
	 * Each call starts a new context from the same XML file; the tests open one per test and close
	 * it afterwards.
	 */
	public static ClassPathXmlApplicationContext contexto() {
		return new ClassPathXmlApplicationContext("applicationContext-clientes.xml");
	}

	/**
	 * Returns the instant dias days before now, at 86,400,000 ms per day, so a negative count
	 * gives a future date: hace(-400) is about 400 days ahead. The long literal makes the product
	 * a long, so large counts do not overflow int.
	 */
	public static Date hace(int dias) {
		return new Date(System.currentTimeMillis() - dias * 86400000L);
	}

	public static ClienteCreationData cliente(ParteCreationData parte, Long actividad) {
		Domicilio domicilio = new Domicilio();
		domicilio.setCalle("Av. Corrientes");
		domicilio.setNroCalle("1234");
		domicilio.setCodigoPostal("C1043AAZ");
		domicilio.setLocalidad("Buenos Aires");
		domicilio.setProvincia(CountrySubdivision_AR.CIUDAD_AUTONOMA_DE_BUENOS_AIRES);
		domicilio.setPais(new Country("Argentina"));
		// No additional activities and one contact; both are HashSets, which accept elements that
		// a test adds later.
		return new ClienteCreationData(parte, "tesoreria@cliente.com.ar", domicilio, actividad, new HashSet<Long>(),
				new HashSet<Contacto>(Collections.singleton(new Contacto("Mesa de operaciones", "Teléfono"))));
	}

	public static PersonaFisicaCreationData personaFisica(Long dni, Long cuil, String ingresosBrutos) {
		PersonaFisicaCreationData pf = new PersonaFisicaCreationData();
		pf.setApellido("Pérez");
		pf.setNombre("Juan");
		pf.setNacionalidad(new Country("Argentina"));
		pf.setTipoDocumento(TipoDocumento.DNI);
		pf.setNumeroDocumento(dni);
		pf.setTipoIdentificadorImpositivo(TipoIdentificadorImpositivo.CUIL);
		pf.setNumeroIdentificadorImpositivo(cuil);
		pf.setCondicionAnteIVA("Monotributo");
		pf.setNumeroIngresosBrutos(ingresosBrutos);
		// The gross-income province is set only when a number is given, so passing null leaves
		// both fields empty.
		pf.setProvinciaIngresosBrutos(ingresosBrutos == null ? null : CountrySubdivision_AR.BUENOS_AIRES);
		return pf;
	}

	public static PersonaJuridicaNacionalCreationData personaJuridicaNacional(String denominacion, Long cuit, String rpc) {
		PersonaJuridicaNacionalCreationData pj = new PersonaJuridicaNacionalCreationData();
		pj.setDenominacion(denominacion);
		pj.setTipoInscripcion(TipoInscripcion.IGJ);
		// The inscription number is derived from the CUIT, so 30700000008 gives IGJ-30700000008.
		pj.setNumeroInscripcion("IGJ-" + cuit);
		pj.setNumeroRPC(rpc);
		// Same rule as for ingresos brutos: without an RPC number there is no RPC place either.
		pj.setLugarRPC(rpc == null ? null : "Ciudad de Buenos Aires");
		pj.setNumeroCUIT(cuit);
		pj.setCondicionAnteIVA("Responsable Inscripto");
		pj.setFechaDeConstitucion(hace(3650));
		pj.setDuracionConstitucion(99);
		// One act whose first date is 300 days in the past and whose second date is about 400 days
		// ahead.
		pj.setActas(Arrays.asList(new Acta("Designación de directorio", hace(300), hace(-400))));
		return pj;
	}

	public static PersonaJuridicaExtranjeraCreationData personaJuridicaExtranjera(String denominacion) {
		PersonaJuridicaExtranjeraCreationData pj = new PersonaJuridicaExtranjeraCreationData();
		pj.setDenominacion(denominacion);
		pj.setNacionalidad(new Country("Uruguay"));
		pj.setFechaDeConstitucion(hace(5000));
		pj.setDuracionConstitucion(50);
		pj.setInscripcionNumero("A 4455");
		pj.setInscripcionZona("Montevideo");
		pj.setApellidoRepresentante("Gómez");
		pj.setNombreRepresentante("Ana");
		pj.setInscripcionRepresentante("IGJ 7788");
		pj.setActas(Arrays.asList(new Acta("Poder del representante", hace(100), hace(-100))));
		return pj;
	}

	public static OrganismoCreationData organismo(String denominacion, Long codigo) {
		OrganismoCreationData organismo = new OrganismoCreationData();
		organismo.setDenominacion(denominacion);
		organismo.setCodigo(codigo);
		organismo.setDescripcion("Organismo público nacional");
		return organismo;
	}

	public static ContratoCreationData contrato(Long idCliente, Long idTipoContrato) {
		// Passing null for idCliente leaves the contract without a client, as crearCliente
		// expects; it is signed yesterday in Ciudad de Buenos Aires, with the CDL service and an
		// observation text that tests read back.
		return new ContratoCreationData(idCliente, idTipoContrato, "Ciudad de Buenos Aires", false, hace(1),
				"Contrato de prueba", false, true, null, new HashSet<Servicio>(Arrays.asList(Servicio.CDL)), "Firmado en sucursal");
	}

	/**
	 * Lets a lambda stand for a service call that may throw the checked ServiceException.
	 */
	public interface Operacion {
		void ejecutar() throws ServiceException;
	}

	/**
	 * @return los mensajes de la ServiceException que lanza la operación, o ninguno si no la lanza
	 */
	public static List<String> errores(Operacion operacion) {
		// Success yields an empty list, so a test can compare the whole message list with
		// assertEquals in both cases; other exceptions are not caught.
		try {
			operacion.ejecutar();
			return Collections.emptyList();
		} catch (ServiceException e) {
			return e.getErrorMessages();
		}
	}
}
