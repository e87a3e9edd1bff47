/*
 * Exception carrying the fixed code -73 in all four constructors, built from a plain message, a
 * message with localized text, a message with a cause, or a StratusStringResource whose format
 * parameters are forwarded to StratusException.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.resources.StratusStringResource;

/**
 * The OnPremNotFoundOnCCMServerException class extends StratusException and parses the OnPrem server not found errors.
 *
 */
public class OnPremNotFoundOnCCMServerException extends StratusException implements StratusConstants {

	private static final long serialVersionUID = 1L;
	
	public OnPremNotFoundOnCCMServerException(String msg) {
		super(msg, -73);
	}

	public OnPremNotFoundOnCCMServerException(String msg, String localized) {
		super(msg, localized,-73);
	}
	
	public OnPremNotFoundOnCCMServerException(String msg, Throwable t) {
		super(msg, -73, t);
	}
	
	public OnPremNotFoundOnCCMServerException(StratusStringResource type,
			String... params)	{
		super(type, -73, params);
	}
}
