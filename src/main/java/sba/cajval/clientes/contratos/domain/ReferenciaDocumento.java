package sba.cajval.clientes.contratos.domain;

import java.io.Serializable;

/**
 * Esta clase representa referencias a documentos. Es una estructura de datos,
 * por lo tanto, no permite cambiar el valor de los campos que almacena sino que
 * simplemente los contiene.
 */
public class ReferenciaDocumento implements Serializable {
    
    public static final long serialVersionUID = 1;
    
    private final String ubicacion;
    
    /**
     * Instancia una nueva referencia a un documento con los valor
     * provistos.
     * 
     * @param ubicacion la ubicación del documento.
     */
    public ReferenciaDocumento(String ubicacion) {
        this.ubicacion = ubicacion;
    }
    
    /**
     * Crea una nueva instancia de <a>ReferenciaDocumento</a> con todos sus
     * atributos inicializados según los valores por defecto de los tipos a los
     * que pertencen.
     */
    public ReferenciaDocumento() {
        this("");
    }
    
    /**
     * Devuelve la ubicación del documento.
     * 
     * @return la ubicación del documento.
     */
    public String getUbicacion() {
        return this.ubicacion;
    }
    
    @Override
    public boolean equals(Object target) {
        boolean res = false;
        
        if (this.getClass().isInstance(target)) {
            res = equalsReferenciaDocumento((ReferenciaDocumento) target);
        }
        
        return res;
    }
    
    /**
     * @return true si sus ubicaciones coinciden sin tener en cuenta mayusculas
     * o minusculas.
     */
    public boolean equalsReferenciaDocumento(ReferenciaDocumento documento) {
        return (ubicacion.toLowerCase().compareTo(documento.ubicacion.toLowerCase()) == 0);
    }
    
    @Override
    public int hashCode() {
        return (ubicacion.toLowerCase().hashCode());
    }
    
    @Override
    public String toString() {
        return this.ubicacion.toString();
    }
}
