package com.welletro.stratus.common.service.device;

import java.util.List;

/**
 * This class represents the basic config setting of a device. 
 *
 */
public class ConfigSetting {


    /**
     * All fields start null. toString prints null fields as "null".
     */
    private String targetOS;

    private String configName;

    private List<NestedConfigItem> configItems;

    private String contentVersion;

    public String getTargetOS() {
        return targetOS;
    }

    public void setTargetOS(String targetOS) {
        this.targetOS = targetOS;
    }

    /**
     * @return the configName
     */
    public String getConfigName() {
        return configName;
    }

    /**
     * @param configName the configName to set
     */
    public void setConfigName(String configName) {
        this.configName = configName;
    }

    /**
     * getter of the configItems
     *
     * @return the configItems
     */
    public List<NestedConfigItem> getConfigItems() {
        return configItems;
    }

    /**
     * setter of the configItems
     */
    public void setConfigItems(List<NestedConfigItem> configItems) {
        this.configItems = configItems;
    }

    /**
     * @return the contentVersion
     */
    public String getContentVersion() {
        return contentVersion;
    }

    /**
     * @param contentVersion the contentVersion to set
     */
    public void setContentVersion(String contentVersion) {
        this.contentVersion = contentVersion;
    }

    /**
     * Item count and items appear only when configItems is non-null. Each item is printed with its
     * own toString and a zero-based index. Example with two items:
     * "targetOS=a,configName=b,contentVersion=c, Number of ConfigItem :2,,ConfigItem element
     * 0,x,ConfigItem element 1,y".
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("targetOS=").append(targetOS).append(",configName=").append(configName).append(",contentVersion=")
                .append(contentVersion);

        if (configItems != null) {
            sb.append(", Number of ConfigItem :").append(configItems.size()).append(",");
        }

        // Index starts at 0 and increases once per item, in list order.
        int i = 0;
        if (configItems != null) {
            for (NestedConfigItem itm : configItems) {
                sb.append(",ConfigItem element ").append(i++).append(",").append(itm);
            }
        }

        return sb.toString();
    }

}
