/*
 * Exception with the fixed code -21, built from a message alone or a message plus separate
 * localized text; both constructors pass these straight to StratusException.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The InvalidPersonForDisableException class extends StratusException and parses the invalid person related error.
 *
 */
public class InvalidPersonForDisableException extends StratusException implements StratusConstants {
	private static final long serialVersionUID = 1L;

	/**
	 * Static logger named once via Util.getInvokingClassName().
	 */
	static Logger logger = LoggerFactory.getLogger(Util.getInvokingClassName());

	public InvalidPersonForDisableException(String msg) {
		super(msg, -21);
	}

	public InvalidPersonForDisableException(String msg, String localized) {
		super(msg, localized, -21);
	}

}
