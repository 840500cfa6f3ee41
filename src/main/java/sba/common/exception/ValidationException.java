package sba.common.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Error de validación con los mensajes que dejó el validador.
 */
public class ValidationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final List<String> errorMessages;

	public ValidationException(List<String> errorMessages) {
		super(String.join("; ", errorMessages));
		this.errorMessages = new ArrayList<String>(errorMessages);
	}

	public List<String> getErrorMessages() {
		return this.errorMessages;
	}
}
