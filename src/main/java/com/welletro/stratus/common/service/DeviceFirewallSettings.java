/*
 * Carries one device's firewall state as plain properties: several status codes held as nullable
 * Integers, the active network name, the owning Device and a network location type. Each getter
 * returns exactly the value last set, with no conversion or checking. An unset code therefore
 * reads as null rather than zero.
 */
package com.welletro.stratus.common.service;

public class DeviceFirewallSettings extends ServiceObject {
    /**
     * Boxed Integer rather than int, so callers must check for null before unboxing, or a
     * NullPointerException is thrown; the same holds for the other three status codes.
     */
    private Integer status; 
    private Integer connectionStatus; 
    private Integer blockAllIncomingConnection; 
    private Integer notificationStatus; 
    private String activeNetwork; 
    /**
     * Stored by reference exactly as passed to setDevice, and null until set.
     */
    private Device device; 
    private WindowsFirewallNetworkLocationType networkLocationType;
    
    public Integer getStatus() {
        return status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getConnectionStatus() {
        return connectionStatus;
    }
    public void setConnectionStatus(Integer connectionStatus) {
        this.connectionStatus = connectionStatus;
    }
    public Integer getBlockAllIncomingConnection() {
        return blockAllIncomingConnection;
    }
    public void setBlockAllIncomingConnection(Integer blockAllIncomingConnection) {
        this.blockAllIncomingConnection = blockAllIncomingConnection;
    }
    public Integer getNotificationStatus() {
        return notificationStatus;
    }
    public void setNotificationStatus(Integer notificationStatus) {
        this.notificationStatus = notificationStatus;
    }
    public String getActiveNetwork() {
        return activeNetwork;
    }
    public void setActiveNetwork(String activeNetwork) {
        this.activeNetwork = activeNetwork;
    }
    public Device getDevice() {
        return device;
    }
    public void setDevice(Device device) {
        this.device = device;
    }
    public WindowsFirewallNetworkLocationType getNetworkLocationType() {
        return networkLocationType;
    } 
    public void setNetworkLocationType(WindowsFirewallNetworkLocationType networkLocationType) {
        this.networkLocationType = networkLocationType;
    }
}
