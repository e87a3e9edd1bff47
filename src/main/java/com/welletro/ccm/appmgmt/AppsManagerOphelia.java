/*
 * Apps manager for Ophelia devices: silent installs are supported and containers are not,
 * locked-mode state comes from OpheliaManager, Google Play is reported available, and managed apps
 * use the Ophelia queue and package executer.
 */
package com.welletro.ccm.appmgmt;

import android.content.Context;

import com.selnenia.ccm.appmgmt.AppsManager;
import com.selnenia.ccm.appmgmt.IAppsManager;
import com.selnenia.ccm.ui.AppsManagerActivity;
import com.welletro.ccm.android.OpheliaManager;

public class AppsManagerOphelia extends AppsManager
{
    protected AppsManagerOphelia(Context pContext)
    {
        super(pContext);
    }

    /**
     * Shares the static AppsManagerSelfInstance inherited from AppsManager with the other
     * managers, so the first getInstance call to run decides which class is created.
     */
    public synchronized static IAppsManager getInstance(Context pContext)
    {
        if (AppsManagerSelfInstance == null)
        {
            AppsManagerSelfInstance = new AppsManagerOphelia(pContext);
        }

        if (AppsManagerSelfInstance.isInitialized() == false)
        {
            // Setting the flag before init means init runs at most once, even when a null context
            // makes it a no-op.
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
            isOSPlatformOphelia = true;
            isOSPlatformSupportAppSilentModeOperation = true;
            isOSPlatformSupportContainersAPI = false;

            managedApps = new AppStoreQueueOphelia();
            appPackageExecuter = new AppPackageExecuterOphelia();
	        getManagedAppsListFromShare();

            SanityCheck();
        }
    }

    @Override
    protected boolean isPlatformInAnyLockedMode()
    {
        return OpheliaManager.isAnyLockedMode();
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
