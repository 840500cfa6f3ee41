package sba.cajval.clientes.contratos.domain;

/**
 * Esta enumeración contiene los servicios que brinda la empresa.
 */
public enum Servicio {
    TRE("Transferencias electr\u00f3nicas", "0"), // 0
    CDL("Clearstream", "1"), // 1
    EUR("Euroclear", "2"), // 2
    DTC("The Depositary Trust Company and Clearing", "3"), // 3
    SCL("Servicio de Compensaci\u00f3n y Liquidaci\u00f3n de Valores", "4"), // 4
    CBL("Companhia Brasileira do Liquidacao e Custodia", "5"), // 5
    CRY("CRyL", "6");
    
    private String descripcion;
    private String codigo;
    
    /**
     * @return la descripción del servicio.
     */
    public String getDescripcion() {
        return this.descripcion;
    }
    
    /**
     * @return el codigo del servicio.
     */
    public String getCodigo() {
    	return this.codigo;
    }
    
    Servicio(String descripcion, String codigo) {
        this.descripcion = descripcion;
        this.codigo = codigo;
    }
}
