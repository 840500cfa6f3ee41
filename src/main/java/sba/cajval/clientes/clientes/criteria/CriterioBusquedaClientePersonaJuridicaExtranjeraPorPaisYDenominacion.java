/*
 * Pairs a foreign entity's denominación with its Country nacionalidad as one immutable Cliente
 * criterion, built by criterioParaPersonaJuridicaExtranjera.
 */
package sba.cajval.clientes.clientes.criteria;

import sba.common.pais.Country;

public class CriterioBusquedaClientePersonaJuridicaExtranjeraPorPaisYDenominacion extends CriterioBusquedaClientePersonaJuridicaExtranjera {

    private final String denominacion;
    private final Country nacionalidad;

    public static final long serialVersionUID = 1L;

    public CriterioBusquedaClientePersonaJuridicaExtranjeraPorPaisYDenominacion(String denominacion, Country nacionalidad) {
        // Each part is checked separately, so the IllegalArgumentException message names which of
        // the two was null.
        if (denominacion == null)  throw new IllegalArgumentException("Denominación nula");
        if (nacionalidad == null)  throw new IllegalArgumentException("Nacionalidad nula");
        this.denominacion = denominacion;
        this.nacionalidad = nacionalidad;
    }

    public String denominacion() {
        return denominacion;
    }

    public Country nacionalidad() {
        return this.nacionalidad;
    }
}
