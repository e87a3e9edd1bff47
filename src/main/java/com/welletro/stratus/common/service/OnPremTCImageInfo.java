/*
 * Describes an uploaded image tied to an on-premises device, with name, OS type, version, dates,
 * size and download URL. createManagedApp converts it into a ManagedApp. That conversion copies
 * most of these fields plus the inherited active flag.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class OnPremTCImageInfo extends ServiceObject {

	private static final long serialVersionUID = 1L;

	private String name;
    
    private String osType;

    private String version;

    private String description;

    /**
     * Unlike the created and modified dates, the upload time is held as a plain String.
     */
    private String uploadedOn;

    /**
     * Read by createManagedApp, which uses it as both the app URL and the bundle id.
     */
    private String downloadUrl;

    /**
     * Becomes the device id of the ManagedApp built by createManagedApp.
     */
    private long onPremDeviceId;

    private String onPremDeviceName;

    private String invalidReason;

    private Date modifiedDate;

    private Date createdDate;

    /**
     * Passed unchanged to the ManagedApp file size in bytes.
     */
    private long size;

    /**
     * Neither createManagedApp nor toString reads this value.
     */
    private String actionPerformed;
        
    /**
     * @return the modifiedDate
     */
    public Date getModifiedDate() {
        return modifiedDate;
    }

    /**
     * @param modifiedDate the modifiedDate to set
     */
    public void setModifiedDate(Date modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    /**
     * @return the createdDate
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate the createdDate to set
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return osType
     */
    public String getOsType() {
        return osType;
    }

    /**
     * @param osType
     */
    public void setOsType(String osType) {
        this.osType = osType;
    }

    /**
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version
     *            the version to set
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @param description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the uploadedOn
     */
    public String getUploadedOn() {
        return uploadedOn;
    }

    /**
     * @param uploadedOn
     *            the uploadedOn to set
     */
    public void setUploadedOn(String uploadedOn) {
        this.uploadedOn = uploadedOn;
    }

    /**
     * @return downloadUrl
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * @param downloadUrl
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * @return onPremDeviceId
     */
    public long getOnPremDeviceId() {
        return onPremDeviceId;
    }

    /**
     * @param onPremDeviceId
     */
    public void setOnPremDeviceId(long onPremDeviceId) {
        this.onPremDeviceId = onPremDeviceId;
    }

    /**
     * @return onPremDeviceName
     */
    public String getOnPremDeviceName() {
        return onPremDeviceName;
    }

    /**
     * @param onPremDeviceName
     */
    public void setOnPremDeviceName(String onPremDeviceName) {
        this.onPremDeviceName = onPremDeviceName;
    }

    /**
     * @return invalidReason
     */
    public String getInvalidReason() {
        return invalidReason;
    }

    /**
     * @param invalidReason
     */
    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    /**
     * @return the size
     */
    public long getSize() {
        return size;
    }

    /**
     * @param size
     *            the size to set
     */
    public void setSize(long size) {
        this.size = size;
    }

    public String getActionPerformed() {
        return actionPerformed;
    }

    public void setActionPerformed(String actionPerformed) {
        this.actionPerformed = actionPerformed;
    }
    
    /**
     * Builds a new ManagedApp on each call with a fixed source value of 7. It fills that app from
     * this object's getters, so fields left unset arrive as null, 0 or false. Description,
     * uploadedOn, onPremDeviceName, invalidReason and actionPerformed are not copied.
     */
    public ManagedApp createManagedApp(){
        ManagedApp managedApp = new ManagedApp();
        managedApp.setSource(7);
        managedApp.setVersion(getVersion());
        managedApp.setDeviceId(getOnPremDeviceId());
        managedApp.setName(getName());
        managedApp.setCreatedDate(getCreatedDate());
        managedApp.setModifiedDate(getModifiedDate());
        managedApp.setAppUrl(getDownloadUrl());
        // The download URL doubles as the bundle id, so two images sharing one URL yield the same
        // bundle id.
        managedApp.setBundleId(getDownloadUrl());
        managedApp.setVersion(getVersion());
        managedApp.setImageOS(getOsType());
        managedApp.setFileSizeBytes(getSize());
        // getIsActive is inherited rather than declared here.
        managedApp.setIsActive(getIsActive());
        managedApp.setMerlinVersion(getMerlinVersion());
        return managedApp;
    }
    
    /**
     * Declared after createManagedApp but initialised like any other field. Its value, null by
     * default, is carried over to the ManagedApp.
     */
    private String merlinVersion;

    public String getMerlinVersion() {
        return merlinVersion;
    }

    public void setMerlinVersion(String merlinVersion) {
        this.merlinVersion = merlinVersion;
    }

    /**
     * The isActive value printed here is inherited. actionPerformed and merlinVersion are left out
     * of the output.
     */
    @Override
    public String toString() {
        return "OnPremTCImageInfo [name=" + name + ", osType=" + osType + ", version=" + version
                + ", description=" + description + ", imageFamilyType="
                + ", uploadedOn=" + uploadedOn + ", downloadUrl=" + downloadUrl
                + ", onPremDeviceId=" + onPremDeviceId + ", onPremDeviceName=" + onPremDeviceName
                + ", isActive=" + isActive + ", invalidReason=" + invalidReason + ", size=" + size
                + ", modifiedDate=" + modifiedDate + ", createdDate=" + createdDate + "]";
    }

}
