package sba.cajval.clientes.clientes.criteria;

/**
 * Criterio de búsqueda de clientes de tipo de Persona Jurídica Nacional basada en su número de inscripción.
 */
public class CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroInscripcion extends CriterioBusquedaClientePersonaJuridicaNacional {

    private static final long serialVersionUID = 1L;

    private String numeroInsc;

    public CriterioBusquedaClientePersonaJuridicaNacionalPorNumeroInscripcion(String numeroInsc) {
        this.numeroInsc = numeroInsc;
    }

    public String getNumeroInscripcion(){
        return this.numeroInsc;
    }
}
