/*
 * Maps an external UID and component string received from an outside system onto an internal long
 * device id, as a mutable bean with plain accessors.
 */
package com.welletro.stratus.common.service;

public class KaceDeviceIdMapper  extends ServiceObject {

    private String externalUid; // external UID received from Kace.
    private String component;   // component information received from Kace.
    private long deviceId;     // internal device ID

    public String getExternalUid() {
        return externalUid;
    }

    public void setExternalUid(String externalUid) {
        this.externalUid = externalUid;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // Renders all three fields in a fixed bracketed form, e.g. externalUid A, component B and
        // deviceId 7 give KaceDeviceIdMapper [externalUid=A, component=B, deviceId=7]; null
        // strings print as null.
        return "KaceDeviceIdMapper [externalUid=" + externalUid
                + ", component=" + component
                + ", deviceId=" + deviceId + "]";
    }
}
