/*
 * Apps manager that the factory picks on Android M and later without Ophelia; silent installs
 * follow device-owner status, containers and locked modes are reported unavailable, and managed
 * apps use the vanilla queue with the M executer.
 */
package com.welletro.ccm.appmgmt;

import android.content.Context;

import com.selnenia.ccm.appmgmt.AppsManager;
import com.selnenia.ccm.appmgmt.IAppsManager;
import com.selnenia.ccm.ui.AppsManagerActivity;
import com.welletro.ccm.android.DeviceAdministrationManager;

public class AppsManagerM extends AppsManager {

    protected AppsManagerM(Context pContext) {
        super(pContext);
    }

    /**
     * Shares the static AppsManagerSelfInstance inherited from AppsManager with the other
     * managers, so the first getInstance call to run decides which class is created.
     */
    public synchronized static IAppsManager getInstance(Context pContext) {
        if (AppsManagerSelfInstance == null) {
            AppsManagerSelfInstance = new AppsManagerM(pContext);
        }

        if (AppsManagerSelfInstance.isInitialized() == false) {
            // Setting the flag before init means init runs at most once, even when a null context
            // makes it a no-op.
            AppsManagerSelfInstance.setInitialized(true);
            AppsManagerSelfInstance.init(pContext);
        }

        return AppsManagerSelfInstance;
    }

    @Override
    public void init(Context pContext) {
        if (pContext != null) {
            isOSPlatformOphelia = false;

			//silent mode operation is available only when the app is device owner
			isOSPlatformSupportAppSilentModeOperation = DeviceAdministrationManager.Instance(pContext).isDeviceOwner();
            isOSPlatformSupportContainersAPI = false;

            managedApps = new AppStoreQueueVanillaAndroid();
			appPackageExecuter = new AppPackageExecuterM();
			getManagedAppsListFromShare();

			SanityCheck();
		}
	}

    @Override
    protected boolean isPlatformInAnyLockedMode() {
        return false;
    }

    @Override
    protected boolean isPlatformSupportGooglePlayStore() {
        return true;
    }

    @Override
    public boolean isInstallationWaitingForUserInput() {
        return AppsManagerActivity.alreadyPrompting();
    }
}
