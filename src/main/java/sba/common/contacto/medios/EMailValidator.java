/*
 * Checks an e-mail address against one precompiled pattern and throws a ValidationException
 * holding a single message when it does not match.
 */
package sba.common.contacto.medios;

import java.util.Collections;
import java.util.regex.Pattern;

import sba.common.exception.ValidationException;

public abstract class EMailValidator {

	private static final Pattern FORMATO = Pattern.compile("[\\w!#$%&'*+/=?^`{|}~-]+(\\.[\\w!#$%&'*+/=?^`{|}~-]+)*@([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]{2,}");

	/**
	 * @throws ValidationException si la dirección no tiene la forma usuario@dominio
	 */
	public static void validateEmailValido(String direccion) {
		// Null fails as well; spaces around the address are trimmed before matching, but the
		// message shows the input as given.
		if (direccion == null || !FORMATO.matcher(direccion.trim()).matches()) {
			throw new ValidationException(Collections.singletonList("Dirección de correo electrónico inválida: " + direccion));
		}
	}

	private EMailValidator() { }
}
