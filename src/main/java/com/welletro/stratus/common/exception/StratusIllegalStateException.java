/*
 * Unchecked IllegalStateException whose user-facing message can be translated after it is thrown.
 * Resource-based constructors keep the resource and any parameters in a LocalisationInfo and start
 * with the default string as both the Throwable message and the localized message, marked as not
 * localized. The protected string constructors take an already translated message, mark it
 * localized and keep no LocalisationInfo. updateTranslation replaces the localized message from
 * LocalisationInfo only on success and sets the flag through setLocalized.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StringResourceUtil;
import com.welletro.stratus.common.util.resources.LocalisationInfo;
import com.welletro.stratus.common.util.resources.SpringLocaliseable;
import com.welletro.stratus.common.util.resources.StratusStringResource;

import java.util.Locale;

public class StratusIllegalStateException extends IllegalStateException
    implements
        SpringLocaliseable
{
    /** Exception message. */
    private String           localizedMessage;

    /** localisation information */
    private LocalisationInfo localisationInfo = null;

    /** Flag to check if the message is localized. */
    private boolean          isLocalized;

    public StratusIllegalStateException(StratusStringResource localizableMessage)
    {
        // getMessage keeps this default string for good; only localizedMessage changes when a
        // translation succeeds.
        super(localizableMessage.defaultString());
        setLocalisationInfo(new LocalisationInfo(localizableMessage));
        setLocalizedMessage(localizableMessage.defaultString());
        this.isLocalized = false;
    }

    public StratusIllegalStateException(StratusStringResource localizableMessage, String... messageParams)
    {
        // The parameters fill the default string here and are also stored in LocalisationInfo so
        // the later translation can use them.
        super(StringResourceUtil.getDefaultString(localizableMessage.defaultString(), messageParams));
        setLocalizedMessage(StringResourceUtil.getDefaultString(localizableMessage.defaultString(), messageParams));
        setLocalisationInfo(new LocalisationInfo(localizableMessage, messageParams));
        this.isLocalized = false;
    }

    /**
     * No LocalisationInfo is set, so updateTranslation returns false and this localized message
     * stays in place.
     */
    protected StratusIllegalStateException(String message, String localizedMessage)
    {
        super(message);
        setLocalizedMessage(localizedMessage);
        this.isLocalized = true;
    }

    protected StratusIllegalStateException(String message, String localizedMessage, Throwable e)
    {
        super(message, e);
        setLocalizedMessage(localizedMessage);
        this.isLocalized = true;
    }

    /**
     * @return the localized error message.
     */
    @Override
    public String getLocalizedMessage()
    {
        // Overrides Throwable.getLocalizedMessage so the standard method returns the stored text
        // instead of getMessage.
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
        // proxy is not checked here; it is passed to getTranslation as given.
        if(this.localisationInfo!=null)
        {
            try
            {
                translated = this.localisationInfo.getTranslation(proxy, locale);
                // If getTranslation throws FailedTranslationException, none of these steps run and
                // the method returns false with the earlier message and flag unchanged.
                isSuccess = true;
                setLocalizedMessage(translated);
                setLocalized(true);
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
        // Public here, so any caller can change the flag without changing the message text.
        this.isLocalized = isLocalized;
    }

}
