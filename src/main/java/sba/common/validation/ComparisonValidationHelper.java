package sba.common.validation;

import org.apache.commons.lang.ObjectUtils;

public abstract class ComparisonValidationHelper {

	/**
	 * Agrega el mensaje al validador si el valor no es el esperado.
	 */
	public static void comparesEqual(Object expected, Object actual, Validator<?> validator, String message) {
		if (!ObjectUtils.equals(expected, actual)) {
			validator.addValidationMessage(message);
		}
	}

	private ComparisonValidationHelper() { }
}
