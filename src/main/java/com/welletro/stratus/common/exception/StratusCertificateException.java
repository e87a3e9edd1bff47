package com.welletro.stratus.common.exception;

/**
 * The StratusCertificateException class extends StratusException and handles exceptions related to certificate errors.
 *
 */
public class StratusCertificateException extends StratusException {

	private static final long serialVersionUID = 1L;
	
	/**
	 * There is no fixed code, so every caller must supply one. No form accepts a localized
	 * message.
	 */
	public StratusCertificateException(String message, int code) {
		super(message, code);
	}

	public StratusCertificateException(String message, int code, Throwable t) {
		super(message, code, t);
	}
	
}
