/*
 * Holds a device health snapshot: two integer status codes and several temperatures as floats. The
 * values are plain stored fields with no unit conversion or range checks. Each getter returns what
 * was last set, or 0 by default.
 */
package com.welletro.stratus.common.service;

public class DeviceHealth extends ServiceObject {

    /**
     * Package-private, unlike the float fields, so other classes in this package can read or write
     * it without the setter.
     */
    int primaryStatus;
    
    public int getPrimaryStatus() {
        return primaryStatus;
    }
    public void setPrimaryStatus(int primaryStatus) {
        this.primaryStatus = primaryStatus;
    }
    
    /**
     * Also package-private, with the same direct access from this package as primaryStatus.
     */
    int healthState;
    public int getHealthState() {
        return healthState;
    }
    public void setHealthState(int healthState) {
        this.healthState = healthState;
    }

    private float currentAmbientTemperature;
    public float getCurrentAmbientTemperature() {
        return currentAmbientTemperature;
    }
    public void setCurrentAmbientTemperature(float currentAmbientTemperature) {
        this.currentAmbientTemperature = currentAmbientTemperature;
    }

    private float averageAmbientTemperature;

    public float getAverageAmbientTemperature() {
        return averageAmbientTemperature;
    }
    public void setAverageAmbientTemperature(float averageAmbientTemperature) {
        this.averageAmbientTemperature = averageAmbientTemperature;
    }

    private float currentCpuTemperature;

    public float getCurrentCpuTemperature() {
        return currentCpuTemperature;
    }

    public void setCurrentCpuTemperature(float currentCpuTemperature) {
        this.currentCpuTemperature = currentCpuTemperature;
    }
    
    /**
     * Stored apart from the temperature readings; nothing in this class compares any reading
     * against it.
     */
    private float maxAmbientTemperatureThreshold;
    
    public float getMaxAmbientTemperatureThreshold() {
        return maxAmbientTemperatureThreshold;
    }
    
    public void setMaxAmbientTemperatureThreshold(float maxAmbientTemperatureThreshold) {
        this.maxAmbientTemperatureThreshold = maxAmbientTemperatureThreshold;
    }
}
