package com.welletro.stratus.common.service;

import com.welletro.stratus.common.util.IgnoreClassExclusion;
import com.welletro.stratus.common.util.StratusConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * The Class UserGroup.
 */
public class UserGroup extends DailyStat {
    
    /** The name. */
    private String                  name;
    
    /** The profile id. */
    private String                  profileId;
    
    /** The type. */
    private int                     type;
    
    /** The parent. */
    @IgnoreClassExclusion
    private UserGroup               parent;
    
    /** The description. */
    private String                  description;
    
    /** The default user. */
    private Person                  defaultUser;
    
    /** The admins. */
    private List<Person>            admins;
    
    /** The access rights. */
    private long                    accessRights           = 48L;
    
    /** The group token. */
    private String                  groupToken;
    
    /** The allow group token. */
    private boolean                 allowGroupToken        = false;
    
    /** The group password. */
    private String                  groupPassword;
    
    /** The use group password. */
    private boolean                 useGroupPassword       = false;
    
    /** The generate random password. */
    private boolean                 generateRandomPassword = false;
    
    /** The configuration profile. */
    private ConfigurationProfile    configurationProfile;
    
    /** The configuration publish pending or error. */
    private boolean                 configurationPublishPendingOrError;
    
    /** The ad guid. */
    private String                  adGuid;
    
    /** The ad domain id. */
    private long                    adDomainId;
    
    /** The ad dn. */
    private String                  adDn;
    
	/** The is active directory group. */
    /*
     * This is used to identify the active directory group. The value will be
     * true if the adGuid is set
     */
    private boolean                 isActiveDirectoryGroup = false;
    
    /** The configuration publish on queue. */
    private boolean                 configurationPublishOnQueue;
    
    /** The optional note. */
    private String                  optionalNote;
    
    /** The per app vpn uuid. */
    private String                  perAppVPNUUID;
    
    /** The ancestors, as a comma separated list of group ids. */
    private String                  ancestors;
    /**
     * Gets the admins.
     *
     * @return the admins
     */
    public List<Person> getAdmins() {
	// Returns the stored list itself. It is null until setAdmins runs.
	return admins;
    }
    
    /**
     * Sets the admins.
     *
     * @param admins the new admins
     */
    public void setAdmins(List<Person> admins) {
	this.admins = admins;
    }
    
    /**
     * Checks if is query.
     *
     * @return true, if is query
     */
    public boolean isQuery() {
	// Each permission is one bit of accessRights. This is true when the query bit is set; the
	// other bits are ignored.
	return ((accessRights & StratusConstants.MDM_PERMISSION_GROUP.queryBitValue) > 0);
    }

    /**
     * Sets the query.
     *
     * @param query the new query
     */
    public void setQuery(boolean query) {
	// Sets or clears only the query bit and leaves every other permission as it was. With
	// accessRights 48 and a bit value of 4, true gives 52 and false gives 48 again.
	this.accessRights = query ? accessRights
	        | StratusConstants.MDM_PERMISSION_GROUP.queryBitValue
	        : accessRights
	                & ~StratusConstants.MDM_PERMISSION_GROUP.queryBitValue;
    }
    
    /**
     * Sets the checks if is active.
     *
     * @param isActive the new checks if is active
     */
    @Override
    public void setIsActive(boolean isActive) {
	// Writes the inherited isActive field directly. Nothing else in this class changes with it.
	this.isActive = isActive;
    }

    /**
     * Checks if is adds the remove configuration profile.
     *
     * @return true, if is adds the remove configuration profile
     */
    public boolean isAddRemoveConfigurationProfile() {
	// Same single-bit test as isQuery, on the configuration profile bit.
	return ((accessRights & StratusConstants.MDM_PERMISSION_GROUP.addRemoveConfigProfileBitValue) > 0);
    }

    /**
     * Sets the adds the remove configuration profile.
     *
     * @param addRemoveConfigurationProfile the new adds the remove configuration profile
     */
    public void setAddRemoveConfigurationProfile(
	    boolean addRemoveConfigurationProfile) {
	// Same set-or-clear pattern as setQuery. Calling it twice with the same value changes nothing.
	this.accessRights = addRemoveConfigurationProfile ? accessRights
	        | StratusConstants.MDM_PERMISSION_GROUP.addRemoveConfigProfileBitValue
	        : accessRights
	                & ~StratusConstants.MDM_PERMISSION_GROUP.addRemoveConfigProfileBitValue;
    }
    
    /**
     * Checks if is adds the remove provisioning profile.
     *
     * @return true, if is adds the remove provisioning profile
     */
    public boolean isAddRemoveProvisioningProfile() {
        // Same single-bit test, on the provisioning profile bit.
        return ((accessRights & StratusConstants.MDM_PERMISSION_GROUP.addRemoveProvisioningProfileBitValue) > 0);
    }

