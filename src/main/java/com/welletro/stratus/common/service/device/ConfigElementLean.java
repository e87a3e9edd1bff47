/*
 * Describes one configuration element: a parameter group's type, version and key, a sequence
 * number, a removed flag, its configuration items and nested child elements, so elements form a
 * tree. cloneFrom copies another element's state, including the inherited id and isActive, into
 * this one.
 */
package com.welletro.stratus.common.service.device;

import com.welletro.stratus.common.service.ServiceObject;

import java.util.ArrayList;
import java.util.List;

public class ConfigElementLean extends ServiceObject{
	
	protected int parameterGroupType;
	
	protected String parameterGroupVersion;
	
	protected String parameterGroupKey;
	
	protected int seqNumber;
	
	protected boolean isRemoved;
	
	/**
	 * Both lists start empty, but the setters and cloneFrom can replace them with null.
	 */
	protected List<ConfigurationItemLean> configurationItems = new ArrayList<ConfigurationItemLean>();
	
	protected List<ConfigElementLean> childConfigElements = new ArrayList<ConfigElementLean>();
	
	/**
	 * Copies field by field from configElement, which must not be null; the two list fields
	 * receive the other element's list objects, so after the call both elements share the same
	 * item and child lists and an edit through one shows in the other.
	 */
	public void cloneFrom(ConfigElementLean configElement){
		this.id = configElement.getId();
		this.parameterGroupType = configElement.getParameterGroupType();
		this.parameterGroupVersion = configElement.getParameterGroupVersion();
		this.parameterGroupKey = configElement.getParameterGroupKey();
		this.seqNumber = configElement.getSeqNumber();
		this.isActive = configElement.getIsActive();
		this.isRemoved = configElement.getIsRemoved();
		this.configurationItems = configElement.getConfigurationItems();
		this.childConfigElements = configElement.getChildConfigElements();
	}
	
	public int getParameterGroupType() {
		return parameterGroupType;
	}
	public void setParameterGroupType(int parameterGroupType) {
		this.parameterGroupType = parameterGroupType;
	}
	public String getParameterGroupVersion() {
		return parameterGroupVersion;
	}
	public void setParameterGroupVersion(String parameterGroupVersion) {
		this.parameterGroupVersion = parameterGroupVersion;
	}
	public String getParameterGroupKey() {
		return parameterGroupKey;
	}
	public void setParameterGroupKey(String parameterGroupKey) {
		this.parameterGroupKey = parameterGroupKey;
	}
	public int getSeqNumber() {
		return seqNumber;
	}
	public void setSeqNumber(int seqNumber) {
		this.seqNumber = seqNumber;
	}

	public List<ConfigurationItemLean> getConfigurationItems() {
		return configurationItems;
	}
	public void setConfigurationItems(List<ConfigurationItemLean> configurationItems) {
		this.configurationItems = configurationItems;
	}

	public boolean getIsRemoved() {
		return isRemoved;
	}

	public void setIsRemoved(boolean isRemoved) {
		this.isRemoved = isRemoved;
	}

	public List<ConfigElementLean> getChildConfigElements() {
		return this.childConfigElements;
	}

	public void setChildConfigElements(List<ConfigElementLean> childConfigElements) {
		this.childConfigElements = childConfigElements;
	}

}
