/*
 * Static helpers that fill a format string with arguments and check that a string contains only
 * letters, digits, underscores and hyphens.
 */
package com.welletro.stratus.common.util;

public class StringResourceUtil {

	private StringResourceUtil()
	{}

    public static String getDefaultString(String defaultString, String... params)
    {
        String myDefaultString = defaultString;
        if(defaultString!=null && defaultString.length()>0 && params !=null && params.length>0 )
        {
        	// Example: ("%s of %s", "2", "5") gives "2 of 5"; null or empty text, or no arguments,
        	// returns the text unchanged.
        	myDefaultString = String.format(defaultString, params);
        }
        return myDefaultString;
    }
    
    public static boolean isAlphaNumericDash(String s)
    {
    	// The star also matches an empty string, so "" passes; s must not be null.
    	String pattern= "^[a-zA-Z0-9_\\-]*$";
           if(s.matches(pattern))
        {
            return true;
        }
        else
        {
            return false;
        }   

    }
}
