/*
 * Messages for event-publishing failures, keyed by table name plus constant name, where each
 * template carries one %s.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

public enum StratusEventPublishResource implements StratusStringResource {

	/**
	 * The template is only %s, so a formatted message is the argument itself.
	 */
	Generic("%s"),
	ResponseFromServerWithErrorCode("Response from server with error code: %s");
	
	private String defaultMessage;
	
	private StratusEventPublishResource(String defaultMessage) {
		this.defaultMessage = defaultMessage;
	}

	@Override
	public String stringKey() {
		return resourceTable() + "." + name();
	}

	@Override
	public String defaultString() {
		return defaultMessage;
	}

	@Override
	public String resourceTable() {
		// Keys here begin with this table name, e.g. "InvalidInputException.Generic".
		return "InvalidInputException";
	}
	
}
