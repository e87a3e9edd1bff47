/*
 * Pairs one device id with its OS type code and its status code within a job; the only constructor
 * takes all three values, so no instance exists without them, though each setter may later replace
 * one.
 */
package com.welletro.stratus.common.service;

public class JobDeviceStatus extends ServiceObject {

    private long deviceId;

    private int osType;

    private int deviceJobStatus;

    public JobDeviceStatus(long deviceId, int osType, int deviceJobStatus){
        this.deviceId = deviceId;
        this.osType = osType;
        this.deviceJobStatus = deviceJobStatus;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public int getDeviceJobStatus() {
        return deviceJobStatus;
    }

    public void setDeviceJobStatus(int deviceJobStatus) {
        this.deviceJobStatus = deviceJobStatus;
    }
}
