/*
 * Holds one profile record as a mutable bean extending ServiceObject: a UUID string, a name,
 * department text and a support phone number, a set of Boolean options, and links to the DepToken
 * and Tenant it belongs to. Each setter stores its argument unchanged and each getter returns it,
 * with no validation or defaults, so the class only carries data.
 */
package com.welletro.stratus.common.service;

public class DepProfile extends ServiceObject {

    /**
     * Stored as a plain String, and its format is not checked here.
     */
    private String profileUUID;

    private String profileName;

    /**
     * The option flags use Boolean rather than boolean, so each has three states: true, false, and
     * null when never set. A caller that assigns a getter result to a boolean unboxes it and gets
     * a NullPointerException on null.
     */
    private Boolean isDefaultProfile;

    private String departement;

    private String supportPhoneNumber;

    private Boolean allowPairing;

    private Boolean isSupervised;

    private Boolean isMandatory;

    private Boolean isMdmRemovable;

    /**
     * The skip flags are independent of each other and of the other options, and nothing here
     * derives one from another or checks combinations.
     */
    private Boolean skipPasscode;

    private Boolean skipLocation;

    private Boolean skipRestore;

    private Boolean skipAppleId;

    private Boolean skipTOS;

    private Boolean skipSiri;

    private Boolean skipDiagnostics;

    /**
     * The token and tenant links are plain references that start null, and this class does not
     * check that they match the ones on any DepDevice that points to this profile.
     */
    private DepToken depToken;

    private Tenant tenant;

    public String getProfileUUID() {
        return profileUUID;
    }

    public void setProfileUUID(String profileUUID) {
        this.profileUUID = profileUUID;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * Returns the wrapper as stored, so null must be handled before using it in a condition such
     * as if (getIsDefaultProfile()).
     */
    public Boolean getIsDefaultProfile() {
        return isDefaultProfile;
    }

    public void setIsDefaultProfile(Boolean isDefaultProfile) {
        this.isDefaultProfile = isDefaultProfile;
    }

    public String getDepartement() {
        return departement;
    }

    public void setDepartement(String departement) {
        this.departement = departement;
    }

    public String getSupportPhoneNumber() {
        return supportPhoneNumber;
    }

    public void setSupportPhoneNumber(String supportPhoneNumber) {
        this.supportPhoneNumber = supportPhoneNumber;
    }

    public Boolean getAllowPairing() {
        return allowPairing;
    }

    public void setAllowPairing(Boolean allowPairing) {
        this.allowPairing = allowPairing;
    }

    public Boolean getIsSupervised() {
        return isSupervised;
    }

    public void setIsSupervised(Boolean isSupervised) {
        this.isSupervised = isSupervised;
    }

    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public Boolean getIsMdmRemovable() {
        return isMdmRemovable;
    }

    public void setIsMdmRemovable(Boolean isMdmRemovable) {
        this.isMdmRemovable = isMdmRemovable;
    }

    public Boolean getSkipPasscode() {
        return skipPasscode;
    }

    public void setSkipPasscode(Boolean skipPasscode) {
        this.skipPasscode = skipPasscode;
    }

    public Boolean getSkipLocation() {
        return skipLocation;
    }

    public void setSkipLocation(Boolean skipLocation) {
        this.skipLocation = skipLocation;
    }

    public Boolean getSkipRestore() {
        return skipRestore;
    }

    public void setSkipRestore(Boolean skipRestore) {
        this.skipRestore = skipRestore;
    }

    public Boolean getSkipAppleId() {
        return skipAppleId;
    }

    public void setSkipAppleId(Boolean skipAppleId) {
        this.skipAppleId = skipAppleId;
    }

    public Boolean getSkipTOS() {
        return skipTOS;
    }

    public void setSkipTOS(Boolean skipTOS) {
        this.skipTOS = skipTOS;
    }

    public Boolean getSkipSiri() {
        return skipSiri;
    }

    public void setSkipSiri(Boolean skipSiri) {
        this.skipSiri = skipSiri;
    }

    public Boolean getSkipDiagnostics() {
        return skipDiagnostics;
    }

    public void setSkipDiagnostics(Boolean skipDiagnostics) {
        this.skipDiagnostics = skipDiagnostics;
    }

    public DepToken getDepToken() {
        return depToken;
    }

    public void setDepToken(DepToken depToken) {
        this.depToken = depToken;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

}
