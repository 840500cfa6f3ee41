package sba.cajval.clientes.contratos.domain;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import sba.common.persistence.BasePersistentObject;

/**
 * A contract type. Its identity is only the denomination, compared without regard to case. The
 * version, flags and collections do not take part in equality.
 */
public class TipoDeContrato extends BasePersistentObject {
    
	public static final long serialVersionUID = 1;
	
    private String denominacion;
    private String descripcion;
    private boolean renovable;
    private boolean vence;
    private Integer versionTipoDeContrato;
    
    // Colecciones
    private Set<Long> codigosTiposDeActividad;
    /**
     * These are declared as Collection but the constructor backs them with HashSet, so an element
     * equal to one already present is not added again.
     */
    private Collection<ReferenciaDocumento> documentos;
    private Collection<Servicio> serviciosBasicos;
    private Collection<Servicio> serviciosAnexos;

    /**
     * Crea una nueva instancia de <a>TipoDeContrato</a>.
     * 
     * @param denominacion la denominación del tipo de contrato.
     * @param descripcion la descripción del tipo de contrato.
     * @param renovable true sii el tipo de contrato es renovable.
     * @param vence true sii el tipo de contrato vence.
     * @param versionTipoDeContrato la versión del tipo de contrato.
     */
    public TipoDeContrato(String denominacion,
    		        String descripcion,
    		        boolean renovable,
    		        boolean vence,
    		        Integer versionTipoDeContrato) {
    	this();
    	this.denominacion = denominacion;
    	this.descripcion = descripcion;
    	this.renovable = renovable;
    	this.vence = vence;
    	this.versionTipoDeContrato = versionTipoDeContrato;
    }
    
    /**
     * Crea una nueva instancia de <a>TipoDeContrato</a>.
     */
    public TipoDeContrato() {
    	// Every collection starts empty, so the add methods never find a null collection.
    	this.codigosTiposDeActividad = new HashSet<Long>();
    	this.documentos = new HashSet<ReferenciaDocumento>();
    	this.serviciosBasicos = new HashSet<Servicio>();
        this.serviciosAnexos = new HashSet<Servicio>(); 
    }
    
    /**
     * Crea una nueva instancia de <a>TipoDeContrato</a> con los mismos
     * atributos simples que los de este; las colecciones no se copian.
     */
    public TipoDeContrato copyConstructor() {
    	// Only the five fields below are copied, and the copy starts with empty collections.
    	// Because equality uses only the denomination, the copy equals the source.
    	TipoDeContrato nuevoTipoDeContrato = new TipoDeContrato();
    	
    	nuevoTipoDeContrato.denominacion = this.denominacion;
    	nuevoTipoDeContrato.descripcion = this.descripcion;
    	nuevoTipoDeContrato.renovable = this.renovable;
    	nuevoTipoDeContrato.vence = this.vence;
    	nuevoTipoDeContrato.versionTipoDeContrato = this.versionTipoDeContrato;
    	
		return nuevoTipoDeContrato;
    }

    /**
     * Devuelve la denominación del tipo de contrato.
     * 
     * @return la denominación del tipo de contrato.
     */
    public String getDenominacion() {
        return this.denominacion;
    }

    /**
     * Devuelve la descripción del tipo de contrato.
     * 
     * @return la descripción del tipo de contrato.
     */
    public String getDescripcion() {
        return this.descripcion;
    }

    /**
     * Devuelve la colección de referencias a documentos almacenados
     * digitalmente.
     * 
     * @return la colección de referencias a documentos.
     */
    public Collection<ReferenciaDocumento> getDocumentos() {
        // The getters for collections return the live instances, so caller changes go straight
        // into this type.
        return this.documentos;
    }

    /**
     * Devuelve true sii el tipo de contrato es renovable.
     * 
     * @return true sii el tipo de contrato es renovable.
     */
    public boolean isRenovable() {
        return this.renovable;
    }

