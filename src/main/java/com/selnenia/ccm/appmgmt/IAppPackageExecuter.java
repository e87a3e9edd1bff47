/*
 * Declares how to start an install or removal, given the apps manager.
 */
package com.selnenia.ccm.appmgmt;

import android.content.Context;

public interface IAppPackageExecuter {
    public boolean launchInstallOrRemove(Context context, IAppsManager appsManager, boolean silentMode);
}
