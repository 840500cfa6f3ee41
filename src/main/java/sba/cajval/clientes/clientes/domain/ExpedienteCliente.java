/*
 * Abstract client file adding nothing to BaseExpediente; its protected constructor allows creation
 * only through subclasses.
 */
package sba.cajval.clientes.clientes.domain;

import sba.common.expedient.BaseExpediente;

public abstract class ExpedienteCliente extends BaseExpediente {

	protected ExpedienteCliente() { }

}
