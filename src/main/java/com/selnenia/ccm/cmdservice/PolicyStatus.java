/*
 * Declares an enum with no constants, so it has no values.
 */
package com.selnenia.ccm.cmdservice;

public enum PolicyStatus {
	;
}
