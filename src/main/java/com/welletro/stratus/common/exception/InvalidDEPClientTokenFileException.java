package com.welletro.stratus.common.exception;

/**
 * The InvalidDEPClientTokenFileException class extends Exception and handles client token related exceptions.
 *
 */
public class InvalidDEPClientTokenFileException extends Exception {

	/**
	 * This class extends Exception directly, so it has no error code or localization. Only the
	 * implicit no-argument constructor exists.
	 */
	private static final long serialVersionUID = 1L;
}
