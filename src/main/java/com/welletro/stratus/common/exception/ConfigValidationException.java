/*
 * Reports configuration validation failures; the two string constructors pass the fixed code -8,
 * while the StratusStringResource constructor hands the resource and its parameters to
 * StratusException.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.resources.StratusStringResource;

/**
 * The ConfigValidationException class extends StratusException and parses the configuration validation errors.
 *
 */
public class ConfigValidationException extends StratusException  implements StratusConstants {

	private static final long serialVersionUID = 1L;
	
	public ConfigValidationException(String msg, String localized) {
		super(msg, localized, -8);
	}
	public ConfigValidationException(String msg, String localized, Throwable t) {
		super(msg, localized,-8,t);
	}
	/**
	 * No code argument here, so the code is whatever that StratusException overload assigns.
	 */
	public ConfigValidationException(StratusStringResource message, String... params)	{
		super(message, params);
	}
}
