/*
 * Enumerates every kind of action that can be applied to a client, pairing each with a
 * human-readable label and with the singleton that performs it. Callers pick a constant, read
 * getDescripcion for its label, and call getAccionConcreta to get the object whose ejecutarSobre
 * changes the client's state. The concrete actions in turn pass their constant to their superclass
 * and print its description from toString, so the enum and the action classes refer to each other.
 */
package sba.cajval.clientes.clientes.domain;

public enum TipoAccion
{
	/**
	 * Each constant overrides getAccionConcreta in its own body; because the lookup happens inside
	 * a method rather than in the constructor, initializing the enum does not load or create any
	 * action class, which keeps the mutual references between the enum and the action singletons
	 * from running into a half-initialized class.
	 */
	BLOQUEAR_ACTIVO("Bloquear Activo")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return BloquearActivo.getInstance();
		}
	},
	DESBLOQUEAR_ACTIVO("Desbloquear Activo")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return DesbloquearActivo.getInstance();
		}
	},
	BAJA("Dar de Baja")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return DarDeBaja.getInstance();
		}
	},
	LEVANTAR_BAJA("Levantar Baja")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return LevantarBaja.getInstance();
		}
	},
	BLOQUEAR_BAJA("Bloquear Baja")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return BloquearBaja.getInstance();
		}
	},
	DESBLOQUEAR_BAJA("Desbloquear Baja")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return DesbloquearBaja.getInstance();
		}
	},
	INTERVENIR("Intervenir")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return Intervenir.getInstance();
		}
	},
	BLOQUEAR_INTERVENIDO("Bloquear intervenido")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return BloquearIntervenido.getInstance();
		}
	},
	DESBLOQUEAR_INTERVENIDO("Desbloquear intervenido")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return DesbloquearIntervenido.getInstance();
		}
	},
	/**
	 * Descriptions keep accents and varied capitalization exactly as written, so code that
	 * compares them must match them character for character.
	 */
	FIN_INTERVENCION("Fin Intervención")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return FinIntervencion.getInstance();
		}
	},
	/**
	 * LEVANTAR_SUSPENSION and LEVANTAR_LIQUIDACION both resolve to actions that set the client to
	 * ACTIVO.
	 */
	LEVANTAR_SUSPENSION("Levantar Suspensión")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return LevantarSuspension.getInstance();
		}
	},
	LIQUIDAR("Liquidar")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return Liquidar.getInstance();
		}
	},
	DESBLOQUEAR_LIQUIDAR("Desbloquear Liquidar")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return DesbloquearLiquidar.getInstance();
		}
	},
	BLOQUEAR_LIQUIDACION("Bloquear Liquidación")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return BloquearLiquidacion.getInstance();
		}
	},
	LEVANTAR_LIQUIDACION("Levantar Liquidación")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return LevantarLiquidacion.getInstance();
		}
	},
	INHABILITAR("Inhabilitar")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return Inhabilitar.getInstance();
		}
	},
	DESBLOQUEAR_INHABILITAR("Desbloquear Inhabilitar")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return DesbloquearInhabilitar.getInstance();
		}
	},
	BLOQUEAR_INHABILITAR("Bloquear Inhabilitar")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return BloquearInhabilitar.getInstance();
		}
	},
	LEVANTAR_INHABILITACION("Levantar Inhabilitación")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return LevantarInhabilitacion.getInstance();
		}
	},
	SUSPENDER("Suspender")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return Suspender.getInstance();
		}
	},
	BLOQUEAR_SUSPENDER("Bloquear Suspender")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return BloquearSuspender.getInstance();
		}
	},
	DESBLOQUEAR_SUSPENDER("Desbloquear Suspender")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return DesbloquearSuspender.getInstance();
		}
	},
	INICIO_AUDITORIA("Inicio Auditoria")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return InicioAuditoria.getInstance();
		}
	},
	BLOQUEAR_INICIO_AUDITORIA("Bloquear Inicio Auditoria")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return BloquearInicioAuditoria.getInstance();
		}
	},
	DESBLOQUEAR_INICIO_AUDITORIA("Desbloquear Inicio Auditoria")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return DesbloquearInicioAuditoria.getInstance();
		}
	},
	FIN_AUDITORIA("Fin Auditoria")
	{
		@Override
		public AccionSobreCliente getAccionConcreta()
		{
			return FinAuditoria.getInstance();
		}
	};
	
	/**
	 * Set once by the constructor from each constant's argument and not reassigned anywhere in the
	 * enum.
	 */
	private String descripcion;
	
	public String getDescripcion()
	{
		return descripcion;
	}
	
	/**
	 * Enum constructors are implicitly private, so the constants listed above are the only
	 * instances.
	 */
	TipoAccion(String descripcion)
	{
		this.descripcion = descripcion;
	}
	
	/**
	 * Abstract, so adding a constant without a body that returns its action fails to compile.
	 */
	public abstract AccionSobreCliente getAccionConcreta();
}
