/*
 * Checks the data for registering a new party and collects every problem as a message instead of
 * stopping at the first one. validate runs four independent type tests, not an else-if chain:
 * natural persons, national legal entities, foreign legal entities and organisms. Each matching
 * branch checks required fields and formats. Where an identifier is present, the branch searches
 * ClientesRepository for an existing Cliente and compares that client's state with DADO_DE_BAJA.
 * All message texts come from the injected ParteValidationMessageSource and are stored through the
 * Validator base class, either one at a time or as lists returned by ValidationHelper.
 */
package sba.cajval.clientes.clientes.validator;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClienteOrganismoPorCodigo;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaFisicaPorIdentificador;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo;
import sba.cajval.clientes.clientes.criteria.CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT;
import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.EstadoCliente;
import sba.cajval.clientes.clientes.repository.ClientesRepository;
import sba.common.exception.ValidationException;
import sba.common.persona.core.domain.TipoIdentificadorImpositivo;
import sba.common.persona.core.domain.creation.OrganismoCreationData;
import sba.common.persona.core.domain.creation.ParteCreationData;
import sba.common.persona.core.domain.creation.PersonaFisicaCreationData;
import sba.common.persona.core.domain.creation.PersonaJuridicaExtranjeraCreationData;
import sba.common.persona.core.domain.creation.PersonaJuridicaNacionalCreationData;
import sba.common.persona.identificacion.domain.AfipValidator;
import sba.common.persona.identificacion.domain.IdentificadorDePersonaFisica;
import sba.common.persona.identificacion.domain.IdentificadorImpositivo;
import sba.common.persona.identificacion.domain.NroCUIT;
import sba.common.persona.identificacion.domain.TipoIdentificadorAFIP;
import sba.common.persona.identificacion.domain.TipoInscripcion;
import sba.common.validation.ComparisonValidationHelper;
import sba.common.validation.Validator;

/**
 * Validator para ParteCreationData
 * 
 */
public class AltaParteCreationDataValidator extends Validator<ParteCreationData> {

    /**
     * Source of every message text recorded here; it is assigned only by the public constructor
     * and used without null checks.
     */
    private ParteValidationMessageSource messageSource;

    /**
     * Searched for existing clients by document, tax identifier, CUIT or organism code, and handed
     * to the ValidationHelper checks for gross income and RPC numbers.
     */
    private ClientesRepository clientesRepository;

    /**
     * Reached only through this() in the public constructor, so every instance is built with both
     * collaborators assigned.
     */
    private AltaParteCreationDataValidator() {
        super();
    }/* constructor */

    /**
     * Sets both collaborators after the private constructor runs; neither argument is checked for
     * null here.
     */
    public AltaParteCreationDataValidator(ParteValidationMessageSource messageSource,
                                          ClientesRepository clientesRepository) {
        this();
        this.messageSource = messageSource;
        this.clientesRepository = clientesRepository;
    }

