package sba.common.expedient;

import java.io.Serializable;

/**
 * Base de los expedientes: los datos que un trámite trae para crear o modificar una entidad.
 */
public abstract class BaseExpediente implements Serializable {

	private static final long serialVersionUID = 1L;
}
