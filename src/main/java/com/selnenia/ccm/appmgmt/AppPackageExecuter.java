package com.selnenia.ccm.appmgmt;

import android.content.Context;

import com.selnenia.ccm.logs.SLog;

public abstract class AppPackageExecuter implements IAppPackageExecuter {

	private final static SLog Log = new SLog(AppPackageExecuter.class.toString());
	
	/**
	 * Install/Uninstall implementation method
	 * This method is not supposed to be call directly: will be called by
	 * AppPackageExecuter::launchInstallOrRemove
	 */
	protected abstract boolean installApplication(Context ctx, IAppStoreQueueItem pkgInfo);
	protected abstract boolean uninstallApplication(Context ctx, IAppStoreQueueItem pkgInfo);
	 /**
     * Start Activity to show what app is doing UI
     * This method is not supposed to be call directly: will be called by AppPackageExecuter::launchInstallOrRemove
     */
    protected abstract void startUIAppActivity(Context ctx);


	/** Launch install or remove implementation
	 */
	@Override
	public boolean launchInstallOrRemove(Context ctx, IAppsManager appStoreMgr, final boolean bIsScreenOn)
	{
		boolean ret = false;
		// The count check runs first and short-circuits, so checkIfAppReallyRequiredAction is not
		// called when the queue is empty.
		if(appStoreMgr.getAppsToProcessCount() != 0
				&& appStoreMgr.checkIfAppReallyRequiredAction(bIsScreenOn))
		{
			IAppStoreQueueItem pkgInfo = appStoreMgr.getNextApp(bIsScreenOn);
			// there might be not app by the validation checks.
			if(null != pkgInfo)
			{
				// Queue items that are neither install nor remove are not run, and the call
				// returns false.
				if(pkgInfo.getQueueItemType() == AppStoreQueueItem.queueItemType.installApps)
				{
					Log.i("CommandType received: **** installApps ****");
					ret = installApplication(ctx, pkgInfo);
				}
				else if (pkgInfo.getQueueItemType() == AppStoreQueueItem.queueItemType.removeApps)
				{
					Log.i("CommandType received: **** removeApps ****");
					ret = uninstallApplication(ctx, pkgInfo);
				}	
			}
			
		}
		return ret;
	}
}
