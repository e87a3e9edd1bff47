package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

/**
 * @file ConfigurationParamCatalog.java This is thee service object for
 *       ConfigurationParamCatalog table. It represents the configuration
 *       parameter stored in system.
 */
public class ConfigurationParamCatalog extends StratusType
{
    /**
     * key for the parameter
     */
    private String key;

    /**
     * Display Type: String | Number | Select
     */
    private int displayType;

    /**
     * Value Type: String | Number | Select
     */
    private int valueType;

    /**
     * Value Sub Type:Size | Version Time Duration / Frequency (number)
     */
    private int valueSubType;

    /**
     * group id that this config param belongs to
     */
    private ParameterGroup parameterGroup;

    /**
     * default value of this parameter
     */
    private String defaultValue;

    /**
     * option list that defines possible value when select display type is used.
     */
    private List<SelectOption> selectOptions = new ArrayList<SelectOption>();

    /**
     * String list of dependent valueType.
     */
    private String dependentTypes;

    /**
     * String value which the enable/disable dependent device type are based on.
     */
    private String dependentValue;

    /**
     * whether to enable dependent device type (if detail value matched) or
     * disable dependent device type (if detail value not matched)
     */
    private boolean dependentValueNegative;

    /**
     * the parameter group type whose the items are referenced to
     */
    private int referencedParamGroupType;

    /**
     * the config item filter type
     */
    private int referencedConfigItemFilterType;

    /**
     * the config item filter key
     */
    private String referencedConfigItemFilterValue;

    /**
     * the config item name display type
     */
    private int referencedConfigItemNameType;

    /**
     * the display type to show in description area
     */
    protected int referencedConfigItemValueType;

    /**
     * flag to indicate whether the input box is password type
     */
    private boolean isPassword = false;
    
    /**
     * flag to indicate whether the list can be multiselectable
     */
    private boolean isMultiSelectable;
    
    /**
     * the validation regular expression of the config item value
     */
    private String validationRegEx;
    
    /**
     * the version that this configitem available
     */
    private String version;
    
    /**
     * the item key
     */
    private String itemKey;
    
    /**
     * the ordinal
     */
    private int ordinal;
    
    /**
     * constructor
     */
    public ConfigurationParamCatalog()
    {

    }

    /**
     * getKey
     * 
     * @return key
     */
    public String getKey()
    {
        // key and itemKey are separate fields, and setting one never changes the other.
        return key;
    }

    /**
     * setKey
     * 
     * @param key
     *            -
     * @see #key
     */
    public void setKey(String key)
    {
        this.key = key;
    }

    /**
     * getDisplayType
     * 
     * @return {@link #displayType}
     */
    public int getDisplayType()
    {
        return displayType;
    }

    /**
     * setDisplayType
     * 
     * @param displayType
     *            -
     * @see #displayType
     */
    public void setDisplayType(int displayType)
    {
        // Stored as given, with no check against the known display types.
        this.displayType = displayType;
    }

    /**
     * getValueType
     * 
     * @return {@link #valueType}
     */
    public int getValueType()
    {
        return valueType;
    }

    /**
     * setValueType
     * 
     * @param valueType
     *            -
     * @see #valueType
     */
    public void setValueType(int valueType)
    {
        // Stored as given. The value type may differ from the display type, since the two are kept
        // in separate fields.
        this.valueType = valueType;
    }

    /**
     * @return the valueSubType
     */
    public int getValueSubType()
    {
        return valueSubType;
    }

    /**
     * @param valueSubType
     *            the valueSubType to set
     */
    public void setValueSubType(int valueSubType)
    {
        // Defaults to 0 until set, and no range is checked here.
        this.valueSubType = valueSubType;
    }

    /**
     * getParameterGroup
     * 
     * @return {@link #parameterGroup}
     */
    public ParameterGroup getParameterGroup()
    {
        return parameterGroup;
    }

