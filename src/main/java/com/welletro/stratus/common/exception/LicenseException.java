/*
 * License-related exception whose code the caller can set. Its eight constructors cover every
 * combination of optional localized text, optional code and optional cause. Only the two
 * constructors that take neither a code nor a cause fix the code at -15.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The LicenseException class extends StratusException and parses the License related errors.
 *
 */
public class LicenseException extends StratusException implements StratusConstants {
	
	private static final long serialVersionUID = 1L;
	static Logger logger = LoggerFactory.getLogger(Util.getInvokingClassName());

	public LicenseException(String msg) {
		super(msg, -15);
	}

	public LicenseException(String msg, String localizedMessage) {
		super(msg, localizedMessage, -15);
	}

	public LicenseException(String msg, int code) {
		super(msg, code);
	}

	public LicenseException(String msg, String localizedMessage, int code) {
		super(msg, localizedMessage, code);
	}

	/**
	 * No code is passed here or in the next overload, so the code comes from the matching
	 * StratusException constructor rather than -15.
	 */
	public LicenseException(String msg, Throwable t) {
		super(msg, t);
	}

	public LicenseException(String msg, String localizedMessage, Throwable t) {
		super(msg, localizedMessage, t);
	}

	public LicenseException(String msg, int code, Throwable t) {
		super(msg, code, t);
	}

	public LicenseException(String msg, String localizedMessage, int code,
			Throwable t) {
		super(msg, localizedMessage, code, t);
	}

}
