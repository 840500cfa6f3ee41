/*
 * Holds a domestic entity's NroCUIT as an immutable Cliente criterion; the builder takes it from
 * the entity's tax information.
 */
package sba.cajval.clientes.clientes.criteria;

import sba.common.persona.identificacion.domain.NroCUIT;

public class CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT extends CriterioBusquedaClientePersonaJuridicaNacional {

    /**
     * UID de serialización.
     */
    public static final long serialVersionUID = 1L;

    private final NroCUIT cuit;

    public CriterioBusquedaClientePersonaJuridicaNacionalPorCUIT(NroCUIT cuit) {
        // Rejects a null CUIT, so cuit() returns a value for every instance built here.
        if (cuit == null) throw new IllegalArgumentException("CUIT nulo");
        this.cuit = cuit;
    }

    public NroCUIT cuit() {
        return cuit;
    }
}
