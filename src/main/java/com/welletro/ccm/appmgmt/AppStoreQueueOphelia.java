/*
 * Adapts the base app store queue to the Ophelia platform by supplying AppStoreQueueItemOphelia
 * items, plain InstallingAppPackageInfo objects, and app keys that pair an app ID with the fixed
 * version label "Latest".
 */
package com.welletro.ccm.appmgmt;

import com.selnenia.ccm.appmgmt.AppKey;
import com.selnenia.ccm.appmgmt.AppStoreQueue;
import com.selnenia.ccm.appmgmt.AppStoreQueueItem;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;

public class AppStoreQueueOphelia extends AppStoreQueue
{
    @Override
    protected AppStoreQueueItem createNewAppStoreQueueItem()
    {
        return new AppStoreQueueItemOphelia();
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