    /**
     * Sets the adds the remove provisioning profile.
     *
     * @param addRemoveProvisioningProfile the new adds the remove provisioning profile
     */
    public void setAddRemoveProvisioningProfile(
            boolean addRemoveProvisioningProfile) {
        // Touches only the provisioning profile bit of accessRights.
        this.accessRights = addRemoveProvisioningProfile ? accessRights
                | StratusConstants.MDM_PERMISSION_GROUP.addRemoveProvisioningProfileBitValue
                : accessRights
                        & ~StratusConstants.MDM_PERMISSION_GROUP.addRemoveProvisioningProfileBitValue;
    }

    /**
     * Checks if is adds the remove apps.
     *
     * @return true, if is adds the remove apps
     */
    public boolean isAddRemoveApps() {
	return ((accessRights & StratusConstants.MDM_PERMISSION_GROUP.addRemoveAppsBitValue) > 0);
    }

    /**
     * Sets the adds the remove apps.
     *
     * @param addRemoveApps the new adds the remove apps
     */
    public void setAddRemoveApps(boolean addRemoveApps) {
	this.accessRights = addRemoveApps ? accessRights
	        | StratusConstants.MDM_PERMISSION_GROUP.addRemoveAppsBitValue
	        : accessRights
	                & ~StratusConstants.MDM_PERMISSION_GROUP.addRemoveAppsBitValue;
    }

    /**
     * Checks if is clear passcode.
     *
     * @return true, if is clear passcode
     */
    public boolean isClearPasscode() {
	return ((accessRights & StratusConstants.MDM_PERMISSION_GROUP.clearPasscodeBitValue) > 0);
    }

    /**
     * Sets the clear passcode.
     *
     * @param clearPasscode the new clear passcode
     */
    public void setClearPasscode(boolean clearPasscode) {
	this.accessRights = clearPasscode ? accessRights
	        | StratusConstants.MDM_PERMISSION_GROUP.clearPasscodeBitValue
	        : accessRights
	                & ~StratusConstants.MDM_PERMISSION_GROUP.clearPasscodeBitValue;
    }

    /**
     * Checks if is removes the wipe.
     *
     * @return true, if is removes the wipe
     */
    public boolean isRemoteWipe() {
	// Tests the remote wipe bit of accessRights.
	return ((accessRights & StratusConstants.MDM_PERMISSION_GROUP.remoteWipeBitValue) > 0);
    }

    /**
     * Sets the remote wipe.
     *
     * @param remoteWipe the new remote wipe
     */
    public void setRemoteWipe(boolean remoteWipe) {
	this.accessRights = remoteWipe ? accessRights
	        | StratusConstants.MDM_PERMISSION_GROUP.remoteWipeBitValue
	        : accessRights
	                & ~StratusConstants.MDM_PERMISSION_GROUP.remoteWipeBitValue;
    }
    
    /**
	 * Checks if is voice data roaming.
	 *
	 * @return true, if is voice data roaming
	 */
    public boolean isVoiceDataRoaming() {
	return ((accessRights & StratusConstants.MDM_PERMISSION_GROUP.voiceDataRoamingBitValue) > 0);
    }

