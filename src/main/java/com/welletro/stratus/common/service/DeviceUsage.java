package com.welletro.stratus.common.service;

import java.util.Date;

/**
 * SummaryUsage data from the Device.
 *
 *
 */
public class DeviceUsage extends ServiceObject {


    /**
     * The device clock as the device reported it, kept as text next to the parsed deviceTime.
     * Nothing here keeps the two in step.
     */
    private String deviceTimeStr;

    /**
     * The date part as reported by the device, stored as text separately from deviceTimeStr.
     */
    private String deviceDateStr;

    /**
     * Available memory is kept as text exactly as reported, so no unit or numeric range is
     * enforced here.
     */
    private String availMemory;

    /**
     * No range is set for the battery level, so whatever scale the sender uses is stored
     * unchanged.
     */
    private float batteryLevel;

    /**
     * The numeric code and the batteryStatus text are set independently, and neither setter
     * updates the other.
     */
    private int batteryStatusCode;

    private String batteryStatus;

    private int numOfLoadedPackage;

    private int numOfRunningApps;

    private int numOfRunningServices;

    private int numOfRunningTask;

    private int numOfProcessInError;

    /**
     * Defaults to false until set. It is read through getIsLowMemory rather than an isX accessor.
     */
    private boolean isLowMemory;


    /**
     * Null until set. The Date reference is stored and returned as given, so a caller that later
     * changes it also changes this object.
     */
    private Date deviceTime;

    /**
     * The Wi-Fi and mobile traffic figures are floats that default to 0, and no unit is fixed
     * here.
     */
    private float wifiDataSent;

    private float wifiDataReceived;

    private float mobileDataSent;

    private float mobileDataReceived;

    /**
     * Leaves every field at its default: null for strings and the date, 0 for numbers, and false
     * for the flag.
     */
    public DeviceUsage() {
    }

    /**
     * @return the availMemory
     */
    public String getAvailMemory() {
        return availMemory;
    }

    /**
     * @param availMemory the availMemory to set
     */
    public void setAvailMemory(final String availMemory) {
        this.availMemory = availMemory;
    }

    /**
     * @return the batteryLevel
     */
    public float getBatteryLevel() {
        return batteryLevel;
    }

    /**
     * @param batteryLevel the batteryLevel to set
     */
    public void setBatteryLevel(final float batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    /**
     * @return the batteryStatusCode
     */
    public int getBatteryStatusCode() {
        return batteryStatusCode;
    }

    /**
     * @param batteryStatusCode the batteryStatusCode to set
     */
    public void setBatteryStatusCode(final int batteryStatusCode) {
        this.batteryStatusCode = batteryStatusCode;
    }

    /**
     * @return the batteryStatus
     */
    public String getBatteryStatus() {
        return batteryStatus;
    }

    /**
     * @param batteryStatus the batteryStatus to set
     */
    public void setBatteryStatus(final String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    /**
     * @return the isLowMemory
     */
    public boolean getIsLowMemory() {
        return isLowMemory;
    }

    /**
     * @param isLowMemory the isLowMemory to set
     */
    public void setIsLowMemory(final boolean isLowMemory) {
        this.isLowMemory = isLowMemory;
    }

    /**
     * @return the numOfLoadedPackage
     */
    public int getNumOfLoadedPackage() {
        return numOfLoadedPackage;
    }

    /**
     * @param numOfLoadedPackage the numOfLoadedPackage to set
     */
    public void setNumOfLoadedPackage(final int numOfLoadedPackage) {
        this.numOfLoadedPackage = numOfLoadedPackage;
    }

    /**
     * @return the numOfRunningApps
     */
    public int getNumOfRunningApps() {
        return numOfRunningApps;
    }

    /**
     * @param numOfRunningApp the numOfRunningApps to set
     */
    public void setNumOfRunningApps(final int numOfRunningApp) {
        this.numOfRunningApps = numOfRunningApp;
    }

    /**
     * @return the numOfRunningServices
     */
    public int getNumOfRunningServices() {
        return numOfRunningServices;
    }

    /**
     * @param numOfRunningService the numOfRunningServices to set
     */
    public void setNumOfRunningServices(final int numOfRunningService) {
        this.numOfRunningServices = numOfRunningService;
    }

    /**
     * @return the numOfRunningTask
     */
    public int getNumOfRunningTask() {
        return numOfRunningTask;
    }

    /**
     * @param numOfRunningTask the numOfRunningTask to set
     */
    public void setNumOfRunningTask(final int numOfRunningTask) {
        this.numOfRunningTask = numOfRunningTask;
    }

    /**
     * @return the numOfProcessInError
     */
    public int getNumOfProcessInError() {
        return numOfProcessInError;
    }

    /**
     * @param numOfProcessInError the numOfProcessInError to set
     */
    public void setNumOfProcessInError(final int numOfProcessInError) {
        this.numOfProcessInError = numOfProcessInError;
    }

    /**
     * @return the deviceTime
     */
    public Date getDeviceTime() {
        return deviceTime;
    }

    /**
     * @param deviceTime the deviceTime to set
     */
    public void setDeviceTime(final Date deviceTime) {
        this.deviceTime = deviceTime;
    }

    /**
     * @return the deviceTimeStr
     */
    public String getDeviceTimeStr() {
        return deviceTimeStr;
    }

    /**
     * @param deviceTimeStr the deviceTimeStr to set
     */
    public void setDeviceTimeStr(final String deviceTimeStr) {
        this.deviceTimeStr = deviceTimeStr;
    }

    /**
     * @return the deviceDateStr
     */
    public String getDeviceDateStr() {
        return deviceDateStr;
    }

    /**
     * @param deviceDateStr the deviceDateStr to set
     */
    public void setDeviceDateStr(final String deviceDateStr) {
        this.deviceDateStr = deviceDateStr;
    }

    /**
     * @return the wifiDataSent
     */
    public float getWifiDataSent() {
        return wifiDataSent;
    }

    /**
     * @param wifiDataSent the wifiDataSent to set
     */
    public void setWifiDataSent(final float wifiDataSent) {
        this.wifiDataSent = wifiDataSent;
    }

    /**
     * @return the wifiDataReceived
     */
    public float getWifiDataReceived() {
        return wifiDataReceived;
    }

    /**
     * @param wifiDataReceived the wifiDataReceived to set
     */
    public void setWifiDataReceived(final float wifiDataReceived) {
        this.wifiDataReceived = wifiDataReceived;
    }

    /**
     * @return the mobileDataSent
     */
    public float getMobileDataSent() {
        return mobileDataSent;
    }

    /**
     * @param mobileDataSent the mobileDataSent to set
     */
    public void setMobileDataSent(final float mobileDataSent) {
        this.mobileDataSent = mobileDataSent;
    }

    /**
     * @return the mobileDataReceived
     */
    public float getMobileDataReceived() {
        return mobileDataReceived;
    }

    /**
     * @param mobileDataReceived the mobileDataReceived to set
     */
    public void setMobileDataReceived(final float mobileDataReceived) {
        this.mobileDataReceived = mobileDataReceived;
    }
}