    /**
     * Each matching branch appends to the inherited message list and nothing returns early, so one
     * call can report several problems together, such as a blank surname and a missing
     * nationality.
     */
    @Override
    protected void validate(ParteCreationData target) {

        //validar cliente persona fisica

        //
        // PF
        //

        if (PersonaFisicaCreationData.class.isInstance(target)) {

            // isInstance also matches subclasses, so any subtype of PersonaFisicaCreationData is
            // validated by this branch.
            PersonaFisicaCreationData pf = PersonaFisicaCreationData.class.cast(target);

            // isBlank counts null, empty and whitespace-only text as missing, so a surname of
            // three spaces still yields apellidoNulo.
            if (StringUtils.isBlank(pf.getApellido())) {
                super.addValidationMessage(this.messageSource.apellidoNulo());
            }
            if (StringUtils.isBlank(pf.getNombre())) {
                super.addValidationMessage(this.messageSource.nombreNulo());
            }
            if (pf.getNacionalidad() == null) {
                super.addValidationMessage(this.messageSource.nacionalidadNula());
            }
            if (pf.getNumeroDocumento() == null) {
                super.addValidationMessage(this.messageSource.documentoNulo());
            }
            if (pf.getTipoDocumento() == null) {
                super.addValidationMessage(this.messageSource.tipoDocumentoNulo());
            }

            // Building the identifier needs both the type and the number; if either is null, only
            // the null-field messages above are recorded and no duplicate search runs.
            if (pf.getNumeroDocumento() != null && pf.getTipoDocumento() != null) {
                IdentificadorDePersonaFisica ident = ValidationHelper.crearIdent(pf.getTipoDocumento(), pf.getNumeroDocumento());
                CriterioBusquedaClientePersonaFisicaPorIdentificador criteria = //
                        new CriterioBusquedaClientePersonaFisicaPorIdentificador(ident);

                Cliente cliente = this.clientesRepository.findByCriterion(criteria);
                // A found client is compared with DADO_DE_BAJA. The comparison receives this
                // validator and a clienteExistente message built from the document type and
                // number; when no client is found, no comparison is made.
                if (cliente != null) {
                    ComparisonValidationHelper.comparesEqual(//
                        EstadoCliente.DADO_DE_BAJA, //
                        cliente.estado(),//
                        this, //
                        this.messageSource.clienteExistente(//
                            pf.getTipoDocumento().toString(),//
                            pf.getNumeroDocumento().toString())//
                        );//
                }
            }

            if (pf.getNumeroIdentificadorImpositivo() != null) {
                // Read before the try so the catch block can put the number into its message.
                Long cuit = pf.getNumeroIdentificadorImpositivo();
                AfipValidator afipValidator = AfipValidator.getInstance();
                try {
                    // Only CDI skips esNumeroCuitValido; every other type, including a null type,
                    // is checked as a CUIT before the identifier is built.
                    if (!(pf.getTipoIdentificadorImpositivo() == TipoIdentificadorImpositivo.CDI)) {
                        afipValidator.esNumeroCuitValido(cuit);
                    }
                    IdentificadorImpositivo identImpositivo = ValidationHelper//
                            .crearIdentImp(pf.getTipoIdentificadorImpositivo(), pf.getNumeroIdentificadorImpositivo());

                    CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo criteria = //
                            new CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo(identImpositivo);

                    // Searches for a natural person with the same tax identifier; as with the
                    // document search, a match is compared with DADO_DE_BAJA and reported through
                    // clienteExistente.
                    Cliente cliente = this.clientesRepository.findByCriterion(criteria);
                    if (cliente != null) {
                        ComparisonValidationHelper.comparesEqual(//
                            EstadoCliente.DADO_DE_BAJA, //
                            cliente.estado(),//
                            this, //
                            this.messageSource.clienteExistente(//
                                pf.getTipoIdentificadorImpositivo().toString(),//
                                pf.getNumeroIdentificadorImpositivo().toString())//
                            );//
                    }
                } catch (ValidationException ex) {
                    // Any ValidationException raised inside the try, by the CUIT check or by a
                    // later step, becomes one identificadorImpositivoInvalido message, and the
                    // steps after the throw are skipped.
                    super.addValidationMessage(this.messageSource.identificadorImpositivoInvalido(cuit.toString()));
                }
            }

            if (pf.getCondicionAnteIVA() == null) {
                super.addValidationMessage(this.messageSource.condicionAnteIvaNulo());
            }

            // The gross income and convenio multilateral checks return their own message list,
            // which is appended as a whole; null is passed as the last argument here.
            super.getErrorMessages().addAll(ValidationHelper.validarNumerosIngBrutosCovMult(//
                pf.getNumeroConvMult(),//
                pf.getNumeroIngresosBrutos(),//
                pf.getProvinciaIngresosBrutos(),//
                this.messageSource,//
                this.clientesRepository,//
                null));//
        }

        //
        // PJ N
        //

        if (PersonaJuridicaNacionalCreationData.class.isInstance(target)) {
            // Cast after the isInstance test, which also admits subclasses of
            // PersonaJuridicaNacionalCreationData.
            PersonaJuridicaNacionalCreationData pj = //
            PersonaJuridicaNacionalCreationData.class.cast(target);

            if (StringUtils.isBlank(pj.getDenominacion())) {
                super.addValidationMessage(this.messageSource.denominacionNula());
            }
            if (pj.getTipoInscripcion() == null) {
                super.addValidationMessage(this.messageSource.tipoInscripcionNulo());
            }

            // An inscription number is required only when a type other than OTROS is set. With a
            // null type, tipoInscripcionNulo above is the only message; with OTROS, a blank number
            // passes.
            if (StringUtils.isBlank(pj.getNumeroInscripcion())) {
                if (pj.getTipoInscripcion() != null && !pj.getTipoInscripcion().equals(TipoInscripcion.OTROS)) {
                    super.addValidationMessage(this.messageSource.numeroInscripcionNulo());
                }
            } else if (pj.getTipoInscripcion() != null && !pj.getTipoInscripcion().equals(TipoInscripcion.OTROS)) {
                if (StringUtils.isBlank(pj.getNumeroInscripcion().trim())) {
                    super.addValidationMessage(this.messageSource.numeroInscripcionNulo());
                }
            }

            if (pj.getCondicionAnteIVA() == null) {
                super.addValidationMessage(this.messageSource.condicionAnteIvaNulo());
            }

            // The CUIT check runs only when a number is given; if it throws,
            // identificadorImpositivoInvalido is recorded and the duplicate search below is
            // skipped.
            if (pj.getNumeroCUIT() != null) {
                Long cuit = pj.getNumeroCUIT();
                AfipValidator afipValidator = AfipValidator.getInstance();

                try {
                    afipValidator.esNumeroCuitValido(cuit);

                    // The duplicate search wraps the already checked number in NroCUIT, and a
                    // found client is reported with the CUIT type label.
                    NroCUIT nroCUIT = new NroCUIT(pj.getNumeroCUIT());
                    CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT criteria = //
                            new CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT(nroCUIT);

                    Cliente cliente = this.clientesRepository.findByCriterion(criteria);
                    if (cliente != null) {
                        ComparisonValidationHelper.comparesEqual(//
                            EstadoCliente.DADO_DE_BAJA, //
                            cliente.estado(),//
                            this, //
                            this.messageSource.clienteExistente(//
                                TipoIdentificadorAFIP.CUIT,//
                                pj.getNumeroCUIT().toString())//
                            );//
                    }
                } catch (ValidationException ex) {
                    super.addValidationMessage(this.messageSource.identificadorImpositivoInvalido(cuit.toString()));
                }
            }

            // The same gross income check as for natural persons, run whether or not the CUIT was
            // valid.
            super.getErrorMessages().addAll(ValidationHelper.validarNumerosIngBrutosCovMult(//
                pj.getNumeroConvMult(),//
                pj.getNumeroIngresosBrutos(),//
                pj.getProvinciaIngresosBrutos(),//
                this.messageSource,//
                this.clientesRepository,//
                null));//

            // Duration must be at least 1. A value of 0 or -3 records duracionConstitucionInvalida
            // with the value as text, while null records duracionConstitucionNulo instead.
            if (pj.getDuracionConstitucion() == null) {
                super.addValidationMessage(this.messageSource.duracionConstitucionNulo());
            } else {
                Integer duracionConstitucion = pj.getDuracionConstitucion();
                if (duracionConstitucion.intValue()< 1) {
                    super.addValidationMessage(this.messageSource.duracionConstitucionInvalida(duracionConstitucion.toString()));
                }
            }

            if (pj.getFechaDeConstitucion() == null) {
                super.addValidationMessage(this.messageSource.fechaConstitucionNulo());
            } else {
                // The date is compared with the current time to the millisecond, so a date earlier
                // today passes and any later instant, even later today, is rejected.
                Date hoy = new Date();
                if (pj.getFechaDeConstitucion().after(hoy)) {
                    super.addValidationMessage(this.messageSource.fechaConstitucionInvalida());
                }
            }

            // Missing actas give actasNulas; otherwise validarActas returns messages about the
            // individual actas, which are appended.
            if (pj.getActas() == null) {
                super.addValidationMessage(this.messageSource.actasNulas());
            } else {
                super.getErrorMessages().addAll(ValidationHelper.validarActas(pj.getActas(), this.messageSource));
            }

            // RPC number and place go together. A number is checked by validarNumeroRpc and also
            // needs a place (otherwise lugarRpcNulo); a place without a number gives
            // numeroRpcNulo; with neither, nothing is recorded.
            if (!StringUtils.isBlank(pj.getNumeroRPC())) {
                super.getErrorMessages().addAll(ValidationHelper.validarNumeroRpc(//
                    pj.getNumeroRPC(),//
                    this.messageSource,//
                    this.clientesRepository,//
                    null));//
                if (StringUtils.isBlank(pj.getLugarRPC())) {
                    super.addValidationMessage(this.messageSource.lugarRpcNulo());
                }
            } else if (!StringUtils.isBlank(pj.getLugarRPC())) {
                if (!StringUtils.isBlank(pj.getNumeroRPC())) {
                    super.getErrorMessages().addAll(ValidationHelper.validarNumeroRpc(//
                        pj.getNumeroRPC(),//
                        this.messageSource,//
                        this.clientesRepository,//
                        null));//
                } else {
                    super.addValidationMessage(this.messageSource.numeroRpcNulo());
                }
            }

        }

        //
        // PJ E
        //

        if (PersonaJuridicaExtranjeraCreationData.class.isInstance(target)) {
            // Foreign entities get no CUIT check and no repository search; this branch checks the
            // name, nationality, founding data, inscription, representative and actas.
            PersonaJuridicaExtranjeraCreationData pj = PersonaJuridicaExtranjeraCreationData.class.cast(target);

            if (StringUtils.isBlank(pj.getDenominacion())) {
                super.addValidationMessage(this.messageSource.denominacionNula());
            }
            if (pj.getNacionalidad() == null) {
                super.addValidationMessage(this.messageSource.nacionalidadNula());
            }
            if (pj.getFechaDeConstitucion() == null) {
                super.addValidationMessage(this.messageSource.fechaConstitucionNulo());
            } else {
                Date actual = new Date();
                if (pj.getFechaDeConstitucion().after(actual)) {
                    super.addValidationMessage(this.messageSource.fechaConstitucionInvalida());
                }
            }
            if (pj.getDuracionConstitucion() == null) {
                super.addValidationMessage(this.messageSource.duracionConstitucionNulo());
            } else {
                Integer duracionConstitucion = pj.getDuracionConstitucion();
                if (duracionConstitucion.intValue()< 1) {
                    super.addValidationMessage(this.messageSource.duracionConstitucionInvalida(duracionConstitucion.toString()));
                }
            }

            // A null or whitespace-only inscription number counts as missing. A present one, once
            // trimmed, may hold only letters, digits and spaces, so "AB 123" passes and "AB-123"
            // records numeroInscripcionInvalido with the untrimmed value.
            if (pj.getInscripcionNumero() == null || pj.getInscripcionNumero().trim().equals("")) {
                super.addValidationMessage(this.messageSource.numeroInscripcionNulo());
            } else {
                if (!StringUtils.isAlphanumericSpace(pj.getInscripcionNumero().trim())) {
                    super.addValidationMessage(this.messageSource.numeroInscripcionInvalido(pj.getInscripcionNumero().toString()));
                }
            }

            if (StringUtils.isBlank(pj.getInscripcionZona())) {
                super.addValidationMessage(this.messageSource.inscripcionZonaNula());
            }
            if (StringUtils.isBlank(pj.getApellidoRepresentante())) {
                super.addValidationMessage(this.messageSource.representanteApellidoInvalido());
            }
            if (StringUtils.isBlank(pj.getNombreRepresentante())) {
                super.addValidationMessage(this.messageSource.representanteNombreInvalido());
            }
            // Same format rule as the inscription number: blank gives
            // representanteInscripcionInvalido, and any character other than a letter, digit or
            // space gives numeroInscripcionRepresentanteInvalido.
            if (StringUtils.isBlank(pj.getInscripcionRepresentante())) {
                super.addValidationMessage(this.messageSource.representanteInscripcionInvalido());
            } else if (!StringUtils.isAlphanumericSpace(pj.getInscripcionRepresentante().trim())) {
                super.addValidationMessage(this.messageSource.numeroInscripcionRepresentanteInvalido(pj.getInscripcionRepresentante().toString()));
            }

            // As with national entities, null actas give actasNulas and present ones are checked
            // item by item through validarActas.
            if (pj.getActas() == null) {
                super.addValidationMessage(this.messageSource.actasNulas());
            } else {
                super.getErrorMessages().addAll(ValidationHelper.validarActas(pj.getActas(), this.messageSource));
            }

        }

        //
        // ORG
        //

        if (OrganismoCreationData.class.isInstance(target)) {
            // Organism branch: only the name, the code and the description are checked.
            OrganismoCreationData org = OrganismoCreationData.class.cast(target);

            if (StringUtils.isBlank(org.getDenominacion())) {
                super.addValidationMessage(this.messageSource.denominacionNula());
            }
            // The organism code goes through the CUIT check and, if that passes, the search by
            // code. A thrown ValidationException records numeroCuitInvalido and no search runs; a
            // null code skips both steps.
            if (org.getCodigo() != null) {
                Long cuit = org.getCodigo();
                AfipValidator afipValidator = AfipValidator.getInstance();
                try {
                    afipValidator.esNumeroCuitValido(cuit);

                    CriterioBusquedaClienteOrganismoPorCodigo criteria = //
                            new CriterioBusquedaClienteOrganismoPorCodigo(cuit);

                    Cliente cliente = this.clientesRepository.findByCriterion(criteria);
                    if (cliente != null) {
                        ComparisonValidationHelper.comparesEqual(//
                            EstadoCliente.DADO_DE_BAJA, //
                            cliente.estado(),//
                            this, //
                            this.messageSource.clienteExistente(//
                                TipoIdentificadorAFIP.CUIT,//
                                org.getCodigo().toString())//
                            );//
                    }
                } catch (ValidationException ex) {
                    super.addValidationMessage(this.messageSource.numeroCuitInvalido(cuit.toString()));
                }

            }

            // A description is required whether or not the code was given or valid.
            if (StringUtils.isBlank(org.getDescripcion())) {
                super.addValidationMessage(this.messageSource.descripcionOrganismoNulo());
            }

        }
    }/* validate */

}/* class */
