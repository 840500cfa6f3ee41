/*
 * Filters ClienteViewData by an EstadoCliente value; both constructors accept null.
 */
package sba.cajval.clientes.clientes.criteria;

import java.io.Serializable;

import sba.cajval.clientes.clientes.domain.EstadoCliente;

public class CriterioBusquedaClientesPorEstado extends CriterioBusquedaClientes implements Serializable {
    /**
     * UID de serialización.
     */
    public static final long serialVersionUID = 1L;

    private final EstadoCliente estado;

    public CriterioBusquedaClientesPorEstado(EstadoCliente unEstado) {
        estado  = unEstado;
    }

    /**
     * Chaining to this(null) assigns the final field exactly once while still offering a
     * no-argument constructor; getEstado then returns null.
     */
    public CriterioBusquedaClientesPorEstado() {
        this(null);
    }

    public EstadoCliente getEstado() {
        return this.estado;
    }
}
