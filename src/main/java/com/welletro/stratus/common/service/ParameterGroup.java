package com.welletro.stratus.common.service;

import com.welletro.stratus.common.util.IgnoreClassExclusion;

/**
 * This class correspond the model for ParameterGroup.
 */
public class ParameterGroup extends StratusType {
    /**
     * If instances are serialized, keep this at 1L. Changing it stops earlier serialized copies
     * from loading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The ProfileGroup which the ParameterGroup belongs to.
     */
    private ProfileGroup profileGroup;

    /**
     * The parentParameterGroup in sub group, null otherwise.
     */
    @IgnoreClassExclusion
    private ParameterGroup parentParameterGroup;

    /**
     * The specified deviceType of the parameterGroup.
     */
    private DeviceType deviceType;

    /**
     * The override value.
     */
    private boolean override;

    /**
     * The value to indicate the group can be added more than once.
     */
    private boolean allowMultiple = false;

    /**
     * The dependent types id of the parameter group.
     */
    private String dependentTypes;

    /**
     * The dependent value of the parameter group.
     */
    private String dependentValue;

    /**
     * Indicates if the dependent value is effective when condition is negative.
     */
    private boolean dependentValueNegative;

    /**
     * The ordinal position in the list.
     */
    private int ordinalPosition;

    /**
     * Defaults to false, like allowMultiple. isVisible and isExcludedFromPolicy also start false
     * because booleans default to false.
     */
    private boolean isMandatory = false;

    /**
     * Determine if the parameter group is visible in template.
     */
    private boolean isVisible;

    /**
     * Version information.
     */
    private String version;

    /**
     * a mask containing flags allowing custom behavior of the app or mdm.
     */
    private int installType;

    /**
     * 
     * Indicates whether the parameter group is excluded from policy.
     */
    private boolean isExcludedFromPolicy;

    /**
     * Only getKey and setKey touch this field. It is not checked for null or uniqueness here.
     */
    private String key;

    public int getOrdinalPosition() {
        return ordinalPosition;
    }

    public void setOrdinalPosition(int ordinalPosition) {
        this.ordinalPosition = ordinalPosition;
    }

    /**
     * Writes the same field as setIsMandatory. Under JavaBeans this also defines a separate
     * write-only property named mandatory, so both setters must keep writing isMandatory.
     */
    public void setMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * Same pairing as setMandatory: both setVisible and setIsVisible write isVisible.
     */
    public void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * @param isExcludedFromPolicy
     */
    public void setExcludedFromPolicy(boolean isExcludedFromPolicy) {
        // Same pairing: this and setIsExcludedFromPolicy both write isExcludedFromPolicy.
        this.isExcludedFromPolicy = isExcludedFromPolicy;
    }

    /**
     * @return the profileGroup
     */
    public ProfileGroup getProfileGroup() {
        return profileGroup;
    }

    /**
     * @param profileGroup
     *            the profileGroup to set
     */
    public void setProfileGroup(ProfileGroup profileGroup) {
        this.profileGroup = profileGroup;
    }

    /**
     * @return the parentParameterGroup
     */
    public ParameterGroup getParentParameterGroup() {
        // Code walking this chain upward stops at the first null parent. Nothing here stops a
        // group from being its own ancestor.
        return parentParameterGroup;
    }

    /**
     * @param parentParameterGroup
     *            the parentParameterGroup to set
     */
    public void setParentParameterGroup(ParameterGroup parentParameterGroup) {
        this.parentParameterGroup = parentParameterGroup;
    }

    /**
     * @return the deviceType
     */
    public DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * @param deviceType
     *            the deviceType to set
     */
    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * @return the override
     */
    public boolean getOverride() {
        return override;
    }

    /**
     * @param override
     *            the override to set
     */
    public void setOverride(boolean override) {
        this.override = override;
    }

    /**
     * @return allowMultiple
     */
    public boolean getAllowMultiple() {
        return allowMultiple;
    }

    /**
     * set allowMultiple
     * 
     * @param allowMultiple
     */
    public void setAllowMultiple(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    /**
     * @return the dependentTypes
     */
    public String getDependentTypes() {
        return dependentTypes;
    }

    /**
     * @param dependentTypes
     *            the dependentTypes to set
     */
    public void setDependentTypes(String dependentTypes) {
        this.dependentTypes = dependentTypes;
    }

    /**
     * @return the dependentValue
     */
    public String getDependentValue() {
        return dependentValue;
    }

    /**
     * @param dependentValue
     *            the dependentValue to set
     */
    public void setDependentValue(String dependentValue) {
        this.dependentValue = dependentValue;
    }

    public boolean getDependentValueNegative() {
        return dependentValueNegative;
    }

    public void setDependentValueNegative(boolean dependentValueNegative) {
        this.dependentValueNegative = dependentValueNegative;
    }

    /**
     * @return the isMandatory
     */
    public boolean getIsMandatory() {
        return isMandatory;
    }

    /**
     * @param isMandatory
     *            the isMandatory to set
     */
    public void setIsMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * @return the isVisible
     */
    public boolean getIsVisible() {
        return isVisible;
    }

    /**
     * @param isVisible
     *            the isVisible to set
     */
    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * Returns the raw mask. Callers test individual bits themselves, since no flag helpers are
     * defined here.
     */
    public int getInstallType() {
        return installType;
    }

    public void setInstallType(int installType) {
        this.installType = installType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return the isExcludedFromPolicy
     */
    public boolean getIsExcludedFromPolicy() {
        return isExcludedFromPolicy;
    }

    /**
     * @param isExcludedFromPolicy
     *            the isExcludedFromPolicy to set
     */
    public void setIsExcludedFromPolicy(boolean isExcludedFromPolicy) {
        this.isExcludedFromPolicy = isExcludedFromPolicy;
    }
    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @param key the key to set
     */
    public void setKey(String key) {
        this.key = key;
    }
}
