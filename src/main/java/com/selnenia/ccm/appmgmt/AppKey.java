package com.selnenia.ccm.appmgmt;

import org.apache.commons.lang3.StringUtils;

/**
 * This class is used for keys in installed job
 * so that jobs can be matched by package id.
 */
public class AppKey {
    protected String packageId;//the package id of the application
    protected String packageVersion;//the version of the application to be installed

    public String getPackageId() {
        return this.packageId;
    }

    /**
     * packageVersion is stored via toString(). When it is null the field stays null and prints as
     * "null".
     */
    public AppKey(String packageId, Object packageVersion) {
        this.packageId = packageId;

        if (packageVersion != null) {
            this.packageVersion = packageVersion.toString();
        }
    }

    private boolean IsOldOrEmptyOrUnknown(String version) {
        return StringUtils.isEmpty(version) || version.equalsIgnoreCase("latest");
    }

    /**
     * Keys match on package id alone, ignoring case and version. AppKey("Com.A","1") equals
     * AppKey("com.a","2"). anObject must be an AppKey or null, or the cast throws.
     */
    @Override
    public boolean equals(Object anObject) {
        AppKey appKey = (AppKey) anObject;
        if (appKey == null) {
            return false;
        }

        if (!packageId.equalsIgnoreCase(appKey.packageId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Case-insensitive, matching equals on package id alone.
        if (packageId == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < packageId.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(packageId.charAt(i)));
        }
        return h;
    }

    @Override
    public String toString() {
        // For example, AppKey("com.a", 3) gives "com.a;3".
        return this.packageId + ";" + this.packageVersion;
    }
}
