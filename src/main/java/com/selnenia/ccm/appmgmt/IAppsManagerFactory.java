/*
 * Declares how to get an IAppsManager for a given Context.
 */
package com.selnenia.ccm.appmgmt;

import android.content.Context;

public interface IAppsManagerFactory {
    public IAppsManager getAppsManager(Context context);
}
