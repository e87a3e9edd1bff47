package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;

/**
 * The CrossTenantValidationException class extends StratusException and is used to parse the exceptions related to working across multi tenants in the application.
 *
 */
public class CrossTenantValidationException extends StratusException implements StratusConstants{
		
	private static final long serialVersionUID = 1L;

	public CrossTenantValidationException(String msg, String localizedMessage) {
		// Both constructors pass -6, and both need a localized message alongside the default one.
		super(msg, localizedMessage, -6);
	}
	
	public CrossTenantValidationException(String msg, String localizedMessage,
			Throwable t) {
		
		super(msg, localizedMessage, -6,t);
	}
}
