/*
 * Holds a registration secret string together with the person id and udid it belongs to.
 */
package com.welletro.stratus.common.service;

public class DeviceRegistrationSecret extends ServiceObject {
    
    private long personId; 
    private String secret; 
    private String udid; 
    
    public long getPersonId() {
        return personId;
    }
    public void setPersonId(long personId) {
        this.personId = personId;
    }
    
    public String getSecret() {
        return secret;
    }
    /**
     * The only method in this class that writes the secret field, so the secret must be set
     * through this name.
     */
    public void setPartnerName(String secret) {
        this.secret = secret;
    }
    
    public String getUdid() {
        return udid;
    }
    public void setUdid(String udid) {
        this.udid = udid;
    }
}
