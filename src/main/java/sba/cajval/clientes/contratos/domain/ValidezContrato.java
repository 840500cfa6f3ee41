package sba.cajval.clientes.contratos.domain;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Esta clase representa la validez de un contrato. Es una estructura de datos,
 * por lo tanto, no permite cambiar el valor de los campos que almacena sino que
 * simplemente los contiene.
 */
public class ValidezContrato implements Serializable {
    
	public static final long serialVersionUID = 1;
	
    private final boolean vence;
    private final boolean renovable;
    private final Date fechaDeVencimiento;
    
    /**
     * Instancia una nueva validez(que vence en la fecha especificada).
     */
    public ValidezContrato(Date fechaDeVencimiento) {
        this(true, false, fechaDeVencimiento);
    }
    
    /**
     * Instancia una nueva validez(que no vence).
     */
    public ValidezContrato() {
        this(false, true, null);
    }
    
    /**
     * Devuelve true sii el contrato es renovable.
     * 
     * @return true sii el contrato es renovable.
     */
    public boolean isRenovable() {
        return this.renovable;
    }

    /**
     * Devuelve true sii el contrato vence.
     * 
     * @return true sii el contrato vence
     */
    public boolean isVence() {
        return this.vence;
    }

    /**
     * Devuelve la fecha de vencimiento del contrato.
     * 
     * @return la fecha de vencimiento del contrato.
     */
    public Date getFechaDeVencimiento() {
        return this.fechaDeVencimiento;
    }

    @Override
    public boolean equals(Object target) {
        boolean res = false;
        
        if (this.getClass().isInstance(target)) {
            res = equalsValidez((ValidezContrato) target);
        }
        
        return res;
    }
    
    /**
     * Devuelve true sii ambas tienen la misma validez.
     * 
     * @param contrato la validez del contrato con la que será
     * comparada.
     * @return true sii ambas tienen la misma validez.
     */
    public boolean equalsValidez(ValidezContrato contrato) {
        return (this.vence == contrato.vence && this.renovable == contrato.renovable
                && (this.fechaDeVencimiento == null
                        ? contrato.fechaDeVencimiento == null
                        : this.fechaDeVencimiento.equals(contrato.fechaDeVencimiento)));
    }
    
    @Override
    public int hashCode() {
        final int VERDADERO = 1;
        final int FALSO = 0;
        
        // Producto de vence, renovable y la fecha de vencimiento reducida a int.
        return ((this.vence == true) ? VERDADERO : FALSO) *
                ((this.renovable == true) ? VERDADERO : FALSO) *
                ((this.fechaDeVencimiento == null) ? 0
                        : (int) (this.fechaDeVencimiento.getTime() % Integer.MAX_VALUE));
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        SimpleDateFormat format = null;
        
        if (this.vence) {
            format = new SimpleDateFormat("dd/MM/yyyy");
            builder.append("Vence el d\u00eda ").append(format.format(this.fechaDeVencimiento));
        } else {
            builder.append("No vence");
        }
        
        return builder.toString();
    }
    
    /**
     * Crea una nuva instancia de <a>ValidezContrato</a>.
     * 
     * @param vence true si el contrato vence en ese momento.
     * @param renovable true si el contrato puede renovarse.
     * @param fechaDeVencimiento la fecha en la que vence el contrato.
     */
    public ValidezContrato(boolean vence, boolean renovable, Date fechaDeVencimiento) {
    	super();
        this.vence = vence;
        this.renovable = renovable;
        this.fechaDeVencimiento = fechaDeVencimiento;
    }
}
