/*
 * Client states and the transition tables between them, kept separately for financial and
 * non-financial entities. Every base state pairs with a blocked counterpart: the base state's
 * lists hold at most that counterpart, and each non-empty list of a blocked state ends with its
 * base state, which is where the Desbloquear actions put the client back.
 * getTipoAccionInicioTramite is non-null only on base states and getTipoAccionCancelaTramite only
 * on blocked states. esPosibleEnFinanciera and esPosibleEnNoFinanciera answer transition checks by
 * reading these lists.
 */
package sba.cajval.clientes.clientes.domain;

import java.util.ArrayList;
import java.util.List;

import sba.cajval.clientes.clientes.validator.ClienteValidationStrategy;

public enum EstadoCliente {
	/**
	 * From ACTIVO the single allowed step, in either kind of entity, is into ACTIVO_CON_BLOQUEO,
	 * started by BLOQUEAR_ACTIVO; no cancel action exists because the state is not blocked.
	 */
	ACTIVO("Activo") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(ACTIVO_CON_BLOQUEO);
			
			return est;
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(ACTIVO_CON_BLOQUEO);
			
			return est;
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return TipoAccion.BLOQUEAR_ACTIVO;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return null;
		}
	},
	/**
	 * Financial entities may move on to intervention, suspension, liquidation or deregistration,
	 * non-financial ones to audit, suspension, disqualification or deregistration; both lists end
	 * with ACTIVO, the base state of this pair.
	 */
	ACTIVO_CON_BLOQUEO("Activo con Bloqueo") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(INTERVENIDO);
			est.add(SUSPENDIDO);
			est.add(EN_LIQUIDACION);
			est.add(DADO_DE_BAJA);

			est.add(ACTIVO);
			
			return est;
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(BAJO_AUDITORIA_INTEGRAL);
			est.add(SUSPENDIDO);
			est.add(INHABILITADO);
			est.add(DADO_DE_BAJA);
			
			est.add(ACTIVO);

			return est;
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return null;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return TipoAccion.DESBLOQUEAR_ACTIVO;
		}
	},
	/**
	 * Audit states exist only for non-financial entities: both audit constants return empty
	 * financial lists, so esPosibleEnFinanciera is false for any destination from either of them.
	 */
	BAJO_AUDITORIA_INTEGRAL("Bajo Auditoria Integral") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			return new ArrayList<EstadoCliente>();
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(BAJO_AUDITORIA_INTEGRAL_CON_B);

			return est;
		}
		
		@Override public TipoAccion getTipoAccionInicioTramite() {
			return TipoAccion.BLOQUEAR_INICIO_AUDITORIA;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return null;
		}
	},
	/**
	 * Resolves to ACTIVO, SUSPENDIDO, INHABILITADO or DADO_DE_BAJA, or back to
	 * BAJO_AUDITORIA_INTEGRAL through the cancel action DESBLOQUEAR_INICIO_AUDITORIA, which
	 * DesbloquearInicioAuditoria carries out.
	 */
	BAJO_AUDITORIA_INTEGRAL_CON_B("Bajo Auditoria Integral con Bloqueo") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			return new ArrayList<EstadoCliente>();
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(ACTIVO);
			est.add(SUSPENDIDO);
			est.add(INHABILITADO);
			est.add(DADO_DE_BAJA);

			est.add(BAJO_AUDITORIA_INTEGRAL);

			return est;
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return null;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return TipoAccion.DESBLOQUEAR_INICIO_AUDITORIA;
		}
	},
	/**
	 * Deregistration can be blocked in either kind of entity through BLOQUEAR_BAJA; ACTIVO is
	 * reachable again only from the blocked form.
	 */
	DADO_DE_BAJA("Dado de Baja") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(DADO_DE_BAJA_CON_BLOQUEO);

			return est;
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(DADO_DE_BAJA_CON_BLOQUEO);

			return est;
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return TipoAccion.BLOQUEAR_BAJA;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return null;
		}
	},
	/**
	 * The financial list offers intervention and liquidation, the non-financial list audit and
	 * disqualification, and both offer ACTIVO, SUSPENDIDO and the return to DADO_DE_BAJA.
	 */
	DADO_DE_BAJA_CON_BLOQUEO("Dado de Baja con Bloqueo") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(ACTIVO);
			est.add(INTERVENIDO);
			est.add(SUSPENDIDO);
			est.add(EN_LIQUIDACION);

			est.add(DADO_DE_BAJA);
			
			return est;
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(ACTIVO);
			est.add(BAJO_AUDITORIA_INTEGRAL);
			est.add(SUSPENDIDO);
			est.add(INHABILITADO);

			est.add(DADO_DE_BAJA);
			
			return est;
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return null;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return TipoAccion.DESBLOQUEAR_BAJA;
		}
	},
	SUSPENDIDO("Suspendido") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(SUSPENDIDO_CON_BLOQUEO);

			return est;
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(SUSPENDIDO_CON_BLOQUEO);

			return est;
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return TipoAccion.BLOQUEAR_SUSPENDER;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return null;
		}
	},
	/**
	 * Example: esPosibleEnFinanciera(SUSPENDIDO_CON_BLOQUEO, INHABILITADO) is false because
	 * INHABILITADO sits only in the non-financial list, while esPosibleEnNoFinanciera with the
	 * same arguments is true.
	 */
	SUSPENDIDO_CON_BLOQUEO("Suspendido con Bloqueo") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(ACTIVO);
			est.add(INTERVENIDO);
			est.add(EN_LIQUIDACION);
			est.add(DADO_DE_BAJA);

			est.add(SUSPENDIDO);
			
			return est;
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(ACTIVO);
			est.add(BAJO_AUDITORIA_INTEGRAL);
			est.add(INHABILITADO);
			est.add(DADO_DE_BAJA);

			est.add(SUSPENDIDO);
			
			return est;
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return null;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return TipoAccion.DESBLOQUEAR_SUSPENDER;
		}
	},
	/**
	 * Disqualification belongs to non-financial entities: the financial list is empty, so a
	 * financial transition check from here finds no destination.
	 */
	INHABILITADO("Inhabilitado") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			return new ArrayList<EstadoCliente>();
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(INHABILITADO_CON_BLOQUEO);

			return est;
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return TipoAccion.BLOQUEAR_INHABILITAR;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return null;
		}
	},
	INHABILITADO_CON_BLOQUEO("Inhabilitado con Bloqueo") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			return new ArrayList<EstadoCliente>();
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(ACTIVO);
			est.add(BAJO_AUDITORIA_INTEGRAL);
			est.add(SUSPENDIDO);
			est.add(DADO_DE_BAJA);

			est.add(INHABILITADO);

			return est;
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return null;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return TipoAccion.DESBLOQUEAR_INHABILITAR;
		}
	},
	/**
	 * Liquidation and intervention mirror the audit states: they and their blocked forms have
	 * empty non-financial lists, so esPosibleEnNoFinanciera is false for any destination from
	 * them.
	 */
	EN_LIQUIDACION("En Liquidación") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(EN_LIQUIDACION_CON_BLOQUEO);

			return est;
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			return new ArrayList<EstadoCliente>();
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return TipoAccion.BLOQUEAR_LIQUIDACION;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return null;
		}
	},
	EN_LIQUIDACION_CON_BLOQUEO("En Liquidación con Bloueo") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(ACTIVO);
			est.add(INTERVENIDO);
			est.add(SUSPENDIDO);
			est.add(DADO_DE_BAJA);

			est.add(EN_LIQUIDACION);
			
			return est;
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			return new ArrayList<EstadoCliente>();
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return null;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return TipoAccion.DESBLOQUEAR_LIQUIDAR;
		}
	},
	INTERVENIDO("Intervenido") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(INTERVENIDO_CON_BLOQUEO);

			return est;
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			return new ArrayList<EstadoCliente>();
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return TipoAccion.BLOQUEAR_INTERVENIDO;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return null;
		}
	},
	INTERVENIDO_CON_BLOQUEO("Intervenido con Bloqueo") {
		@Override public List<EstadoCliente> getEstadosPosiblesFinanciera() {
			List<EstadoCliente> est = new ArrayList<EstadoCliente>();

			est.add(ACTIVO);
			est.add(SUSPENDIDO);
			est.add(EN_LIQUIDACION);
			est.add(DADO_DE_BAJA);

			est.add(INTERVENIDO);
			
			return est;
		}
		
		@Override public List<EstadoCliente> getEstadosPosiblesNoFinanciera() {
			return new ArrayList<EstadoCliente>();
		}

		@Override public TipoAccion getTipoAccionInicioTramite() {
			return null;
		}

		@Override public TipoAccion getTipoAccionCancelaTramite() {
			return TipoAccion.DESBLOQUEAR_INTERVENIDO;
		}
	};	
	
	private String descripcion;

	public String getDescripcion() { return descripcion; }

	@Override public String toString() { return getDescripcion(); }

	EstadoCliente(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * Each call builds a new ArrayList, so a caller that alters the returned list changes nothing
	 * in the enum; an empty list means no transition is allowed from this state for that kind of
	 * entity.
	 */
	public abstract List<EstadoCliente> getEstadosPosiblesFinanciera();
	public abstract List<EstadoCliente> getEstadosPosiblesNoFinanciera();
	/**
	 * Non-null only on base states: the action type that starts a procedure, for example
	 * BLOQUEAR_SUSPENDER for SUSPENDIDO.
	 */
	public abstract TipoAccion getTipoAccionInicioTramite();
	/**
	 * Non-null only on blocked states: the action type that cancels the procedure, for example
	 * DESBLOQUEAR_SUSPENDER for SUSPENDIDO_CON_BLOQUEO, whose action sets SUSPENDIDO again.
	 */
	public abstract TipoAccion getTipoAccionCancelaTramite();
	

	// Indica si desde el estado origen se puede pasar al destino en una entidad financiera
	public boolean esPosibleEnFinanciera(EstadoCliente origen, EstadoCliente destino) {
		// The receiver plays no part; only origen's financial list is consulted, so
		// ACTIVO_CON_BLOQUEO to ACTIVO gives true while ACTIVO to SUSPENDIDO gives false. A null
		// origen throws NullPointerException and a null destino yields false.
		return origen.getEstadosPosiblesFinanciera().contains(destino);
	}
	
	// Indica si desde el estado origen se puede pasar al destino en una entidad no financiera
	public boolean esPosibleEnNoFinanciera(EstadoCliente origen, EstadoCliente destino) {
		// Same lookup against the non-financial list; with origen EN_LIQUIDACION it is false for
		// every destino because that list is empty.
		return origen.getEstadosPosiblesNoFinanciera().contains(destino);
	}

	private ClienteValidationStrategy strategy;

	public ClienteValidationStrategy strategy() {
		return strategy;
	}
}
