/*
 * Holds one contract type for display: its name, description, activity type codes, basic and annex
 * services, and whether it renews and expires. The full constructor calls the no-arg one to create
 * empty hash sets, then copies the given collections into them. The getters hand out those
 * internal sets, so changes made through them alter this object.
 */
package sba.cajval.clientes.contratos.domain;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import sba.common.persistence.BasePersistentObject;

public class TipoDeContratoViewData extends BasePersistentObject 
									implements Serializable {
	
	private String denominacion;
    private String descripcion;
    
    // Colecciones
    private Set<Long> codigosDeTiposDeActividad;
    private Collection<Servicio> serviciosBasicos;
    private Collection<Servicio> serviciosAnexos;
    
    private boolean renovable;
    private boolean vence;
	
	public static final long serialVersionUID = 1;

	public TipoDeContratoViewData(String denominacion, String descripcion,
			Collection<Long> codigosDeTiposDeActividad,
			Collection<Servicio> serviciosBasicos,
			Collection<Servicio> serviciosAnexos,
			boolean renovable, boolean vence) {
		// Must run first so the sets exist before addAll; a null argument collection then fails
		// with NullPointerException.
		this();
		this.denominacion = denominacion;
		this.descripcion = descripcion;
		// Duplicate codes are dropped, so [3, 3, 5] is stored as {3, 5}.
		this.codigosDeTiposDeActividad.addAll(codigosDeTiposDeActividad);
		this.serviciosBasicos.addAll(serviciosBasicos);
		this.serviciosAnexos.addAll(serviciosAnexos);
		this.renovable = renovable;
		this.vence = vence;
	}

	public TipoDeContratoViewData() {
		this.codigosDeTiposDeActividad = new HashSet<Long>();
		this.serviciosBasicos = new HashSet<Servicio>();
		this.serviciosAnexos = new HashSet<Servicio>();
	}

	public String getDenominacion() {
		return denominacion;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public Set<Long> getCodigosDeTiposDeActividad() {
		return codigosDeTiposDeActividad;
	}

	public Collection<Servicio> getServiciosAnexos() {
		return serviciosAnexos;
	}

	public Collection<Servicio> getServiciosBasicos() {
		return serviciosBasicos;
	}

	public boolean isRenovable() {
		return renovable;
	}

	public boolean isVence() {
		return vence;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// A null name yields the text "null".
		builder.append(this.denominacion);
		return builder.toString();
	}
	
}
