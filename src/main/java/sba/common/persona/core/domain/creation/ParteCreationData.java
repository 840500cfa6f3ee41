package sba.common.persona.core.domain.creation;

import java.io.Serializable;

/**
 * Datos con que un trámite pide crear o modificar una parte.
 */
public abstract class ParteCreationData implements Serializable {

	private static final long serialVersionUID = 1L;
}
