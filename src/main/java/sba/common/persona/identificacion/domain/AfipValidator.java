package sba.common.persona.identificacion.domain;

import java.util.Collections;

import sba.common.exception.ValidationException;

/**
 * Valida los números de CUIT, CUIL y códigos de organismo por su dígito verificador (módulo 11).
 */
public class AfipValidator {

	private static final AfipValidator instance = new AfipValidator();

	private static final int[] PESOS = { 5, 4, 3, 2, 7, 6, 5, 4, 3, 2 };

	public static AfipValidator getInstance() {
		return instance;
	}

	/**
	 * @throws ValidationException si el número no tiene 11 dígitos o su dígito verificador no es el correcto
	 */
	public void esNumeroCuitValido(Long numero) {
		String digitos = String.valueOf(numero);
		int suma = 0;
		for (int i = 0; digitos.length() == 11 && i < PESOS.length; i++) {
			suma += PESOS[i] * (digitos.charAt(i) - '0');
		}
		int verificador = (11 - suma % 11) % 11;
		if (digitos.length() != 11 || verificador == 10 || verificador != digitos.charAt(10) - '0') {
			throw new ValidationException(Collections.singletonList("Número de CUIT inválido: " + numero));
		}
	}

	private AfipValidator() { }
}
