/*
 * Wraps one list of NestedConfigItem entries, the group level between a NestedSetting and its
 * items. The list starts empty and is returned by reference, so callers add items to it directly.
 */
package com.welletro.stratus.common.service.device;

import java.util.ArrayList;
import java.util.List;

/**
 * GroupParameter
 */
public final class NestedGroupParameter {

    private List<NestedConfigItem> configItems = new ArrayList<NestedConfigItem>();

    public List<NestedConfigItem> getConfigItems() {
        return configItems;
    }

    public void setConfigItems(List<NestedConfigItem> configItems) {
        this.configItems = configItems;
    }
}
