/*
 * Checks an edited Parte according to its runtime type (physical person, domestic legal entity,
 * foreign legal entity or public body) and gathers every problem as a message on the inherited
 * Validator instead of stopping at the first one. Uniqueness rules look up ClientesRepository by
 * document, tax id, registration, RPC or body code. A match belonging to another client goes to
 * ComparisonValidationHelper.comparesEqual with a "client exists" message and DADO_DE_BAJA as the
 * expected state. setCliente must be called first with the client being edited, because that
 * client is excluded from the matches, and the legal-entity branches dereference it directly.
 */
package sba.cajval.clientes.clientes.validator;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteOrganismoPorCodigo;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaFisicaPorIdentificador;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroInscripcion;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.EstadoCliente;
import sba.cajval.clientes.clientes.repository.ClientesRepository;
import sba.common.exception.ValidationException;
import sba.common.pais.CountrySubdivision_AR;
import sba.common.persona.core.domain.Organismo;
import sba.common.persona.core.domain.Parte;
import sba.common.persona.core.domain.PersonaFisica;
import sba.common.persona.core.domain.PersonaJuridicaExtranjera;
import sba.common.persona.core.domain.PersonaJuridicaNacional;
import sba.common.persona.core.domain.TipoIdentificadorImpositivo;
import sba.common.persona.identificacion.domain.AfipValidator;
import sba.common.persona.identificacion.domain.IdentificadorImpositivo;
import sba.common.persona.identificacion.domain.InformacionImpositivaPersonaJuridica;
import sba.common.persona.identificacion.domain.TipoIdentificadorAFIP;
import sba.common.persona.identificacion.domain.TipoInscripcion;
import sba.common.persona.identificacion.inscripcion.domain.InscripcionPersonaJuridica;
import sba.common.persona.identificacion.inscripcion.domain.InscripcionPersonaJuridicaExtranjeraPorZona;
import sba.common.validation.ComparisonValidationHelper;
import sba.common.validation.Validator;

/**
 * Validador para la modificacion de una Parte de un cliente.
 */
public class ModificacionParteValidator extends Validator<Parte> {

	/**
	 * Builds the text of each validation message added below.
	 */
	private ParteValidationMessageSource messageSource;

	private ClientesRepository clientesRepository;

	/**
	 * The client under modification. It stays null until setCliente is called and is compared
	 * against repository hits so that the client's own data is not reported as a duplicate.
	 */
	private Cliente cliente;

	public ModificacionParteValidator(ParteValidationMessageSource messageSource, ClientesRepository clientesRepository) {
		this();
		this.messageSource = messageSource;
		this.clientesRepository = clientesRepository;
	}

	private ModificacionParteValidator() {
	}

	public void setCliente(Cliente cliente) {
		this.cliente = cliente;
	}

