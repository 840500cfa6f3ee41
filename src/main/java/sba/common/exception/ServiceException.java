/*
 * Checked exception holding a list of error messages; its base message joins them with "; ", e.g.
 * ["a", "b"] gives "a; b".
 */
package sba.common.exception;

import java.util.Collections;
import java.util.List;

/**
 * Error de un servicio, con los mensajes que lo explican.
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	private final List<String> errorMessages;

	public ServiceException(String message) {
		// Wraps the single message in an unmodifiable one-element list.
		this(Collections.singletonList(message));
	}

	public ServiceException(List<String> errorMessages) {
		super(String.join("; ", errorMessages));
		this.errorMessages = errorMessages;
	}

	public List<String> getErrorMessages() {
		return this.errorMessages;
	}
}
