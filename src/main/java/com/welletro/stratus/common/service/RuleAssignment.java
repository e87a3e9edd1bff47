package com.welletro.stratus.common.service;

/**
 * Final. Each node names one assignee by type, id and name.
 */
public final class RuleAssignment extends ServiceObject {
	private static final long serialVersionUID = 1L;

	// assignee types for each assignment node
	public enum AssigneeType {
		allGroups, group, person, device
	};
	/**
	 * Kept as the enum name string, defaulting to allGroups. assigneeId stays 0 until set.
	 */
	private String assigneeType = AssigneeType.allGroups.name();
	private long assigneeId;
	private String assigneeName;
	private RuleElement element;
	private boolean isActiveDirectory;
	
	
	/**
	 * @return the assigneeType
	 */
	public String getAssigneeType() {
		return assigneeType;
	}

	/**
	 * @param assigneeType the assigneeType to set
	 */
	public void setAssigneeType(String assigneeType) throws Exception {
		// Names are case sensitive, so "Group" is rejected while "group" passes. A rejected name
		// leaves the old value in place.
		AssigneeType.valueOf(assigneeType); // Just to check if an invalid
											// asignee type is not set
		this.assigneeType = assigneeType;
	}

	/**
	 * @return the assigneeId
	 */
	public long getAssigneeId() {
		return assigneeId;
	}

	/**
	 * @param assigneeId the assigneeId to set
	 */
	public void setAssigneeId(long assigneeId) {
		this.assigneeId = assigneeId;
	}

	/**
	 * @return the assigneeName
	 */
	public String getAssigneeName() {
		return assigneeName;
	}

	/**
	 * @param assigneeName the assigneeName to set
	 */
	public void setAssigneeName(String assigneeName) {
		this.assigneeName = assigneeName;
	}

	/**
	 * @return the element
	 */
	public RuleElement getElement() {
		return element;
	}

	/**
	 * @param element the element to set
	 */
	public void setElement(RuleElement element) {
		this.element = element;
	}

	/**
	 * The "Is" prefix in the accessors fixes the bean property name; renaming them changes it.
	 */
	public boolean getIsActiveDirectory() {
		return isActiveDirectory;
	}

	public void setIsActiveDirectory(boolean isActiveDirectory) {
		this.isActiveDirectory = isActiveDirectory;
	}
}
