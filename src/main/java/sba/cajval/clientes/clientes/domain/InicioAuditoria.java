/*
 * Singleton action that places the client under audit by setting BAJO_AUDITORIA_INTEGRAL; in
 * EstadoCliente that state appears only in non-financial transition lists.
 */
package sba.cajval.clientes.clientes.domain;

public class InicioAuditoria extends BaseAccionSobreCliente {
	private static final long serialVersionUID = 1L;
	private static final InicioAuditoria instance = new InicioAuditoria();

	private InicioAuditoria() {
		super("INICIO_AUDITORIA", TipoAccion.INICIO_AUDITORIA);
	}

	public void ejecutarSobre(Cliente cliente) {
		cliente.cambiarEstadoA(EstadoCliente.BAJO_AUDITORIA_INTEGRAL);
	}
	
	public static InicioAuditoria getInstance() { return InicioAuditoria.instance; }

	@Override
	public String toString() { return this.getTipoAccion().getDescripcion(); }


}
