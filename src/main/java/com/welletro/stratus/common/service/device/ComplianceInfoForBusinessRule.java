/*
 * Snapshots a Device's compliance state: for each check it keeps an integer or boolean status and
 * the time it was last updated, and beside each check a slot for an upcoming RemediationRule. The
 * Device constructor copies every status and time from the device but leaves all seven rule slots
 * null, so callers attach rules afterwards through the setters. The no-arg constructor instead
 * keeps the field defaults. Every other member is a plain getter or setter with no checks.
 */
package com.welletro.stratus.common.service.device;

import com.welletro.stratus.common.service.Device;
import com.welletro.stratus.common.service.rule.RemediationRule;

import java.util.Date;

public class ComplianceInfoForBusinessRule {
	/**
	 * Upcoming rule for the check-in state held by isCheckinCompliant and lastCheckinTime; its
	 * accessors are getCheckinCompliantUpcomingRule and setCheckinCompliantUpcomingRule despite
	 * the capitalised field name.
	 */
	private RemediationRule CheckinCompliantUpcomingRule;
    /**
     * Each upcoming-rule field pairs with the status field of the same stem, for example
     * compliantStatus with compliantStatusUpcomingRule; neither constructor sets any of them, so
     * all stay null until their setters run.
     */
    private RemediationRule compliantStatusUpcomingRule;

    private RemediationRule deviceEncryptionCompliantStatusUpcomingRule;

    private RemediationRule jailBrokenCompliantStatusUpcomingRule;

    private RemediationRule passcodeCompliantWithProfilesUpcomingRule;

    private RemediationRule restrictedAppCompliantStatusUpcomingRule;

    private RemediationRule mandatoryAppCompliantStatusUpcomingRule;

    /**
     * Defaults matter only after the no-arg constructor: every integer status starts at 1 and both
     * boolean flags at true, and the Device constructor overwrites all of them.
     */
    private int compliantStatus = 1;
    private int deviceEncryptionCompliantStatus = 1;
    private int jailBrokenCompliantStatus = 1;
    private boolean isPasscodeCompliantWithProfiles = true;
    private int restrictedAppCompliantStatus = 1;
    private int mandatoryAppCompliantStatus = 1;
    private boolean isCheckinCompliant = true;

    /**
     * Update times, one per status except check-in, which uses lastCheckinTime instead; all stay
     * null after the no-arg constructor until set.
     */
    private Date compliantStatusUpdated;
    private Date deviceEncryptionCompliantStatusUpdated;
    private Date jailBrokenCompliantStatusUpdated;
    private Date passcodeCompliantWithProfilesUpdated;
    private Date restrictedAppCompliantStatusUpdated;
    private Date mandatoryAppCompliantStatusUpdated;

    /**
     * Time of the device's last check-in; it is the only time field not named with the Updated
     * suffix.
     */
    private Date lastCheckinTime;
    
    /**
     * Builds a snapshot holding only the field defaults, for callers that fill it through the
     * setters.
     */
    public ComplianceInfoForBusinessRule(){

    }
    
