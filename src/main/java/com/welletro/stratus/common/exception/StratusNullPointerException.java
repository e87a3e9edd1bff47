/*
 * NullPointerException that carries a translatable message. The resource constructor stores the
 * resource in LocalisationInfo and uses its default string as both the Throwable message and the
 * localized message, marked as not localized. The protected two-string constructor takes a ready
 * translated message, marks it localized and keeps no LocalisationInfo. updateTranslation puts in
 * the translation from LocalisationInfo only when it succeeds.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.resources.LocalisationInfo;
import com.welletro.stratus.common.util.resources.SpringLocaliseable;
import com.welletro.stratus.common.util.resources.StratusStringResource;

import java.util.Locale;

/**
 * Internationalised NullPointerException
 *
 */
public class StratusNullPointerException extends NullPointerException
    implements
        SpringLocaliseable
{

    private static final long serialVersionUID = 1L;

    /** Exception message. */
    private String            localizedMessage;

    /** localisation information */
    private LocalisationInfo  localisationInfo = null;

    /** Flag to check if the message is localized. */
    private boolean           isLocalized;

    public StratusNullPointerException(StratusStringResource localizableMessage)
    {
        // This resource takes no parameters, so the default string is used as it is.
        super(localizableMessage.defaultString());
        setLocalisationInfo(new LocalisationInfo(localizableMessage));
        setLocalizedMessage(localizableMessage.defaultString());
        this.isLocalized = false;
    }

    /**
     * Keeps no LocalisationInfo, so updateTranslation attempts nothing and returns false for
     * exceptions built this way.
     */
    protected StratusNullPointerException(String message, String localizedMessage)
    {
        super(message);
        setLocalizedMessage(localizedMessage);
        this.isLocalized = true;
    }

    /**
     * @return the localized error message.
     */
    @Override
    public String getLocalizedMessage()
    {
        // Overrides Throwable.getLocalizedMessage so the standard method returns the stored,
        // possibly translated text instead of getMessage.
        return this.localizedMessage;
    }

    /**
     * @param localizedMessage
     */
    public void setLocalizedMessage(String localizedMessage)
    {
        this.localizedMessage = localizedMessage;
    }

    /**
     * @return the localisationInfo
     */
    public LocalisationInfo getLocalisationInfo()
    {
        return this.localisationInfo;
    }

    /**
     * @param localisationInfo the localisationInfo to set
     */
    public void setLocalisationInfo(LocalisationInfo localisationInfo)
    {
        this.localisationInfo = localisationInfo;
    }

    public boolean updateTranslation(Object proxy, Locale locale)
    {
        boolean isSuccess = false;
        String translated = null;
        // Only the presence of LocalisationInfo decides whether a translation is tried; proxy is
        // handed to getTranslation unchecked.
        if(this.localisationInfo!=null)
        {
            try
            {
                translated = this.localisationInfo.getTranslation(proxy, locale);
                // A FailedTranslationException from getTranslation skips these steps, so the
                // method returns false and the earlier message and flag stay as they were.
                isSuccess = true;
                setLocalizedMessage(translated);
                this.isLocalized = true;
            }
            catch (FailedTranslationException ex)
            {
                // failed to translate
            }
        }
        return isSuccess;
    }

    /**
     * Does the object have a localized error message set.
     * @return
     */
    public boolean isLocalized()
    {
        return this.isLocalized;
    }

    /**
     * Change the localization flag.
     * @see  <em>setLocalizedMessage</em>
     * @param isLocalized
     */
    public void setLocalized(boolean isLocalized)
    {
        // Public here, so callers can mark the message localized or not without touching its text.
        this.isLocalized = isLocalized;
    }

}
