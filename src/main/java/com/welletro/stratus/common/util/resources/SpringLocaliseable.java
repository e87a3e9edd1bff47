package com.welletro.stratus.common.util.resources;

import java.util.Locale;

/**
 * Implemented by objects whose messages can be translated using a message source.
 *
 */
public interface SpringLocaliseable {

	LocalisationInfo getLocalisationInfo();
	
	public boolean isLocalized();
	
	public void setLocalisationInfo(LocalisationInfo localisationInfo);
	
	/**
	 * The source is typed Object, matching LocalisationInfo.getTranslation.
	 */
	public boolean updateTranslation(Object messageSource, Locale locale);
}
