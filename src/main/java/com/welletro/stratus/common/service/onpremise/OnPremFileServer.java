/*
 * Serializable container for the files an on-premise file server offers: executable file entries
 * and image file entries, each in a map keyed by a string, plus a sync-operation flag and a device
 * family number that default to false and 0. Both maps start null until set.
 */
package com.welletro.stratus.common.service.onpremise;

import com.welletro.stratus.common.service.OnPremTCImageInfo;

import java.io.Serializable;
import java.util.HashMap;

public class OnPremFileServer implements Serializable {
    /**
     * getOnpremfileserverentryname returns this same constant.
     */
    public static final String OnPremFileServerEntryName = "OnPremFileServerEntryName";

    private static final long serialVersionUID = 1L;

    private HashMap<String, OnPremExeFileInfo> executableFiles;
    private HashMap<String, OnPremTCImageInfo> wesImageFiles;

    private boolean syncOperation = false;
    private int syncForDeviceFamily = 0;

    public HashMap<String, OnPremTCImageInfo> getWesImageFiles() {
        return wesImageFiles;
    }

    public void setWesImageFiles(HashMap<String, OnPremTCImageInfo> wesImageFiles) {
        this.wesImageFiles = wesImageFiles;
    }

    public boolean isSyncOperation() {
        return syncOperation;
    }

    public void setSyncOperation(boolean syncOperation) {
        this.syncOperation = syncOperation;
    }

    public HashMap<String, OnPremExeFileInfo> getExecutableFiles() {
        return executableFiles;
    }

    public void setExecutableFiles(HashMap<String, OnPremExeFileInfo> executableFiles) {
        this.executableFiles = executableFiles;
    }

    public static String getOnpremfileserverentryname() {
        return OnPremFileServerEntryName;
    }

    public int getSyncForDeviceFamily() {
        return syncForDeviceFamily;
    }

    public void setSyncForDeviceFamily(int syncForDeviceFamily) {
        this.syncForDeviceFamily = syncForDeviceFamily;
    }

    @Override
    public String toString() {
        // syncForDeviceFamily is not part of this text, so two instances differing only there
        // print alike.
        return "OnPremFileServer [executableFiles=" + executableFiles + ", wesImageFiles=" + wesImageFiles
                + ", syncOperation=" + syncOperation + "]";
    }
}
