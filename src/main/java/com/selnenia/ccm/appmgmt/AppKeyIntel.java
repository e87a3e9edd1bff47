/*
 * Extends the package-id key with a container id. Two keys match only when their container ids are
 * equal ignoring case and the base class's case-insensitive package-id check also passes.
 */
package com.selnenia.ccm.appmgmt;

public class AppKeyIntel extends AppKey {
    protected String containerId;

    public AppKeyIntel(String packageId, String containerId, Object packageVersion) {
        super(packageId, packageVersion);
        this.containerId = containerId;
    }
    @Override
    public boolean equals(Object anObject) {
        if(!(anObject instanceof AppKeyIntel))
        {
            return false;
        }
        AppKeyIntel appKeyIntel = (AppKeyIntel) anObject;
        if(appKeyIntel == null)
        {
            return false;
        }

        if(!containerId.equalsIgnoreCase(appKeyIntel.containerId))
        {
            return false;
        }
        return super.equals(anObject);
    }

    @Override
    public String toString() {
        // Appends the container id after the base package id and version, separated by a
        // semicolon.
        return super.toString() + ";" + this.containerId;
    }
}