    /**
     * Copies the seven statuses and their times from the device in the same order as the fields;
     * the device must not be null, since its getters are called without a check.
     */
    public ComplianceInfoForBusinessRule(Device device){
        this.compliantStatus = device.getCompliantStatus();
        this.compliantStatusUpdated = device.getCompliantStatusUpdated();

        this.deviceEncryptionCompliantStatus = device.getDeviceEncryptionCompliantStatus();
        this.deviceEncryptionCompliantStatusUpdated = device.getDeviceEncryptionCompliantStatusUpdated();

        this.jailBrokenCompliantStatus = device.getJailBrokenCompliantStatus();
        this.jailBrokenCompliantStatusUpdated = device.getJailBrokenCompliantStatusUpdated();
        
        // Device exposes this flag as getIsPasscodeCompliantWithProfiles, while this class names
        // its accessors isPasscodeCompliantWithProfiles and setPasscodeCompliantWithProfiles, so
        // code moving values between the two must map the names.
        this.isPasscodeCompliantWithProfiles = device.getIsPasscodeCompliantWithProfiles();
        this.passcodeCompliantWithProfilesUpdated = device.getPasscodeCompliantWithProfilesUpdated();

        this.restrictedAppCompliantStatus = device.getRestrictedAppCompliantStatus();
        this.restrictedAppCompliantStatusUpdated = device.getRestrictedAppCompliantStatusUpdated();
        
        this.mandatoryAppCompliantStatus = device.getMandatoryAppCompliantStatus();
        this.mandatoryAppCompliantStatusUpdated = device.getMandatoryAppCompliantStatusUpdated();
        
        // Check-in state is copied together with the device's last check-in time rather than a
        // separate update time.
        this.isCheckinCompliant = device.getIsCheckinCompliant();
        this.lastCheckinTime = device.getLastCheckinTime();

    }
    /**
     * @return the compliantStatus
     */
    public int getCompliantStatus() {
        // Returns the stored value without reading the device again, so it reflects the device
        // only as of construction or the last setter call.
        return this.compliantStatus;
    }

    /**
     * @param compliantStatus the compliantStatus to set
     */
    public void setCompliantStatus(int compliantStatus) {
        // Accepts any integer with no range check, and leaves compliantStatusUpdated untouched, so
        // a caller that changes the status should set the time as well.
        this.compliantStatus = compliantStatus;
    }

    /**
     * @return the compliantStatusUpdated
     */
    public Date getCompliantStatusUpdated() {
        return this.compliantStatusUpdated;
    }

    /**
     * @param compliantStatusUpdated the compliantStatusUpdated to set
     */
    public void setCompliantStatusUpdated(Date compliantStatusUpdated) {
        // Stores the Date reference as given, so later changes made to that Date object show
        // through this field.
        this.compliantStatusUpdated = compliantStatusUpdated;
    }

    /**
     * @return the deviceEncryptionCompliantStatus
     */
    public int getDeviceEncryptionCompliantStatus() {
        return this.deviceEncryptionCompliantStatus;
    }

    /**
     * @param deviceEncryptionCompliantStatus the deviceEncryptionCompliantStatus to set
     */
    public void setDeviceEncryptionCompliantStatus(int deviceEncryptionCompliantStatus) {
        // Like the other status setters, this leaves deviceEncryptionCompliantStatusUpdated and
        // the matching upcoming rule unchanged.
        this.deviceEncryptionCompliantStatus = deviceEncryptionCompliantStatus;
    }

    /**
     * @return the deviceEncryptionCompliantStatusUpdated
     */
    public Date getDeviceEncryptionCompliantStatusUpdated() {
        return this.deviceEncryptionCompliantStatusUpdated;
    }

    /**
     * @param deviceEncryptionCompliantStatusUpdated the deviceEncryptionCompliantStatusUpdated to set
     */
    public void setDeviceEncryptionCompliantStatusUpdated(Date deviceEncryptionCompliantStatusUpdated) {
        this.deviceEncryptionCompliantStatusUpdated = deviceEncryptionCompliantStatusUpdated;
    }

    /**
     * @return the jailBrokenCompliantStatus
     */
    public int getJailBrokenCompliantStatus() {
        return this.jailBrokenCompliantStatus;
    }

    /**
     * @param jailBrokenCompliantStatus the jailBrokenCompliantStatus to set
     */
    public void setJailBrokenCompliantStatus(int jailBrokenCompliantStatus) {
        // Nothing ties this value to jailBrokenCompliantStatusUpcomingRule; the two are set
        // independently.
        this.jailBrokenCompliantStatus = jailBrokenCompliantStatus;
    }

    /**
     * @return the jailBrokenCompliantStatusUpdated
     */
    public Date getJailBrokenCompliantStatusUpdated() {
        return this.jailBrokenCompliantStatusUpdated;
    }

