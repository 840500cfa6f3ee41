package sba.cajval.clientes.clientes.criteria;

import sba.common.persona.identificacion.domain.IdentificadorImpositivo;

/**
 * Criterio de búsqueda de personas físicas basada en su identificador impositivo.
 */
public class CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo extends CriterioBusquedaClientePersonaFisica {

    /**
     * Identificador impositivo de la persona física.
     */
    private final IdentificadorImpositivo identificadorImpositivo;

    /**
     * UID de serialización.
     */
    private static final long serialVersionUID = 1L;

    public CriterioBusquedaClientePersonaFisicaPorIdentificadorImpositivo(IdentificadorImpositivo identificadorImpositivo) {
        if (identificadorImpositivo == null) {
            throw new IllegalArgumentException("Identificador nulo");
        }
        this.identificadorImpositivo = identificadorImpositivo;
    }

    public IdentificadorImpositivo getIdentificadorImpositivo() {
        return identificadorImpositivo;
    }
}
