/*
 * Names the filters by string key, and ALL_FILTERNAMES gathers all nine in one array for
 * iteration.
 */
package com.welletro.opheliasys;

public class Filter {
    //Filter Name List
    public static final String WHITELIST = "whitelist";
    public static final String BLACKLIST = "blacklist";
    /**
     * Package-private, unlike the other names, yet still included in ALL_FILTERNAMES.
     */
    static final String DEVICEADMIN = "deviceAdmin";
    public static final String BLOCKUNINSTALL = "blockUninstall";
    public static final String BLOCKRUN = "blockRun";
    public static final String ONLYRUN = "onlyRun";
    public static final String HOMESCREEN = "homeScreen";
    public static final String SIGNAGE = "signage";
    public static final String SETTINGS = "settings";
    static final String[] ALL_FILTERNAMES = {WHITELIST, BLACKLIST, DEVICEADMIN, BLOCKUNINSTALL, BLOCKRUN, ONLYRUN, HOMESCREEN, SIGNAGE, SETTINGS};
}
