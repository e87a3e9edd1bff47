/*
 * Holds one configuration item as a mutable bean: a key, a raw value and a separate real value, an
 * optional extra value, an integer value-type code, and the name, type and version of the
 * parameter catalog the item belongs to. cloneFrom copies each field declared here, plus the
 * inherited id and isActive, from another item onto this one. NestedConfigItem builds its nested
 * form by reading itemKey, itemValue and valueType directly through package access.
 */
package com.welletro.stratus.common.service.device;

import com.welletro.stratus.common.service.ServiceObject;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ConfigurationItemLean  extends ServiceObject {
	
	/**
	 * These fields are protected, so same-package classes such as NestedConfigItem can read them
	 * directly without going through the getters.
	 */
	protected String itemValue;
	protected int configurationParamCatalogType;
	protected String configurationParamCatalogName;
	protected String configurationParamCatalogVersion;
	protected String itemRealValue;
	protected String itemKey;
	/**
	 * Integer code that NestedConfigItem turns into a type name. For example, 2 becomes INT, 10
	 * becomes CERTS, and a code its switch does not list, such as 4, becomes UNKNOWN.
	 */
	protected int valueType;
    protected String itemValueExtra;
	
	/**
	 * Overwrites this object's state with the source's values field by field, so this item and the
	 * source then hold the same String instances. A null item throws NullPointerException at the
	 * first getter call, before any field has been changed.
	 */
	public void cloneFrom(ConfigurationItemLean item)
	{
		id = item.getId();
		isActive = item.getIsActive();
		itemValue=item.getItemValue();
		itemRealValue=item.getItemRealValue();
		valueType = item.getValueType();
		itemKey=item.getItemKey();
		configurationParamCatalogName = item.getConfigurationParamCatalogName();
		configurationParamCatalogType = item.getConfigurationParamCatalogType();
		configurationParamCatalogVersion = item.getConfigurationParamCatalogVersion();
		itemValueExtra = item.getItemValueExtra();
	}
	
	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	
	public int getConfigurationParamCatalogType() {
		return configurationParamCatalogType;
	}

	public void setConfigurationParamCatalogType(
			int configurationParamCatalogType) {
		this.configurationParamCatalogType = configurationParamCatalogType;
	}

	public String getConfigurationParamCatalogName() {
		return configurationParamCatalogName;
	}

	public void setConfigurationParamCatalogName(
			String configurationParamCatalogName) {
		this.configurationParamCatalogName = configurationParamCatalogName;
	}

	public String getConfigurationParamCatalogVersion() {
		return configurationParamCatalogVersion;
	}

	public void setConfigurationParamCatalogVersion(
			String configurationParamCatalogVersion) {
		this.configurationParamCatalogVersion = configurationParamCatalogVersion;
	}
	
	/**
	 * @return the itemRealValue
	 */
	public String getItemRealValue() {
		return itemRealValue;
	}
	/**
	 * @param itemRealValue the itemRealValue to set
	 */
	public void setItemRealValue(String itemRealValue) {
		this.itemRealValue = itemRealValue;
	}
	
	public String getItemKey() {
		return itemKey;
	}
	
	public void setItemKey(String itemKey) {
		this.itemKey = itemKey;
	}

	/**
	 * @return the valueType
	 */
	public int getValueType() {
		return valueType;
	}

	/**
	 * @param valueType the valueType to set
	 */
	public void setValueType(int valueType) {
		this.valueType = valueType;
	}
	
    /**
     * @return the itemValueExtra
     */
    public String getItemValueExtra() {
        return itemValueExtra;
    }
    /**
     * @param itemValueExtra the itemValueExtra to set
     */
    public void setItemValueExtra(String itemValueExtra) {
        this.itemValueExtra = itemValueExtra;
    }

	/**
	 * Multi-line style puts each appended field on its own line. Only itemValue, itemRealValue,
	 * catalog type, catalog name and itemKey are printed. Two items that differ only in valueType,
	 * catalog version, itemValueExtra or inherited state therefore print the same text.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append("itemValue", itemValue)
				.append("itemRealValue", itemRealValue)
				.append("configurationParamCatalogType", configurationParamCatalogType)
				.append("configurationParamCatalogName", configurationParamCatalogName)
				.append("itemKey", itemKey)
				.toString();
	}
}
