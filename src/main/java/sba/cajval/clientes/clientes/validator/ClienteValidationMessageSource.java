/*
 * Turns client validation failures into message text. Each public method passes one fixed key and
 * an argument array to the inherited getMessage and returns the resulting string. The keys cover
 * client existence, blocking state, person, activity, address, e-mail and contact data, plus two
 * keys for observations. No method keeps state between calls, so the methods can be called in any
 * order.
 */
package sba.cajval.clientes.clientes.validator;

import sba.common.util.AbstractMessageSource;

public class ClienteValidationMessageSource extends AbstractMessageSource
{		
	/**
	 * The string values, not the constant names, are what getMessage receives. Several values end
	 * in invalid or null while the constants say INVALIDA or NULA, so changing a value changes
	 * which message is looked up.
	 */
	private static final String CLIENTE_INEXISTENTE = "cliente.inexistente";
	private static final String CLIENTE_NO_EXISTENTE = "cliente.no.existente";
	private static final String CLIENTE_EXISTENTE = "cliente.existente";
	private static final String CLIENTE_PERSONA_INVALIDA = "cliente.persona.invalid";
	private static final String CLIENTE_ACTIVIDAD_NULA = "cliente.actividad.null";
	private static final String CLIENTE_ACTIVIDAD_INVALIDA = "cliente.actividad.invalid";
	private static final String CLIENTE_DOMICILIO_NULO = "cliente.domicilio.null";	
	private static final String CLIENTE_DOMICILIO_INVALIDO = "cliente.domicilio.invalid";
	private static final String CLIENTE_EMAIL_NULO = "cliente.email.null";
	private static final String CLIENTE_DENOMINACION_CONTACTO_INVALIDO = "cliente.denominacion.contacto.invalido";
	private static final String CLIENTE_TIPO_CONTACTO_INVALIDO = "cliente.tipo.contacto.invalido";
	private static final String CLIENTE_CONTACTO_NULO = "cliente.contacto.nulo";
	private static final String CLIENTE_EMAIL_INVALIDO = "cliente.email.invalid";
	private static final String CLIENTE_BLOQUEADO = "cliente.bloqueado";
	private static final String CLIENTE_DESBLOQUEADO = "cliente.desbloqueado";
	
	private static final String DESCRIPCION_OBSERVACION_NULA = "observacion.descripcion.nula";
	private static final String FECHA_OBSERVACION_NULA = "observacion.fecha.nula";
			
	/**
	 * Takes the missing value as its sole argument and uses the cliente.inexistente key. The
	 * no-argument overload below uses the separate cliente.no.existente key, so the two overloads
	 * can yield different texts.
	 */
	public String clienteInexistente(Object valor) 
	{		
		return getMessage(CLIENTE_INEXISTENTE, new Object[]{valor});
	}
	
	public String clienteInexistente() 
	{
		return getMessage(CLIENTE_NO_EXISTENTE,new Object[]{});		
	}
	
	public String clienteExistente(Object campo, Object valor)
	{		
		return getMessage(CLIENTE_EXISTENTE, new Object[]{campo, valor});
	}
	
	public String personaInvalida() 
	{		
		return getMessage(CLIENTE_PERSONA_INVALIDA, new Object[0]);
	}
	
	public String actividadNula() 
	{		
		return getMessage(CLIENTE_ACTIVIDAD_NULA, new Object[0]);
	}
	
	/**
	 * Both actividadInvalida overloads share one key. This one supplies two arguments, id then
	 * name, and the other supplies one, so the same message is filled with a different number of
	 * values.
	 */
	public String actividadInvalida(Object idActividad, Object nombreActividad) 
	{
		return getMessage(CLIENTE_ACTIVIDAD_INVALIDA, new Object[]{idActividad, nombreActividad});
	}
	
	public String actividadInvalida(Object valor) 
	{
		return getMessage(CLIENTE_ACTIVIDAD_INVALIDA, new Object[]{valor});
	}
	
	public String domicilioNulo() 
	{
		return getMessage(CLIENTE_DOMICILIO_NULO, new Object[0]);
	}
	
	public String domicilioInvalido(Object calle, Object nroCalle)
	{
		return getMessage(CLIENTE_DOMICILIO_INVALIDO, new Object[]{calle, nroCalle});
	}
	
	/**
	 * Like eMailInvalido, the e-mail overloads reuse a single key with different argument counts:
	 * here the client id and client data, below none.
	 */
	public String eMailNulo(Object idCliente, Object clienteData)
	{
		return getMessage(CLIENTE_EMAIL_NULO, new Object[]{idCliente,clienteData});
	}
	
	public String eMailNulo()
	{
		return getMessage(CLIENTE_EMAIL_NULO, new Object[]{});
	}
	
	public String eMailInvalido(Object email) 
	{
		return getMessage(CLIENTE_EMAIL_INVALIDO,  new Object[]{email});
	}
	
	public String eMailInvalido()
	{
		return getMessage(CLIENTE_EMAIL_INVALIDO,  new Object[]{});
	}		
	
	public String clienteBloqueado(Object idCliente, Object clienteData) 
	{		
		return getMessage(CLIENTE_BLOQUEADO, new Object[]{idCliente,clienteData});
	}
	
	/**
	 * DesbloquearClienteValidator calls this with getId() and parte() of the client it checks,
	 * building the text on every call whatever the outcome of its comparison.
	 */
	public String clienteDesbloqueado(Object idCliente, Object clienteData) 
	{		
		return getMessage(CLIENTE_DESBLOQUEADO, new Object[]{idCliente,clienteData});
	}
	
	public String denominacionContactoInvalido()
	{
		return getMessage(CLIENTE_DENOMINACION_CONTACTO_INVALIDO,  new Object[]{});
	}
	
	public String tipoContactoInvalido()
	{
		return getMessage(CLIENTE_TIPO_CONTACTO_INVALIDO,  new Object[]{});
	}
	
	public String contactoNulo()
	{
		return getMessage(CLIENTE_CONTACTO_NULO,  new Object[]{});
	}
	
	/**
	 * The observation messages use keys outside the cliente prefix but are served by this same
	 * class.
	 */
	public String descripcionObservacionNula() 
	{		
		return getMessage(DESCRIPCION_OBSERVACION_NULA, new Object[0]);
	}
	
	public String fechaObservacionNula() 
	{		
		return getMessage(FECHA_OBSERVACION_NULA, new Object[0]);
	}
	
	/**
	 * The only constructor is private, so no other class can create an instance with new.
	 */
	private ClienteValidationMessageSource()
	{
		
	}
}
