/*
 * Reports internal failures with the fixed code -1 in every constructor. Messages come either from
 * plain strings, optionally with localized text and a cause, or from a StratusStringResource whose
 * varargs parameters are forwarded to StratusException.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.Util;
import com.welletro.stratus.common.util.resources.StratusStringResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The InternalErrorException class extends StratusException and handles exceptions thrown by internal errors.
 *
 */
public class InternalErrorException extends StratusException implements StratusConstants {

	private static final long serialVersionUID = 1L;

	static Logger logger = LoggerFactory.getLogger(Util.getInvokingClassName());

	public InternalErrorException(String defaultMessage) {
		super(defaultMessage, -1);
	}

	/**
	 * parameters may be empty; the varargs array is passed on as it is.
	 */
	public InternalErrorException(StratusStringResource type,
			String... parameters) {
		super(type, -1, parameters);
	}

	public InternalErrorException(StratusStringResource type, Throwable t,
			String... parameters) {
		super(type, -1, t, parameters);
	}
	
	public InternalErrorException(String msg, String localizedMessage) {
		super(msg, localizedMessage, -1);
	}
	
	/**
	 * Pairs the message with a cause but no localized text; the overload below adds both.
	 */
	public InternalErrorException(String msg, Throwable t) {
		super(msg, -1, t);
	}

	public InternalErrorException(String msg, String localized, Throwable t) {
		super(msg, localized, -1, t);
	}
}
