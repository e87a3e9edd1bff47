package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StringResourceUtil;
import com.welletro.stratus.common.util.resources.LocalisationInfo;
import com.welletro.stratus.common.util.resources.SpringLocaliseable;
import com.welletro.stratus.common.util.resources.StratusStringResource;

import java.util.Locale;

/**
 * Internationalised IllegalArgumentException
 *
 */
public class StratusIllegalArgumentException extends IllegalArgumentException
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


    /**
     * Constructor with a localizable message and cause.
     * 
     * @param localizableMessage
     * @param e
     */
    public StratusIllegalArgumentException(StratusStringResource localizableMessage, IllegalArgumentException e)
    {
        // The cause is kept, and the localized message starts as the untranslated default text
        // with isLocalized false.
        super(localizableMessage.defaultString(), e);
        setLocalisationInfo(new LocalisationInfo(localizableMessage));
        setLocalizedMessage(localizableMessage.defaultString());
        this.isLocalized = false;
    }

    /**
     * Constructor with a localizable message and its parameters.
     * 
     * @param localizableMessage
     * @param messageParams
     */
    public StratusIllegalArgumentException(StratusStringResource localizableMessage, String... messageParams)
    {
        // The params are filled into the default text now, and the raw params are kept in
        // LocalisationInfo so a later translation can fill them in again.
        super(StringResourceUtil.getDefaultString(localizableMessage.defaultString(),messageParams));
        setLocalisationInfo(new LocalisationInfo(localizableMessage, messageParams));
        setLocalizedMessage(StringResourceUtil.getDefaultString(localizableMessage.defaultString(),messageParams));
        this.isLocalized = false;
    }

    /**
     * Constructor with a plain message.
     * 
     * @param message
     */
    protected StratusIllegalArgumentException(String message)
    {
        // No LocalisationInfo is created here, so updateTranslation always returns false for
        // exceptions built this way.
        super(message);
        setLocalizedMessage(message);
        this.isLocalized = false;
    }

    /**
     * Constructor with a message and an already localized message.
     * 
     * @param message
     * @param localizedMessage
     */
    protected StratusIllegalArgumentException(String message, String localizedMessage)
    {
        // The second argument is taken as already translated text, which is why isLocalized starts
        // true.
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
        // Returns the stored field rather than getMessage(), so after translation the two can
        // differ.
        return localizedMessage;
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
        return localisationInfo;
    }

    /**
     * @param localisationInfo the localisationInfo to set
     */
    public void setLocalisationInfo(LocalisationInfo localisationInfo)
    {
        this.localisationInfo = localisationInfo;
    }

    /**
     * The proxy is not null-checked here; it goes straight to getTranslation.
     */
    public boolean updateTranslation(Object proxy, Locale locale)
    {
        boolean isSuccess = false;
        String translated = null;
        if(this.localisationInfo!=null)
        {
            try 
            {
                // A FailedTranslationException leaves the message and flag unchanged and the
                // method returns false.
                translated = this.localisationInfo.getTranslation(proxy, locale);
                isSuccess = true;
                setLocalizedMessage(translated);
                this.isLocalized = true;
            } catch (FailedTranslationException ex) {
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

}
