package com.welletro.stratus.common.service;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * POJO containing configuration events for a Group. Further differentiated to
 * hold different type of configuration.
 *
 *
 */
public class GroupConfigurationEvent extends GroupCategoryEvent {

    private static final long serialVersionUID = 1L;

    /**
     * A HashSet by default, so items that are equal by ConfigurationItem's equals and hashCode
     * collapse into one, and insertion order is not kept.
     */
    private Set<ConfigurationItem> groupConfigurationItems;

    /**
     * List of the parameter groups summary details that are added.
     */
    private Set<ParameterGroup> paramGroups;

    /**
     * List of the parameter groups summary details that are removed.
     */
    private Set<ParameterGroup> removedParamGroups;

    /**
     * The three sets start empty rather than null, so callers can add to them straight away. The
     * setters can still replace them, including with null.
     */
    public GroupConfigurationEvent() {
        super();
        groupConfigurationItems = new HashSet<ConfigurationItem>();
        paramGroups = new HashSet<ParameterGroup>();
        removedParamGroups = new HashSet<ParameterGroup>();
    }

    /**
     * @return the eventParameters
     */
    @Override
    public List<Parameter> getEventParameters() {
        // Returns the inherited eventParameters field itself, not a copy.
        return eventParameters;
    }

    /**
     * @param eventParameters the eventParameters to set
     */
    @Override
    public void setEventParameters(final List<Parameter> eventParameters) {
        this.eventParameters = eventParameters;
    }

    /**
     * @return the groupConfigurationItems
     */
    public Set<ConfigurationItem> getGroupConfigurationItems() {
        return groupConfigurationItems;
    }

    /**
     * @param groupConfigurationItems the groupConfigurationItems to set
     */
    public void setGroupConfigurationItems(final Set<ConfigurationItem> groupConfigurationItems) {
        this.groupConfigurationItems = groupConfigurationItems;
    }

    public Set<ParameterGroup> getParamGroups() {
        return paramGroups;
    }

    public void setParamGroups(final Set<ParameterGroup> paramGroups) {
        this.paramGroups = paramGroups;
    }

    public Set<ParameterGroup> getRemovedParamGroups() {
        return removedParamGroups;
    }

    public void setRemovedParamGroups(final Set<ParameterGroup> removedParamGroups) {
        this.removedParamGroups = removedParamGroups;
    }

}
