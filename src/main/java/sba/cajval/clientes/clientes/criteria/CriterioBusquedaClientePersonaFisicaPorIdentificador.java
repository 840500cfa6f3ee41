/*
 * Wraps a natural person's IdentificadorDePersonaFisica as an immutable Cliente criterion; the
 * builder fills it from PersonaFisica.identificadorDePersonaFisica().
 */
package sba.cajval.clientes.clientes.criteria;

import sba.common.persona.identificacion.domain.IdentificadorDePersonaFisica;

public class CriterioBusquedaClientePersonaFisicaPorIdentificador extends CriterioBusquedaClientePersonaFisica {

    /**
     * UID de serialización.
     */
    public static final long serialVersionUID = 1L;

    private final IdentificadorDePersonaFisica identificador;

    public CriterioBusquedaClientePersonaFisicaPorIdentificador(IdentificadorDePersonaFisica identificador) {
        // Rejecting null here lets identificador() and toString use the field without a check.
        if (identificador == null) {
            throw new IllegalArgumentException("Identificador nulo");
        }
        this.identificador = identificador;
    }

    public IdentificadorDePersonaFisica identificador() {
        return identificador;
    }

    @Override
    public String toString() {
        // Delegates to the identifier's own toString, giving text of the form
        // [CriterioBusquedaClientePersonaFisicaPorIdentificador: identifier text].
        return "[CriterioBusquedaClientePersonaFisicaPorIdentificador: " + this.identificador.toString() + "]";
    }
}
