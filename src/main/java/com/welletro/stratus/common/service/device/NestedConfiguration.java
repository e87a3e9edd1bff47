/*
 * Top-level container of the nested configuration form. It holds provider, content-version and
 * description strings that start with preset defaults, plus a list of NestedSetting entries that
 * starts empty and is filled by callers.
 */
package com.welletro.stratus.common.service.device;

import java.util.ArrayList;
import java.util.List;

public final class NestedConfiguration {

    private String contentprovider = "CCM";
    private String contentversion = "v10.0.2";
    /**
     * The field name is capitalized, but its accessors are getDescription and setDescription.
     */
    private String Description = "sampleconfigurationpayload";
    /**
     * Starts as an empty list, so callers can add settings through getSettings without a null
     * check unless setSettings has replaced the list with null.
     */
    private List<NestedSetting> settings = new ArrayList<NestedSetting>();

    public String getContentprovider() {
        return contentprovider;
    }

    public void setContentprovider(String contentprovider) {
        this.contentprovider = contentprovider;
    }

    public String getContentversion() {
        return contentversion;
    }

    public void setContentversion(String contentversion) {
        this.contentversion = contentversion;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public List<NestedSetting> getSettings() {
        return settings;
    }

    public void setSettings(List<NestedSetting> settings) {
        this.settings = settings;
    }

}
