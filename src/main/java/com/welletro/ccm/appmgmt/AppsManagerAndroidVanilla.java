/*
 * Apps manager for stock Android that reports no silent install, container or locked-mode support
 * but does report Google Play support, and handles managed apps with the vanilla queue and package
 * executer.
 */
package com.welletro.ccm.appmgmt;

import android.content.Context;

import com.selnenia.ccm.appmgmt.AppsManager;
import com.selnenia.ccm.appmgmt.IAppsManager;
import com.selnenia.ccm.ui.AppsManagerActivity;

public class AppsManagerAndroidVanilla extends AppsManager
{
    protected AppsManagerAndroidVanilla(Context pContext)
    {
        super(pContext);
    }

    /**
     * Creates the singleton lazily in AppsManagerSelfInstance, a static inherited from AppsManager
     * and shared with the Ophelia and M managers, so whichever getInstance runs first fixes the
     * concrete class.
     */
    public synchronized static IAppsManager getInstance(Context pContext)
    {
        if (AppsManagerSelfInstance == null)
        {
            AppsManagerSelfInstance = new AppsManagerAndroidVanilla(pContext);
        }

        if (AppsManagerSelfInstance.isInitialized() == false)
        {
            AppsManagerSelfInstance.setInitialized(true);
            AppsManagerSelfInstance.init(pContext);
        }

        return AppsManagerSelfInstance;
    }

    @Override
    public void init(Context pContext)
    {
        if (pContext != null)
        {
            isOSPlatformOphelia = false;
            isOSPlatformSupportAppSilentModeOperation = false;
            isOSPlatformSupportContainersAPI = false;

            managedApps = new AppStoreQueueVanillaAndroid();
            appPackageExecuter = new AppPackageExecuterVanillaAndroid();
	        getManagedAppsListFromShare();

            SanityCheck();
        }
    }

    @Override
    protected boolean isPlatformInAnyLockedMode()
    {
        return false;
    }

    @Override
    protected boolean isPlatformSupportGooglePlayStore()
    {
        return true;
    }

    @Override
    public boolean isInstallationWaitingForUserInput()
    {
        return AppsManagerActivity.alreadyPrompting();
    }
}
