/*
 * Holds one LDAP user read during a sync, with the directory attributes, owning tenant, group
 * links and per-user server action, status and error codes needed to turn it into a final user.
 * Eleven attributes have two accessor pairs, a plain one and an Ldap-prefixed one such as
 * getEmailAddress and getLdapEmail, that read and write the same field, so either name sees the
 * other's writes. Active state lives in the inherited isActive flag: the constructor sets it true,
 * setIsActive mirrors it into the status field, and getStatus derives its text from the flag.
 * LdapAutoSyncDomainStatus keeps such users in a Set of users with error status.
 */
package com.welletro.stratus.common.service;

/**
 * Temporary LDAP user that may be modified to a final UMS user.
 */
public class LdapTempUser extends ServiceObject {

    // 'LDAP DistinguishedName' attribute is really a user's full LDAP profile.
    private String distinguishedName;
    /**
     * Shared with getLdapGroup and setLdapGroup; it holds a group name, separate from groupGuid
     * and groupDistinguishedName, which are set independently.
     */
    private String groupName;          // LDAP group user belongs to
    private String displayName;
    private String name;               // could be combination first, middle, last.
    private String voiceTelephoneNumber;
    private String emailAddress;       // user email
    private String firstName;
    private String middleName;
    private String samAccountName;
    private String lastName;
    private String title;
    private String guid;               // the LDAP globally unique ID
    /**
     * Stored by reference as given; null until setTenant runs.
     */
    private Tenant tenant;
    private String groupGuid;          // group GUID
    private String userPrincipalName;  //can be used instead of email.
    /**
     * lastSync is a long with no unit fixed here; it reads 0 until set.
     */
    private long lastSync;
    /**
     * A single String, not a collection; any list format inside it is up to the code that sets it.
     */
    private String duplicatedGroups;
    /**
     * These three int codes have no values defined in this class, and each starts at 0, as does
     * domainId below.
     */
    private int serverAction;
    private int serverStatus;
    private int errorStatusCode;
    private long domainId;

    private String status; // Active or Suspended
    private String groupDistinguishedName;
    /**
     * override defaults to false and changes only through setOverride.
     */
    private boolean override;

    /**
     * @return the distinguishedName
     */
    public String getDistinguishedName() {
        return distinguishedName;
    }

    /**
     * @param distinguishedName the distinguishedName to set
     */
    public void setDistinguishedName(String distinguishedName) {
        this.distinguishedName = distinguishedName;
    }

    /**
     * @return the groupName
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * @param groupName the groupName to set
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * @return the displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName the displayName to set
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @return the cn
     */
    public String getName() {
        return name;
    }

    /**
     * @param cn the cn to set
     */
    public void setName(String cn) {
        this.name = cn;
    }

    /**
     * @return the voiceTelephoneNumber
     */
    public String getVoiceTelephoneNumber() {
        return voiceTelephoneNumber;
    }

    /**
     * @param voiceTelephoneNumber the voiceTelephoneNumber to set
     */
    public void setVoiceTelephoneNumber(String voiceTelephoneNumber) {
        this.voiceTelephoneNumber = voiceTelephoneNumber;
    }

    /**
     * @return the emailAddress
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * @param emailAddress the emailAddress to set
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * @return the firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName the firstName to set
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return the middleName
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * @param middleName the middleName to set
     */
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    /**
     * @return the samAccountName
     */
    public String getSamAccountName() {
        return samAccountName;
    }

    /**
     * @param samAccountName the samAccountName to set
     */
    public void setSamAccountName(String samAccountName) {
        this.samAccountName = samAccountName;
    }

    /**
     * @return the lastName
     */
    public String getLastName() {
    	return lastName;
    }

    /**
     * @param lastName the lastName to set
     */
    public void setLastName(String lastName) {
    	this.lastName = lastName;
    }
    
    /**
     * @return the guid
     */
    public String getGuid() {
        return guid;
    }

