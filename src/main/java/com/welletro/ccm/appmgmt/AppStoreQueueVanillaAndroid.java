/*
 * Adapts the base app store queue to stock Android by supplying AppStoreQueueItemVanillaAndroid
 * items, plain InstallingAppPackageInfo objects, and app keys that pair an app ID with the fixed
 * version label "Latest".
 */
package com.welletro.ccm.appmgmt;

import com.selnenia.ccm.appmgmt.AppKey;
import com.selnenia.ccm.appmgmt.AppStoreQueue;
import com.selnenia.ccm.appmgmt.IAppStoreQueueItem;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;

public class AppStoreQueueVanillaAndroid extends AppStoreQueue
{
    @Override
    protected IAppStoreQueueItem createNewAppStoreQueueItem()
    {
        return new AppStoreQueueItemVanillaAndroid();
    }

    @Override
    public InstallingAppPackageInfo createNewInstallingAppPackageInfo()
    {
        return new InstallingAppPackageInfo();
    }

    @Override
    public AppKey constructAppKey(String pAppID)
    {
        return new AppKey(pAppID, "Latest");
    }
}
