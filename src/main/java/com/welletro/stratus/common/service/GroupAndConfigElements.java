package com.welletro.stratus.common.service;

import com.welletro.stratus.common.service.device.ConfigElementLean;

import java.util.List;

/**
 * The <code>GroupAndConfigElements.java</code> class purpose is to hold the group
 * and its corresponding config elements and its attributes.
 */
public class GroupAndConfigElements {

    private static final long serialVersionUID = 1L;
    private MiniUserGroup group;
    private List<ConfigElementLean> configElements;

    /**
     * Both fields stay null until set. configElements does not start as an empty list, so callers
     * must allow for null.
     */
    public GroupAndConfigElements() {
    }

    public GroupAndConfigElements(MiniUserGroup group) {
        this.group = group;
    }

    /**
     * Gets the value of group.
     *
     * @return group
     */
    public MiniUserGroup getGroup() {
        return group;
    }

    /**
     * Sets the value of group.
     *
     * @param group the group to set
     */
    public void setGroup(MiniUserGroup group) {
        this.group = group;
    }

    /**
     * Gets the value of configElements.
     *
     * @return configElements
     */
    public List<ConfigElementLean> getConfigElements() {
        return configElements;
    }

    /**
     * Sets the value of configElements.
     *
     * @param configElements the configElements to set
     */
    public void setConfigElements(List<ConfigElementLean> configElements) {
        // Keeps the caller's list itself, so later changes to that list show through
        // getConfigElements.
        this.configElements = configElements;
    }
}