    /**
     * setParameterGroup
     * 
     * @param group
     *            -
     * @see #parameterGroup
     */
    public void setParameterGroup(ParameterGroup group)
    {
        this.parameterGroup = group;
    }

    /**
     * getDefaultValue
     * 
     * @return {@link #defaultValue}
     */
    public String getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * setDefaultValue
     * 
     * @param defaultValue
     *            -
     * @see #defaultValue
     */
    public void setDefaultValue(String defaultValue)
    {
        this.defaultValue = defaultValue;
    }

    /**
     * getSelectOptions
     * 
     * @return {@link #selectOptions}
     */
    public List<SelectOption> getSelectOptions()
    {
        // Starts as an empty, mutable list, so this is not null unless a null list was set. The
        // live list is returned, so adding to it changes this catalog.
        return selectOptions;
    }

    /**
     * setSelectOptions
     * 
     * @param selectOptions
     *            -
     * @see #selectOptions
     */
    public void setSelectOptions(List<SelectOption> selectOptions)
    {
        // Replaces the list by reference without copying. Passing null makes the getter return
        // null instead of the empty default.
        this.selectOptions = selectOptions;
    }


    /**
     * getDependentTypes
     * 
     * @return {@link #dependentTypes}
     */
    public String getDependentTypes()
    {
        return dependentTypes;
    }

    /**
     * setDependentTypes
     * 
     * @param dependentTypes
     *            -
     * @see #dependentTypes
     */
    public void setDependentTypes(String dependentTypes)
    {
        // Kept as one string and not split or parsed here.
        this.dependentTypes = dependentTypes;
    }

    /**
     * getDependentValue
     * 
     * @return {@link #dependentValue}
     */
    public String getDependentValue()
    {
        return dependentValue;
    }

    /**
     * setDependentValue
     * 
     * @param dependentValue
     *            -
     * @see #dependentValue
     */
    public void setDependentValue(String dependentValue)
    {
        this.dependentValue = dependentValue;
    }

    /**
     * getDependentValueNegative
     * 
     * @return {@link #dependentValueNegative}
     */
    public boolean getDependentValueNegative()
    {
        return dependentValueNegative;
    }

    /**
     * setDependentValueNegative
     * 
     * @param dependentValueNegative
     *            -
     * @see #dependentValueNegative
     */
    public void setDependentValueNegative(boolean dependentValueNegative)
    {
        // Defaults to false. It only takes effect alongside dependentValue; on its own it changes
        // nothing here.
        this.dependentValueNegative = dependentValueNegative;
    }

    /**
     * getReferencedParamGroupType
     * 
     * @return {@link #referencedParamGroupType}
     */
    public int getReferencedParamGroupType()
    {
        return referencedParamGroupType;
    }

    /**
     * setReferencedParamGroupType
     * 
     * @param referencedParamGroupType
     *            -
     * @see #referencedParamGroupType
     */
    public void setReferencedParamGroupType(int referencedParamGroupType)
    {
        // Defaults to 0 until set, which is also what an unset value reads as.
        this.referencedParamGroupType = referencedParamGroupType;
    }

    /**
     * getReferencedConfigItemFilterType
     * 
     * @return {@link #referencedConfigItemFilterType}
     */
    public int getReferencedConfigItemFilterType()
    {
        return referencedConfigItemFilterType;
    }

    /**
     * setReferencedConfigItemFilterType
     * 
     * @param referencedConfigItemFilterType
     *            -
     * @see #referencedConfigItemFilterType
     */
    public void setReferencedConfigItemFilterType(
            int referencedConfigItemFilterType)
    {
        this.referencedConfigItemFilterType = referencedConfigItemFilterType;
    }

    /**
     * getReferencedConfigItemFilterValue
     * 
     * @return {@link #referencedConfigItemFilterValue}
     */
    public String getReferencedConfigItemFilterValue()
    {
        return referencedConfigItemFilterValue;
    }

