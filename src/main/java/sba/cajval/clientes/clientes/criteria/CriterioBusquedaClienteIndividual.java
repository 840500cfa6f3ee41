/*
 * Abstract serializable base for criteria over Cliente; the builder returns this type, and each
 * per-person and organism criterion extends it.
 */
package sba.cajval.clientes.clientes.criteria;

import java.io.Serializable;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.common.criterio.domain.Criterion;

public abstract class CriterioBusquedaClienteIndividual extends Criterion<Cliente> implements Serializable {
    protected CriterioBusquedaClienteIndividual() {
        // Constructor protegido
    }
}
