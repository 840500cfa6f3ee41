package sba.cajval.clientes.contratos.domain;

import java.io.Serializable;

/**
 * Esta clase representa lugares. Es una estructura de datos, por lo tanto, no
 * permite cambiar el valor de los campos que almacena sino que simplemente los
 * contiene.
 */
public class Lugar implements Serializable {
    
    private final String descripcion;
    private final boolean extranjero;
    
    public static final long serialVersionUID = 1;
    
    /**
     * Instancia un lugar con la información proporcionada.
     * 
     * @param descripcion la descripción del lugar.
     * @param extranjero true si el lugar es en el extranjero.
     */
    public Lugar(String descripcion, boolean extranjero) {
        this.descripcion = descripcion;
        this.extranjero = extranjero;
    }
    
    /**
     * Crea una nueva instancia de <a>Lugar</a> con todos sus atributos
     * inicializados según los valores por defecto de los tipos a los que
     * pertencen.
     */
    public Lugar() {
        this("", false);
    }
    
    /**
     * Devuelve la descripción del lugar.
     * 
     * @return la descripción del lugar.
     */
    public String getDescripcion() {
        return descripcion;
    }
    
    /**
     * Devuelve true sii el lugar es en el extranjero.
     * 
     * @return true sii el lugar es en el extranjero.
     */
    public boolean isExtranjero() {
        return extranjero;
    }
    
    @Override
    public boolean equals(Object target) {
        boolean res = false;
        
        if (this.getClass().isInstance(target)) {
            res = equalsLugar((Lugar) target);
        }
        
        return res;
    }
    
    /**
     * Devuelve true sii ambos lugares tienen la misma descripcion y
     * el estar en el extranjero.
     * 
     * @param lugar el lugar con el que será chequeado.
     * @return true si ambos lugares tienen igual descripción y ambos son
     * locales o ambos extranjeros.
     */
    public boolean equalsLugar(Lugar lugar) {
        return (descripcion.toUpperCase().compareTo(lugar.descripcion.toUpperCase()) == 0 && extranjero == lugar.extranjero);
    }
    
    @Override
    public int hashCode() {
        return (descripcion.toUpperCase().hashCode());
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.descripcion).append(" (extranjero?: ")
        .append(this.extranjero)
        .append(")");
        return builder.toString();
    }
}
