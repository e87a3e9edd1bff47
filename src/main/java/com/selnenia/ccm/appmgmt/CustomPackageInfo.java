/*
 * Holds one launcher app found by AppUtils.getInstalledApps and matches it to an AppKey by package
 * name.
 */
package com.selnenia.ccm.appmgmt;

public class CustomPackageInfo {
    public String appName = "";
    public String packageName = "";
    public String versionName = "";
    public int versionCode = 0;
    public int flags;

    public boolean hasThisApp(AppKey appID) {
        if (appID == null) {
            return false;
        }
        return packageName.equalsIgnoreCase(appID.packageId);
    }
}
