package com.welletro.stratus.common.service;

import java.util.Date;
import java.util.List;

/**
 * @file ConfigurationItem.java This is the service object for
 *       configurationItem table. It represents the configuration item
 *       assignment to an object (tenant/ group/ user).
 */
public class ConfigurationItem extends ServiceObject
{
    /**
     * Real value
     */
    protected String realValue;

    /**
     * Is allow change this value by user
     */
    protected boolean allowChangeByUser;

    /**
     * Flag that indicate whether changing this item require an alert
     */
    protected boolean requireAlert;

    /**
     * the configuration value
     */
    protected String itemValue;

    /**
     * reference to configuration item param catalog record
     */
    protected ConfigurationParamCatalog configurationParamCatalog;

    /**
     * configuration item param catalog type
     */
    protected int configurationParamCatalogType;

    /**
     * indicate whether the configurationitem is locked
     */
    protected boolean isLocked;

    /**
     * the person who locked the configuration item
     */
    protected Person lockedBy;

    /**
     * indicate whether the configurationitem is temporary
     */
    protected boolean isTemporary;

    /**
     * the start date when the item is set to temporary
     */
    protected Date startDate;

    /**
     * the end date when the item is set to temporary
     */
    protected Date endDate;

    /**
     * number of user not used this item value
     */
    protected int numUserNotCompliant;

    /**
     * number of user which has its own item value
     */
    protected int numUserExceptions;

    /**
     * number of groups which override the item value in tenant level
     */
    protected int numGroupOverrides;

    /**
     * the flag indicate whether to use default value of the group
     */
    protected boolean override;

    /**
     * the configElement which indicates which group the item is assigned to
     */
    protected ConfigElement configElement;

    /**
     * the level where the configuration item is defined
     */
    protected int definedLevel;

    /**
     * the group where the configuration item is defined
     */
    protected UserGroup definedInGroup;

    /**
     * canonicial original value
     */
    protected String originalValue;

    
    /**
     * Unlike the catalog's selectOptions this list has no default, so it stays null until set.
     * cloneFrom copies only the reference, so the copy and the source share one list.
     */
    private List<SelectOption> referenceOptions;
    
    /**
     * cloneFrom does not copy this flag, so a copy always starts with it false.
     */
    private boolean isDeleting; // flag to indicate this item is being deleted

    /**
     * Every flag starts false, every count 0 and every reference null.
     * ConfigurationParamCatalogType stays 0 until a catalog or type is set.
     */
    public ConfigurationItem()
    {
    }

    /**
     * getRealValue: gets real value
     * 
     * @return val
     */
    public String getRealValue()
    {
        return realValue;
    }

    /**
     * setRealValue: set real value
     * 
     * @param val
     */
    public void setRealValue(String val)
    {
        this.realValue = val;
    }

    /**
     * getAllowChangeByUser: gets indicator of allow change by user
     * 
     * @return allowChangeByUser
     */
    public boolean getAllowChangeByUser()
    {
        return allowChangeByUser;
    }

    /**
     * setAllowChangeByUser: set allow change by user
     * 
     * @param isAllowChangeByUser
     */
    public void setAllowChangeByUser(boolean isAllowChangeByUser)
    {
        this.allowChangeByUser = isAllowChangeByUser;
    }

    /**
     * getRequireAlert: whether the changing the item requires an alert dialog
     * 
     * @return requireAlert
     */
    public boolean getRequireAlert()
    {
        return requireAlert;
    }

    /**
     * setRequireAlert: set the flag require alert
     * 
     * @param requireAlert
     */
    public void setRequireAlert(boolean requireAlert)
    {
        this.requireAlert = requireAlert;
    }

    /**
     * getItemValue: gets item value
     * 
     * @return itemValue
     */
    public String getItemValue()
    {
        return itemValue;
    }

    /**
     * setItemValue: set item vlaue
     * 
     * @param val
     */
    public void setItemValue(String val)
    {
        this.itemValue = val;
    }

    /**
     * getConfigurationParamCatalog
     * 
     * @return {@link #configurationParamCatalog}
     */
    public ConfigurationParamCatalog getConfigurationParamCatalog()
    {
        return configurationParamCatalog;
    }

