package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.stratus.common.util.Util;
import com.welletro.stratus.common.util.resources.StratusStringResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * This is the Custom Exception class which is thrown when an object is not
 * found. Error Code : -5
 * </p>
 *
 */

public class StratusObjectNotFoundException extends StratusException implements StratusConstants
{

    private static final long   serialVersionUID = 1L;

    /** logger */
    static Logger               logger           = LoggerFactory.getLogger( Util.getInvokingClassName() );


    /**
     * Constructor to create StratusObjectNotFoundException with message
     *
     * @param type
     * @param params
     */
    public StratusObjectNotFoundException(StratusStringResource type, String... params)
    {
        // Every constructor passes the same code -5 named in the class comment, so getCode gives
        // the same value however the exception was built.
        super(type,-5, params);
    }

    public StratusObjectNotFoundException(String msg)
    {
        super(msg,-5);
    }

    /**
     * International version
     * @param msg
     * @param localized
     */
    public StratusObjectNotFoundException(String msg, String localized)
    {
        // The second string is taken as already translated, so isLocalized starts true and there
        // is no LocalisationInfo to translate later.
        super(msg, localized, -5);
    }

}
