/*
 * Single-entry resource enum for a null-value message: stringKey prefixes the constant name with
 * the table name, and defaultString returns fixed text with no placeholder.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

public enum NullPointerExceptionResource implements StratusStringResource {

	TenantCustomBrandingCannotBeNull("TenantCustomBranding cannot be null");
	
	private String defaultMessage;
	
	private NullPointerExceptionResource(String defaultMessage) {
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
		// Yields the key "NullPointerExeption.TenantCustomBrandingCannotBeNull".
		return "NullPointerExeption";
	}
	
}
