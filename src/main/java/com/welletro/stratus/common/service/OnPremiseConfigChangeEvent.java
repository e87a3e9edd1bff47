/*
 * Overrides the event-parameter accessors of GroupCategoryEvent to read and write the inherited
 * eventParameters field directly, storing the caller's list as given.
 */
package com.welletro.stratus.common.service;

import java.util.List;

public class OnPremiseConfigChangeEvent extends GroupCategoryEvent {
    private static final long serialVersionUID = 1L;

    /**
     * @return the eventParameters
     */
    @Override
    public List<Parameter> getEventParameters() {
        return eventParameters;
    }

    /**
     * @param eventParameters
     *            the eventParameters to set
     */
    @Override
    public void setEventParameters(List<Parameter> eventParameters) {
        this.eventParameters = eventParameters;
    }

}
