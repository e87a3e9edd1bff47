/*
 * Carries the same three identity strings that TanalyticsConfig holds (udid, wyse identifier and
 * authentication code), without its URLs or enrollment flag; each is null until set.
 */
package com.welletro.stratus.common.service;

public class TanalyticsDeviceInfo {

    private String udid;
    private String wyseIdentifier;
    private String deviceAuthenticationCode;
    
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
}
