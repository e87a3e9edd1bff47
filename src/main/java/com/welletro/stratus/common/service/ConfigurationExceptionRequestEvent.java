/*
 * An event carrying one configuration exception request and a list of parameters.
 */
package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationExceptionRequestEvent extends UserCategoryEvent {

    /**
     * Starts as an empty list, so getEventParameters returns an empty list rather than null until
     * the setter replaces it; both overrides read and write this field of this class.
     */
    private List<Parameter> eventParameters = new ArrayList<Parameter>();

    private ConfigurationExceptionRequest ConfigurationExceptionRequest;
 
    @Override
    public List<Parameter> getEventParameters() {
        return this.eventParameters;
    }

    @Override
    public void setEventParameters(final List<Parameter> eventParameters) {
        this.eventParameters = eventParameters;
    }

    public ConfigurationExceptionRequest getConfigurationExceptionRequest() {
        return this.ConfigurationExceptionRequest;
    }

    public void setConfigurationExceptionRequest(final ConfigurationExceptionRequest argConfigurationExceptionRequest) {
        this.ConfigurationExceptionRequest = argConfigurationExceptionRequest;
    }
}
