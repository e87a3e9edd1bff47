package com.welletro.stratus.common.service;

import java.util.List;

/**
 * Base of the events: the class name of the event and its parameters.
 */
public class Event extends ServiceObject {

    protected String eventClass;

    protected List<Parameter> eventParameters;

    public List<Parameter> getEventParameters() {
        return eventParameters;
    }

    public void setEventParameters(List<Parameter> eventParameters) {
        this.eventParameters = eventParameters;
    }
}
