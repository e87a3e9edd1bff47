package com.welletro.stratus.common.service;

import java.util.Set;

public class LdapAutoSyncDomainStatus extends ServiceObject {

	/**
	 * If instances are serialized, changing this value stops older streams from being read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both error sets are held by reference and stay null until set. Nothing in this class fills
	 * them.
	 */
	private Set<LdapTempUser> usersWithErrorStatus;

	private Set<LdapTempGroup> groupsWithErrorStatus;
	
	/**
	 * The host is stored as given, with no format check.
	 */
	private String host;
	
	private int errorStatusCode;

	
	/**
	 * @return the usersWithErrorStatus
	 */
	public Set<LdapTempUser> getUsersWithErrorStatus() {
		return usersWithErrorStatus;
	}

	/**
	 * @param usersWithErrorStatus the usersWithErrorStatus to set
	 */
	public void setUsersWithErrorStatus(Set<LdapTempUser> usersWithErrorStatus) {
		this.usersWithErrorStatus = usersWithErrorStatus;
	}

	/**
	 * @return the groupsWithErrorStatus
	 */
	public Set<LdapTempGroup> getGroupsWithErrorStatus() {
		return groupsWithErrorStatus;
	}

	/**
	 * @param groupsWithErrorStatus the groupsWithErrorStatus to set
	 */
	public void setGroupsWithErrorStatus(Set<LdapTempGroup> groupsWithErrorStatus) {
		this.groupsWithErrorStatus = groupsWithErrorStatus;
	}

	/**
	 * @return the host
	 */
	public String getHost() {
		return host;
	}

	/**
	 * @param host the host to set
	 */
	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * @return the errorStatusCode
	 */
	public int getErrorStatusCode() {
		return errorStatusCode;
	}

	/**
	 * @param errorStatusCode the errorStatusCode to set
	 */
	public void setErrorStatusCode(int errorStatusCode) {
		this.errorStatusCode = errorStatusCode;
	}
}
