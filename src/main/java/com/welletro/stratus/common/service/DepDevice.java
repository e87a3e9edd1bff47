/*
 * Holds one device record as a mutable bean. It extends ServiceObject and adds serial number,
 * model, description, color and asset tag strings, three DepProfile links, two profile timestamps,
 * a device assign date, and links to a DepToken, a Device and a Tenant. Every field starts null
 * and each setter stores the given reference as is, with no check, so callers must set what they
 * need before reading it. The class does no work of its own: data comes in through setters and
 * goes out through getters.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class DepDevice extends ServiceObject {

    private String serialNumber;

    private String model;

    private String description;

    private String color;

    private String assetTag;

    /**
     * Three separate DepProfile fields are kept (assigned, enrolled and ccmAssigned), and nothing
     * here keeps them in step, so setting one leaves the other two unchanged.
     */
    private DepProfile assignedProfile;

    private DepProfile enrolledProfile;

    /**
     * Status is held as free text, and no set of allowed values is checked here.
     */
    private String profileStatus;

    /**
     * The Date fields hold the caller's own Date object, so changing that object later also
     * changes what this bean returns.
     */
    private Date profileAssignTime;

    private Date profilePushTime;

    private DepProfile ccmAssignedProfile;

    private DepToken depToken;

    private Date deviceAssignDate;

    private Device device;

    private Tenant tenant;

    /**
     * Getters return the stored value directly, which is null for any field never set.
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getAssetTag() {
        return assetTag;
    }

    public void setAssetTag(String assetTag) {
        this.assetTag = assetTag;
    }

    public DepProfile getAssignedProfile() {
        return assignedProfile;
    }

    public void setAssignedProfile(DepProfile assignedProfile) {
        this.assignedProfile = assignedProfile;
    }

    public DepProfile getEnrolledProfile() {
        return enrolledProfile;
    }

    public void setEnrolledProfile(DepProfile enrolledProfile) {
        this.enrolledProfile = enrolledProfile;
    }

    public String getProfileStatus() {
        return profileStatus;
    }

    public void setProfileStatus(String profileStatus) {
        this.profileStatus = profileStatus;
    }

    public Date getProfileAssignTime() {
        return profileAssignTime;
    }

    public void setProfileAssignTime(Date profileAssignTime) {
        this.profileAssignTime = profileAssignTime;
    }

    public Date getProfilePushTime() {
        return profilePushTime;
    }

    public void setProfilePushTime(Date profilePushTime) {
        this.profilePushTime = profilePushTime;
    }

    public DepProfile getCcmAssignedProfile() {
        return ccmAssignedProfile;
    }

    public void setCcmAssignedProfile(DepProfile ccmAssignedProfile) {
        this.ccmAssignedProfile = ccmAssignedProfile;
    }

    public DepToken getDepToken() {
        return depToken;
    }

    public void setDepToken(DepToken depToken) {
        this.depToken = depToken;
    }

    public Date getDeviceAssignDate() {
        return deviceAssignDate;
    }

    public void setDeviceAssignDate(Date deviceAssignDate) {
        this.deviceAssignDate = deviceAssignDate;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }
}
