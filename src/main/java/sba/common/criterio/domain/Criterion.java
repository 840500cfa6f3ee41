/*
 * Empty abstract base for criterion types, parameterised by T.
 */
package sba.common.criterio.domain;

public abstract class Criterion<T extends Object> {

	protected Criterion() {
	}
}
