/*
 * Audit event for a device that adds a user name and keeps its own event parameter list. The
 * overridden accessors make reads and writes use that list.
 */
package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

public class DeviceGenericAuditEvent extends DeviceCategoryEvent {
    /**
     * Starts as an empty list, so the getter returns a usable list until null is set explicitly.
     */
    private List<Parameter> eventParameters = new ArrayList<Parameter>();
    private String userName;

    @Override
    public List<Parameter> getEventParameters() {
        return eventParameters;
    }

    @Override
    public void setEventParameters(List<Parameter> eventParameters) {
        this.eventParameters = eventParameters;
    }
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