	/**
	 * A null parte matches none of the isInstance checks, so nothing is validated and no message
	 * is produced.
	 */
	@Override
	protected void validate(Parte parte) {

		if (PersonaFisica.class.isInstance(parte)) {

			PersonaFisica fisica = (PersonaFisica) parte;

			if (fisica.nacionalidad() == null) {
				super.addValidationMessage(this.messageSource.nacionalidadNula());
			}

			// The personal identifier is optional, but once present both its number and its type
			// are required.
			if (fisica.identificadorDePersonaFisica() != null) {

				if (fisica.identificadorDePersonaFisica().numero() == null) {
					super.addValidationMessage(this.messageSource.documentoNulo());
				}

				if (fisica.identificadorDePersonaFisica().tipoIdentificadorPersona() == null) {
					super.addValidationMessage(this.messageSource.tipoDocumentoNulo());
				}

				// The duplicate search runs only when both values are present, because the message
				// built for a hit calls toString on each of them.
				if (fisica.identificadorDePersonaFisica().numero() != null && fisica.identificadorDePersonaFisica().tipoIdentificadorPersona() != null) {
					CriterioBusquedaClientePersonaFisicaPorIdentificador criterioIdentificador = new CriterioBusquedaClientePersonaFisicaPorIdentificador(
							fisica.identificadorDePersonaFisica());

					Cliente cliente = this.clientesRepository.findByCriterion(criterioIdentificador);

					// Another client holding the same document passes only if comparesEqual finds
					// its state equal to DADO_DE_BAJA. The edited client itself is skipped through
					// Cliente.equals.
					if (cliente != null && !cliente.equals(this.cliente)) {

						ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, cliente.estado(), this, this.messageSource.clienteExistente(fisica.identificadorDePersonaFisica().tipoIdentificadorPersona().toString(),
								fisica.identificadorDePersonaFisica().numero().toString()));

					}
				}

			}

			if (fisica.informacionImpositiva() != null) {

				if (fisica.informacionImpositiva().identificadorImpositivo() != null) {

					IdentificadorImpositivo impositivo = fisica.informacionImpositiva().identificadorImpositivo();

					if (impositivo.numero() != null && impositivo.tipoIdentificadorImpositivo() != null) {

						AfipValidator afipValidator = AfipValidator.getInstance();

						try {

							// CDI numbers skip the CUIT check-digit test, and every other tax id
							// type must pass it.
							if (!impositivo.tipoIdentificadorImpositivo().equals(TipoIdentificadorImpositivo.CDI))
								afipValidator.esNumeroCuitValido(impositivo.numero());

							// The duplicate lookup runs after the number check, so a number that
							// fails the check is never searched.
							CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo criterioImpositivo = new CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo(
									impositivo);

							Cliente cliente = this.clientesRepository.findByCriterion(criterioImpositivo);
							if (cliente != null && !cliente.equals(this.cliente))
								ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, cliente.estado(), this, this.messageSource
										.clienteExistente(impositivo.tipoIdentificadorImpositivo().toString(), impositivo.numero().toString()));
						} catch (ValidationException e) {

							// Any ValidationException raised inside the try block is reported here
							// as an invalid tax identifier, and the rest of this block is skipped.
							super.addValidationMessage(this.messageSource.identificadorImpositivoInvalido(impositivo.toString()));
						}

					}
				}

				// Once tax information exists, the VAT condition is mandatory.
				if (fisica.informacionImpositiva().condicionAnteIVA() == null) {
					super.addValidationMessage(this.messageSource.condicionAnteIvaNulo());
				}

				// Without gross-income data the helper receives empty strings and a null province
				// instead of null numbers.
				String numeroConvMult = "", numeroIngresosBrutos = "";
				CountrySubdivision_AR provincia = null;

				if (fisica.informacionImpositiva() != null) {
					numeroConvMult = fisica.informacionImpositiva().numeroConvMult();
					if (fisica.informacionImpositiva().ingresosBrutos() != null) {
						numeroIngresosBrutos = fisica.informacionImpositiva().ingresosBrutos().numero();
						provincia = fisica.informacionImpositiva().ingresosBrutos().provincia();
					}
				}

				// The helper returns its own list of messages, which is appended here. It also
				// gets the repository and the edited client for its own lookups.
				this.getErrorMessages().addAll(ValidationHelper.validarNumerosIngBrutosCovMult(numeroConvMult, numeroIngresosBrutos, provincia, this.messageSource, this.clientesRepository, this.cliente));

			}

		}
		if (PersonaJuridicaNacional.class.isInstance(parte)) {

			PersonaJuridicaNacional nacional = (PersonaJuridicaNacional) parte;

			if (StringUtils.isBlank(nacional.denominacion())) {
				super.addValidationMessage(this.messageSource.denominacionNula());
			}

			InscripcionPersonaJuridica inscripcion = nacional.inscripcion();

			if (inscripcion != null) {

				if (inscripcion.tipoInscripcion() == null) {
					super.addValidationMessage(this.messageSource.tipoInscripcionNulo());
				}

				// A blank registration number is an error only when the type is set and is not
				// OTROS. For example, OTROS with "" adds nothing, and a null type has already been
				// reported above.
				if (StringUtils.isBlank(inscripcion.numero())) {

					if (inscripcion.tipoInscripcion() != null && !inscripcion.tipoInscripcion().equals(TipoInscripcion.OTROS)) {
						super.addValidationMessage(this.messageSource.numeroInscripcionNulo());
					}
				} else {

					CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroInscripcion criterioInscripcion = new CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroInscripcion(
							inscripcion.numero());

					Cliente cliente = this.clientesRepository.findByCriterion(criterioInscripcion);

					// Legal entities compare the parts' identificadorUnivoco instead of
					// Cliente.equals, so this.cliente must be set or this line throws when a match
					// is found.
					if (cliente != null && !cliente.parte().identificadorUnivoco().equals(this.cliente.parte().identificadorUnivoco()))
						ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, cliente.estado(), this, this.messageSource
								.clienteNumInscExistente(inscripcion.numero()));

				}

				if (inscripcion.rpc() != null) {

					CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC criterioRpc = new CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC(inscripcion.rpc().getNumeroRPC());

					// The lookup runs before the blank check below, so it also runs with a blank
					// RPC number.
					Cliente cliente = this.clientesRepository.findByCriterion(criterioRpc);

					if (!StringUtils.isBlank(inscripcion.rpc().getNumeroRPC())) {

						// RPC rules are delegated when no client has this number or it belongs to
						// a different party. They are skipped when the match is the edited party
						// itself.
						if (cliente == null || !cliente.parte().identificadorUnivoco().equals(this.cliente.parte().identificadorUnivoco()))
							this.getErrorMessages().addAll(ValidationHelper.validarNumeroRpc(inscripcion.rpc().getNumeroRPC(), this.messageSource, this.clientesRepository, this.cliente));

						// A present RPC number also requires its place of registration.
						if (StringUtils.isBlank(inscripcion.rpc().getLugar())) {
							super.addValidationMessage(this.messageSource.lugarRpcNulo());
						}
					} else {
						// With a blank RPC number, a filled place yields numeroRpcNulo. When both
						// are blank, nothing is reported.
						if (!StringUtils.isBlank(inscripcion.rpc().getLugar())) {
							if (!StringUtils.isBlank(inscripcion.rpc().getNumeroRPC())) {
								if (!cliente.parte().identificadorUnivoco().equals(this.cliente.parte().identificadorUnivoco()))
									this.getErrorMessages().addAll(ValidationHelper.validarNumeroRpc(inscripcion.rpc().getNumeroRPC(), this.messageSource, this.clientesRepository, this.cliente));
							} else {
								super.addValidationMessage(this.messageSource.numeroRpcNulo());
							}
						}
					}
				}

			}

			InformacionImpositivaPersonaJuridica informacionImpositivaJuridica = nacional.informacionImpositiva();

			if (informacionImpositivaJuridica != null) {

				if (informacionImpositivaJuridica.condicionAnteIVA() == null) {
					super.addValidationMessage(this.messageSource.condicionAnteIvaNulo());
				}

				// The CUIT is optional; it is checked only when both the object and its number are
				// present.
				if (informacionImpositivaJuridica.nroCUIT() != null && informacionImpositivaJuridica.nroCUIT().numero() != null) {

					AfipValidator afipValidator = AfipValidator.getInstance();

					try {

						afipValidator.esNumeroCuitValido(informacionImpositivaJuridica.nroCUIT().numero());

						CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT criterioCuit = new CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT(informacionImpositivaJuridica.nroCUIT());

						Cliente cliente = this.clientesRepository.findByCriterion(criterioCuit);

						if (cliente != null && !cliente.parte().identificadorUnivoco().equals(this.cliente.parte().identificadorUnivoco()))
							ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, cliente.estado(), this, this.messageSource
									.clienteExistente(TipoIdentificadorAFIP.CUIT, informacionImpositivaJuridica.nroCUIT().numero()));

					} catch (ValidationException e) {

						// The message shows the raw CUIT number rather than the identifier object.
						super.addValidationMessage(this.messageSource.identificadorImpositivoInvalido(informacionImpositivaJuridica.nroCUIT().numero()));

					}
				}

				// Unlike the physical-person branch, the gross-income helper runs here only when
				// ingresosBrutos is present.
				if (informacionImpositivaJuridica.ingresosBrutos() != null) {

					this.getErrorMessages().addAll(
							ValidationHelper.validarNumerosIngBrutosCovMult(informacionImpositivaJuridica.numeroConvMult(), informacionImpositivaJuridica.ingresosBrutos().numero(),
									informacionImpositivaJuridica.ingresosBrutos().provincia(), this.messageSource, this.clientesRepository, this.cliente));

				}
			}
		}
		if (PersonaJuridicaExtranjera.class.isInstance(parte)) {

			PersonaJuridicaExtranjera extranjera = (PersonaJuridicaExtranjera) parte;

			if (StringUtils.isBlank(extranjera.denominacion())) {
				super.addValidationMessage(this.messageSource.denominacionNula());
			}

			if (extranjera.nacionalidad() == null) {
				super.addValidationMessage(this.messageSource.nacionalidadNula());
			}

			if (extranjera.constitucion() != null) {

				if (extranjera.constitucion().fechaConstitucion() == null) {
					super.addValidationMessage(this.messageSource.fechaConstitucionNulo());
				} else {

					// The date is compared with the current instant, so any date later than now is
					// rejected, including a later time on the same day.
					Date date = new Date();

					if (extranjera.constitucion().fechaConstitucion().after(date)) {
						super.addValidationMessage(this.messageSource.fechaConstitucionInvalida());
					}
				}

				if (extranjera.constitucion().duracion() == null) {
					super.addValidationMessage(this.messageSource.duracionConstitucionNulo());
				} else {

					Integer duracion = extranjera.constitucion().duracion();

					// The duration must be at least 1. For example, 0 produces
					// duracionConstitucionInvalida("0"). Unboxing cannot fail because null was
					// handled above.
					if (duracion < 1) {
						super.addValidationMessage(this.messageSource.duracionConstitucionInvalida(duracion.toString()));
					}

				}
			}

			if (extranjera.inscripcion() != null) {

				if (StringUtils.isBlank(extranjera.inscripcion().numero())) {
					super.addValidationMessage(this.messageSource.numeroInscripcionNulo());
				}

				// A zone is required only for registrations of the by-zone subtype.
				if (extranjera.inscripcion() instanceof InscripcionPersonaJuridicaExtranjeraPorZona && StringUtils.isBlank(((InscripcionPersonaJuridicaExtranjeraPorZona) extranjera.inscripcion()).zona())) {
					super.addValidationMessage(this.messageSource.inscripcionZonaNula());
				}

			}

			// The legal representative is optional, but when present its surname, first name and
			// IGJ registration must all be non-blank.
			if (extranjera.getRepresentanteLegal() != null) {

				if (StringUtils.isBlank(extranjera.getRepresentanteLegal().getApellido())) {

					super.addValidationMessage(this.messageSource.representanteApellidoInvalido());

				}

				if (StringUtils.isBlank(extranjera.getRepresentanteLegal().getNombre())) {

					super.addValidationMessage(this.messageSource.representanteNombreInvalido());

				}

				if (StringUtils.isBlank(extranjera.getRepresentanteLegal().getInscripcionPersonaJuridicaNacionalIGJ())) {

					super.addValidationMessage(this.messageSource.representanteInscripcionInvalido());

				}

			}

		}
		if (Organismo.class.isInstance(parte)) {
			Organismo organismo = (Organismo) parte;
			if (StringUtils.isBlank(organismo.getDenominacion())) {
				super.addValidationMessage(this.messageSource.denominacionNula());
			}

			if (organismo.codigo() != null) {
				Long codigoOrganismo = organismo.codigo();

				AfipValidator afipValidator = AfipValidator.getInstance();

				try {
					// The body code, a Long, must pass the same CUIT check-digit test as tax ids,
					// and duplicates are searched only after it passes.
					afipValidator.esNumeroCuitValido(codigoOrganismo);
					CriterioBusquedaClienteOrganismoPorCodigo criterioCodigo = new CriterioBusquedaClienteOrganismoPorCodigo(codigoOrganismo);

					Cliente cliente = this.clientesRepository.findByCriterion(criterioCodigo);
					// Matches are excluded with Cliente.equals here, not by party identifier, so a
					// null this.cliente does not throw in this branch.
					if (cliente != null && !cliente.equals(this.cliente))
						ComparisonValidationHelper.comparesEqual(EstadoCliente.DADO_DE_BAJA, cliente.estado(), this, this.messageSource
								.clienteExistente(TipoIdentificadorAFIP.CUIT, organismo.codigo().toString()));
				} catch (ValidationException e) {
					// Any ValidationException from the check or the lookup becomes
					// codigoOrganismoInvalido with the numeric code.
					super.addValidationMessage(this.messageSource.codigoOrganismoInvalido(codigoOrganismo.toString()));
				}
			}

			// The description is required regardless of whether a code was given.
			if (StringUtils.isBlank(organismo.descripcion())) {
				super.addValidationMessage(this.messageSource.descripcionOrganismoNulo());
			}
		}

	}

}
