package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.resources.StratusStringResource;

/**
 * The FailedTranslationException class extends LocalizedException and handles error string translations related failed cases.
 *
 */
public class FailedTranslationException extends LocalizedException {
	private static final long serialVersionUID = 1L;

	/**
	 * This constructor leaves LocalisationInfo unset, so updateTranslation on this exception
	 * always returns false.
	 */
	public FailedTranslationException(StratusStringResource message,
			Throwable ex) {
		super(message, ex);
	}
}