    /**
     * @param guid the guid to set
     */
    public void setGuid(String guid ) {
        this.guid = guid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    
    /**
     * Calls setIsActive(true) so a new user starts active and status already holds Active before
     * any setter runs; because setIsActive is overridden here, this call runs the override below,
     * after the superclass constructor has finished.
     */
    public LdapTempUser() {
        setIsActive(true);
    }

    /**
     * Second accessor pair for distinguishedName; writing through setLdapDistinguishedName also
     * changes what getDistinguishedName returns.
     */
    public String getLdapDistinguishedName() {
        return distinguishedName;
    }

    public void setLdapDistinguishedName(String ldapDistinguishedName) {
        this.distinguishedName = ldapDistinguishedName;
    }

    /**
     * Maps to groupName, so setLdapGroup("Sales") makes getGroupName() return Sales.
     */
    public String getLdapGroup() {
        return groupName;
    }

    public void setLdapGroup(String ldapGroup) {
        this.groupName = ldapGroup;
    }

    public String getLdapDisplayName() {
        return displayName;
    }

    public void setLdapDisplayName(String ldapDisplayName) {
        this.displayName = ldapDisplayName;
    }

    /**
     * Maps to name, the same field getName and setName use.
     */
    public String getLdapName() {
        return name;
    }

    public void setLdapName(String ldapName) {
        this.name = ldapName;
    }

    /**
     * Maps to voiceTelephoneNumber despite the different wording in the method name.
     */
    public String getLdapVoicePhoneNumber() {
        return voiceTelephoneNumber;
    }

    public void setLdapVoicePhoneNumber(String ldapVoicePhoneNumber) {
        this.voiceTelephoneNumber = ldapVoicePhoneNumber;
    }

    /**
     * Maps to emailAddress; the userPrincipalName field is separate and not touched here.
     */
    public String getLdapEmail() {
        return emailAddress;
    }

    public void setLdapEmail(String ldapEmail) {
        this.emailAddress = ldapEmail;
    }

    public String getLdapFirstName() {
        return firstName;
    }

    public void setLdapFirstName(String ldapFirstName) {
        this.firstName = ldapFirstName;
    }

    public String getLdapMiddleName() {
        return middleName;
    }

    public void setLdapMiddleName(String ldapMiddleName) {
        this.middleName = ldapMiddleName;
    }

    public String getLdapSamAccountName() {
        return samAccountName;
    }

    public void setLdapSamAccountName(String ldapSamAccountName) {
        this.samAccountName = ldapSamAccountName;
    }

    public String getLdapLastName() {
        return lastName;
    }

    public void setLdapLastName(String ldapLastName) {
        this.lastName = ldapLastName;
    }
    /**
     * Maps to guid, which is distinct from groupGuid.
     */
    public String getLdapGuid() {
        return guid;
    }

    public void setLdapGuid(String ldapGuid) {
        this.guid = ldapGuid;
    }
    
    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }
    public String getGroupGuid() {
        return groupGuid;
    }

    
	
    /**
     * Stores the group's GUID, separate from this user's own guid.
     */
    public void setGroupGuid(String gGuid ) {
        this.groupGuid = gGuid;
    }
    
    public String getUserPrincipalName() {
        return userPrincipalName;
    }

    
	
    public void setUserPrincipalName(String userPrincipalName ) {
        this.userPrincipalName = userPrincipalName;
    }

    public long getLastSync() {
        return lastSync;
    }

    public void setLastSync(long l ) {
        this.lastSync = l;
    }

    /**
     * Keeps status in step with the flag: true gives Active, false gives Suspended; the superclass
     * call runs first, so the inherited flag is set before status is written.
     */
    @Override
    public void setIsActive(boolean isActive) {
        super.setIsActive(isActive);
        status = isActive ? "Active" : "Suspended";
    }

    /**
     * Derives the text from the inherited isActive flag, e.g. after setIsActive(false) it returns
     * Suspended; setStatus does not change this result, because only setIsActive touches isActive.
     */
    public String getStatus() {
    	return isActive ? "Active" : "Suspended";
    }
    
    public String getGroupDistinguishedName() {
		return groupDistinguishedName;
        }

    public void setGroupDistinguishedName(String groupDistinguishedName) {
		this.groupDistinguishedName = groupDistinguishedName;
    }
    
    
    public String getDuplicatedGroups() {
        return duplicatedGroups;
        }

    public void setDuplicatedGroups(String duplicatedGroups ) {
        this.duplicatedGroups = duplicatedGroups;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title ) {
        this.title = title;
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
    
    public boolean getOverride() {
		return override;
        }

    public void setOverride(boolean override) {
		this.override = override;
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
