/*
 * Adds a set of privileges to StratusType.
 */
package com.welletro.stratus.common.service;

import java.util.Set;

public class Role extends StratusType {
	
	private Set<Privilege> privileges;

	/**
	 * Singular name over a set field, so bean mappers see a property named privilege.
	 */
	public Set<Privilege> getPrivilege() {
		return privileges;
	}

	public void setPrivilege(Set<Privilege> privilege) {
		this.privileges = privilege;
	}

}
