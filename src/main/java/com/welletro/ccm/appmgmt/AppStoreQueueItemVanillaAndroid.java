/*
 * Queue item that never allows silent processing, builds plain InstallingAppPackageInfo objects,
 * and always counts as the main container app.
 */
package com.welletro.ccm.appmgmt;

import com.selnenia.ccm.appmgmt.AppStoreQueueItem;
import com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;

/**
 * The Class AppStoreQueueItemVanillaAndroid. Encaspsulates app queue item.
 */
public class AppStoreQueueItemVanillaAndroid extends AppStoreQueueItem {

	@Override
    public boolean canBeProcessInSilentMode() {
		// Returns false for every item, whatever its state or app type.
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
