/*
 * Queue item that allows silent processing only for removals and Enterprise installs, builds plain
 * InstallingAppPackageInfo objects, and always counts as the main container app.
 */
package com.welletro.ccm.appmgmt;

import com.selnenia.ccm.appmgmt.AppStoreQueueItem;
import com.selnenia.ccm.appmgmt.CmdStatusEnum;
import com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;

/**
 * The Class AppStoreQueueItemOphelia. Encaspsulates app queue item.
 */
public class AppStoreQueueItemOphelia extends AppStoreQueueItem {

	@Override
    public boolean canBeProcessInSilentMode() {
		// Example: a pending Enterprise install returns true, while an in-progress AndroidMarket
		// install returns false. An item in any other state, or one with null package info, also
		// returns false.
		if(installingAppPackageInfo != null && (progressState == CmdStatusEnum.pending||progressState == CmdStatusEnum.inProgress) ) {
			if(queueItemType__ == AppStoreQueueItem.queueItemType.removeApps  ||
				installingAppPackageInfo.getAppType() == InstallingAppPackageInfo.appTypeEnum.Enterprise ) return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.AppStoreQueueItem#createNewInstallingAppPackageInfo()
	 */
	@Override   // class method
	public IInstallingAppPackageInfo createNewInstallingAppPackageInfo()
	{
		return new InstallingAppPackageInfo();
	}
	/* (non-Javadoc)
	 * @see com.selnenia.ccm.appmgmt.AppStoreQueueItem#isMainContainerApp()
	 */
	@Override
	public boolean isMainContainerApp() {
		return true;
	}

}
