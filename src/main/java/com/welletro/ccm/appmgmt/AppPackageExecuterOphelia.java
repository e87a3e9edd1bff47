/*
 * Queue executor whose install and removal methods always return false, whatever happens. Install
 * sends AndroidMarket apps to the apps manager screen and passes every other type, with its ID,
 * name and URI, straight to ExecuteInstallOK. Removal goes through
 * OpheliaManager.removeApplication.
 */
package com.welletro.ccm.appmgmt;

import android.content.Context;
import android.content.Intent;

import com.selnenia.ccm.appmgmt.AppPackageExecuter;
import com.selnenia.ccm.appmgmt.IAppStoreQueueItem;
import com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;
import com.selnenia.ccm.ui.AppsManagerActivity;
import com.welletro.ccm.android.OpheliaManager;

public class AppPackageExecuterOphelia extends AppPackageExecuter {

	@Override
	protected boolean installApplication(Context context, IAppStoreQueueItem appPackage) {

		if (appPackage.getInstallingAppPackageInfo().getAppType() == InstallingAppPackageInfo.appTypeEnum.AndroidMarket) {
			startUIAppActivity(context);
		} else {
			IInstallingAppPackageInfo appPkgInfo = appPackage.getInstallingAppPackageInfo();
			com.selnenia.ccm.ui.AppsManagerActivity.ExecuteInstallOK(context, appPkgInfo.getAppType(), appPkgInfo.getID(), appPkgInfo.getName(), appPkgInfo.getURI());
		}

		return false;
	}

	@Override
	protected boolean uninstallApplication(Context context, IAppStoreQueueItem appPackage) {

		
		IInstallingAppPackageInfo appPkgInfo = appPackage.getInstallingAppPackageInfo();
		// ExecuteRemoveOK runs only when removeApplication reports success; a failed removal
		// triggers no further action here.
		if (OpheliaManager.removeApplication(context,appPackage.getInstallingAppPackageInfo())) {
			com.selnenia.ccm.ui.AppsManagerActivity.ExecuteRemoveOK(context, appPkgInfo);
		}
		return false;
	}

	@Override
	protected void startUIAppActivity(Context context) {
		     // The new-task flag is required because the activity is started from the application
		     // context.
		     context.getApplicationContext().startActivity(
				       new Intent(context, AppsManagerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
     }
}
