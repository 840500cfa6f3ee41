/*
 * Turns the validated creation data of a client's part into the matching Parte subtype by testing
 * the runtime type of the data: physical person, national legal entity, foreign legal entity, and
 * anything else treated as an organismo. Optional tax and registry pieces are left null when their
 * source fields are missing or blank, so the Parte holds null for absent data rather than an empty
 * object. Only static methods are offered, and the private constructor keeps the class from being
 * instantiated.
 */
package sba.cajval.clientes.clientes.domain;

import org.apache.commons.lang.StringUtils;

import sba.cajval.clientes.clientes.validator.ValidationHelper;
import sba.common.pais.CountrySubdivision_AR;
import sba.common.persona.core.domain.Constitucion;
import sba.common.persona.core.domain.Organismo;
import sba.common.persona.core.domain.Parte;
import sba.common.persona.core.domain.PersonaFisica;
import sba.common.persona.core.domain.PersonaJuridicaExtranjera;
import sba.common.persona.core.domain.PersonaJuridicaNacional;
import sba.common.persona.core.domain.RepresentanteLegal;
import sba.common.persona.core.domain.creation.OrganismoCreationData;
import sba.common.persona.core.domain.creation.ParteCreationData;
import sba.common.persona.core.domain.creation.PersonaFisicaCreationData;
import sba.common.persona.core.domain.creation.PersonaJuridicaExtranjeraCreationData;
import sba.common.persona.core.domain.creation.PersonaJuridicaNacionalCreationData;
import sba.common.persona.identificacion.domain.InformacionImpositiva;
import sba.common.persona.identificacion.domain.InformacionImpositivaPersonaJuridica;
import sba.common.persona.identificacion.domain.IngresosBrutos;
import sba.common.persona.identificacion.domain.NroCUIT;
import sba.common.persona.identificacion.inscripcion.domain.InscripcionPersonaJuridica;
import sba.common.persona.identificacion.inscripcion.domain.InscripcionPersonaJuridicaExtranjeraPorZona;
import sba.common.persona.identificacion.inscripcion.domain.RegistroPublicoDeComercio;

/**
 * Crea la Parte de un cliente a partir de los datos validados de un trámite.
 */
public abstract class ParteFactory {

	/**
	 * Checks the data types in a fixed order and returns on the first match; the last branch takes
	 * whatever remains.
	 */
	public static Parte crearParte(ParteCreationData datos) {
		if (datos instanceof PersonaFisicaCreationData pf) {
			// The tax identifier is built only when its number is non-null; with a null number the
			// identifier is null and the identifier type is ignored.
			return new PersonaFisica(pf.getApellido(), pf.getNombre(), pf.getNacionalidad(),
					ValidationHelper.crearIdent(pf.getTipoDocumento(), pf.getNumeroDocumento()),
					new InformacionImpositiva(
							pf.getNumeroIdentificadorImpositivo() == null ? null
									: ValidationHelper.crearIdentImp(pf.getTipoIdentificadorImpositivo(), pf.getNumeroIdentificadorImpositivo()),
							pf.getCondicionAnteIVA(), ingresosBrutos(pf.getNumeroIngresosBrutos(), pf.getProvinciaIngresosBrutos()),
							pf.getNumeroConvMult()));
		}
		if (datos instanceof PersonaJuridicaNacionalCreationData pj) {
			// The commercial registry entry is dropped only when both number and place are blank;
			// if either is given, it is built with both values as they are, even when the other is
			// blank.
			RegistroPublicoDeComercio rpc = StringUtils.isBlank(pj.getNumeroRPC()) && StringUtils.isBlank(pj.getLugarRPC()) ? null
					: new RegistroPublicoDeComercio(pj.getNumeroRPC(), pj.getLugarRPC());
			// A null CUIT number gives a null NroCUIT inside the tax information, not a null tax
			// information.
			return new PersonaJuridicaNacional(pj.getDenominacion(),
					new InscripcionPersonaJuridica(pj.getTipoInscripcion(), pj.getNumeroInscripcion(), rpc),
					new InformacionImpositivaPersonaJuridica(pj.getNumeroCUIT() == null ? null : new NroCUIT(pj.getNumeroCUIT()),
							pj.getCondicionAnteIVA(), ingresosBrutos(pj.getNumeroIngresosBrutos(), pj.getProvinciaIngresosBrutos()),
							pj.getNumeroConvMult()));
		}
		// A foreign legal entity carries no tax information; its constitution, registration and
		// representative objects are always created.
		if (datos instanceof PersonaJuridicaExtranjeraCreationData pj) {
			return new PersonaJuridicaExtranjera(pj.getDenominacion(), pj.getNacionalidad(),
					new Constitucion(pj.getFechaDeConstitucion(), pj.getDuracionConstitucion()),
					new InscripcionPersonaJuridicaExtranjeraPorZona(pj.getInscripcionNumero(), pj.getInscripcionZona()),
					new RepresentanteLegal(pj.getApellidoRepresentante(), pj.getNombreRepresentante(), pj.getInscripcionRepresentante()));
		}
		// Any other data type fails this cast with a ClassCastException; null data fails every
		// instanceof, passes the cast and fails on the first getter with a NullPointerException.
		OrganismoCreationData organismo = (OrganismoCreationData) datos;
		return new Organismo(organismo.getDenominacion(), organismo.getCodigo(), organismo.getDescripcion());
	}

	/**
	 * Gross income data is kept only when the number is not blank (null, empty or whitespace); a
	 * province given without a number is discarded.
	 */
	private static IngresosBrutos ingresosBrutos(String numero, CountrySubdivision_AR provincia) {
		return StringUtils.isBlank(numero) ? null : new IngresosBrutos(numero, provincia);
	}

	private ParteFactory() { }
}
