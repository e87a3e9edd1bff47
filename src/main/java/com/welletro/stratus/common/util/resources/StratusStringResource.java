package com.welletro.stratus.common.util.resources;

/**
 * Strings that define where they look for their translations.
 * 
 *
 */
public interface StratusStringResource {
	/**
	 * stringKey is the lookup key; defaultString is the fallback text.
	 */
	String stringKey();
	String defaultString();
	String resourceTable();
}
