/*
 * Signals a failed authentication by passing the fixed code -3 to StratusException from each of
 * its four constructors, which differ only in whether separate localized text and a cause are
 * supplied.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The AuthenticationErrorException class extends from StratusException and handles exceptions related to the user authentication.
 *
 */
public class AuthenticationErrorException extends StratusException implements
		StratusConstants {
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so Util.getInvokingClassName() is evaluated once, at class initialisation, to name
	 * the logger.
	 */
	static Logger logger = LoggerFactory
			.getLogger(Util.getInvokingClassName());

	public AuthenticationErrorException(String msg) {
		super(msg, -3);
	}

	public AuthenticationErrorException(String msg, Throwable t) {
		super(msg, -3, t);
	}

	public AuthenticationErrorException(String msg, String localizedMessage) {
		super(msg, localizedMessage, -3);
	}

	public AuthenticationErrorException(String msg, String localizedMessage,
			Throwable t) {
		super(msg, localizedMessage, -3, t);
	}
}
