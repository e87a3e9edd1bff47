package com.welletro.stratus.common.exception;

import com.welletro.stratus.common.util.StratusConstants;

/**
 * Exception when Tenant is disabled.
 *
 */
public class TenantDisabledException extends StratusException
    implements
        StratusConstants
{

    private static final long serialVersionUID = 1L;

    public TenantDisabledException(String msg)
    {
        // All constructors use code -9, so getCode is the same whichever constructor is used.
        super( msg, -9 );
    }


    /**
     * International constructor
     * @param msg
     * @param localized
     */
    public TenantDisabledException(String msg, String localized)
    {
        // The second string is taken as already translated, so isLocalized starts true.
        super( msg, localized, -9 );
    }


    /**
     * Constructor to generate Stratus Exception with a throwable
     * 
     * @param msg
     * @param t
     */
    public TenantDisabledException(String msg, Throwable t)
    {
        super( msg, -9, t );
    }


}
