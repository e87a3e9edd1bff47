package com.welletro.stratus.common.service;

/**
 * The Class UserGroupChangedEvent.
 */
public class UserGroupChangedEvent extends UserCategoryEvent {
    /** The new group. */
    private UserGroup newGroup;
    
    /**
     * Gets the new group name.
     *
     * @return the new group name
     */
    public UserGroup getNewGroupName() {
	// Despite the name, this returns the whole UserGroup object, not a name. It is null until set.
	return newGroup;
    }

    /**
     * Sets the new group name.
     *
     * @param newGroup the new new group name
     */
    public void setNewGroupName(UserGroup newGroup) {
	this.newGroup = newGroup;
    }
}
