/*
 * Reports event publishing failures with the fixed code -7 in all four constructors, which differ
 * only in whether separate localized text and a cause are supplied.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The StratusEventPublishException class extends StratusException and handles exceptions related to event publishing.
 *
 */
public class StratusEventPublishException extends StratusException implements
		StratusConstants {

	private static final long serialVersionUID = 1L;
	/**
	 * Static logger whose name Util.getInvokingClassName() supplies once, at class initialisation.
	 */
	static Logger logger = LoggerFactory
			.getLogger(Util.getInvokingClassName());

	public StratusEventPublishException(String msg) {
		super(msg, -7);
	}

	public StratusEventPublishException(String msg, String localized) {
		super(msg, localized, -7);
	}

	public StratusEventPublishException(String msg, Throwable t) {
		super(msg, -7, t);
	}

	public StratusEventPublishException(String msg, String localized,
			Throwable t) {
		super(msg, localized, -7, t);
	}
}
