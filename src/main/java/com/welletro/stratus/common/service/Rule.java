package com.welletro.stratus.common.service;

import java.util.List;

public class Rule extends StratusType {

	private static final long serialVersionUID = 1L;

	// update types applied to the rule
	public enum UpdateType {
		none, activeOrConfigurationOnly, all, forceNew
	};
	
	/* Only two types of configuration is supported currently
	 * assignedToAllGroups: This is default. This rule will be assigned to all groups by default
	 * assignedPerGroup: This rule will be assigned to a specific group explicitly
	 */
	public enum Configuration  {
		assignedToAllGroups,
		assignedPerGroup
	} 

	/**
	 * Null until set. No default list is created.
	 */
	private List<RuleAssignment> assignments;
	/**
	 * Stored as the enum name rather than the enum, defaulting to "none". Rule.UpdateType is a
	 * different enum from RuleInfo.UpdateType.
	 */
	private String updateType = UpdateType.none.name();
	private String configuration = Configuration.assignedToAllGroups.name();


	/**
	 * Overrides the ServiceObject default of isActive = true.
	 */
	public Rule() {
		// rules are inactive by default
		isActive = false;
	}

	
	/**
	 * @return the isActive
	 */
	public boolean isActive() {
		return isActive;
	}

	/**
	 * @return the assignments
	 */
	public List<RuleAssignment> getAssignments() {
		return assignments;
	}

	/**
	 * @param assignments the assignments to set
	 */
	public void setAssignments(List<RuleAssignment> assignments) {
		this.assignments = assignments;
	}

	/**
	 * @return the updateType
	 */
	public String getUpdateType() {
		return updateType;
	}

	/**
	 * @param updateType the updateType to set
	 */
	public void setUpdateType(String updateType) throws Exception {
		// valueOf throws IllegalArgumentException for an unknown or wrongly cased name and
		// NullPointerException for null. Either way the field keeps its old value.
		UpdateType.valueOf(updateType); //Just to check if an invalid type is being set
		this.updateType = updateType;
	}
	
	/**
	 * @return the configuration type
	 */
	public String getConfiguration() {
		return configuration;
	}

	/**
	 * @param configuration the configuration type to set
	 */
	public void setConfiguration(String configuration) throws Exception {
		// Same check as setUpdateType, against the Configuration names.
		Configuration.valueOf(configuration); //Just to check if an invalid type is being set
		this.configuration = configuration;
	}

}
