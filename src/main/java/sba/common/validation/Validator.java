package sba.common.validation;

import java.util.ArrayList;
import java.util.List;

import sba.common.exception.ValidationException;

/**
 * Validador de objetos de tipo T: acumula los mensajes de error de una
 * validación y la da por fallida si al terminar queda alguno.
 */
public abstract class Validator<T> {

	private List<String> errorMessages = new ArrayList<String>();

	protected Validator() {
	}

	/**
	 * Valida el objeto desde una lista de mensajes vacía.
	 * 
	 * @throws ValidationException si la validación deja mensajes de error
	 */
	public void validar(T target) {
		this.errorMessages = new ArrayList<String>();
		this.validate(target);
		if (!this.errorMessages.isEmpty()) {
			throw new ValidationException(this.errorMessages);
		}
	}

	protected abstract void validate(T target);

	public List<String> getErrorMessages() {
		return this.errorMessages;
	}

	protected void addValidationMessage(String message) {
		this.errorMessages.add(message);
	}
}
