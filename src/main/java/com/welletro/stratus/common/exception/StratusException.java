/*
 * Checked exception that carries a default-language message, an integer error code and, when built
 * from a StratusStringResource, the resource and its parameters so the message can be translated
 * later. Resource-based constructors set both the Throwable message and the localized message to
 * the resource's default string, filled with any parameters by
 * StringResourceUtil.getDefaultString, and mark the message as not yet localized. Plain-string
 * constructors store no LocalisationInfo, and those that take a separate localized string mark it
 * as already localized. updateTranslation later asks the stored LocalisationInfo for a translation
 * and changes the localized message and flag only when that succeeds.
 */
package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StringResourceUtil;
import com.welletro.stratus.common.util.Util;
import com.welletro.stratus.common.util.resources.LocalisationInfo;
import com.welletro.stratus.common.util.resources.SpringLocaliseable;
import com.welletro.stratus.common.util.resources.StratusStringResource;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * This is the Custom Exception class for Stratus
 *
 */

public class StratusException extends Exception
    implements
        SpringLocaliseable
{

    private static final long serialVersionUID = 1L;

    /** logger */
    static Logger             logger           = LoggerFactory.getLogger( Util.getInvokingClassName() );

    /** localisation information */
    private LocalisationInfo  localisationInfo = null;

    /**
     * StratusException code
     */
    private int               code;

    /** Exception message. */
    private String            localizedMessage;

    /** Flag to check if the message is localized. */
    private boolean           isLocalized;

    /**
     * Constructor to create StratusException with message
     *
     * @param message
     * @param code
     */
    public StratusException(StratusStringResource message, int code)
    {
        // The Throwable message and localizedMessage both start as the resource's default string,
        // used without parameters; isLocalized stays false until updateTranslation succeeds.
        super(message.defaultString());
        setLocalisationInfo(new LocalisationInfo(message));
        this.code = code;
        this.localizedMessage = message.defaultString();
        this.isLocalized = false;
    }

    public StratusException(StratusStringResource message, int code, Throwable ex, String... params)
    {
        // getDefaultString is called twice with the same arguments, once for the Throwable message
        // and once for localizedMessage, so both start with the same text; the parameters are also
        // kept in LocalisationInfo so a later translation can use them.
        super(StringResourceUtil.getDefaultString(message.defaultString(), params), ex);
        this.code = code;
        this.localizedMessage = StringResourceUtil.getDefaultString(message.defaultString(), params);
        setLocalisationInfo(new LocalisationInfo(message, params));
        this.isLocalized = false;
    }

    public StratusException(StratusStringResource message, int code, String... params)
    {
        super(StringResourceUtil.getDefaultString(message.defaultString(), params));
        this.code = code;
        this.localizedMessage = StringResourceUtil.getDefaultString(message.defaultString(), params);
        setLocalisationInfo(new LocalisationInfo(message, params));
        this.isLocalized = false;
    }

    public StratusException(StratusStringResource message, Throwable ex)
    {
        super(message.defaultString(), ex);
        // Constructors without a code argument use 0, so getCode cannot tell these apart from an
        // explicit code of 0.
        this.code = 0;
        this.localizedMessage = message.defaultString();
        setLocalisationInfo(new LocalisationInfo(message));
        this.isLocalized = false;
    }

    public StratusException(StratusStringResource message, Throwable ex, String... params)
    {
        super(StringResourceUtil.getDefaultString(message.defaultString(), params), ex);
        this.code = 0;
        this.localizedMessage = StringResourceUtil.getDefaultString(message.defaultString(), params);
        setLocalisationInfo(new LocalisationInfo(message, params));
        this.isLocalized = false;
    }

    public StratusException(StratusStringResource message, String... params)
    {
        super(StringResourceUtil.getDefaultString(message.defaultString(), params));
        this.code = 0;
        this.localizedMessage = StringResourceUtil.getDefaultString(message.defaultString(), params);
        setLocalisationInfo(new LocalisationInfo(message, params));
        this.isLocalized = false;
    }

    /**
     * No LocalisationInfo is set, so getStratusExceptionType and getParameters return null and
     * updateTranslation returns false for exceptions built this way.
     */
    public StratusException(String msg)
    {
        super(msg);
        this.code = 0;
        this.localizedMessage = msg;
        this.isLocalized = false;
    }

    /**
     * Constructor to generate StratusException with message and (integer)error code
     *
     * @param msg
     * @param code
     */
    public StratusException(String msg, int code)
    {
        super(msg);
        this.code = code;
        this.localizedMessage = msg;
        this.isLocalized = false;
    }

    /**
     * Constructor to generate StratusException with message, integer code and throwable
     *
     * @param msg
     * @param t
     */
    public StratusException(String msg, int code, Throwable t)
    {
        super(msg, t);
        this.code = code;
        this.localizedMessage = msg;
        this.isLocalized = false;
    }

    /**
     * msg becomes the Throwable message while localizedMessage is taken as already translated, so
     * isLocalized starts true; without LocalisationInfo, updateTranslation cannot replace this
     * text.
     */
    public StratusException(String msg, String localizedMessage)
    {
        super(msg);
        this.code = 0;
        this.localizedMessage = localizedMessage;
        this.isLocalized = true;
    }

    public StratusException(String msg, String localizedMessage, int code)
    {
        super(msg);
        this.code = code;
        this.localizedMessage = localizedMessage;
        this.isLocalized = true;
    }

    public StratusException(String msg, String localizedMessage, int code, Throwable t)
    {
        super(msg, t);
        this.code = code;
        this.localizedMessage = localizedMessage;
        this.isLocalized = true;
    }

    public StratusException(String msg, String localizedMessage, Throwable t)
    {
        super(msg, t);
        this.code = 0;
        this.localizedMessage = localizedMessage;
        this.isLocalized = true;
    }

    /**
     * Constructor to generate Stratus Exception with a throwable
     *
     * @param msg
     * @param t
     */
    public StratusException(String msg, Throwable t)
    {
        super(msg, t);
        this.code = 0;
        this.localizedMessage = msg;
        this.isLocalized = false;
    }

    /**
     * @return the code
     */
    public int getCode()
    {
        return this.code;
    }

    /**
     * @return the localized message
     */
    public String getLocalizedMessage()
    {
        // Overrides Throwable.getLocalizedMessage, so code calling the standard method gets this
        // stored text, which can differ from getMessage after a translation or when a localized
        // string was passed in.
        return localizedMessage;
    }

    public void setLocalizedMessage(String localizedMessage)
    {
        // The isLocalized flag is left as it was; subclasses can change it through setLocalized.
        this.localizedMessage = localizedMessage;
    }

    public StratusStringResource getStratusExceptionType()
    {
        // Null when no LocalisationInfo was stored, as for every plain-string constructor.
        StratusStringResource message = null;
        if(this.localisationInfo!=null)
        {
            message = this.localisationInfo.getMessage();
        }
        return message;
    }

    public String[] getParameters()
    {
        String[] params = null;
        if(this.localisationInfo!=null)
        {
            params = this.localisationInfo.getParameters();
        }
        return params;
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
        // Both LocalisationInfo and proxy must be non-null, otherwise no translation is attempted
        // and false is returned; the sibling exceptions check only LocalisationInfo.
        if(this.localisationInfo!=null && proxy !=null)
        {
            try 
            {
                translated = this.localisationInfo.getTranslation(proxy, locale);
                // The message and flag change only after getTranslation returns; a
                // FailedTranslationException skips these steps, keeps the earlier message and
                // flag, and leaves the result false.
                setLocalizedMessage(translated);
                isSuccess = true;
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


    /**
     * Change the localization flag.
     * @see  <em>setLocalizedMessage</em> or override.
     * @param isLocalized
     */
    protected void setLocalized(boolean isLocalized)
    {
        this.isLocalized = isLocalized;
    }

}
