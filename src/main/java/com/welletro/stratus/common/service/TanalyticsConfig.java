/*
 * Holds a register URL and an mdm URL, the device's udid, wyse identifier and authentication code,
 * and a needToEnroll flag. Each value is set and read independently through its own accessor pair.
 */
package com.welletro.stratus.common.service;

public class TanalyticsConfig {

    /**
     * Both URLs are kept as raw strings with no parsing or validation.
     */
    private String registerURL;
    private String mdmURL;
    private String udid;
    private String wyseIdentifier;
    private String deviceAuthenticationCode;
    /**
     * Defaults to false; its getter uses the get prefix instead of is, which JavaBeans also
     * accepts for a primitive boolean.
     */
    private boolean needToEnroll;
    
    public String getRegisterURL() {
        return registerURL;
    }
    public void setRegisterURL(String registerURL) {
        this.registerURL = registerURL;
    }
    public String getMdmURL() {
        return mdmURL;
    }
    public void setMdmURL(String mdmURL) {
        this.mdmURL = mdmURL;
    }
    public String getUdid() {
        return udid;
    }
    public void setUdid(String udid) {
        this.udid = udid;
    }
    public String getWyseIdentifier() {
        return wyseIdentifier;
    }
    public void setWyseIdentifier(String wyseIdentifier) {
        this.wyseIdentifier = wyseIdentifier;
    }
    public String getDeviceAuthenticationCode() {
        return deviceAuthenticationCode;
    }
    public void setDeviceAuthenticationCode(String deviceAuthenticationCode) {
        this.deviceAuthenticationCode = deviceAuthenticationCode;
    }
    public boolean getNeedToEnroll() {
        return needToEnroll;
    }
    public void setNeedToEnroll(boolean needToEnroll) {
        this.needToEnroll = needToEnroll;
    }
}
