/*
 * One setting in the nested configuration, holding a target-OS string, a group type and a list of
 * NestedGroupParameter groups.
 */
package com.welletro.stratus.common.service.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Setting
 */
public final class NestedSetting {

    /**
     * Defaults to three OS names joined by commas and stored as one string; nothing here splits
     * it.
     */
    private String targetOS = "WTOS,WES,LINUX";
    private String groupType;
    /**
     * Starts empty and is returned by reference, so callers fill it with getGroupparameters().add.
     */
    private List<NestedGroupParameter> groupparameters = new ArrayList<NestedGroupParameter>();

    public String getTargetOS() {
        return targetOS;
    }

    public void setTargetOS(String targetOS) {
        this.targetOS = targetOS;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public List<NestedGroupParameter> getGroupparameters() {
        return groupparameters;
    }

    public void setGroupparameters(List<NestedGroupParameter> groupparameters) {
        this.groupparameters = groupparameters;
    }
}
