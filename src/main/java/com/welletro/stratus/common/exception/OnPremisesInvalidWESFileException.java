/*
 * Reports an invalid WES file with the fixed code -43 in all four constructors; the text comes
 * from a plain message, a message with localized text, a message with a cause, or a
 * StratusStringResource plus format parameters.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.resources.StratusStringResource;

/**
 * The OnPremisesInvalidWESFileException class extends StratusException and handles the invalid WES file Exception.
 *
 */
public class OnPremisesInvalidWESFileException extends StratusException implements StratusConstants {

	private static final long serialVersionUID = 1L;
	
	public OnPremisesInvalidWESFileException(String msg) {
		super(msg, -43);
	}

	public OnPremisesInvalidWESFileException(String msg, String localized) {
		super(msg, localized,-43);
	}
	
	public OnPremisesInvalidWESFileException(String msg, Throwable t) {
		super(msg, -43,t);
	}
	
	public OnPremisesInvalidWESFileException(StratusStringResource type,
			String... params)	{
		super(type, -43, params);
	}
}
