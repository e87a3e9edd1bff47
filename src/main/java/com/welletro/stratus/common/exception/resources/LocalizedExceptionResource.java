/*
 * Pairs lookup keys and default texts for localized exception messages, each key being
 * "LocalizedException." plus the constant name and each default returned unformatted.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

public enum LocalizedExceptionResource implements StratusStringResource{

	InternalErrorCannotGenerateTheEncryptedPassword("Internal Error: Cannot generate the encrypted password"),
	/**
	 * A lone word before %s, so the argument supplies the rest of the message.
	 */
	Unexpected("Unexpected %s"),
	InvalidEncryptionKeyLength("Invalid encryption key length"),
	FilePaddingError("File padding error"),
	FileSizeError("File size error"),
	/**
	 * Key is "LocalizedException.EncryptionKeyOrIVdoesNotExist", and its single %s takes the
	 * device type.
	 */
	EncryptionKeyOrIVdoesNotExist("Encryption key and/or IV not found for deviceType: %s");
	
	private String defaultMessage;

	private LocalizedExceptionResource(String defaultMessage) {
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
		return "LocalizedException";
	}

	
}
