package sba.cajval.clientes.contratos.domain;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import sba.common.persistence.BasePersistentObject;

/**
 * Entity of a client's contract. Equality and hash use only the id, signing date, type and client
 * id; the other fields can change without affecting either.
 */
public class Contrato extends BasePersistentObject {
    
    private static final long serialVersionUID = 1;

    private String descripcion;
    private Date fechaFirma;
    private Long idCliente;
    private EstadoContrato estado;
    private Set<IncorporacionDeInformacion> observaciones;
    private TipoDeContrato tipo;
    private Set<Servicio> serviciosAnexos;
    private ValidezContrato validez;
    private Lugar lugarDeFirma;
    private Date fechaActualizacion;
    
    /**
     * Crea un nuevo Contrato a partir de los datos provistos.
     * 
     * @param descripcion el título o descripcion básica del contrato
     * @param fechaFirma la fecha en que fue firmado el contrato
     * @param idCliente el identificador del cliente con el que se hizo
     * el contrato
     * @param estado el estado del contrato
     * @param tipo el tipo de contrato
     * @param validez la información acerca de la validez del 
     * contrato.
     * @param lugar el lugar donde el contrato fue firmado
     * @param fechaActualizacion la última fecha en que el contrato fue 
     * considerado para la actualización
     */
    public Contrato(String descripcion,
    		          Date fechaFirma,
    		          Long idCliente,
    		          EstadoContrato estado,
    		          TipoDeContrato tipo,
    		          ValidezContrato validez,
    		          Lugar lugar,
    		          Date fechaActualizacion) {
    	// Runs the no-argument constructor first so both sets exist before any field is assigned.
    	this();
    	this.descripcion = descripcion;
    	this.fechaFirma = fechaFirma;
    	this.idCliente = idCliente;
    	this.estado = estado;
    	this.tipo = tipo;
    	this.validez = validez;
    	this.lugarDeFirma = lugar;
    	this.fechaActualizacion = fechaActualizacion;
    }
    
    /**
     * Crea una nueva instancia de <a>Contrato</a> sin inicializar atributos.
     */
    public Contrato() {
    	// Both sets start empty and this object keeps these same instances; the setters below
    	// refill them instead of replacing them.
    	this.observaciones = new HashSet<IncorporacionDeInformacion>();
    	this.serviciosAnexos = new HashSet<Servicio>();
    }
    
    /**
     * Devuelve la descripción del contrato.
     * 
     * @return la descripción.
     */
    public String getDescripcion() {
        return this.descripcion;
    }

    /**
     * Establece una nueva la descripción del contrato.
     * 
     * @param descripcion la nueva descripción del contrato.
     */
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    
    /**
     * Devuelve la fecha de firma del contrato en el sistema.
     * 
     * @return la fechaFirma la fecha de firma del contrato.
     */
    public Date getFechaFirma() {
        return this.fechaFirma;
    }
    
    /**
     * Devuelve el identificador del cliente con el que se acuerdo el
     * contrato.
     * 
     * @return el identificador del cliente con el que se realizo el
     * contrato.
     */
    public Long getIdCliente() {
        return this.idCliente;
    }
    
    /**
     * Establece el nuevo identificador del cliente asociado al contrato.
     * 
     * @param newIdCliente el nuevo id del cliente con el que se hizo
     * el contrato.
     */
    public void setIdCliente(Long newIdCliente) {
        this.idCliente = newIdCliente;
    }
    
    /**
     * Devuelve el estado del contrato.
     * 
     * @return el estado del contrato.
     */
    public EstadoContrato getEstado() {
        return this.estado;
    }
    
    /**
     * Establece el estado del contrato.
     * 
     * @param nuevo el nuevo estado del contrato.
     */
    public void setEstado(EstadoContrato nuevo) {
        this.estado = nuevo;
    }
    
    /**
     * Devuelve el conjunto de observaciones asociadas al contrato.
     * 
     * @return el conjunto de observaciones del contrato.
     */
    public Set<IncorporacionDeInformacion> getObservaciones() {
        // Returns the live set, so changes made by the caller change this contract's observations.
        return this.observaciones;
    }
    
    /**
     * Devuelve el tipo de contrato.
     * 
     * @return el tipo del contrato.
     */
    public TipoDeContrato getTipo() {
        return this.tipo;
    }
    
    /**
     * Devuelve el lugar en el que se firmo el contrato.
     * 
     * @return el lugar en el que se firmo el contrato.
     */
    public Lugar getLugarDeFirma() {
        return this.lugarDeFirma;
    }
    
    /**
     * Devuelve el conjunto de servicios anexos al contrato.
     * 
     * @return el conjunto de servicios anexos al contrato.
     */
    public Set<Servicio> getServiciosAnexos() {
        // Returns the live set, so changes made by the caller change this contract's annexed
        // services.
        return this.serviciosAnexos;
    }
    
    /**
     * Asigna un nuevo conjunto de servicios anexos al contrato.
     */
    public void setServiciosAnexos(Set<Servicio> servicios) {
    	// If the caller passes this object's own set, clearing it would also empty the argument
    	// and leave nothing to add back. The argument must not be null.
    	if (this.serviciosAnexos != servicios)
    		this.serviciosAnexos.clear();
    	this.serviciosAnexos.addAll(servicios);
    }
    