    /**
     * setConfigurationParamCatalog
     * 
     * @param configParamCatalog
     *            -
     * @see #configurationParamCatalog
     */
    public void setConfigurationParamCatalog(
            ConfigurationParamCatalog configParamCatalog)
    {
        // This also caches the catalog's type, so later type reads need not go through the
        // catalog. A null catalog clears the reference but leaves the previous type in place.
        this.configurationParamCatalog = configParamCatalog;
        if (configParamCatalog != null)
        {
            this.configurationParamCatalogType = configParamCatalog.getType();
        }
    }

    /**
     * getConfigurationParamCatalogType
     * 
     * @return {@link #configurationParamCatalogType}
     */
    public int getConfigurationParamCatalogType()
    {
        return configurationParamCatalogType;
    }

    /**
     * setConfigurationParamCatalogType
     * 
     * @param configParamCatalogType
     *            -
     * @see #configurationParamCatalogType
     */
    public void setConfigurationParamCatalogType(int configParamCatalogType)
    {
        // This can set a type that differs from the held catalog's own type. Nothing here keeps
        // the two in step.
        this.configurationParamCatalogType = configParamCatalogType;
    }

    /**
     * getIsLocked: whether the configuration item is locked
     * 
     * @return {@link #isLocked}
     */
    public boolean getIsLocked()
    {
        return isLocked;
    }

    /**
     * setIsLocked: set isLocked
     * 
     * @param isLocked
     *            -
     * @see #isLocked
     */
    public void setIsLocked(boolean isLocked)
    {
        this.isLocked = isLocked;
    }

    /**
     * getlockedby
     * 
     * @return {@link #lockedBy}
     */
    public Person getlockedby()
    {
        return lockedBy;
    }

    /**
     * setLockedBy
     * 
     * @param lockedBy
     *            -
     * @see #lockedBy
     */
    public void setLockedBy(Person lockedBy)
    {
        this.lockedBy = lockedBy;
    }

    /**
     * getIsTemporary
     * 
     * @return {@link #isTemporary}
     */
    public boolean getIsTemporary()
    {
        return isTemporary;
    }

    /**
     * setIsTemporary
     * 
     * @param isTemporary
     *            -
     * @see #isTemporary
     */
    public void setIsTemporary(boolean isTemporary)
    {
        this.isTemporary = isTemporary;
    }

    /**
     * getStartDate
     * 
     * @return {@link #startDate}
     */
    public Date getStartDate()
    {
        return startDate;
    }

    /**
     * setStartDate
     * 
     * @param startDate
     *            -
     * @see #startDate
     */
    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    /**
     * getEndDate
     * 
     * @return {@link #endDate}
     */
    public Date getEndDate()
    {
        return endDate;
    }

