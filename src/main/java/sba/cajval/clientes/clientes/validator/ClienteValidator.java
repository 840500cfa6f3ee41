/*
 * Single entry point for client validation: each public method hands its argument to exactly one
 * injected validator and does nothing else. Creation data goes to the alta or pre-alta validator.
 * Update data goes to one of the two modification validators, and a Cliente object goes to the
 * modification, update, block or unblock validator. Nothing is shared between methods beyond the
 * fields set once in the constructor, so no call order is required.
 */
package sba.cajval.clientes.clientes.validator;

import sba.cajval.clientes.clientes.domain.Cliente;
import sba.cajval.clientes.clientes.domain.ClienteCreationData;
import sba.cajval.clientes.clientes.domain.ClienteUpdateData;

public class ClienteValidator
{	
	private AltaClienteValidator altaClienteValidator;
	
	private ActualizacionClienteValidator actualizacionClienteValidator;
	
	private PreAltaClienteValidator preAltaClienteValidator;
	
	private BloquearClienteValidator bloquearClienteValidator;
	
	private DesbloquearClienteValidator desbloquearClienteValidator;
	
	private ModificacionIntencionRegistroClienteValidator modificacionIntRegistroClienteValidator;
	
	private ModificacionSinIntencionClienteValidator modificacionSinIntencionClienteValidator;
	
	private ModificacionClienteValidator modificacionClienteValidator;
	
	/**
	 * Parameter order differs from field order: pre-alta comes second and actualizacion third, so
	 * positional wiring must follow this list. No argument is checked for null, so a null
	 * validator only surfaces as a NullPointerException when its method is first called.
	 */
	public ClienteValidator(
		AltaClienteValidator altaClienteValidator,
		PreAltaClienteValidator preAltaClienteValidator,
		ActualizacionClienteValidator actualizacionClienteValidator,
		BloquearClienteValidator bloquearClienteValidator,
		DesbloquearClienteValidator desbloquearClienteValidator,
		ModificacionIntencionRegistroClienteValidator modificacionIntRegistroClienteValidator,
		ModificacionSinIntencionClienteValidator modificacionSinIntencionClienteValidator,
		ModificacionClienteValidator modificacionClienteValidator
	)
	{
		// Runs the empty private constructor first; the assignments below then set every field.
		this();		
		this.altaClienteValidator = altaClienteValidator;
		this.preAltaClienteValidator = preAltaClienteValidator;
		this.actualizacionClienteValidator = actualizacionClienteValidator;
		this.bloquearClienteValidator = bloquearClienteValidator;
		this.desbloquearClienteValidator = desbloquearClienteValidator; 
		this.modificacionIntRegistroClienteValidator = modificacionIntRegistroClienteValidator;
		this.modificacionSinIntencionClienteValidator = modificacionSinIntencionClienteValidator;
		this.modificacionClienteValidator = modificacionClienteValidator;
	}
	
	/**
	 * Valida el Cliente con sus datos para poder registrarlo
	 * 
	 * @param clienteCreationData
	 */
	public void esValidoParaAgregar(ClienteCreationData clienteCreationData)
	{
		altaClienteValidator.validar(clienteCreationData);
	}
	
	/**
	 * Valida la Pre Alta del Cliente
	 * 
	 * @param clienteCreationData
	 */
	public void esValidoSinIntencionDeRegistro(ClienteCreationData clienteCreationData)
	{
		preAltaClienteValidator.validar(clienteCreationData);
	}
	
	/**
	 * Valida al Cliente modificado para poder persistirlo
	 * 
	 * @param clienteUpdateData
	 */
	public void esValidoParaModificarConIntencionRegistro(ClienteUpdateData clienteUpdateData)
	{
		modificacionIntRegistroClienteValidator.validar(clienteUpdateData);
	}
	
	/**
	 * Valida la Modificacion sin intencion de registro del Cliente
	 * 
	 * @param clienteUpdateData
	 */
	public void esValidoSinIntencionDeModificacion(ClienteUpdateData clienteUpdateData)
	{
		modificacionSinIntencionClienteValidator.validar(clienteUpdateData);
	}

	/**
	 * Unlike the update-data methods, this variant validates an already built Cliente through
	 * modificacionClienteValidator.
	 */
	public void validarClienteModificacion(Cliente cliente)
	{
		modificacionClienteValidator.validar(cliente);
	}
	
	/**
	 * Valida al Cliente para poder actualizarlo
	 * 
	 * @param cliente
	 */
	public void esValidoParaActualizar(Cliente cliente)
	{
		actualizacionClienteValidator.validar(cliente);
	}
	
	/**
	 * Valida al Cliente para poder bloquearlo
	 * 
	 * @param cliente
	 */
	public void esValidoParaBloquear(Cliente cliente)
	{
		bloquearClienteValidator.validar(cliente);
	}
	
	/**
	 * Valida al Cliente para poder desbloquearlo
	 * 
	 * @param cliente
	 */
	public void esValidoParaDesbloquear(Cliente cliente)
	{
		desbloquearClienteValidator.validar(cliente);
	}
	
	/**
	 * Private and empty, reached only through this() in the public constructor, so other classes
	 * must use the eight-argument constructor.
	 */
	private ClienteValidator()
	{
		
	}
}
