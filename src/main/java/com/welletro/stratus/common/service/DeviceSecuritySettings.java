/*
 * Holds a health status code for one device and one Windows security type, as a nullable Integer.
 */
package com.welletro.stratus.common.service;

public class DeviceSecuritySettings extends ServiceObject {

    private Device device; 
    private WindowsSecurityType windowsSecurityType;
    /**
     * Boxed so that an unset status reads as null; unboxing it to int without a check throws a
     * NullPointerException.
     */
    private Integer healthStatus; 
    
    public Integer getHealthStatus() {
        return healthStatus;
    }
    public void setHealthStatus(Integer healthStatus) {
        this.healthStatus = healthStatus;
    }
    public Device getDevice() {
        return device;
    }
    public void setDevice(Device device) {
        this.device = device;
    }
    public WindowsSecurityType getWindowsSecurityType() {
        return windowsSecurityType;
    }
    public void setWindowsSecurityType(WindowsSecurityType windowsSecurityType) {
        this.windowsSecurityType = windowsSecurityType;
    }
    
}
