/*
 * Device event that carries one remote connection record. It also keeps its own event parameter
 * list, which the overridden accessors read and write.
 */
package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

public class DeviceRemoteConnectionEvent extends DeviceCategoryEvent {
    /**
     * Initialised empty so the getter returns a usable list before any setter call.
     */
    private List<Parameter> eventParameters = new ArrayList<Parameter>();
    /**
     * Null until set; the event works with the record by reference.
     */
    private DeviceRemoteConnection deviceRemoteConnection;

    @Override
    public List<Parameter> getEventParameters() {
        return eventParameters;
    }

    @Override
    public void setEventParameters(List<Parameter> eventParameters) {
        this.eventParameters = eventParameters;
    }

    public DeviceRemoteConnection getDeviceRemoteConnection() {
        return deviceRemoteConnection;
    }

    public void setDeviceRemoteConnection(DeviceRemoteConnection deviceRemoteConnection) {
        this.deviceRemoteConnection = deviceRemoteConnection;
    }
}
