/*
 * Serializable holder for a list of device access states, with a constant naming its entry; the
 * list starts null until set.
 */
package com.welletro.stratus.common.service.onpremise;

import java.io.Serializable;
import java.util.List;

public class MobileRestrictionRetryHolder implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String MobileRestrictionRetryDevicesEntryName = "MobileRestrictionRetryDevices";
    private List<DeviceEASAccessState> deviceStates;

    public List<DeviceEASAccessState> getDeviceStates() {
        return deviceStates;
    }

    public void setDeviceStates(List<DeviceEASAccessState> deviceStates) {
        this.deviceStates = deviceStates;
    }
}