	/**
	 * Sets the voice data roaming.
	 *
	 * @param voiceDataRoaming the new voice data roaming
	 */
    public void setVoiceDataRoaming(boolean voiceDataRoaming) {
	// Like the other per-bit setters, this changes one bit in place. A later setAccessRights call
	// overwrites it.
	this.accessRights = voiceDataRoaming ? accessRights
	        | StratusConstants.MDM_PERMISSION_GROUP.voiceDataRoamingBitValue
	        : accessRights
	                & ~StratusConstants.MDM_PERMISSION_GROUP.voiceDataRoamingBitValue;
    }
    
    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
	return name;
    }
    
    /**
     * Sets the name.
     *
     * @param name the new name
     */
    public void setName(String name) {
	this.name = name;
    }
    
    /**
     * Gets the profile id.
     *
     * @return the profile id
     */
    public String getProfileId() {
	return profileId;
    }
    
    /**
     * Sets the profile id.
     *
     * @param id the new profile id
     */
    public void setProfileId(String id) {
	this.profileId = id;
    }
    
    /**
     * Sets the use group password.
     *
     * @param useGroupPassword the new use group password
     */
    public void setUseGroupPassword(boolean useGroupPassword) {
	this.useGroupPassword = useGroupPassword;
    }
    
    /**
     * Gets the use group password.
     *
     * @return the use group password
     */
    public boolean getUseGroupPassword() {
	return this.useGroupPassword;
    }
    
    /**
     * Sets the generate random password.
     *
     * @param generateRandomPassword the new generate random password
     */
    public void setGenerateRandomPassword(boolean generateRandomPassword) {
	this.generateRandomPassword = generateRandomPassword;
    }
    
    /**
     * Gets the generate random password.
     *
     * @return the generate random password
     */
    public boolean getGenerateRandomPassword() {
	return this.generateRandomPassword;
    }

    /**
     * Gets the type.
     *
     * @return the type
     */
    public int getType() {
	return this.type;
    }
    
    /**
     * Sets the type.
     *
     * @param type the new type
     */
    public void setType(int type) {
	this.type = type;
    }

    /**
     * Gets the description.
     *
     * @return the description
     */
    public String getDescription() {
	return this.description;
    }
    
    /**
     * Sets the description.
     *
     * @param description the new description
     */
    public void setDescription(String description) {
	this.description = description;
    }

    /**
     * Gets the default user.
     *
     * @return the default user
     */
    public Person getDefaultUser() {
	return this.defaultUser;
    }
    
    /**
     * Sets the default user.
     *
     * @param person the new default user
     */
    public void setDefaultUser(Person person) {
	this.defaultUser = person;
    }

    /**
     * Gets the access rights for the group.
     *
     * @return the access rights assigned to the group
     */
    public long getAccessRights() {
	// Returns the whole permission mask. That includes the bits behind the boolean accessors above
	// and any other bits set.
	return this.accessRights;
    }
    
    /**
     * Sets the access rights for the group.
     *
     * @param AccessRights the new AccessRights for the group
     */
    public void setAccessRights(int AccessRights) {
	// Replaces the whole mask and drops all earlier per-bit changes. The int argument is widened
	// to long before it is stored.
	this.accessRights = AccessRights;
    }
	
    /**
     * Gets the parent.
     *
     * @return the parent
     */
    public UserGroup getParent() {
	// Holds the parent object itself. Nothing here checks for cycles or keeps ancestors in step
	// with it.
	return parent;
    }
    
    /**
     * Sets the parent.
     *
     * @param parent the new parent
     */
    public void setParent(UserGroup parent) {
	this.parent = parent;
    }

    /**
     * Gets whether group token is allowed or not.
     *
     * @return whether group token is allowed or not
     */
    public boolean getAllowGroupToken() {
	return allowGroupToken;
    }
    
    /**
     * Allow group token or not.
     *
     * @param allowGroupToken the allow group token
     */
    public void setAllowGroupToken(boolean allowGroupToken) {
	this.allowGroupToken = allowGroupToken;
    }

    /**
     * Gets the group token.
     *
     * @return the group token
     */
    public String getGroupToken() {
	return this.groupToken;
    }
    
    /**
     * Sets the group token.
     *
     * @param groupToken the new group token
     */
    public void setGroupToken(String groupToken) {
	this.groupToken = groupToken;
    }

    /**
     * Gets the group password.
     *
     * @return the group password
     */
    public String getGroupPassword() {
	return this.groupPassword;
    }
    
    /**
     * Sets the group password.
     *
     * @param password the new group password
     */
    public void setGroupPassword(String password) {
	this.groupPassword = password;
    }
    
	/**
	 * Gets the configuration profile.
	 *
	 * @return the configuration profile
	 */
    public ConfigurationProfile getConfigurationProfile() {
	return this.configurationProfile;
    }
    
    /**
     * Sets the configuration profile.
     *
     * @param configurationProfile the new configuration profile
     */
    public void setConfigurationProfile(
	    ConfigurationProfile configurationProfile) {
	this.configurationProfile = configurationProfile;
    }
    
    /**
     * Checks if is configuration pending.
     *
     * @return true, if is configuration pending
     */
    public boolean getConfigurationPublishPendingOrError() {
	// One flag covers both pending and failed publication, so callers cannot tell the two apart
	// from it.
	return configurationPublishPendingOrError;
    }
    
    /**
     * Sets the configuration pending.
     *
     * @param configurationPublishPendingOrError the new configuration pending
     */
    public void setConfigurationPublishPendingOrError(
	    boolean configurationPublishPendingOrError) {
	this.configurationPublishPendingOrError = configurationPublishPendingOrError;
    }
	
    /**
     * Gets the ad guid.
     *
     * @return the ad guid
     */
    public String getAdGuid() {
	return adGuid;
    }
    
    /**
     * Sets the ad guid.
     *
     * @param adGuid the new ad guid
     */
    public void setAdGuid(String adGuid) {
	// Always re-derives isActiveDirectoryGroup, so the flag follows adGuid. A non-empty value
	// makes it true; null or "" makes it false.
	this.adGuid = adGuid;
	setIsActiveDirectoryGroup();
    }

    /**
     * Gets the ad dn.
     *
     * @return the ad dn
     */
    public String getAdDn() {
	return adDn;
    }
    
    /**
     * Sets the ad dn.
     *
     * @param adDn the new ad dn
     */
    public void setAdDn(String adDn) {
	this.adDn = adDn;
    }

	/**
	 * Gets the ad domain id.
     *
     * @return the ad domain id
     */
    public long getAdDomainId() {
	return adDomainId;
    }
    
    /**
     * Sets the ad domain id.
     *
     * @param adDomainId the new ad domain id
     */
    public void setAdDomainId(long adDomainId) {
	this.adDomainId = adDomainId;
    }

    /**
     * Checks if is this is Active Directory managed group.
     *
     * @return true, if is active directory group
     */
    public boolean getIsActiveDirectoryGroup() {
	// Derived flag. No setter takes a value, so it changes only through setAdGuid or the
	// no-argument recompute below.
	return isActiveDirectoryGroup;
    }
    
    /**
     * Sets the Active Directory managed group flag.
     */
    public void setIsActiveDirectoryGroup() {
	// Takes no argument, so bean tools do not treat it as this property's setter. It only
	// re-derives the flag from the current adGuid.
	if (adGuid != null && !adGuid.isEmpty())
	    isActiveDirectoryGroup = true;
	else
	    isActiveDirectoryGroup = false;
    }
    
    /**
     * Checks if is configuration publish on queue.
     *
     * @return the configurationPublishOnQueue
     */
    public boolean getConfigurationPublishOnQueue() {
	// Kept apart from the pending-or-error flag; nothing in this class links the two.
	return configurationPublishOnQueue;
    }

    /**
     * Sets the configuration publish on queue.
     *
     * @param configurationPublishOnQueue the new configuration publish on queue
     */
    public void setConfigurationPublishOnQueue(
	    boolean configurationPublishOnQueue) {
	this.configurationPublishOnQueue = configurationPublishOnQueue;
    }
    
    /**
     * Gets the optional note.
     *
     * @return the optional note
     */
    public String getOptionalNote() {
	return optionalNote;
    }
    
    /**
     * Sets the optional note.
     *
     * @param optionalNote the new optional note
     */
    public void setOptionalNote(String optionalNote) {
	this.optionalNote = optionalNote;
    }
    
    /**
     * Gets PerAppVPN Id.
     *
     * @return PerAppVPN Id
     */
    public String getPerAppVPNUUID() {
	return perAppVPNUUID;
    }
    
    /**
     * Sets the PerAppVPN Id.
     *
     * @param perAppVPNUUID the new PerAppVPN Id
     */
    public void setPerAppVPNUUID(String perAppVPNUUID) {
	this.perAppVPNUUID = perAppVPNUUID;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
	// The hash depends only on getId(), matching equals. The id must not change while the group
	// sits in a hash-based collection.
	return Long.valueOf(this.getId()).hashCode();
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object thatObj) {
	// Groups are equal exactly when their ids are, whatever their names or rights. Objects.equals
	// also makes two groups with null ids equal, and subclass instances pass the instanceof test.
	return (thatObj instanceof UserGroup ? Objects.equals(((UserGroup) thatObj).getId(),
	        this.getId()) : false);
    }
    
    /**
     * Gets the ancestors.
     *
     * @return the ancestors
     */
    public String getAncestors() {
	return ancestors;
    }
    
    /**
     * Sets the ancestors.
     *
     * @param ancestors the new ancestors
     */
    public void setAncestors(String ancestors) {
	this.ancestors = ancestors;
    }
    
    /**
     * Gets the ancestors list.
     *
     * @return the ancestors list
     */
    public List<Long> getAncestorsList() {
	// Null or empty ancestors gives a new empty list rather than null.
	if (ancestors == null || ancestors.isEmpty())
	    return new ArrayList<Long>();
	// String.split drops trailing empty pieces, so "3,17," gives the same result as "3,17". A
	// leading or inner empty piece, or any blank space, makes parseLong throw
	// NumberFormatException.
	List<String> ancestorsListStr = Arrays.asList(ancestors.split(","));
	List<Long> ancestorsList = new ArrayList<Long>();
	// Keeps the stored order, e.g. "3,17,42" becomes [3, 17, 42]. The result is a fresh list, so
	// editing it does not change ancestors.
	for (String groupIdStr : ancestorsListStr) {
	    Long groupId = Long.parseLong(groupIdStr);
	    ancestorsList.add(groupId);
	}
	return ancestorsList;
    }
    
    /**
     * Sets the ancestors list.
     *
     * @param ancestorsList the new ancestors list
     */
    public void setAncestorsList(List<Long> ancestorsList) {
	// Null is stored as "", which getAncestorsList turns back into an empty list. An empty list
	// also joins to "".
	if (ancestorsList == null) {
	    this.ancestors = "";
	}
	else {
	    // Joins with no spaces, so [3, 17, 42] becomes "3,17,42" and round-trips through
	    // getAncestorsList.
	    this.ancestors = StringUtils.join(ancestorsList, ",");
	}
    }
    
}
