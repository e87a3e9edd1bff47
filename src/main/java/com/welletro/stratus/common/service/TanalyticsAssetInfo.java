/*
 * Mutable record of a device's reported state: token, udid and device family, a reporting flag,
 * location, notification and roaming message switches, GPS settings, battery readings, a set of
 * name-value report items, a device query id and an agent version. Each property has a plain
 * getter and setter with no validation or derived values, so callers read back exactly what was
 * last set.
 */
package com.welletro.stratus.common.service;

import java.util.Set;

public class TanalyticsAssetInfo {

    private String tanalyticToken;
    private String udid;
    private String deviceFamily;
    /**
     * Primitive flags default to false, so an object that was never populated reads as not
     * reporting with every switch off.
     */
    private boolean tanalyticIsReporting;
    /**
     * Coordinates default to 0.0, so an unset position reads the same as a reading at latitude 0,
     * longitude 0.
     */
    private double longitude;
    private double latitude;
    /**
     * Timestamps here and in lastGPSUpdate and lastBatteryUpdate are kept as strings, so their
     * format is whatever the caller supplies; nothing in this class parses or compares them.
     */
    private String lastUpdate;
    private boolean remoteNotificationsEnabled;
    private boolean voiceRoamingMessageEnabled;
    private boolean dataRoamingMessageEnabled;
    private boolean tanalyticsGPSEnabled;
    private boolean deviceGPSEnabled;
    private String lastGPSUpdate;
    /**
     * No range is enforced on batteryLevel; it holds 0 until set.
     */
    private int batteryLevel;
    private String batteryStatus;
    private String lastBatteryUpdate;
    /**
     * Starts as null rather than an empty set; the setter stores the caller's set and the getter
     * hands back that same instance, so changes made through either are shared.
     */
    private Set<NameValue> reportInfo;
    /**
     * Boxed Long, unlike the primitives above, so it can be null when no query id has been
     * assigned.
     */
    private Long deviceQueryId;
    private String ccmAgentVersion;
    
    public String getTanalyticToken() {
        return tanalyticToken;
    }
    public void setTanalyticToken(String tanalyticToken) {
        this.tanalyticToken = tanalyticToken;
    }
    public String getUdid() {
        return udid;
    }
    public void setUdid(String udid) {
        this.udid = udid;
    }
    public String getDeviceFamily() {
        return deviceFamily;
    }
    public void setDeviceFamily(String deviceFamily) {
        this.deviceFamily = deviceFamily;
    }
    /**
     * This boolean getter uses the is prefix, giving the bean property name tanalyticIsReporting.
     */
    public boolean isTanalyticIsReporting() {
        return tanalyticIsReporting;
    }
    public void setTanalyticIsReporting(boolean tanalyticIsReporting) {
        this.tanalyticIsReporting = tanalyticIsReporting;
    }    
    public double getLongitude() {
        return longitude;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
    public double getLatitude() {
        return latitude;
    }
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }   
    public String getLastUpdate() {
        return lastUpdate;
    }
    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
    
    public boolean isRemoteNotificationsEnabled() {
        return remoteNotificationsEnabled;
    }
    public void setRemoteNotificationsEnabled(boolean remoteNotificationsEnabled) {
        this.remoteNotificationsEnabled = remoteNotificationsEnabled;
    }
    public boolean isVoiceRoamingMessageEnabled() {
        return voiceRoamingMessageEnabled;
    }
    public void setVoiceRoamingMessageEnabled(boolean voiceRoamingMessageEnabled) {
        this.voiceRoamingMessageEnabled = voiceRoamingMessageEnabled;
    }
    public boolean isDataRoamingMessageEnabled() {
        return dataRoamingMessageEnabled;
    }
    public void setDataRoamingMessageEnabled(boolean dataRoamingMessageEnabled) {
        this.dataRoamingMessageEnabled = dataRoamingMessageEnabled;
    }
    public boolean isTanalyticsGPSEnabled() {
        return tanalyticsGPSEnabled;
    }
    public void setTanalyticsGPSEnabled(boolean tanalyticsGPSEnabled) {
        this.tanalyticsGPSEnabled = tanalyticsGPSEnabled;
    }
    public boolean isDeviceGPSEnabled() {
        return deviceGPSEnabled;
    }
    public void setDeviceGPSEnabled(boolean deviceGPSEnabled) {
        this.deviceGPSEnabled = deviceGPSEnabled;
    }
    public String getLastGPSUpdate() {
        return lastGPSUpdate;
    }
    public void setLastGPSUpdate(String lastGPSUpdate) {
        this.lastGPSUpdate = lastGPSUpdate;
    }
    public int getBatteryLevel() {
        return batteryLevel;
    }
    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }
    public String getBatteryStatus() {
        return batteryStatus;
    }
    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }
 
    public String getLastBatteryUpdate() {
        return lastBatteryUpdate;
    }
    public void setLastBatteryUpdate(String lastBatteryUpdate) {
        this.lastBatteryUpdate = lastBatteryUpdate;
    }
  
    public Set<NameValue> getReportInfo() {
        return reportInfo;
    }
    public void setReportInfo(Set<NameValue> reportInfo) {
        this.reportInfo = reportInfo;
    }
    public Long getDeviceQueryId() {
        return deviceQueryId;
    }
    public void setDeviceQueryId(Long deviceQueryId) {
        this.deviceQueryId = deviceQueryId;
    }
    public String getCcmAgentVersion() {
        return ccmAgentVersion;
    }
    public void setCcmAgentVersion(String ccmAgentVersion) {
        this.ccmAgentVersion = ccmAgentVersion;
    }
}
