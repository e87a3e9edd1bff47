package com.welletro.stratus.common.service;

import java.util.List;

/**
 * @file ConfigurationItemImpactSummary.java
 * This is a service object which contains all summary information for an 
 * impact analysis on a ConfiguraitonItem
 *
 */
public class ConfigurationItemImpactSummary extends ServiceObject
{

    /**
     * number of users affected by this change
     */
    private int numUsersAffected;
    
    /**
     * number of user exceptions for this config item
     */
    private int numUserExceptions;
    
    /**
     * indicate this item is changed or not. If it is changed, then we know the
     * change from scope that other group (user group or tenant scope) have to
     * this item for the user
     */
    private boolean isChanged;
    
    /**
     * the config item in group scope
     */
    private List<ConfigurationItem> groupExceptions;
    
    /**
     * ConfigurationItemImpactSummary constructor
     */
    public ConfigurationItemImpactSummary()
    {}

    /**
     * getNumUsersAffected
     * @return {@link #numUsersAffected}
     */
    public int getNumUsersAffected()
    {
        // Defaults to 0 until set. Nothing here derives it from the group exceptions.
        return numUsersAffected;
    }

    /**
     * setNumUsersAffected
     * @param numUsersAffected - 
     * @see #numUsersAffected
     */
    public void setNumUsersAffected(int numUsersAffected)
    {
        this.numUsersAffected = numUsersAffected;
    }
    
    /**
     * getNumUserExceptions
     * @return {@link #numUserExceptions}
     */
    public int getNumUserExceptions()
    {
        // This count is kept apart from ConfigurationItem's own numUserExceptions, and nothing
        // here syncs the two.
        return numUserExceptions;
    }

    /**
     * setNumUserExceptions
     * @param numUserExceptions - 
     * @see #numUserExceptions
     */
    public void setNumUserExceptions(int numUserExceptions)
    {
        this.numUserExceptions = numUserExceptions;
    }

    /**
     * @return the isChanged
     */
    public boolean getIsChanged()
    {
        // Defaults to false, so a new summary reads as unchanged until set.
        return isChanged;
    }

    /**
     * @param isChanged the isChanged to set
     */
    public void setIsChanged(boolean isChanged)
    {
        this.isChanged = isChanged;
    }

    /**
     * @return the groupExceptions
     */
    public List<ConfigurationItem> getGroupExceptions()
    {
        // Returns null until set, because no empty list is created by default.
        return groupExceptions;
    }

    /**
     * @param groupExceptions the groupExceptions to set
     */
    public void setGroupExceptions(List<ConfigurationItem> groupExceptions)
    {
        // Stored by reference without a copy. Later changes to the caller's list show through
        // here.
        this.groupExceptions = groupExceptions;
    }
}
