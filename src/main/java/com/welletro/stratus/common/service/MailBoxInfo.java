package com.welletro.stratus.common.service;

import java.util.Date;

/**
 * Plain holder for a device's mailbox policy state. Every field starts null, or 0 for deviceId,
 * until it is set.
 */
public class MailBoxInfo extends ServiceObject{
    
    /**
     * If instances are serialized, keep this at 1L. A new value makes previously serialized copies
     * fail to load.
     */
    private static final long serialVersionUID = 1L;

    private long deviceId;
    
    private String currentPolicyName;

    private Date lastUpdatedPolicyTime;

    private String pendingPolicyName;

    private String lastAppliedPolicyStatus;
    
    /**
     * @return the deviceId
     */
    public long getDeviceId() {
        return deviceId;
    }

    /**
     * @param deviceId the deviceId to set
     */
    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @return the currentPolicyName
     */
    public String getCurrentPolicyName() {
        return currentPolicyName;
    }

    /**
     * @param currentPolicyName
     *            the currentPolicyName to set
     */
    public void setCurrentPolicyName(String currentPolicyName) {
        this.currentPolicyName = currentPolicyName;
    }

    /**
     * @return the lastUpdatedPolicyTime
     */
    public Date getLastUpdatedPolicyTime() {
        return lastUpdatedPolicyTime;
    }

    /**
     * @param lastUpdatedPolicyTime
     *            the lastUpdatedPolicyTime to set
     */
    public void setLastUpdatedPolicyTime(Date lastUpdatedPolicyTime) {
        // Stores the caller's Date itself, so later changes to that Date show through this object.
        this.lastUpdatedPolicyTime = lastUpdatedPolicyTime;
    }

    /**
     * @return the pendingPolicyName
     */
    public String getPendingPolicyName() {
        return pendingPolicyName;
    }

    /**
     * @param pendingPolicyName the pendingPolicyName to set
     */
    public void setPendingPolicyName(String pendingPolicyName) {
        this.pendingPolicyName = pendingPolicyName;
    }

    /**
     * @return the lastAppliedPolicyStatus
     */
    public String getLastAppliedPolicyStatus() {
        return lastAppliedPolicyStatus;
    }

    /**
     * @param lastAppliedPolicyStatus
     *            the lastAppliedPolicyStatus to set
     */
    public void setLastAppliedPolicyStatus(String lastAppliedPolicyStatus) {
        this.lastAppliedPolicyStatus = lastAppliedPolicyStatus;
    }
    
}
