package com.welletro.stratus.common.service;

import java.util.List;

/*
 * Wrapper class for a rule, its assignments
 */
public class RuleInfo extends StratusType {

	private static final long serialVersionUID = 1L;

	//Contains all relational info of a rule
	/*
	 * Types of updates supported
	 * none: Means no update will happen. 
	 * enableOnly: Active status of a Rule will be updated ONLY
	 * assignmentOnly: Assignment of a Rule will be updated ONLY
	 * instanceOnly: Instance/configuration of a Rule will be updated ONLY
	 * enableAndInstanceOnly: Active status and instance/configuration of a Rule will be updated ONLY
	 * all: Complete rule will be updated with fresh data
	 */
	public enum UpdateType {none, enableOnly, assignmentOnly, instanceOnly, enableAndInstanceOnly, all};
	
	/**
	 * Unlike Rule, the enable flag and update type are separate fields here, and the update type
	 * is held as the enum itself.
	 */
	private boolean isEnabled;
	/**
	 * Independent of the assignments list. Nothing here keeps the flag and the list consistent.
	 */
	private boolean isAssignedToAllGroups;
	private List<RuleAssignment> assignments;
	/**
	 * assignments and instances stay null until set; the constructor does not create empty lists.
	 */
	private List<RuleInstance> instances;
	private UpdateType updateType;
	
	
	/**
	 * Defaults are disabled, assigned to all groups, and update type none. A RuleInfo built and
	 * sent without changes therefore requests no update.
	 */
	public RuleInfo() {
		// rules are disabled by default
		isEnabled = false;
	
		//Default assignment is allGroups
		isAssignedToAllGroups = true;
		//By default no update is done
		updateType = UpdateType.none;
	}
	
	/**
	 * @return the isEnabled
	 */
	public boolean isEnabled() {
		return isEnabled;
	}
	/**
	 * @param isEnabled the isEnabled to set
	 */
	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}
	
	/**
	 * @return the isAssignedToAllGroups
	 */
	public boolean isAssignedToAllGroups() {
		return isAssignedToAllGroups;
	}
	
	/**
	 * @param isAssignedToAllGroups the isAssignedToAllGroups to set
	 */
	public void setAssignedToAllGroups(boolean isAssignedToAllGroups) {
		this.isAssignedToAllGroups = isAssignedToAllGroups;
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
	 * @return the instances
	 */
	public List<RuleInstance> getInstances() {
		return instances;
	}

	/**
	 * @param instances the instances to set
	 */
	public void setInstances(List<RuleInstance> instances) {
		this.instances = instances;
	}

	/**
	 * @return the updateType
	 */
	public UpdateType getUpdateType() {
		return updateType;
	}

	/**
	 * @param updateType the updateType to set
	 */
	public void setUpdateType(UpdateType updateType) {
		this.updateType = updateType;
	}

}