    /**
     * Asigna un nuevo conjunto de observaciones al contrato.
     */
    public void setObservaciones(Set<IncorporacionDeInformacion> informaciones) {
    	// Same rule as setServiciosAnexos: a set passed back in is kept as is, and any other set
    	// replaces the contents of the existing instance.
    	if (this.observaciones != informaciones)
    		this.observaciones.clear();
    	this.observaciones.addAll(informaciones);
    }

    /**
     * Agrega un servicios anexo al contrato.
     * 
     * @param servicio un servicio anexo al contrato.
     */
    public void agregarServicioAnexo(Servicio servicio) {
        this.serviciosAnexos.add(servicio);
    }
    
    /**
     * Agrega una nueva información al contrato.
     * 
     * @param informacion una nueva información a agregar.
     */
    public void agregarObservacion(IncorporacionDeInformacion informacion) {
        this.observaciones.add(informacion);
    }
    
    /**
     * Devuelve la información acerca de la validez del contrato.
     * 
     * @return la validez del contrato.
     */
    public ValidezContrato getValidez() {
        return this.validez;
    }
    
    /**
     * Establece la validez del contrato.
     * 
     * @param validez la validez para el contrato.
     */
    public void setValidez(ValidezContrato validez) {
        this.validez = validez;
    }
    
    /**
     * Devuelve true sii el contrato es vigente, es decir, sii su estado
     * está marcado como vigente.
     * 
     * @return true si el estado del contrato es vigente, false en otro
     * caso.
     */
    public boolean esVigente() {
        // Requires estado to be set. A null estado throws NullPointerException here.
        return this.estado.equals(EstadoContrato.VIGENTE);
    }

    /**
     * Devuelve la última fecha en que el contrato fue considerado para
     * la actualización.
     * 
     * @return la última fecha en que el contrato fue considerado para
     * la actualización.
     */
    public Date getFechaActualizacion() {
        return this.fechaActualizacion;
    }
    
    /**
     * Establece la última fecha en que el contrato fue considerado 
     * para la actualización.
     * 
     * @param fecha la nueva última fecha en que el contrato fue
     * considerado para su actualización.
     */
    public void setFechaActualizacion(Date fecha) {
        this.fechaActualizacion = fecha;
    }
    
    
    @Override
    public boolean equals(Object target) {
        boolean res = false;
        
        // A null target is never an instance, so it gives false. The target passes if it is of
        // this object's runtime class or a subclass of it.
        if (this.getClass().isInstance(target)) {
            res = equalsContrato((Contrato) target);
        }
        
        return res;
    }
    
    /**
     * Devuelve true sii ambos tienen el mismo id, la misma fecha de firma,
     * el mismo tipo y el mismo idCliente.
     * 
     * @param contrato el contrato con el que será comparado.
     * @return true si son iguales en el id, la fecha de firma, el tipo
     * y el cliente.
     */
    public boolean equalsContrato(Contrato contrato) {
    	// The argument must not be null. Each field treats two nulls as equal. Two unsaved
    	// contracts with null ids therefore match when their date, type and client match.
    	boolean res = true;
    	if (this.getId() != null) {
    		res = res && this.getId().equals(contrato.getId());
    	} else {
    		res = res && contrato.getId() == null;
    	}
    	
    	if (this.fechaFirma != null) {
    		// Date equality compares to the millisecond, so the same day at different times does
    		// not match.
    		res = res && this.fechaFirma.equals(contrato.fechaFirma);
    	} else {
    		res = res && contrato.fechaFirma == null;
    	}
    	
    	if ( this.tipo != null ) {
    		// This delegates to TipoDeContrato.equals, which compares only the denomination and
    		// ignores case.
    		res = res && this.tipo.equals(contrato.tipo);
    	} else {
    		res = res && contrato.tipo == null;
    	}
    	
    	if (this.getIdCliente() != null) {
    		res = res && this.getIdCliente().equals(contrato.getIdCliente());
    	} else {
    		res = res && contrato.getIdCliente() == null;
    	}
    	/*
    	 * Esto supone que un contrato de ese tipo, para ese cliente y que
    	 * fue firmado en esa fecha es suficiente para identificar un
    	 * contrato.
    	 */
    	return res;
    }
    
    @Override
    public int hashCode() {
    	// Usa los mismos campos que equalsContrato.
        final int PRIME = 31;
        int result = 1;
        // This must use the same fields as equalsContrato, or equal contracts would end up in
        // different hash buckets. With every field null the result is 31^4 = 923521. Overflow just
        // wraps.
        result = PRIME * result + ((this.getId() == null) ? 0 : this.getId().hashCode());
        result = PRIME * result + ((this.fechaFirma == null) ? 0 : this.fechaFirma.hashCode());
        result = PRIME * result + ((this.tipo == null) ? 0 : this.tipo.hashCode());
        result = PRIME * result + ((this.idCliente == null) ? 0 : this.idCliente.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null client id or date prints as "null".
        builder.append("Contrato del cliente: ").append(this.idCliente)
            .append(" firmado el: ").append(this.fechaFirma);
        return builder.toString();
    }
}
