/*
 * Reports an invalid certificate by passing the fixed code -10 to StratusException, with a message
 * alone or a message plus separate localized text; no constructor takes a cause.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The InvalidCertificateException class extends StratusException and parses the certificate related errors.
 *
 */
public class InvalidCertificateException extends StratusException implements
		StratusConstants {
	private static final long serialVersionUID = 1L;

	/**
	 * Static logger, named once at class initialisation via Util.getInvokingClassName().
	 */
	static Logger logger = LoggerFactory
			.getLogger(Util.getInvokingClassName());

	public InvalidCertificateException(String msg) {
		super(msg, -10);
	}

	public InvalidCertificateException(String msg, String localized) {
		super(msg, localized, -10);
	}
	
}
