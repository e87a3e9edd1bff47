/*
 * Exception for on-premises server errors; the constructors that take localized text use code -42,
 * while the message-only and StratusStringResource constructors pass no code, so
 * StratusException's own defaults apply.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.resources.StratusStringResource;

/**
 * The OnPremisesException class extends StratusException and handles the onpremeses server errors.
 *
 */
public class OnPremisesException extends StratusException implements StratusConstants {

	private static final long serialVersionUID = 1L;
	
	public OnPremisesException(String msg) {
		super(msg);
	}

	public OnPremisesException(String msg, String localized) {
		super(msg, localized,-42);
	}
	
	public OnPremisesException(String msg, String localized, Throwable t) {
		super(msg, localized, -42,t);
	}
	
	public OnPremisesException(StratusStringResource message,
			String... params)	{
		super(message, params);
	}
}
