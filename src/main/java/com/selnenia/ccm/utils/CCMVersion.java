package com.selnenia.ccm.utils;

/**
 * class to describe system common info
 */
public class CCMVersion {
    /**
     * Returned unchanged by DeviceUtils.getVersion(), so this string is what callers report as the
     * version.
     */
    public static final String CCMVersion = "1.0.7.17000";
}
