/*
 * Holds one node of a tree of parameter-group settings: its ParameterGroup, its configuration
 * items, its child settings, three boolean flags and two sequence numbers. Nodes link downward
 * through subGroups. Upward there is only the parentSeqNumber value, not a reference to the parent
 * object. Every member is a plain accessor with no checks, so the lists and the group stay null
 * until their setters are called.
 */
package com.welletro.stratus.common.service;

import java.util.Date;
import java.util.List;

public class ParameterGroupSetting {
    private boolean  isInherited ;
    private boolean fromParent;
    private boolean unconfig;
    private int seqNumber;
    private List<ConfigurationItem> configItems;
    /**
     * Child nodes of the same type, so a setting can nest to any depth; the list is stored as
     * passed, not copied.
     */
    private List<ParameterGroupSetting> subGroups;
    private ParameterGroup parameterGroup;
    private Date lastUpdatedAt;
    /**
     * Protected rather than private, so subclasses can read it directly as well as through its
     * accessors; it holds a number, not a link to a parent node.
     */
    protected int parentSeqNumber;
    
	public ParameterGroup getParameterGroup() {
		return parameterGroup;
	}
	public void setParameterGroup(ParameterGroup parameterGroup) {
		this.parameterGroup = parameterGroup;
	}
	public List<ConfigurationItem> getConfigItems() {
		return configItems;
	}
	public void setConfigItems(List<ConfigurationItem> configItems) {
		this.configItems = configItems;
	}	
	
	public List<ParameterGroupSetting> getSubGroups() {
		return subGroups;
	}
	public void setSubGroups(List<ParameterGroupSetting> subGroups) {
		this.subGroups = subGroups;
	}
	public int getSeqNumber() {
		return seqNumber;
	}
	public void setSeqNumber(int seqNumber) {
		this.seqNumber = seqNumber;
	}
	public boolean getUnconfig() {
		return unconfig;
	}
	public void setUnconfig(boolean unconfig) {
		this.unconfig = unconfig;
	}
	public int getParentSeqNumber() {
		return parentSeqNumber;
	}
	public void setParentSeqNumber(int parentSeqNumber) {
		this.parentSeqNumber = parentSeqNumber;
	}
	
	public boolean getIsInherited() {
		return isInherited;
	}
	public void setIsInherited(boolean isInherited) {
		this.isInherited = isInherited;
	}
	
	public Date getLastUpdatedAt() {
        return lastUpdatedAt;
    }
    public void setLastUpdatedAt(Date lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }
    public boolean getFromParent() {
		return fromParent;
	}
	public void setFromParent(boolean fromParent) {
		this.fromParent = fromParent;
	}	
	
	
}