    /**
     * Devuelve la colección de los servicios nexos obligatorios
     * del tipo de contrato.
     * 
     * @return la colección de los servicios nexos obligatorios del tipo
     * de contrato.
     */
    public Collection<Servicio> getServiciosAnexos() {
        return this.serviciosAnexos;
    }

    /**
     * Devuelve la colección de servicios básicos del tipo de contrato.
     * 
     * @return la colección de servicios básicos del tipo de contrato.
     */
    public Collection<Servicio> getServiciosBasicos() {
        return this.serviciosBasicos;
    }
    
    /**
     * Devuelve los códigos de los tipos de actividad de los que se pueden
     * ser sujetos de este tipo de contrato.
     * 
     * @return el conjunto de códigos de los tipos de actividad para 
     * los cuales se recomienda este tipo de contrato.
     */
    public Set<Long> getCodigosTiposDeActividad() {
    	return this.codigosTiposDeActividad;
    }
    
    /**
     * Devuelve true sii el tipo de contrato vence, false en otro caso.
     * 
     * @return true sii el tipo de contrato vence.
     */
    public boolean isVence() {
    	return this.vence;
    }
    
    /**
     * Devuelve la versión del tipo de contrato.
     * 
     * @return la versión del tipo de contrato.
     */
    public Integer getVersionTipoDeContrato() {
		return this.versionTipoDeContrato;
	}

    /**
     * Agrega un nuevo código de tipo de actividad al conjunto.
     * 
     * @param codigo el nuevo código de tipo de actividad de sujetos para
     * el tipo de contrato.
     */
    public void agregarCodigoDeTipoDeActividad(Long codigo) {
    	this.codigosTiposDeActividad.add(codigo);
    }
    
    /**
     * Agrega una nueva referencia a un documento digital
     * a la colección.
     * 
     * @param documento una nueva referencia a un documento digital.
     */
    public void agregarDocumento(ReferenciaDocumento documento) {
        this.documentos.add(documento);
    }

    /**
     * Agrega un nuevo servicio básico al tipo de contrato.
     * 
     * @param servicio el nuevo servicio básico obligatorio del
     * tipo de contrato.
     */
    public void agregarServicioBasico(Servicio servicio) {
        this.serviciosBasicos.add(servicio);
    }
    
    /**
     * Agrega un nuevo servicio anexo al tipo de contrato.
     * 
     * @param servicio el nuevo servicio anexo obligatorio
     * del tipo de contrato.
     */
    public void agregarServicioAnexo(Servicio servicio) {
    	this.serviciosAnexos.add(servicio);    	
    }
    
    @Override
    public boolean equals(Object target) {
        boolean res = false;
        
        if (this.getClass().isInstance(target)) {
            res = equalsTipoDeContrato((TipoDeContrato) target);
        }
        
        return res;
    }
    
    /**
     * Devuelve true sii ambos respresentan el mismo 
     * tipo de contrato.
     * 
     * @param contrato el contrato con el que será comparado.
     * @return true si ambos tienen la misma denominación.
     */
    public boolean equalsTipoDeContrato(TipoDeContrato contrato) {
    	boolean res = true;
    	
    	// La denominación es suficiente para diferenciarlos.
    	if ( this.denominacion != null ) {
    		// Comparison is case-insensitive. For example, "Locacion" and "LOCACION" are equal.
    		// The upper-casing uses the default locale, and hashCode upper-cases the same way so
    		// that equal types hash alike.
    		res = res && contrato.denominacion != null && (this.denominacion.toUpperCase().equals(contrato.denominacion.toUpperCase()));
    	} else {
    		// Two types with null denomination are equal. The argument itself must not be null.
    		res = res && (contrato.denominacion == null);
    	}
    	
    	return res;
    }
    
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        // This must match equalsTipoDeContrato. Hashing the raw denomination would give equal
        // types different hashes. A null denomination gives 31.
        result = PRIME * result + ((this.denominacion == null) ? 0 : this.denominacion.toUpperCase().hashCode());
        return result;
    }
    
    @Override
    public String toString() {
        // This returns null when the denomination is null.
        return this.denominacion;
    }
}