    /**
     * @param jailBrokenCompliantStatusUpdated the jailBrokenCompliantStatusUpdated to set
     */
    public void setJailBrokenCompliantStatusUpdated(Date jailBrokenCompliantStatusUpdated) {
        this.jailBrokenCompliantStatusUpdated = jailBrokenCompliantStatusUpdated;
    }

    /**
     * @return the isPasscodeCompliantWithProfiles
     */
    public boolean isPasscodeCompliantWithProfiles() {
        // Returns true when the no-arg constructor was used and nothing has set it since.
        return this.isPasscodeCompliantWithProfiles;
    }

    /**
     * @param isPasscodeCompliantWithProfiles the isPasscodeCompliantWithProfiles to set
     */
    public void setPasscodeCompliantWithProfiles(boolean isPasscodeCompliantWithProfiles) {
        // Setter drops the leading "is" of the field name, matching the getter here rather than
        // the Device accessor.
        this.isPasscodeCompliantWithProfiles = isPasscodeCompliantWithProfiles;
    }

    /**
     * @return the passcodeCompliantWithProfilesUpdated
     */
    public Date getPasscodeCompliantWithProfilesUpdated() {
        return this.passcodeCompliantWithProfilesUpdated;
    }

    /**
     * @param passcodeCompliantWithProfilesUpdated the passcodeCompliantWithProfilesUpdated to set
     */
    public void setPasscodeCompliantWithProfilesUpdated(Date passcodeCompliantWithProfilesUpdated) {
        this.passcodeCompliantWithProfilesUpdated = passcodeCompliantWithProfilesUpdated;
    }

    /**
     * @return the restrictedAppCompliantStatus
     */
    public int getRestrictedAppCompliantStatus() {
        return this.restrictedAppCompliantStatus;
    }
    
    /**
     * @param restrictedAppCompliantStatus the restrictedAppCompliantStatus to set
     */
    public void setRestrictedAppCompliantStatus(int restrictedAppCompliantStatus) {
        // Accepts any integer, as the other status setters do; restrictedAppCompliantStatusUpdated
        // must be set separately.
        this.restrictedAppCompliantStatus = restrictedAppCompliantStatus;
    }

    /**
     * @return the restrictedAppCompliantStatusUpdated
     */
    public Date getRestrictedAppCompliantStatusUpdated() {
        return this.restrictedAppCompliantStatusUpdated;
    }
    
    /**
     * @param restrictedAppCompliantStatusUpdated the restrictedAppCompliantStatusUpdated to set
     */
    public void setRestrictedAppCompliantStatusUpdated(Date restrictedAppCompliantStatusUpdated) {
        this.restrictedAppCompliantStatusUpdated = restrictedAppCompliantStatusUpdated;
    }

    /**
     * @return the mandatoryAppCompliantStatus
     */
    public int getMandatoryAppCompliantStatus() {
        return this.mandatoryAppCompliantStatus;
    }
    
    /**
     * @param mandatoryAppCompliantStatus the mandatoryAppCompliantStatus to set
     */
    public void setMandatoryAppCompliantStatus(int mandatoryAppCompliantStatus) {
        // Changing the mandatory-app status does not clear
        // mandatoryAppCompliantStatusUpcomingRule; a caller that wants the rule reset must call
        // its setter with null.
        this.mandatoryAppCompliantStatus = mandatoryAppCompliantStatus;
    }

    /**
     * @return the mandatoryAppCompliantStatusUpdated
     */
    public Date getMandatoryAppCompliantStatusUpdated() {
        return this.mandatoryAppCompliantStatusUpdated;
    }
    
    /**
     * @param mandatoryAppCompliantStatusUpdated the mandatoryAppCompliantStatusUpdated to set
     */
    public void setMandatoryAppCompliantStatusUpdated(Date mandatoryAppCompliantStatusUpdated) {
        this.mandatoryAppCompliantStatusUpdated = mandatoryAppCompliantStatusUpdated;
    }
    
