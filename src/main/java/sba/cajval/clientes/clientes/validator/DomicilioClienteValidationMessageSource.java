/*
 * Supplies the text for client address validation failures: each method passes one fixed key and
 * an argument array to the inherited getMessage. Only paisInvalido and provinciaInvalida pass an
 * argument, the rejected value; every other method passes an empty array.
 */
package sba.cajval.clientes.clientes.validator;

import sba.common.util.AbstractMessageSource;

public class DomicilioClienteValidationMessageSource extends AbstractMessageSource
{
	/**
	 * Every null key value ends in nulo, even where the constant name says NULA, so search by the
	 * string value when matching a message.
	 */
	private static final String DOMICILIO_CLIENTE_PAIS_NULO = "domicilioCliente.pais.nulo";
	private static final String DOMICILIO_CLIENTE_PAIS_INVALIDO = "domicilioCliente.pais.invalido";
	private static final String DOMICILIO_CLIENTE_PROVINCIA_NULA = "domicilioCliente.provincia.nulo";
	private static final String DOMICILIO_CLIENTE_PROVINCIA_INVALIDA = "domicilioCliente.provincia.invalido";
	private static final String DOMICILIO_CLIENTE_LOCALIDAD_NULA = "domicilioCliente.localidad.nulo";
	private static final String DOMICILIO_CLIENTE_CODIGO_POSTAL_NULO = "domicilioCliente.codigoPostal.nulo";
	private static final String DOMICILIO_CLIENTE_CODIGO_POSTAL_INVALIDO = "domicilioCliente.codigoPostal.invalido";
	private static final String DOMICILIO_CLIENTE_CALLE_NULA = "domicilioCliente.calle.nulo";
	/**
	 * Street number and floor have only an empty-value key, department has both a null key and an
	 * empty key, and country, province, locality, postal code and street have a null key.
	 */
	private static final String DOMICILIO_CLIENTE_NUMERO_CALLE_VACIO = "domicilioCliente.numero.vacio";
	private static final String DOMICILIO_CLIENTE_PISO_VACIO = "domicilioCliente.piso.vacio";
	private static final String DOMICILIO_CLIENTE_DEPTO_NULO = "domicilioCliente.depto.nulo";
	private static final String DOMICILIO_CLIENTE_DEPTO_VACIO = "domicilioCliente.depto.vacio";
	
	public String paisNulo() 
	{		
		return getMessage(DOMICILIO_CLIENTE_PAIS_NULO, new Object[0]);
	}
	
	public String provinciaNula() 
	{		
		return getMessage(DOMICILIO_CLIENTE_PROVINCIA_NULA, new Object[0]);
	}
	
	public String localidadNula() 
	{		
		return getMessage(DOMICILIO_CLIENTE_LOCALIDAD_NULA, new Object[0]);
	}
	
	public String codigoPostalNulo() 
	{		
		return getMessage(DOMICILIO_CLIENTE_CODIGO_POSTAL_NULO, new Object[0]);
	}
	
	/**
	 * Unlike the country and province checks, the postal code invalid message carries no argument.
	 */
	public String codigoPostalInvalido() 
	{		
		return getMessage(DOMICILIO_CLIENTE_CODIGO_POSTAL_INVALIDO, new Object[0]);
	}
	
	public String calleNula() 
	{		
		return getMessage(DOMICILIO_CLIENTE_CALLE_NULA, new Object[0]);
	}
	
	public String numeroCalleVacio() 
	{		
		return getMessage(DOMICILIO_CLIENTE_NUMERO_CALLE_VACIO, new Object[0]);
	}
	
	public String pisoVacio() 
	{		
		return getMessage(DOMICILIO_CLIENTE_PISO_VACIO, new Object[0]);
	}
	
	public String departamentoNulo() 
	{		
		return getMessage(DOMICILIO_CLIENTE_DEPTO_NULO, new Object[0]);
	}
	
	public String departamentoVacio() 
	{		
		return getMessage(DOMICILIO_CLIENTE_DEPTO_VACIO, new Object[0]);
	}
	
	public String paisInvalido(Object pais) 
	{		
		return getMessage(DOMICILIO_CLIENTE_PAIS_INVALIDO, new Object[]{pais});
	}
	
	public String provinciaInvalida(Object provincia) 
	{		
		return getMessage(DOMICILIO_CLIENTE_PROVINCIA_INVALIDA, new Object[]{provincia});
	}
	
	
	/**
	 * The only constructor is private, so no other class can create an instance with new.
	 */
	private DomicilioClienteValidationMessageSource()
	{
		
	}
}
