package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StringResourceUtil;
import com.welletro.stratus.common.util.resources.LocalisationInfo;
import com.welletro.stratus.common.util.resources.SpringLocaliseable;
import com.welletro.stratus.common.util.resources.StratusStringResource;

import java.util.Locale;

/**
 * The LocalizedException class has all the implementation of localizing all of the exceptions to a coherent form.
 * It inherits the Exception class and implements a SpringLocaliseable interface. 
 *
 */
public class LocalizedException extends Exception implements SpringLocaliseable {
	private static final long serialVersionUID = 1L;
	private LocalisationInfo localisationInfo;
	private String localizedMessage;	
	private boolean isLocalized;
	
	/**
	 * Messages stay untranslated until updateTranslation succeeds.
	 */
	public LocalizedException(StratusStringResource message) {
		super(message.defaultString());
		setLocalisationInfo(new LocalisationInfo(message));
		setLocalizedMessage(message.defaultString());
		this.isLocalized = false;
	}

	/**
	 * The parameters are substituted into the default string twice: once for the base message and
	 * once for the localized copy. Both therefore start out identical.
	 */
	public LocalizedException(StratusStringResource message, String... params) {
		super(StringResourceUtil.getDefaultString(message.defaultString(),
				params));
		setLocalizedMessage(StringResourceUtil.getDefaultString(
				message.defaultString(), params));
		setLocalisationInfo(new LocalisationInfo(message, params));
		this.isLocalized = false;
	}

	/**
	 * Without a resource, LocalisationInfo stays null, so updateTranslation can never replace this
	 * message.
	 */
	protected LocalizedException(String message) {
		super(message);
		// default to same string as we don't have a resolved
		// StratusStringResource for this
		setLocalizedMessage(message);
		this.isLocalized = false;
	}

	/**
	 * LocalisationInfo is not set here, so exceptions built this way cannot be translated later.
	 */
	protected LocalizedException(StratusStringResource message, Throwable ex) {
		super(message.defaultString(), ex);
		setLocalizedMessage(message.defaultString());
		this.isLocalized = false;
	}

	protected LocalizedException(StratusStringResource message, Throwable ex,
			String... params) {
		super(StringResourceUtil.getDefaultString(message.defaultString(),
				params), ex);
		setLocalizedMessage(StringResourceUtil.getDefaultString(
				message.defaultString(), params));
		setLocalisationInfo(new LocalisationInfo(message, params));
		this.isLocalized = false;
	}

	protected LocalizedException(String message, Throwable ex) {
		super(message, ex);
		// default to same string as we don't have a resolved
		// StratusStringResource for this
		setLocalizedMessage(message);
		this.isLocalized = false;
	}

	/**
	 * The caller's text counts as already translated, so isLocalized starts true even though there
	 * is no LocalisationInfo.
	 */
	protected LocalizedException(String message, String localizedMessage) {
		super(message); // we can't get a resource string from a plain string -
						// send the caller-supplied string as the default
		setLocalizedMessage(localizedMessage);
		this.isLocalized = true;
	}
	
	/**
	 * Overrides Throwable's default so the stored text is returned instead of getMessage().
	 */
	@Override
	public String getLocalizedMessage() {
		return localizedMessage;
	}
	
	public void setLocalizedMessage(String localizedMessage) {
		this.localizedMessage = localizedMessage;
	}

	@Override
	public LocalisationInfo getLocalisationInfo() {
		return localisationInfo;
	}

	@Override
	public void setLocalisationInfo(LocalisationInfo localisationInfo) {
		this.localisationInfo = localisationInfo;
	}

	@Override
	public boolean updateTranslation(Object messageSource, Locale locale) {
		boolean isSuccess = false;
		if (this.localisationInfo != null) {
			String translated;
			try {
				translated = this.localisationInfo.getTranslation(
						messageSource, locale);
				// The message and flag change only after getTranslation returns, so a failure
				// leaves the previous state untouched.
				isSuccess = true;
				setLocalizedMessage(translated);
				isLocalized = true;
			} catch (FailedTranslationException e) {
				// keep the current message when no translation is available
			}
		}

		return isSuccess;
	}


	@Override
	public boolean isLocalized() {
		return this.isLocalized;
	}
	

	/**
	 * Subclasses can clear the flag to force another translation attempt.
	 */
	protected void setLocalized(boolean isLocalized) {
		this.isLocalized = isLocalized;
	}
}
