/*
 * Queue executor that applies installs and removals only through the device administration
 * manager, and only when this app is profile or device owner. Each method returns true only when
 * ShowHideApp succeeds, called with true for install and false for removal. Every other outcome
 * opens the apps manager screen and returns false.
 */
package com.welletro.ccm.appmgmt;

import android.content.Context;
import android.content.Intent;

import com.selnenia.ccm.appmgmt.AppPackageExecuter;
import com.selnenia.ccm.appmgmt.IAppStoreQueueItem;
import com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo;
import com.selnenia.ccm.ui.AppsManagerActivity;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.IDeviceAdministrationManager;

/**
 * Code common to Vanilla Android devices
 */

public class AppPackageExecuterVanillaAndroid extends AppPackageExecuter
{

    @Override
    protected boolean installApplication(Context context, IAppStoreQueueItem appPackage)
    {
        boolean bRet = true;

        IInstallingAppPackageInfo installingInfo = appPackage.getInstallingAppPackageInfo();
        IDeviceAdministrationManager mgr = DAdminManager.getInstance(context);

        // Without ownership, no package call is made and the method falls through to the apps
        // manager screen.
        if(mgr.isProfileOwnerOrDeviceOwner())
        {
            String pkID = installingInfo.getID();

            if(mgr.ShowHideApp(pkID, true))
            {
                return bRet;
            }
        }
        bRet = false;
        startUIAppActivity(context);

        return bRet;
    }

    @Override
    protected boolean uninstallApplication(Context context, IAppStoreQueueItem appPackage)
    {
        boolean bRet = false;  
        IInstallingAppPackageInfo installingInfo = appPackage.getInstallingAppPackageInfo();
        IDeviceAdministrationManager mgr = DAdminManager.getInstance(context);

        if(mgr.isProfileOwnerOrDeviceOwner())
        {
            String pkID = installingInfo.getID();
            // Uninstall blocking is cleared for the package before ShowHideApp is asked to remove
            // it.
            mgr.setBlockUninstall(pkID, false);

            if(mgr.ShowHideApp(pkID, false))
            {
                bRet = true;    
                return bRet;
            }
        }
        bRet = false;
        startUIAppActivity(context);

        return bRet;
    }

    @Override
    protected void startUIAppActivity(Context context)
    {
        // The new-task flag lets the activity start from the application context.
        context.getApplicationContext().startActivity(
                new Intent(context, AppsManagerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

    }

}
