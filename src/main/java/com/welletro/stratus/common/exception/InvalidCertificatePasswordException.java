/*
 * Reports a certificate password problem with the fixed code -11, distinct from the -10 used by
 * InvalidCertificateException, so callers can tell the two apart by code.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The InvalidCertificatePasswordException class extends StratusException and parses the certificate related password errors.
 *
 */
public class InvalidCertificatePasswordException extends StratusException
		implements StratusConstants {
	private static final long serialVersionUID = 1L;

	/**
	 * Static logger, named once at class initialisation via Util.getInvokingClassName().
	 */
	static Logger logger = LoggerFactory
			.getLogger(Util.getInvokingClassName());

	public InvalidCertificatePasswordException(String msg) {
		super(msg, -11);
	}

	public InvalidCertificatePasswordException(String msg, String localized) {
		super(msg, localized, -11);
	}
}