    /**
     * @return the isCheckinCompliant
     */
    public boolean isCheckinCompliant() {
        // Defaults to true, the same starting value as the passcode flag.
        return this.isCheckinCompliant;
    }

    /**
     * @param isCheckinCompliant the isCheckinCompliant to set
     */
    public void setCheckinCompliant(boolean isCheckinCompliant) {
        // Leaves lastCheckinTime unchanged; set it separately when the check-in state changes.
        this.isCheckinCompliant = isCheckinCompliant;
    }

    /**
     * @return the lastCheckinTime
     */
    public Date getLastCheckinTime() {
        return this.lastCheckinTime;
    }

    /**
     * @param lastCheckinTime the lastCheckinTime to set
     */
    public void setLastCheckinTime(Date lastCheckinTime) {
        // Stores the given Date reference directly, and null is accepted.
        this.lastCheckinTime = lastCheckinTime;
    }
    
    /**
     * Rule accessors from here on store and return the RemediationRule reference with no copy or
     * check, so passing null clears a slot.
     */
    public RemediationRule getCompliantStatusUpcomingRule() {
		return compliantStatusUpcomingRule;
	}
	public void setCompliantStatusUpcomingRule(RemediationRule compliantStatusUpcomingRule) {
		this.compliantStatusUpcomingRule = compliantStatusUpcomingRule;
	}
	
	public RemediationRule getDeviceEncryptionCompliantStatusUpcomingRule() {
		return deviceEncryptionCompliantStatusUpcomingRule;
	}
	public void setDeviceEncryptionCompliantStatusUpcomingRule(
			RemediationRule deviceEncryptionCompliantStatusUpcomingRule) {
		this.deviceEncryptionCompliantStatusUpcomingRule = deviceEncryptionCompliantStatusUpcomingRule;
	}
	
	public RemediationRule getJailBrokenCompliantStatusUpcomingRule() {
		return jailBrokenCompliantStatusUpcomingRule;
	}
	public void setJailBrokenCompliantStatusUpcomingRule(RemediationRule jailBrokenCompliantStatusUpcomingRule) {
		this.jailBrokenCompliantStatusUpcomingRule = jailBrokenCompliantStatusUpcomingRule;
	}
	
	public RemediationRule getPasscodeCompliantWithProfilesUpcomingRule() {
		return passcodeCompliantWithProfilesUpcomingRule;
	}
	public void setPasscodeCompliantWithProfilesUpcomingRule(RemediationRule passcodeCompliantWithProfilesUpcomingRule) {
		this.passcodeCompliantWithProfilesUpcomingRule = passcodeCompliantWithProfilesUpcomingRule;
	}
	
	public RemediationRule getRestrictedAppCompliantStatusUpcomingRule() {
		return restrictedAppCompliantStatusUpcomingRule;
	}
	public void setRestrictedAppCompliantStatusUpcomingRule(RemediationRule restrictedAppCompliantStatusUpcomingRule) {
		this.restrictedAppCompliantStatusUpcomingRule = restrictedAppCompliantStatusUpcomingRule;
	}
	
	public RemediationRule getMandatoryAppCompliantStatusUpcomingRule() {
		return mandatoryAppCompliantStatusUpcomingRule;
	}
	public void setMandatoryAppCompliantStatusUpcomingRule(RemediationRule mandatoryAppCompliantStatusUpcomingRule) {
		this.mandatoryAppCompliantStatusUpcomingRule = mandatoryAppCompliantStatusUpcomingRule;
	}
	
	public RemediationRule getCheckinCompliantUpcomingRule() {
		return CheckinCompliantUpcomingRule;
	}
	/**
	 * Assigns the capitalised field without "this", which works because the lower-case parameter
	 * name does not shadow it.
	 */
	public void setCheckinCompliantUpcomingRule(RemediationRule checkinCompliantUpcomingRule) {
		CheckinCompliantUpcomingRule = checkinCompliantUpcomingRule;
	}    
}
