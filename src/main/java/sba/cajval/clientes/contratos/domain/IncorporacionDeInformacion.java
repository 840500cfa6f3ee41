package sba.cajval.clientes.contratos.domain;

import java.io.Serializable;
import java.util.Date;

public class IncorporacionDeInformacion implements Serializable {

    private final String contenido;
    private final Date fecha;
    
    public static final long serialVersionUID = 1;
    
    /**
     * Instancia una nueva información con los datos especificados.
     * 
     * @param informacion el contenido de la información.
     * @param fecha la fecha de incorporación.
     */
    public IncorporacionDeInformacion(String informacion, Date fecha) {
        this.contenido = informacion;
        this.fecha = fecha;
    }
    
    /**
     * Crea una nueva instancia de IncorporacionDeInformacion con contenido
     * vacío y fecha -1.
     */
    public IncorporacionDeInformacion() {
        this("", new Date(-1));
    }
    
    /**
     * Devuelve el contenido de la información incorporada.
     * 
     * @return el contenido de la información incorporada.
     */
    public String getContenido() {
        return contenido;
    }
    
    /**
     * Devuelve la fecha en que fue incorporada la información.
     * 
     * @return fecha de incorporación de la información.
     */
    public Date getFecha() {
        return fecha;
    }
    
    @Override
    public boolean equals(Object target) {
        boolean res = false;
        
        if (this.getClass().isInstance(target)) {
            res = equalsIncorporacionDeInformacion((IncorporacionDeInformacion) target);
        }
        
        return res;
    }
    
    /**
     * Devuelve true sii ambas tienen el mismo contenido y la misma fecha de 
     * incorporación.
     * 
     * @param informacion la información con la que ham de ser comparadas.
     * @return true si tienen el mismo contenido y la misma fecha de 
     * incorporación.
     */
    public boolean equalsIncorporacionDeInformacion(IncorporacionDeInformacion informacion) {
        return (contenido.compareTo(informacion.contenido) == 0 && fecha.equals(informacion.fecha));
    }
    
    @Override
    public int hashCode() {
        return (contenido.hashCode() * fecha.hashCode());
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.fecha).append(": ").append(this.contenido);
        return builder.toString();
    }
}
