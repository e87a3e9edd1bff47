/*
 * Device event that adds a set of configuration parameter catalogs. It also keeps its own event
 * parameter list, which the overridden accessors read and write.
 */
package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceNonCompliantEvent extends DeviceCategoryEvent {
    private List<Parameter> eventParameters = new ArrayList<Parameter>();
    /**
     * A HashSet, so catalogs that are equal by ConfigurationParamCatalog's equals and hashCode are
     * stored once, and iteration order is not defined.
     */
    private Set<ConfigurationParamCatalog> deviceConfigParamCatalogs = new HashSet<ConfigurationParamCatalog>();

    @Override
    public List<Parameter> getEventParameters() {
        return eventParameters;
    }

    @Override
    public void setEventParameters(List<Parameter> eventParameters) {
        this.eventParameters = eventParameters;
    }

    public Set<ConfigurationParamCatalog> getDeviceConfigParamCatalogs() {
        return this.deviceConfigParamCatalogs;
    }

    /**
     * Replaces the whole set reference, so passing null makes the getter return null instead of an
     * empty set.
     */
    public void setDeviceConfigParamCatalogs(Set<ConfigurationParamCatalog> DeviceConfigParamCatalogs) {
        this.deviceConfigParamCatalogs = DeviceConfigParamCatalogs;
    }
    
}
