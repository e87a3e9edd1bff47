/*
 * Holds one LDAP group as read during a sync, before it is tied to a local UserGroup and Tenant:
 * directory naming fields, a priority, a user count, a parent group id, a last-sync time, server
 * action and status codes, an error code and a domain id. LdapAutoSyncDomainStatus keeps such
 * groups in a Set of groups with error status; this class declares no equals or hashCode of its
 * own, so that Set's membership rules come from ServiceObject. Each accessor just reads or writes
 * one field.
 */
package com.welletro.stratus.common.service;

public class LdapTempGroup extends ServiceObject {


    private String distinguishedName;
    private String displayName;
    private String samAccountName;
    private String description;
    private String name;
    private String guid;
    private int priority;
    /**
     * The matched UserGroup and owning Tenant start as null and are stored by reference as given.
     */
    private UserGroup userGroup;
	private Tenant tenant;
	private int userCount;
	/**
	 * parentGroupId is an int while domainId is a long, so the two are not interchangeable without
	 * a cast; both read 0 until set.
	 */
	private int parentGroupId;
	private long lastSync;
	/**
	 * serverAction, serverStatus and errorStatusCode are bare int codes whose values are not
	 * defined in this class; all three start at 0.
	 */
	private int serverAction;
	private int serverStatus;
	private int errorStatusCode;
	private long domainId;

    public String getDistinguishedName() {
        return distinguishedName;
    }

    /**
     * Setter parameter names such as ldapDistinguishName differ from the field names, but each one
     * writes the matching field.
     */
    public void setDistinguishedName(String ldapDistinguishName) {
        this.distinguishedName = ldapDistinguishName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String ldapDisplayName) {
        this.displayName = ldapDisplayName;
    }
    
    public String getSamAccountName() {
        return samAccountName;
    }

    public void setSamAccountName(String ldapSamAccountName) {
        this.samAccountName = ldapSamAccountName;
    }
    
    
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public String getName() {
        return name;
    }

    public void setName(String ldapGroupName) {
        this.name = ldapGroupName;
    }
    
    public String getGuid() {
        return guid;
    }

    public void setGuid(String ldapGuid) {
        this.guid = ldapGuid;
    }
    public int getPriority() {
        return priority;
    }

    public void setPriority(int ldapPriority) {
        this.priority = ldapPriority;
    }
    
    public UserGroup getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(UserGroup userGroup) {
        this.userGroup = userGroup;
    }
    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }
    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
    
    public int getParentGroupId() {
        return parentGroupId;
    }

    public void setParentGroupId(int parentGroupId) {
        this.parentGroupId = parentGroupId;
    }
    
    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(long lastSync) {
        this.lastSync = lastSync;
    }
    
    public int getServerAction() {
        return serverAction;
    }

    public void setServerAction(int serverAction) {
        this.serverAction = serverAction;
    }
    
    public int getServerStatus() {
        return serverStatus;
    }

    public void setServerStatus(int serverStatus) {
        this.serverStatus = serverStatus;
    }
    
    public int getErrorStatusCode() {
        return errorStatusCode;
    }

    public void setErrorStatusCode(int errorStatusCode) {
        this.errorStatusCode = errorStatusCode;
    }

    /**
	 * @return the domainId
	 */
	public long getDomainId() {
		return domainId;
	}

	/**
	 * @param domainId the domainId to set
	 */
	public void setDomainId(long domainId) {
		this.domainId = domainId;
	}
}
