/*
 * Records one remote connection to a device: the remote IP as a string, the session time and a
 * numeric connection type. It extends DailyStat.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class DeviceRemoteConnection extends DailyStat {

    private Device device;
    /**
     * Stored exactly as given; no address format is checked.
     */
    private String remoteIp;
    private Date sessionTime;
    private int connectionType;

    public String getRemoteIp() {
        return remoteIp;
    }

    public void setRemoteIp(String ip) {
        this.remoteIp = ip;
    }

    public int getConnectionType() {
        return connectionType;
    }
    public void setConnectionType(int type) {
        this.connectionType = type;
    }

    
    public void setSessionTime(Date time) {
        this.sessionTime = time;
    }

    /**
     * Returns the Date reference that was set, so changes made to it through either side are
     * visible to the other.
     */
    public Date getSessionTime() {
        return this.sessionTime;
    }
    
    public Device getDevice() {
        return device;
    }

    public void setDevice(Device d) {
        device = d;
    }

}
