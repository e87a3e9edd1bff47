package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.resources.LocalisationInfo;
import com.welletro.stratus.common.util.resources.SpringLocaliseable;
import com.welletro.stratus.common.util.resources.StratusStringResource;

import java.security.InvalidParameterException;
import java.util.Locale;

/**
 * Internationalised {@link InvalidParameterException}
 *
 */
public class StratusInvalidParameterException extends InvalidParameterException
    implements
        SpringLocaliseable
{


    /** Flag to check if the message is localized. */
    private boolean          isLocalized;

    /** Exception message. */
    private String           localizedMessage;

    /** localisation information */
    private LocalisationInfo localisationInfo = null;


    /**
     * Public constructor. Do not allow default constructor.
     * @param localizableMessage
     */
    public StratusInvalidParameterException(StratusStringResource localizableMessage)
    {
        // This is the only constructor, so localisationInfo is always set unless
        // setLocalisationInfo(null) is called later. Before translation the localized message is
        // the untranslated default text.
        super(localizableMessage.defaultString());
        setLocalisationInfo(new LocalisationInfo(localizableMessage));
        setLocalizedMessage(localizableMessage.defaultString());
        setLocalized(false);
    }

    /**
     * @return the localized error message.
     */
    @Override
    public String getLocalizedMessage()
    {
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
        if(this.localisationInfo!=null)
        {
            try
            {
                // On FailedTranslationException no field is set and false is returned; the proxy
                // is passed through without a null check.
                translated = this.localisationInfo.getTranslation(proxy, locale);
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
        return isLocalized;
    }

    /**
     * Change the localization flag.
     * @see  <em>setLocalizedMessage</em> or override.
     * @param isLocalized
     */
    public void setLocalized(boolean isLocalized)
    {
        // setLocalizedMessage does not change this flag, so callers must keep the two consistent.
        this.isLocalized = isLocalized;
    }

}
