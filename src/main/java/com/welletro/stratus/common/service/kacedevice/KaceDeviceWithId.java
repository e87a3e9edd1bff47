/*
 * Pairs a numeric device ID with the inherited ServiceObject state. The no-argument constructor
 * leaves the ID at 0 until setDeviceId is called.
 */
package com.welletro.stratus.common.service.kacedevice;

import com.welletro.stratus.common.service.ServiceObject;

/**
 * KACE device with the KACE internal
 * device ID
 *
 */
public class KaceDeviceWithId extends ServiceObject {

    private long deviceId;
    
    public KaceDeviceWithId() {
    }
    
    public KaceDeviceWithId(long devId) {
        deviceId = devId;
    }
    public long getDeviceId() {
        return deviceId;
    }
    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }
    
}
