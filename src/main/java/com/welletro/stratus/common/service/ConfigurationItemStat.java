package com.welletro.stratus.common.service;

/**
 * @file ConfigurationItemStat.java
 * Configuration Item Stat
 *
 */
public class ConfigurationItemStat extends ConfigurationItem
{
    /**
     * whether this item must be updated to something, otherwise just insert
     */
    private boolean isUpdate;
    
    public ConfigurationItemStat()
    {
        
    }

    /**
     * Defaults to false, so a new stat is treated as an insert until this is set.
     */
    public boolean getIsUpdate()
    {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate)
    {
        this.isUpdate = isUpdate;
    }
}
