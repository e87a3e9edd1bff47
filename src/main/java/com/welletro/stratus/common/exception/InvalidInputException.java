/*
 * Reports invalid input with code -2 from its public constructors, taking the text either as a
 * plain string or from a StratusStringResource. The protected constructors let subclasses add
 * separate localized text and, in one case, supply their own code in place of -2.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.Util;
import com.welletro.stratus.common.util.resources.StratusStringResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The InvalidInputException class extends StratusException and parses exceptions related to invalid input.
 *
 */
public class InvalidInputException extends StratusException implements
		StratusConstants {

	private static final long serialVersionUID = 1L;
	
	static Logger logger = LoggerFactory
			.getLogger(Util.getInvokingClassName());
	public InvalidInputException(String msg) {
		super(msg, -2);
	}
	public InvalidInputException(StratusStringResource msg) {
		// Only the resource's default string is passed on, unlike the varargs overload below,
		// which hands over the resource itself.
		super(msg.defaultString(), -2);
	}
	
	public InvalidInputException(StratusStringResource type,
			String... parameters)	{
		super(type, -2, parameters);
	}

	protected InvalidInputException(String msg, String localizedMessage) {
		super(msg, localizedMessage, -2);
	}

	protected InvalidInputException(String msg, String localizedMessage,
			int code) {
		super(msg, localizedMessage, code);
	}
}
