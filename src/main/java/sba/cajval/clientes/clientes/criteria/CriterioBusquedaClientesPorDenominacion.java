/*
 * Filters ClienteViewData by a denominación that, unlike the Individual criteria, may be null.
 */
package sba.cajval.clientes.clientes.criteria;

import java.io.Serializable;

public class CriterioBusquedaClientesPorDenominacion extends CriterioBusquedaClientes implements Serializable {
    /**
     * UID de serialización.
     */
    public static final long serialVersionUID = 1L;

    private final String denominacion;

    public CriterioBusquedaClientesPorDenominacion(String unaDenominacion) {
        denominacion  = unaDenominacion;
    }

    /**
     * The no-argument form delegates with null, so getDenominacion can return null and callers
     * must allow for that.
     */
    public CriterioBusquedaClientesPorDenominacion() {
        this(null);
    }

    public String getDenominacion() {
        return this.denominacion;
    }
}
