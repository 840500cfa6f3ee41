/*
 * Abstract serializable base for criteria over ClienteViewData, a hierarchy separate from the
 * Cliente criteria that the builder produces.
 */
package sba.cajval.clientes.clientes.criteria;

import java.io.Serializable;

import sba.cajval.clientes.clientes.domain.ClienteViewData;
import sba.common.criterio.domain.Criterion;

public abstract class CriterioBusquedaClientes extends Criterion<ClienteViewData> implements Serializable {
    protected CriterioBusquedaClientes() {
        // Constructor protegido
    }
}
