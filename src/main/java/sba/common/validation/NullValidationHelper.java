package sba.common.validation;

public abstract class NullValidationHelper {

	/**
	 * @return true si el valor no es nulo; si lo es, agrega el mensaje al validador.
	 */
	public static boolean isNotNull(Object value, Validator<?> validator, String message) {
		if (value == null) {
			validator.addValidationMessage(message);
		}
		return value != null;
	}

	private NullValidationHelper() { }
}
