/*
 * Holds, in flat and mutable form, the values for building a contract: client id, contract type
 * id, signing place text and foreign flag, signing date, description, expiry and renewal flags
 * with their date, annexed services and an observations string. It is filled either through the
 * full constructor or through the no-argument constructor plus setters, and read back through
 * getters. The services set is always a private `HashSet` created by this class, so it is never
 * null and never the caller's own set.
 */
package sba.cajval.clientes.contratos.domain;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Esta clase está diseñada para almacenar la información necesaria
 * para crear un contrato.
 */
public class ContratoCreationData extends ExpedienteContrato {

    private static final long serialVersionUID = 1;
    
    // Del contrato.
    
    private Long idCliente = null;
    private Long idTipoContrato = null;

    /**
     * Until set, strings start empty, flags start false and the two dates stay null.
     */
    private String descripcionLugarFirma = "";
    private boolean lugarFirmaExtranjero = false; 
    private Date fechaFirma;
    private Set<Servicio> serviciosAnexos = new HashSet<Servicio>();
    private String descripcion = "";
    
    // Del validez del contrato.
    private boolean contratoVence = false; 
    private boolean contratoRenovable = false; 
    private Date fechaDeVencimientoContrato; 
    
    // Del historial inicial del cliente.
    private String observaciones = "";

	/**
	 * Every argument except `servicios` is stored as given, so passing null replaces the
	 * empty-string defaults with null.
	 */
	public ContratoCreationData(Long idCliente,
			Long idTipoContrato,
			String descripcionLugarFirma,
			boolean lugarFirmaExtranjero,
			Date fechaFirma,
			String descripcion,
			boolean contratoVence, 
			boolean contratoRenovable,
			Date fechaDeVencimiento, 
			Set<Servicio> servicios, String observaciones) {
		this();
		this.idCliente = idCliente;
		this.idTipoContrato = idTipoContrato;
		this.descripcionLugarFirma = descripcionLugarFirma;
		this.lugarFirmaExtranjero = lugarFirmaExtranjero;
		this.fechaFirma = fechaFirma;
		this.descripcion = descripcion;
		this.contratoVence = contratoVence;
		this.contratoRenovable = contratoRenovable;
		this.fechaDeVencimientoContrato = fechaDeVencimiento;
		// Both branches build a new set; the emptiness check only skips copying an empty or null
		// argument. For example, a caller's set of two services is copied, so later changes to the
		// caller's set do not reach this object.
		if ( servicios != null && !servicios.isEmpty() ) {
			this.serviciosAnexos = new HashSet<Servicio>(servicios);
		} else {
			this.serviciosAnexos = new HashSet<Servicio>();
		}
		this.observaciones = observaciones;
	}

	public ContratoCreationData() { }
    
    public Date getFechaFirma() {
		return fechaFirma;
	}

	public Long getIdCliente() {
		return idCliente;
	}
	
	public String getDescripcionLugarFirma() {
		return descripcionLugarFirma;
	}

	public boolean isLugarFirmaExtranjero() {
		return lugarFirmaExtranjero;
	}

	/**
	 * Returns the internal set itself, so changes made through it alter this object's services.
	 */
	public Set<Servicio> getServiciosAnexos() {
		return serviciosAnexos;
	}

	public Long getIdTipoContrato() {
		return idTipoContrato;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public boolean isContratoRenovable() {
		return contratoRenovable;
	}

	public boolean isContratoVence() {
		return contratoVence;
	}

	public Date getFechaDeVencimientoContrato() {
		return fechaDeVencimientoContrato;
	}

	public String getObservaciones() {
		return observaciones;
	}
	
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setFechaFirma(Date fechaFirma) {
		this.fechaFirma = fechaFirma;
	}

	public void setIdCliente(Long idCliente) {
		this.idCliente = idCliente;
	}

	/**
	 * Unlike the constructor, this setter copies any non-null set and turns null into an empty
	 * set.
	 */
	public void setServiciosAnexos(Set<Servicio> servicios) {
		if ( servicios != null ) {
			this.serviciosAnexos = new HashSet<Servicio>(servicios);
		} else {
			this.serviciosAnexos = new HashSet<Servicio>();
		}
	}

	public void setIdTipoContrato(Long idTipoContrato) {
		this.idTipoContrato = idTipoContrato;
	}

	public void setDescripcionLugarFirma(String descripcionLugarFirma) {
		this.descripcionLugarFirma = descripcionLugarFirma;
	}

	public void setLugarFirmaExtranjero(boolean lugarFirmaExtranjero) {
		this.lugarFirmaExtranjero = lugarFirmaExtranjero;
	}

	public void setContratoRenovable(boolean contratoRenovable) {
		this.contratoRenovable = contratoRenovable;
	}

	public void setContratoVence(boolean contratoVence) {
		this.contratoVence = contratoVence;
	}

	public void setFechaDeVencimientoContrato(Date fechaDeVencimiento) {
		this.fechaDeVencimientoContrato = fechaDeVencimiento;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	/**
	 * Adds to the object's own copy; adding a service already present leaves the set unchanged.
	 */
	public void addIdServicio(Servicio servicio) {
		this.serviciosAnexos.add(servicio);
	}
}
