/*
 * Turns a person or organism domain object into the matching concrete
 * CriterioBusquedaClienteIndividual through static factory methods. The persona methods reject a
 * null argument with IllegalArgumentException. criterioParaPersonaJuridica checks the runtime
 * subtype and hands off to the extranjera method, which reads name and nationality, or to the
 * nacional method, which reads the CUIT. The class keeps no state, so the methods can be called in
 * any order.
 */
package sba.cajval.clientes.clientes.criteria;

import sba.common.persona.core.domain.Organismo;
import sba.common.persona.core.domain.PersonaFisica;
import sba.common.persona.core.domain.PersonaJuridica;
import sba.common.persona.core.domain.PersonaJuridicaExtranjera;
import sba.common.persona.core.domain.PersonaJuridicaNacional;
import sba.common.persona.identificacion.domain.InformacionImpositivaPersonaJuridica;

/**
 * Builder para ensamblar criterios de búsqueda de cliente.
 */
public abstract class CriterioBusquedaClienteBuilder {
    /**
     * Searches by the organism's denominación; the criterion constructor throws
     * IllegalArgumentException if that value is null.
     */
    public static CriterioBusquedaClienteIndividual criterioParaOrganismo(Organismo organismo)  {
        return new CriterioBusquedaClienteOrganismoPorDenominacion(organismo.getDenominacion());
    }

    public static CriterioBusquedaClienteIndividual criterioParaPersonaFisica(PersonaFisica personaFisica) {
        if (personaFisica == null) throw new IllegalArgumentException("Persona física nula");
        return new CriterioBusquedaClientePersonaFisicaPorIdentificador(personaFisica.identificadorDePersonaFisica());
    }

    public static CriterioBusquedaClienteIndividual criterioParaPersonaJuridica(PersonaJuridica personaJuridica) {
        if (personaJuridica == null) throw new IllegalArgumentException("Persona jurídica nula");

        // Starts as null so that a persona jurídica of neither known subtype falls through to the
        // exception below.
        CriterioBusquedaClienteIndividual specification = null;
        if (PersonaJuridicaExtranjera.class.isInstance(personaJuridica)) {
            specification = criterioParaPersonaJuridicaExtranjera(PersonaJuridicaExtranjera.class.cast(personaJuridica));
        }
        // This check runs after the extranjera case, so an object that passes both instanceof
        // checks ends up with the nacional (CUIT) criterion.
        if (PersonaJuridicaNacional.class.isInstance(personaJuridica)) {
            specification = criterioParaPersonaJuridicaNacional(PersonaJuridicaNacional.class.cast(personaJuridica));
        }
        // For example, any other PersonaJuridica subclass raises IllegalArgumentException naming
        // its own class.
        if (specification == null) throw new IllegalArgumentException("Tipo de Persona jurídica inválido: " + personaJuridica.getClass().getName());
        return specification;
    }

    public static CriterioBusquedaClienteIndividual criterioParaPersonaJuridicaExtranjera(PersonaJuridicaExtranjera personaJuridicaExtranjera) {
        if (personaJuridicaExtranjera == null) throw new IllegalArgumentException("Persona jurídica extranjera nula");
        return new CriterioBusquedaClientePersonaJuridicaExtranjeraPorPaisYDenominacion(personaJuridicaExtranjera.denominacion(), personaJuridicaExtranjera.nacionalidad());
    }

    public static CriterioBusquedaClienteIndividual criterioParaPersonaJuridicaNacional(PersonaJuridicaNacional personaJuridicaNacional) {
        if (personaJuridicaNacional == null) throw new IllegalArgumentException("Persona jurídica nacional nula");
        // The CUIT lives in the tax information, so that object must be present before nroCUIT()
        // is read.
        InformacionImpositivaPersonaJuridica informacionImpositivaPersonaJuridica = personaJuridicaNacional.informacionImpositiva();
        if (informacionImpositivaPersonaJuridica == null) throw new IllegalArgumentException("Información impositiva nula");
        return new CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT(informacionImpositivaPersonaJuridica.nroCUIT());
    }

    /**
     * Together with the abstract modifier, the private constructor keeps the class from being
     * instantiated; it is used only through its static methods.
     */
    private CriterioBusquedaClienteBuilder() { }
}
