/*
 * Implements the base queue entry for installing or removing one app. It pairs the entry's own
 * progress stage, queue kind, managed flag and timing fields with an IInstallingAppPackageInfo
 * that holds the app's key, ID, version, status and command ID. The lookup predicates let a queue
 * search its entries, and they delegate to that package info, returning false while it is null.
 * The cancel and uninstall methods change the package status and the progress stage together,
 * ending in sendAck or completed. The class is abstract, so concrete subclasses supply
 * createNewInstallingAppPackageInfo, which fromJSON needs to rebuild the package info.
 */
package com.selnenia.ccm.appmgmt;

import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo.statusEnum;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppStoreQueueItem implements IAppStoreQueueItem {

    public CmdStatusEnum progressState;
    public Date StartOn;
    public int TimeOut;

    public static enum queueItemType {
        installApps,
        removeApps
    }

    public queueItemType queueItemType__;
    public IInstallingAppPackageInfo installingAppPackageInfo;

    // flag to set app managed or not
    public boolean isManaged = true;

    public AppStoreQueueItem() {
        progressState = CmdStatusEnum.pending;
    }

    public CmdStatusEnum getProgressState() {
        return progressState;
    }

    public void setProgressState(CmdStatusEnum state) {
        progressState = state;
    }

    public queueItemType getQueueItemType() {
        return queueItemType__;
    }

    public void setQueueItemType(queueItemType temType) {
        queueItemType__ = temType;
    }

    public IInstallingAppPackageInfo getInstallingAppPackageInfo() {
        return installingAppPackageInfo;
    }

    public boolean isManaged() {
        return isManaged;
    }

    public void setManaged(boolean isManaged) {
        this.isManaged = isManaged;
    }

    public void setInstallingAppPackageInfo(IInstallingAppPackageInfo info) {
        installingAppPackageInfo = info;
    }

    public Date getStartOn() {
        return StartOn;
    }

    public void setStartOn(Date date) {
        StartOn = date;
    }

    public int getTimeOut() {
        return TimeOut;
    }

    public void setTimeOut(int timeOutMilliSec) {
        TimeOut = timeOutMilliSec;
    }


    /**
     * Enums are written as ordinals, not names, so reordering CmdStatusEnum or queueItemType
     * changes the meaning of stored data. The package info goes in as a single nested object under
     * the "installingAppPackageInfoList" key, which fromJSON reads back. If any put throws, the
     * method returns null instead of a partial object.
     */
    public JSONObject toJSON() {
        JSONObject jo = new JSONObject();
        try {
            jo.accumulate("progressState", progressState.ordinal());
            jo.accumulate("queueItemType__", queueItemType__.ordinal());
            jo.accumulate("isManaged", isManaged);
            jo.accumulate("installingAppPackageInfoList", installingAppPackageInfo.toJSON());
        } catch (JSONException e) {
            e.printStackTrace();
            jo = null;
        }
        return jo;
    }

    /**
     * Each ordinal is used as an index into values(). A missing "isManaged" key defaults to true.
     * On a JSONException, the fields set before the failing step keep their new values; for
     * example, a missing nested object leaves a freshly created, empty package info in place.
     */
    public void fromJSON(JSONObject jo) {
        try {
            progressState = CmdStatusEnum.values()[jo.getInt("progressState")];
            queueItemType__ = queueItemType.values()[jo.getInt("queueItemType__")];
            isManaged = jo.optBoolean("isManaged", true);

            // This must come before the nested fromJSON, because the concrete package info type
            // comes from the subclass.
            installingAppPackageInfo = createNewInstallingAppPackageInfo();
            JSONObject installingJson = jo.getJSONObject("installingAppPackageInfoList");
            installingAppPackageInfo.fromJSON(installingJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isAppKeyMatch(AppKey appKey) {
        boolean match = false;
        if (installingAppPackageInfo == null || appKey == null) {
            return match;
        }

        // The keys must have the same runtime class, so keys of two different AppKey classes never
        // match, even if equals would accept them.
        boolean sameClass = appKey.getClass().equals(installingAppPackageInfo.getAppKey().getClass());
        if (sameClass && (appKey.equals(installingAppPackageInfo.getAppKey()))) {
            match = true;
        }

        return match;
    }

    /**
     * This is a case-sensitive comparison, and a null appId gives false; isAppIdEquals below
     * ignores case instead.
     */
    public boolean isAppIdMatch(String appId) {
        if (installingAppPackageInfo == null || appId == null) {
            return false;
        }
        return appId.equals(installingAppPackageInfo.getID());
    }

    /**
     * This ignores case, so "Com.Example" matches a stored "com.example".
     */
    public boolean isAppIdEquals(String appId) {
        if (installingAppPackageInfo == null) {
            return false;
        }
        return installingAppPackageInfo.getID().equalsIgnoreCase(appId);
    }

    public boolean isStatusEquals(statusEnum status) {
        if (installingAppPackageInfo == null) {
            return false;
        }
        if (status == installingAppPackageInfo.getStatus()) {
            return true;
        }
        return false;
    }

    public boolean isPreviousStatusEquals(statusEnum status) {
        if (installingAppPackageInfo == null) {
            return false;
        }
        if (status == installingAppPackageInfo.getPreviousStatus()) {
            return true;
        }
        return false;
    }

    /**
     * Any value Integer.parseInt rejects becomes 0; for example, "1.2" and null both give 0.
     */
    private int toInt(String version) {
        int i = 0;
        try {
            i = Integer.parseInt(version);
        } catch (Exception e) {
        }
        return i;
    }

    /**
     * The result is true when the stored version is at least the argument: stored "12" against "9"
     * gives true, and stored "1.5" against "0" gives true because both sides become 0.
     */
    public boolean isVersionEqual(String version) {
        if (installingAppPackageInfo == null) {
            return false;
        }

        // Versions are compared as integers; unparsable values count as 0.
        if (toInt(installingAppPackageInfo.getVersion()) >= toInt(version)) {
            return true;
        }

        return false;
    }

    /**
     * This compares the entry's own progressState, yet it still returns false whenever there is no
     * package info.
     */
    public boolean isProgressStateEquals(CmdStatusEnum progressStatus) {
        if (installingAppPackageInfo == null) {
            return false;
        }
        if (progressStatus == progressState) {
            return true;
        }
        return false;
    }

    /**
     * The queue kind belongs to this entry, while the status comes from the package info; both
     * must match.
     */
    public boolean isQueueTypeAndStateEquals(queueItemType queueType, statusEnum state) {
        if (installingAppPackageInfo == null) {
            return false;
        }
        if (queueType == queueItemType__ &&
                state == installingAppPackageInfo.getStatus()) {
            return true;
        }
        return false;
    }

    public boolean isCommandIdEquals(long commandId) {
        if (installingAppPackageInfo == null) {
            return false;
        }
        if (commandId == installingAppPackageInfo.getDeviceCommandID()) {
            return true;
        }
        return false;
    }

    public boolean isNeedUpdate() {
        if (installingAppPackageInfo == null) {
            return false;
        }
        return installingAppPackageInfo.isNeedUpdate();
    }

    /**
     * When an update is pending, cancelling restores the status to Installed instead of recording
     * a rejection. Otherwise it behaves like setAppCancel. Both paths leave the progress stage at
     * sendAck.
     */
    public void cancelInstall() {
        if (isNeedUpdate()) {
            if (installingAppPackageInfo != null) {
                installingAppPackageInfo.setStatus(statusEnum.Installed);
            }
            setProgressState(CmdStatusEnum.sendAck);
        } else {
            setAppCancel();
        }
    }

    public void cancelUninstall() {
        setAppCancel();
    }

    /**
     * Records the rejection time through setInstallTime. The progress stage moves to sendAck even
     * when there is no package info.
     */
    public void setAppCancel() {
        if (installingAppPackageInfo != null) {
            installingAppPackageInfo.setStatus(statusEnum.UserRejected);
            installingAppPackageInfo.setInstallTime(new Date());
        }
        setProgressState(CmdStatusEnum.sendAck);
    }

    /**
     * The current status is copied into previous status before being overwritten, so
     * isPreviousStatusEquals can still see it. The isManaged flag is not consulted here. The
     * result is false only when there is no package info.
     */
    public boolean markUninstallIfManaged() {
        if (installingAppPackageInfo != null) {
            installingAppPackageInfo.setPreviousStatus(installingAppPackageInfo.getStatus());
            installingAppPackageInfo.setStatus(statusEnum.UnInstalled);
            setProgressState(CmdStatusEnum.completed);
            return true;
        }
        //not found app so not uninstall it
        return false;
    }
}
