/*
 * Holds one client's data: its party, state, legal address, email, contacts, main and additional
 * activity codes, contracts, statutory decisions, observations and a preventive block flag. Every
 * constructor chains down to the no-argument one, so the collection fields start out empty and
 * non-null, and the richer constructors then copy the given elements in. A state change goes
 * through cambiarEstadoA, which asks TransicionDeEstadoValidator whether the move is allowed.
 * Equality, hash code and text all come from parte alone. The collection setters differ: some copy
 * the elements, some adopt the caller's collection.
 */
package sba.cajval.clientes.clientes.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sba.cajval.clientes.clientes.support.TransicionDeEstadoValidator;
import sba.cajval.clientes.contratos.domain.Contrato;
import sba.common.contacto.Contacto;
import sba.common.contacto.medios.EMail;
import sba.common.domicilio.Domicilio;
import sba.common.observacion.Observacion;
import sba.common.persistence.BasePersistentObject;
import sba.common.persona.core.domain.Parte;

/**
 * Representa un Cliente de Cajval.
 */
public class Cliente extends BasePersistentObject implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * This is the client's identity, because equals, hashCode and toString all delegate to it; it
	 * must be non-null before any of them is called.
	 */
	private Parte parte;
	private EstadoCliente estado;
	private Domicilio domicilioLegal;
	private EMail email;
	private Set<Contacto> contactos;
	private Long codigoActividadPrincipal;
	private Set<Long> codigosActividadesAdicionales;
	private Set<Contrato> contratos;
	private Set<DecisionEstatutaria> decisiones;
	private List<Observacion> observaciones;
	private Boolean bloqueado = false;

	/**
	 * The collections already exist when this runs and are empty, so the arguments are copied
	 * element by element. Later changes to the caller's sets or list do not reach this client.
	 * Each collection argument must be non-null, because addAll throws NullPointerException on
	 * null.
	 */
	public Cliente(Parte parte, EstadoCliente estado, Domicilio domicilioLegal, EMail email,
				   Set<Contacto> contactos, Long codigoActividadPrincipal,
				   Set<Long> codigosActividadesAdicionales, Set<Contrato> contratos,
				   Set<DecisionEstatutaria> decisiones, List<Observacion> observaciones){
		this(parte,estado,domicilioLegal,email, codigoActividadPrincipal);

		this.contactos.addAll(contactos);
		this.codigosActividadesAdicionales.addAll(codigosActividadesAdicionales);
		this.contratos.addAll(contratos);
		this.decisiones.addAll(decisiones);
		this.observaciones.addAll(observaciones);
		bloqueado = false;
	}
	
	/**
	 * Copies the elements the same way as the full constructor, but contratos, decisiones and
	 * observaciones stay empty.
	 */
	public Cliente(Parte parte, EstadoCliente estado, Domicilio domicilioLegal, 
				   EMail email, 
				   Set<Contacto> contactos, Long codigoActividadPrincipal, 
				   Set<Long> codigosActividadesAdicionales){
		this(parte,estado,domicilioLegal,email, codigoActividadPrincipal);
		this.contactos.addAll(contactos);
		this.codigosActividadesAdicionales.addAll(codigosActividadesAdicionales);
	}
	
	public Cliente(Parte parte, EstadoCliente estado, Domicilio domicilioLegal,
			EMail email, Long codigoActividadPrincipal) {
		this();
		this.parte = parte;
		this.estado = estado;
		this.email = email;
		this.domicilioLegal = domicilioLegal;
		this.codigoActividadPrincipal = codigoActividadPrincipal;
		this.bloqueado = false;
	}
	
	public Cliente() {
		super();
		this.contactos = new HashSet<Contacto>();
		this.codigosActividadesAdicionales = new HashSet<Long>();
		this.decisiones = new HashSet<DecisionEstatutaria>();
		this.contratos = new HashSet<Contrato>();
		this.observaciones = new ArrayList<Observacion>();
	}
	
	/**
	 * @return the email
	 */
	public EMail email() {
		return email;
	}

	/**
	 * @return the contactos
	 */
	public Set<Contacto> contactos() {
		return contactos;
	}

	/**
	 * @return the domicilioLegal
	 */
	public Domicilio domicilioLegal() {
		return domicilioLegal;
	}

	/** @return the contratos */
	public Set<Contrato> contratos() {
	return contratos; 
	}
	
	/** @return the decisiones */
	public Set<DecisionEstatutaria> decisiones() { 
	return decisiones;
	}

	/**
	 * Replaces the reference instead of copying, so the client then shares the caller's set, and a
	 * null argument leaves the field null.
	 */
	public void setDecisiones(Set<DecisionEstatutaria> decisiones) {
		this.decisiones = decisiones;
	}


	public void setObservaciones(List<Observacion> observaciones) {
		this.observaciones = observaciones;
	}

	/**
	 * @return the estado
	 */
	public EstadoCliente estado() {
		return estado;
	}

	/**
	 * @return the parte
	 */
	public Parte parte() {
		return parte;
	}

	/**
	 * @return the codigoActividadPrincipal
	 */
	public Long codigoDeActividadPrincipal() {
		return codigoActividadPrincipal;
	}

	/**
	 * @return the codigosActividadesAdicionales
	 */
	public Set<Long> codigosDeActividadesAdicionales() {
		return codigosActividadesAdicionales;
	}

	public List<Observacion> observaciones() {
		return observaciones;
	}

	public void agregarContacto(Contacto contacto) {
		contactos.add(contacto);
	}

	public void agregarContrato(Contrato contrato) {
		contratos.add(contrato);
	}
	
	public void agregarObservacion(Observacion observacion) {
		this.observaciones.add(observacion);			
	}
	
	public void setParte(Parte parte) {
		this.parte = parte;
	}

	public void setEmail(EMail email) {
		this.email = email;
	}

	public void setDomicilioLegal(Domicilio domicilioLegal) {
		this.domicilioLegal = domicilioLegal;
	}

	public void setCodigoActividadPrincipal(Long codigoActividadPrincipal) {
		this.codigoActividadPrincipal = codigoActividadPrincipal;
	}

	/**
	 * When a different set is passed, the current contents are cleared and the new elements copied
	 * in, so the field keeps its own set. Passing the field's own set skips the clear, which would
	 * otherwise empty it before the copy.
	 */
	public void setCodigosActividadesAdicionales(Set<Long> codigosActividadesAdicionales) {
		if (this.codigosActividadesAdicionales != codigosActividadesAdicionales)
			this.codigosActividadesAdicionales.clear();
		this.codigosActividadesAdicionales.addAll(codigosActividadesAdicionales);
	}

	/**
	 * Copies the elements the same way, and a null argument just leaves the contact set empty.
	 */
	public void setContactos(Set<Contacto> contactos) {
		if (this.contactos != contactos)
			this.contactos.clear();
		if (contactos != null)
			this.contactos.addAll(contactos);
	}

	public Set<Contrato> getContratos() {
		return contratos;
	}

	/**
	 * Clears the current set and then adopts the caller's set by reference; with null, the old set
	 * stays in place but is now empty. The clear acts on the old set object itself, so anyone
	 * still holding it sees it emptied.
	 */
	public void setContratos(Set<Contrato> contratos) {
		if (this.contratos != contratos)
			this.contratos().clear();
		if (contratos != null)
			this.contratos = contratos;
	}
	
	public boolean isBloqueado(){
		return this.bloqueado;
	}

	public void bloquearPreventivamente(){
		this.bloqueado = true;
	}
	
	public void desbloquearPreventivamente(){
		this.bloqueado = false;
	}
	
	/**
	 * The validator gets the client, its current state and the target state. If it refuses, an
	 * IllegalStateException is thrown and estado is left unchanged.
	 */
	public void cambiarEstadoA(EstadoCliente estado){
		if(!TransicionDeEstadoValidator.esPosibleCambiarDeEstado(this, this.estado(), estado))
			throw new IllegalStateException("No se puede pasar al estado "+estado+" desde el estado "+this.estado());
		this.estado = estado;
	}
	////
	//// Object
	////
	
	@Override
	public boolean equals(Object object) {
		boolean equal = false;
		if (object != null && this.getClass().isInstance(object)) {
			equal = equalsCliente(this.getClass().cast(object));
		}
		return equal;
	}

	/**
	 * Realiza un equals de este Cliente contra otro Cliente
	 * comparando su parte.
	 * @param cliente con el que se compara.
	 * @return true si este Cliente tiene igual parte que el otro Cliente.
	 */
	public boolean equalsCliente(Cliente cliente) {
		boolean equal = false;
		if (cliente != null) {
			// Two clients are equal when their partes are equal, whatever their other fields hold;
			// hashCode uses the same field, which keeps the two consistent.
			equal = this.parte.equals(cliente.parte);
		}
		return equal;
	}

	@Override
	public int hashCode() {
		return (this.parte.hashCode());
	}

	@Override
	public String toString() {
		return this.parte.toString();
	}

}
