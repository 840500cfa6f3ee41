/*
 * Abstract contract file type that adds nothing to BaseExpediente; its protected constructor
 * limits construction to subclasses and this package.
 */
package sba.cajval.clientes.contratos.domain;

import sba.common.expedient.BaseExpediente;

public abstract class ExpedienteContrato extends BaseExpediente {
	protected ExpedienteContrato() { }

}
