package sba.cajval.clientes.clientes.criteria;

/**
 * Criterio de búsqueda de clientes de tipo de Persona Jurídica Nacional basada en su número de RPC.
 */
public class CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC extends CriterioBusquedaClientePersonaJuridicaNacional {

    private static final long serialVersionUID = 1L;

    private String numeroRpc;

    public CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroRPC(String numeroRpc) {
        this.numeroRpc = numeroRpc;
    }

    public String getNumeroRpc(){
        return this.numeroRpc;
    }
}
