/*
 * Installs and removes queued apps through the device administration manager when this app is
 * profile or device owner, calling ShowHideApp with true on install and false on removal. If
 * install fails there, a background download may start for an Enterprise app taken from the queue.
 * Any other failure opens the apps manager screen and returns false.
 */
package com.welletro.ccm.appmgmt;

import android.content.Context;
import android.content.Intent;

import com.selnenia.ccm.appmgmt.AppPackageExecuter;
import com.selnenia.ccm.appmgmt.IAppStoreQueueItem;
import com.selnenia.ccm.appmgmt.IAppsManager;
import com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;
import com.selnenia.ccm.ui.AppsDownload;
import com.selnenia.ccm.ui.AppsManagerActivity;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.IDeviceAdministrationManager;

public class AppPackageExecuterM extends AppPackageExecuter {

	private IAppsManager m_AppsManager = null;

	@Override
	protected boolean installApplication(Context context, IAppStoreQueueItem appPackage) {
		boolean bRet = true;
		IInstallingAppPackageInfo installingInfo = appPackage.getInstallingAppPackageInfo();
		// For hide option both Profile and Device Owner modes are considered
		IDeviceAdministrationManager mgr = DAdminManager.getInstance(context);

		// Without profile or device ownership, install goes straight to the apps manager screen
		// and reports false.
		if (mgr.isProfileOwnerOrDeviceOwner()) {
			String pkID = installingInfo.getID();

			if (mgr.ShowHideApp(pkID, true)) {

			} else {
				// This fallback runs when ShowHideApp fails. The item comes from getNextApp(true),
				// not from appPackage, and only an Enterprise item on a device-owner device gets a
				// download of its URI and ID, which returns true.
				m_AppsManager = AppsManagerFactory.getInstance(context);
				IAppStoreQueueItem appPackageInfo = m_AppsManager.getNextApp(true);
				if (appPackageInfo != null) {
					if (appPackageInfo.getInstallingAppPackageInfo() != null) {
						String appID2 = appPackageInfo.getInstallingAppPackageInfo().getID();
						String appName = appPackageInfo.getInstallingAppPackageInfo().getName();
						InstallingAppPackageInfo.appTypeEnum appType = appPackageInfo.getInstallingAppPackageInfo().getAppType();
						String installation_URI_Enterprise = appPackageInfo.getInstallingAppPackageInfo().getURI();

						if (appType == InstallingAppPackageInfo.appTypeEnum.Enterprise) {
							if (mgr.isDeviceOwner()) {
								AppsDownload es = AppsDownload.getInstance(context);
								es.PerformDownloadAppTh(installation_URI_Enterprise,appID2);
								return true;
							}
						}
					}
				}
				// Reached when the queue is empty, the item has no package info, the item is not
				// Enterprise, or the device is not device owner.
				bRet = false;
				startUIAppActivity(context);
			}
		} else {
			bRet = false;
			startUIAppActivity(context);
		}
		return bRet;
	}

	@Override
	protected boolean uninstallApplication(Context context, IAppStoreQueueItem appPackage) {
		boolean bRet = false;
		IInstallingAppPackageInfo installingInfo = appPackage.getInstallingAppPackageInfo();
		// For hide option both Profile and Device Owner modes are considered
		IDeviceAdministrationManager mgr = DAdminManager.getInstance(context);

		if (mgr.isProfileOwnerOrDeviceOwner()) {
			String pkID = installingInfo.getID();

			// in case of Removing App, set blockUninstall false
			mgr.setBlockUninstall(pkID, false);

			// bRet becomes true only when ShowHideApp with false succeeds; every other path opens
			// the apps manager screen and returns false.
			if (mgr.ShowHideApp(pkID, false)) {
				bRet = true;
			}
		}

		if (!bRet) {
			bRet = false;
			startUIAppActivity(context);
		}
		return bRet;
	}

	@Override
	protected void startUIAppActivity(Context context) {
		// The new-task flag is required because the activity is started from the application
		// context rather than from an activity.
		context.getApplicationContext().startActivity(
				new Intent(context, AppsManagerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

	}

}
