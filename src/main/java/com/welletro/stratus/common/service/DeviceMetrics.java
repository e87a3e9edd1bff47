/*
 * Holds average CPU and memory usage for a device as whole-number percentages, tied to a
 * troubleshooting operation.
 */
package com.welletro.stratus.common.service;

public class DeviceMetrics extends ServiceObject {
    /**
     * Plain int with no bounds check, so values outside 0 to 100 are stored unchanged; a fraction
     * such as 42.7 must be rounded or truncated by the caller first.
     */
    private int avgCPUPercentage;
    private int avgMemoryPercentage;
    /**
     * Null until set; links these averages to one troubleshooting operation.
     */
    private DeviceTroubleshootingOperation deviceTroubleshootingOperation;
    

    public int getAvgCPUPercentage() {
        return avgCPUPercentage;
    }
    public void setAvgCPUPercentage(int avgCPUPercentage) {
        this.avgCPUPercentage = avgCPUPercentage;
    }
    public int getAvgMemoryPercentage() {
        return avgMemoryPercentage;
    }
    public void setAvgMemoryPercentage(int avgMemoryPercentage) {
        this.avgMemoryPercentage = avgMemoryPercentage;
    }
    public DeviceTroubleshootingOperation getDeviceTroubleshootingOperation() {
        return deviceTroubleshootingOperation;
    }
    public void setDeviceTroubleshootingOperation(
            DeviceTroubleshootingOperation deviceTroubleshootingOperation) {
        this.deviceTroubleshootingOperation = deviceTroubleshootingOperation;
    }

}
