package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Class UserConfigurationEvent.
 */
public class UserConfigurationEvent extends UserCategoryEvent {

    /** The removed param group. */
    private ParameterGroup removedParamGroup;
    
    /**
     * Gets the user configuration items.
     *
     * @return the user configuration items
     */
    public Set<ConfigurationItem> getUserConfigurationItems() {
        // Starts as an empty HashSet, so it is non-null unless a caller stores null. Duplicates
        // are judged by ConfigurationItem's equals and hashCode.
        return userConfigurationItems;
    }

    /**
     * Sets the user configuration items.
     *
     * @param userConfigurationItems the new user configuration items
     */
    public void setUserConfigurationItems(
            Set<ConfigurationItem> userConfigurationItems) {
        // Replaces the whole set with the caller's own instance. Items added before are dropped.
        this.userConfigurationItems = userConfigurationItems;
    }

    /** The user configuration items. */
    private Set<ConfigurationItem> userConfigurationItems = new HashSet<ConfigurationItem>();

    /** The event parameters. */
    private List<Parameter>        eventParameters        = new ArrayList<Parameter>();

    /**
     * Gets the event parameters.
     *
     * @return the event parameters
     */
    @Override
    public List<Parameter> getEventParameters() {
	// Overrides the inherited accessors with this class's own list. Code that calls them on this
	// event sees only this list, which starts empty.
	return eventParameters;
    }

    /**
     * Sets the event parameters.
     *
     * @param eventParameters the new event parameters
     */
    @Override
    public void setEventParameters(List<Parameter> eventParameters) {
	this.eventParameters = eventParameters;
    }

    /**
     * Gets the removed param group.
     *
     * @return the removed param group
     */
    public ParameterGroup getRemovedParamGroup() {
	// Null until set; nothing in this class fills it.
	return removedParamGroup;
    }

    /**
     * Sets the removed param group.
     *
     * @param removedParamGroup the new removed param group
     */
    public void setRemovedParamGroup(ParameterGroup removedParamGroup) {
	this.removedParamGroup = removedParamGroup;
    }

}
