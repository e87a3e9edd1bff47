package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.resources.LocalisationInfo;
import com.welletro.stratus.common.util.resources.SpringLocaliseable;
import com.welletro.stratus.common.util.resources.StratusStringResource;

import java.util.Locale;

/**
 * An UnsupportedOperationException that keeps its StratusStringResource, so its text can be
 * translated after it is thrown.
 */
public class StratusUnsupportedOperationException extends UnsupportedOperationException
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
    public StratusUnsupportedOperationException(StratusStringResource localizableMessage)
    {
        // This is the only constructor, so a LocalisationInfo is always present unless it is
        // replaced with null. The localized text starts as the default string.
        super(localizableMessage.defaultString());
        setLocalisationInfo(new LocalisationInfo(localizableMessage));
        setLocalizedMessage(localizableMessage.defaultString());
        setLocalized(false);
    }


    /**
     * @return the localisationInfo
     */
    public LocalisationInfo getLocalisationInfo()
    {
        return this.localisationInfo;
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
     * @param localisationInfo the localisationInfo to set
     */
    public void setLocalisationInfo(LocalisationInfo localisationInfo)
    {
        this.localisationInfo = localisationInfo;
    }

    /**
     * Change the localization flag.
     * @param isLocalized
     */
    public void setLocalized(boolean isLocalized)
    {
        this.isLocalized = isLocalized;
    }


    /**
     * @return the localized error message.
     */
    public String getLocalizedMessage()
    {
        // There is no @Override annotation, but this still overrides Throwable.getLocalizedMessage
        // and returns the stored field instead of getMessage().
        return this.localizedMessage;
    }

    /**
     * @param localizedMessage
     */
    public void setLocalizedMessage(String localizedMessage)
    {
        this.localizedMessage = localizedMessage;
    }

    public boolean updateTranslation(Object proxy, Locale locale)
    {
        boolean isSuccess = false;
        String translated = null;
        if( this.localisationInfo != null )
        {
            try
            {
                // Fields are set only after getTranslation returns, so a
                // FailedTranslationException leaves the old text and flag in place and the method
                // returns false.
                translated = this.localisationInfo.getTranslation( proxy, locale );
                isSuccess = true;
                setLocalizedMessage( translated );
                this.isLocalized = true;
            }
            catch ( FailedTranslationException ex )
            {
                // failed to translate
            }
        }
        return isSuccess;
    }

}
