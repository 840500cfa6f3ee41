/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package sba.common.exception;

public class ApplicationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ApplicationException(String message) {
		super(message);
	}
}