    /**
     * setReferencedConfigItemFilterValue
     * 
     * @param referencedConfigItemFilterValue
     *            -
     * @see #referencedConfigItemFilterValue
     */
    public void setReferencedConfigItemFilterValue(
            String referencedConfigItemFilterValue)
    {
        // This filter value is paired with referencedConfigItemFilterType, but each is set on its
        // own and nothing checks them together.
        this.referencedConfigItemFilterValue = referencedConfigItemFilterValue;
    }

    /**
     * getReferencedConfigItemNameType
     * 
     * @return {@link #referencedConfigItemNameType}
     */
    public int getReferencedConfigItemNameType()
    {
        return referencedConfigItemNameType;
    }

    /**
     * setReferencedConfigItemNameType
     * 
     * @param referencedConfigItemNameType
     *            -
     * @see #referencedConfigItemNameType
     */
    public void setReferencedConfigItemNameType(
            int referencedConfigItemNameType)
    {
        this.referencedConfigItemNameType = referencedConfigItemNameType;
    }

    /**
     * getReferencedConfigItemValueType
     * 
     * @return {@link #referencedConfigItemValueType}
     */
    public int getReferencedConfigItemValueType()
    {
        return referencedConfigItemValueType;
    }

    /**
     * setReferencedConfigItemValueType
     * 
     * @param referencedConfigItemValueType
     *            -
     * @see #referencedConfigItemValueType
     */
    public void setReferencedConfigItemValueType(
            int referencedConfigItemValueType)
    {
        // This field is protected, unlike its neighbours, so subclasses can write it directly
        // without going through this setter.
        this.referencedConfigItemValueType = referencedConfigItemValueType;
    }

    /**
     * @return the isPassword
     */
    public boolean getIsPassword()
    {
        return isPassword;
    }

    /**
     * @param isPassword the isPassword to set
     */
    public void setIsPassword(boolean isPassword)
    {
        // Defaults to false, which the field initializer makes explicit.
        this.isPassword = isPassword;
    }

    /**
     * @return the isMultiSelectable
     */
    public boolean getIsMultiSelectable()
    {
        return isMultiSelectable;
    }

    /**
     * @param isMultiSelectable the isMultiSelectable to set
     */
    public void setIsMultiSelectable(boolean isMultiSelectable)
    {
        this.isMultiSelectable = isMultiSelectable;
    }

    /**
     * getValidationRegEx
     * @return {@link #validationRegEx}
     */
    public String getValidationRegEx()
    {
        return validationRegEx;
    }

    /**
     * setValidationRegEx
     * @param validationRegEx - 
     * @see #validationRegEx
     */
    public void setValidationRegEx(String validationRegEx)
    {
        // Kept as raw text and not compiled or checked here. An invalid pattern only surfaces
        // where the pattern is used, and null means none is set.
        this.validationRegEx = validationRegEx;
    }

    /**
     * getVersion
     * @return {@link #version}
     */
    public String getVersion()
    {
        return version;
    }

    /**
     * setVersion
     * @param version - 
     * @see #version
     */
    public void setVersion(String version)
    {
        // Kept as text, and no format is checked here.
        this.version = version;
    }

    /**
     * getItemKey
     * @return {@link #itemKey}
     */
    public String getItemKey()
    {
        return itemKey;
    }

    /**
     * setItemKey
     * @param itemKey - 
     * @see #itemKey
     */
    public void setItemKey(String itemKey)
    {
        this.itemKey = itemKey;
    }

    /**
     * getOrdinal
     * @return {@link #ordinal}
     */
    public int getOrdinal()
    {
        return ordinal;
    }

    /**
     * setOrdinal
     * @param ordinal - 
     * @see #ordinal
     */
    public void setOrdinal(int ordinal)
    {
        // Defaults to 0, and no uniqueness among catalogs is enforced here.
        this.ordinal = ordinal;
    }

}
