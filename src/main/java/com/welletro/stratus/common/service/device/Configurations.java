/*
 * Carries a content provider name, a description and a list of ConfigSetting entries, with a
 * toString that summarizes the list by size and by element.
 */
package com.welletro.stratus.common.service.device;

import java.util.List;

public class Configurations {
    private String contentProvider;
    private String description;

    private List<ConfigSetting> configSettings;
    
    public String getContentProvider() {
        return contentProvider;
    }

    public void setContentProvider(String contentProvider) {
        this.contentProvider = contentProvider;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ConfigSetting> getConfigSettings() {
        return configSettings;
    }

    public void setConfigSettings(List<ConfigSetting> configSettings) {
        this.configSettings = configSettings;
    }

    /**
     * Builds a single-line summary. When configSettings is null, the text ends right after the
     * comma that follows the description. Otherwise it adds the count and then each element with a
     * zero-based index; for example, two settings give "ConfigSetting number of : 2,ConfigSetting
     * element 0: …,ConfigSetting element 1: …".
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("contentProvider=").append(contentProvider)
                .append(",description=").append(description).append(",");
        if (configSettings != null)
        {
            sb.append("ConfigSetting number of : ").append(configSettings.size());
            int i=0;
            for ( ConfigSetting s :  configSettings)
            {
                sb.append(",ConfigSetting element ").append(i).append(": ");
                sb.append(s);
                i++;
            }
        }
        return sb.toString();
    }
    
}