    /**
     * setEndDate
     * 
     * @param endDate
     *            -
     * @see #endDate
     */
    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }

    /**
     * getNumUserNotCompliant
     * 
     * @return {@link #numUserNotCompliant}
     */
    public int getNumUserNotCompliant()
    {
        return numUserNotCompliant;
    }

    /**
     * setNumUserNotCompliant
     * 
     * @param numUserNotCompliant
     *            -
     * @see #numUserNotCompliant
     */
    public void setNumUserNotCompliant(int numUserNotCompliant)
    {
        this.numUserNotCompliant = numUserNotCompliant;
    }

    /**
     * getNumUserExceptions
     * 
     * @return {@link #numUserExceptions}
     */
    public int getNumUserExceptions()
    {
        return numUserExceptions;
    }

    /**
     * setNumUserExceptions
     * 
     * @param numUserExceptions
     *            -
     * @see #numUserExceptions
     */
    public void setNumUserExceptions(int numUserExceptions)
    {
        this.numUserExceptions = numUserExceptions;
    }

    /**
     * getNumGroupOverrides
     * 
     * @return {@link #numGroupOverrides}
     */
    public int getNumGroupOverrides()
    {
        return numGroupOverrides;
    }

    /**
     * setNumGroupOverrides
     * 
     * @param numGroupOverrides
     *            -
     * @see #numGroupOverrides
     */
    public void setNumGroupOverrides(int numGroupOverrides)
    {
        this.numGroupOverrides = numGroupOverrides;
    }

    /**
     * getOverride
     * 
     * @return {@link #override}
     */
    public boolean getOverride()
    {
        return override;
    }

    /**
     * setOverride
     * 
     * @param override
     *            -
     * @see #override
     */
    public void setOverride(boolean override)
    {
        this.override = override;
    }

    /**
     * getConfigElement
     * 
     * @return {@link #configElement}
     */
    public ConfigElement getConfigElement()
    {
        return configElement;
    }

    /**
     * setConfigElement
     * 
     * @param configElement
     *            -
     * @see #configElement
     */
    public void setConfigElement(ConfigElement configElement)
    {
        this.configElement = configElement;
    }

    /**
     * @return the definedLevel
     */
    public int getDefinedLevel()
    {
        return definedLevel;
    }

    /**
     * @param definedLevel
     *            the definedLevel to set
     */
    public void setDefinedLevel(int definedLevel)
    {
        this.definedLevel = definedLevel;
    }

    /**
     * @return the definedInGroup
     */
    public UserGroup getDefinedInGroup()
    {
        return definedInGroup;
    }

    /**
     * @param definedInGroup
     *            the definedInGroup to set
     */
    public void setDefinedInGroup(UserGroup definedInGroup)
    {
        this.definedInGroup = definedInGroup;
    }

    /**
     * getOriginalValue
     * 
     * @return originalValue
     */
    public String getOriginalValue()
    {
        return originalValue;
    }

    /**
     * setOriginalValue
     * 
     * @param originalValue
     */
    public void setOriginalValue(String originalValue)
    {
        this.originalValue = originalValue;
    }

    /**
     * @return the referenceOptions
     */
    public List<SelectOption> getReferenceOptions()
    {
        return referenceOptions;
    }

    /**
     * @param referenceOptions the referenceOptions to set
     */
    public void setReferenceOptions(List<SelectOption> referenceOptions)
    {
        this.referenceOptions = referenceOptions;
    }
    
    public boolean getIsDeleting()
    {
        return isDeleting;
    }

    public void setIsDeleting(boolean isDeleting)
    {
        this.isDeleting = isDeleting;
    }
    

    /**
     * This is a shallow copy onto this object, and a null item throws NullPointerException.
     * realValue, lockedBy, originalValue, definedLevel, definedInGroup and isDeleting are not
     * copied and keep this object's current values. The catalog, dates, configElement and
     * referenceOptions end up shared with the source.
     */
    public void cloneFrom(ConfigurationItem item)
    {
        this.setId(item.getId());
        this.setAllowChangeByUser(item.getAllowChangeByUser());
        this.setIsLocked(item.getIsLocked());
        this.setItemValue(item.getItemValue());
        this.setRequireAlert(item.getRequireAlert());
        // The catalog setter derives the type from the catalog first. The explicit type copy after
        // it then overwrites that with the source's stored type. So the copy matches the source
        // even when the source's type was set apart from its catalog, or its catalog is null.
        // Swapping these two lines would let the catalog's type win instead.
        this.setConfigurationParamCatalog(item.getConfigurationParamCatalog());
        this.setConfigurationParamCatalogType(item
                .getConfigurationParamCatalogType());
        this.setIsTemporary(item.getIsTemporary());
        // Date is mutable and only the reference is copied. Changing a date on either object
        // changes it on both.
        this.setStartDate(item.getStartDate());
        this.setEndDate(item.getEndDate());

        this.setConfigElement(item.getConfigElement());

        this.setOverride(item.getOverride());

        // The counts are copied as plain numbers and are not recalculated for this item.
        this.setNumGroupOverrides(item.getNumGroupOverrides());
        this.setNumUserExceptions(item.getNumUserExceptions());
        this.setNumUserNotCompliant(item.getNumUserNotCompliant());

        this.setReferenceOptions(item.getReferenceOptions());
    }

}
