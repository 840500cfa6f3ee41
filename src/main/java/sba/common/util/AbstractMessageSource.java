package sba.common.util;

import org.springframework.context.MessageSource;
import org.springframework.context.MessageSourceAware;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Base de las fuentes de mensajes: resuelve cada clave con el
 * MessageSource del contexto de Spring.
 */
public abstract class AbstractMessageSource implements MessageSourceAware {

	private MessageSource messageSource;

	public void setMessageSource(MessageSource messageSource) {
		this.messageSource = messageSource;
	}

	protected String getMessage(String key, Object[] args) {
		return this.messageSource.getMessage(key, args, LocaleContextHolder.getLocale());
	}
}
