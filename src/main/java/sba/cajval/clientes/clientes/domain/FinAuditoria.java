/*
 * Singleton action that ends an audit by setting the client straight to ACTIVO through
 * Cliente.cambiarEstadoA; getInstance returns the one shared instance.
 */
package sba.cajval.clientes.clientes.domain;

public class FinAuditoria extends BaseAccionSobreCliente {
	private static final long serialVersionUID = 1L;
	private static final FinAuditoria instance = new FinAuditoria();

	private FinAuditoria() {
		super("FIN_AUDITORIA", TipoAccion.FIN_AUDITORIA);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.ACTIVO);
	}
	
	public static FinAuditoria getInstance() { return FinAuditoria.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
