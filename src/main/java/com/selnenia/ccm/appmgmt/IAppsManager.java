/*
 * Declares the component that drives managed-app installs and removals. It is set up with init and
 * an application Context, then repeated pulse calls advance the queue, optionally limited to
 * silent entries. Device commands arrive through handleAppsInstallationCommand and
 * handleAppsUninstallationCommand, and package-added and package-removed events report outcomes.
 * State is written to and read from shared storage with saveManagedAppsListToShare and
 * getManagedAppsListFromShare. Many methods take an AppKey and share names with IAppStoreQueue
 * operations, and getManagedApps exposes that queue.
 */
package com.selnenia.ccm.appmgmt;

import android.content.Context;

import com.selnenia.ccm.common.ADeviceCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Interface IAppsManager.
 */
public interface IAppsManager {

    public final static String INTERNAL_PK_MSG = "com.welletro.ccm.android.PK_MSG";
    public final static String INTERNAL_PK_REC = "com.welletro.ccm.android.PK_NOTIF";
    public final static String INTERNAL_PK_TYPE = "com.welletro.ccm.android.PK_TYPE";
    public final static String keyForCommandType = "keyForCommandType";
    public final static int INSTALL_APP_MAX_WAITING_TIME = 1;

    void Close();

    // Initialization and pulse methods.
    void init(Context applicationContext);

    boolean pulse(boolean silentOnly);

    boolean isInstallationWaitingForUserInput();

    void cancelInstall(boolean forAppManager);

    void cancelUninstall(boolean forAppManager);

    boolean checkIfAppReallyRequiredAction(boolean removal);

    IAppStoreQueue getManagedApps();

    // handle manage applications installation or un-installation command.
    void handleAppsInstallationCommand(Context ctx, List<ADeviceCommand> packageList);

    void handleAppsUninstallationCommand(Context ctx, List<ADeviceCommand> packageList);

    // save information to save app into app list.
    boolean addToManagedApplist(IInstallingAppPackageInfo applistItem);

    boolean removeFromManagedAppIfExist(AppKey appkey);

    void removeRejectedItems();

    void saveManagedAppsListToShare();

    /**
     * AppUtils.checkAppIsInUserInstalledList calls this before getAppByAppKey, so the lookup sees
     * the stored list.
     */
    void getManagedAppsListFromShare();

    boolean processPackageAddedIntent(String packageName, int versionCode);

    void processPackageRemovedIntent(String packageName);

    void clearAndSave();

    boolean processApplicationList(boolean silentOnly);

    boolean markUninstallIfManaged(AppKey appKey);

    void AckCompleted(long commandId);

    void setAppsRemovalPrompt(AppKey appKey);

    boolean setAppCancel(AppKey appKey);

    boolean markAppNotManagedOrRemoveIfNotManage(AppKey appKey);

    /**
     * When this returns null, AppUtils.checkAppIsInUserInstalledList falls back to scanning the
     * installed packages.
     */
    IAppStoreQueueItem getAppByAppKey(AppKey appKey);

    void setInstalled(AppKey appKey);

    void setUninstall(AppKey appKey);

    void setFailToInstall(AppKey appKey);

    boolean hasThisCommandId(long commandId);

    boolean isAllowInstallManagedApp(AppKey appKey);

    boolean isAllowRemoveManagedApp(AppKey appKey);

    IAppStoreQueueItem getNextACK();

    IAppStoreQueueItem getNextApp(boolean silentOnly);

    void addPackageToInstall(IInstallingAppPackageInfo installingAppPackageInfo);

    void addAppsToInstall(ArrayList<IInstallingAppPackageInfo> appsToInstall);

    void addAppsToRemove(ArrayList<IInstallingAppPackageInfo> appsToRemove);

    boolean isAnyApplicationToProcess();

    void deleteInstance();

    AppKey constructAppKey(String testApp_id);

    int getAppsToProcessCount();

    int getSilentAppsToProcessCount();

    void removeUnlistedItems(List<AppKey> appIds);

    Context getContext();

    Map<String, IAppStoreQueueItem> getRejectedManagedAppList();

    IInstallingAppPackageInfo createNewInstallingAppPackageInfo();

    void SanityCheck();
}
