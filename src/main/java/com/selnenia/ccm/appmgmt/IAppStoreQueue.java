/*
 * Declares the persisted collection of queue entries that IAppsManager exposes through
 * getManagedApps. Entries are found by AppKey or device command ID, added per queue kind, and
 * moved through status changes such as setInstalled or setAppCancel, each keyed by AppKey.
 * removeUnlistedItems and removeRejectedItems prune entries. The queue persists through load and
 * save with a Context, converts to and from a JSONArray, and gets its concrete package info type
 * from createNewInstallingAppPackageInfo.
 */
package com.selnenia.ccm.appmgmt;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public interface IAppStoreQueue {
    void load(Context context);

    void save(Context context);

    // app management commands processing
    void resetQueue();

    // application queue processing
    IAppStoreQueueItem getNextApp(boolean silentOnly);

    IAppStoreQueueItem getNextACK();

    boolean hasThisCommandId(long commandId);

    boolean isAllowInstallManagedApp(AppKey appKey);

    boolean isAllowRemoveManagedApp(AppKey appKey);

    IAppStoreQueueItem getAppByAppKey(AppKey appKey);

    IAppStoreQueueItem getAppByCommandID(long commandId);

    boolean sanityCheck(Context context);

    void markAppNotManagedOrRemoveIfNotManage(AppKey appKey);

    public AppKey constructAppKey(String testApp_id);

    // queue Modification
    void storeItemToQueue(AppStoreQueueItem.queueItemType quType, ArrayList<IInstallingAppPackageInfo> appsToQue);

    boolean storeItemToQueue(AppStoreQueueItem.queueItemType quType, IInstallingAppPackageInfo appToQue);

    void removeItemByID(AppKey appKey);

    // app events
    void setAppCancel(AppKey appKey);

    // app events
    void setAppsRemovalPrompt(AppKey appKey);

    // app updates
    void setInstalled(AppKey appKey);

    void setUninstall(AppKey appKey);

    void setFailToInstall(AppKey appKey);

    int getAppsToProcessCount();

    int getSilentAppsToProcessCount();

    int getQueueSize();

    void removeUnlistedItems(List<AppKey> appIds);

    void removeRejectedItems();

    Map<String, IAppStoreQueueItem> getRejectedManagedAppList();

    void CleanCommandID(long comId);

    IInstallingAppPackageInfo createNewInstallingAppPackageInfo();

    void fromJSON(JSONArray ja);

    JSONArray toJSON();
}
