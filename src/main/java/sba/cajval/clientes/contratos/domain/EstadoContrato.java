package sba.cajval.clientes.contratos.domain;

/**
 * Esta enumeración contiene los estados que un contrato puede tener.
 */
public enum EstadoContrato {
    
    FIRMA_PENDIENTE("Pendiente de Firma"),
    VIGENTE("Vigente"),
    RESCINDIDO("Rescindido"),
    VENCIDO("Vencido");
    
    private String descripcion;
    
    /**
     * Devuelve la descripción del estado.
     * 
     * @return la descripción del estado.
     */
    public String getDescripcion() {
        return this.descripcion;
    }
    
    @Override
    public String toString() {
    	return getDescripcion();
    }
    
    /**
     * Crea una instancia de <a>EstadoContrato</a> con la
     * descripción basada en la cadena pasada como parámetro.
     * 
     * @param descripcion la descripción para instanciar el
     * estado.
     */
    EstadoContrato(String descripcion) {
        this.descripcion = descripcion;
    }
}
