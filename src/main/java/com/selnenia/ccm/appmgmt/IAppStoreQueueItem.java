/*
 * Declares one queue entry and is implemented by AppStoreQueueItem. Its predicates let a queue
 * search entries by key, ID, status, command ID or version. The cancel and mark methods change an
 * entry's status and progress stage. The getters and setters expose its queue kind, managed flag,
 * start time and timeout. AppStoreQueueItem gives no body for canBeProcessInSilentMode,
 * isMainContainerApp or createNewInstallingAppPackageInfo, so each concrete subclass defines them.
 * toJSON and fromJSON form a round trip over one entry.
 */
package com.selnenia.ccm.appmgmt;

import com.selnenia.ccm.appmgmt.AppStoreQueueItem.queueItemType;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo.statusEnum;

import java.util.Date;

import org.json.JSONObject;

public interface IAppStoreQueueItem {
    public boolean isAppKeyMatch(AppKey appKey);

    public boolean isAppIdMatch(String appId);

    /**
     * In AppStoreQueueItem this ignores case, while isAppIdMatch is case-sensitive.
     */
    public boolean isAppIdEquals(String appId);

    /**
     * The argument is a version string. The base implementation is true when the
     * stored version is greater than or equal to it.
     */
    public boolean isVersionEqual(String version);

    public boolean isStatusEquals(statusEnum status);

    public boolean isPreviousStatusEquals(statusEnum status);

    public boolean isProgressStateEquals(CmdStatusEnum progressStatus);

    public boolean isQueueTypeAndStateEquals(queueItemType queueType, statusEnum status);

    public boolean isCommandIdEquals(long commandID);

    boolean canBeProcessInSilentMode();

    boolean isMainContainerApp();

    boolean isNeedUpdate();

    void setAppCancel();

    // App Manager relate functions
    void cancelInstall();

    void cancelUninstall();

    boolean markUninstallIfManaged();

    CmdStatusEnum getProgressState();

    void setProgressState(CmdStatusEnum state);

    queueItemType getQueueItemType();

    void setQueueItemType(queueItemType temType);

    IInstallingAppPackageInfo getInstallingAppPackageInfo();

    boolean isManaged();

    void setManaged(boolean isManaged);

    void setInstallingAppPackageInfo(IInstallingAppPackageInfo info);

    Date getStartOn();

    void setStartOn(Date date);

    int getTimeOut();

    void setTimeOut(int timeOutMilliSec);

    //Json
    IInstallingAppPackageInfo createNewInstallingAppPackageInfo();

    void fromJSON(JSONObject jo);

    JSONObject toJSON();
}
