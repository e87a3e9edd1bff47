/*
 * Reports an unregistered device, passing the fixed code -25 to StratusException with either one
 * message or a message plus separate localized text.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * The DeviceNotRegisteredException class extends StratusException and handles exceptions related to unregistered device.
 *
 */
public class DeviceNotRegisteredException extends StratusException implements
		StratusConstants {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Logger name comes from Util.getInvokingClassName(), resolved once when the class
	 * initialises.
	 */
	static Logger logger = LoggerFactory
			.getLogger(Util.getInvokingClassName());

	public DeviceNotRegisteredException(String msg) {
		super(msg, -25);
	}

	public DeviceNotRegisteredException(String msg, String localizedMessage) {
		super(msg, localizedMessage,-25);
	}

}
