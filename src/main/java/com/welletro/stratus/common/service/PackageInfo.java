package com.welletro.stratus.common.service;

import com.welletro.stratus.common.util.StratusConstants;

import java.util.Date;

/**
 * Implementing StratusConstants lets this class use that interface's constants without qualifying
 * them.
 */
public class PackageInfo extends ServiceObject implements StratusConstants {

    private Date firstInstallTime;
    private Date lastUpdateTime;
    private String packageName;
    private boolean enabled;
    /**
     * installedApp, device and managedApp are held by reference. Nothing here keeps them
     * consistent with packageName or with each other.
     */
    private InstalledApp installedApp;
    private boolean isMdmManaged;
    private String monitoringLevel;
    private String managedAppStatus;
    private Device device;
    /**
     * Held as an int, not a boolean, and 0 until set.
     */
    private int monitoringAlertSent;
    private ManagedApp managedApp;
    private int appPolicy;
    /**
     * Sizes are int, so a value above 2,147,483,647 cannot be stored here.
     */
    private int bundleSize;
    private int dynamicSize;
    private String versionName;
    /**
     * versionCode is numeric, while versionName and shortVersion are free text. Nothing here keeps
     * them in step.
     */
    private int versionCode;

    /**
     * These three default to true, true and false when a PackageInfo is built. A caller that never
     * sets them gets those values, not false.
     */
    private boolean removeWhenNotManaged = true;

    private boolean allowDataBackup = true;

    private boolean usePerAppVPN = false;

    /**
     * The AppPolicy variants are separate fields with the same defaults as the three above.
     * Setting one of a pair leaves the other unchanged.
     */
    private boolean removeWhenNotManagedAppPolicy = true;

    private boolean allowDataBackupAppPolicy = true;

    private boolean usePerAppVPNPolicy = false;

    private boolean isInstalled;

    private String developerName;

    private int windowsType;

    private String shortVersion;

    /**
     * Set separately from managedAppStatus; nothing here derives one from the other.
     */
    private String localizedManagedAppStatus;
    
    public String getShortVersion() {
        return shortVersion;
    }

    public void setShortVersion(String shortVersion) {
        this.shortVersion = shortVersion;
    }

    public int getBundleSize() {
        return bundleSize;
    }

    public void setBundleSize(int bundleSize) {
        this.bundleSize = bundleSize;
    }

    public int getDynamicSize() {
        return dynamicSize;
    }

    public void setDynamicSize(int dynamicSize) {
        this.dynamicSize = dynamicSize;
    }

    /**
     * @return the versionName
     */
    public String getVersionName() {
        return versionName;
    }

    /**
     * @param versionName
     *            the versionName to set
     */
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * @return the versionCode
     */
    public int getVersionCode() {
        return versionCode;
    }

    /**
     * @param versionCode
     *            the versionCode to set
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * @return the packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @param packageName
     *            the packageName to set
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * @return the firstInstallTime
     */
    public Date getFirstInstallTime() {
        return firstInstallTime;
    }

    /**
     * @param firstInstallTime
     *            the firstInstallTime to set
     */
    public void setFirstInstallTime(Date firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    /**
     * @return the lastUpdateTime
     */
    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * @param lastUpdateTime
     *            the lastUpdateTime to set
     */
    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * @return the enabled
     */
    public boolean getEnabled() {
        // Boolean getters here use the get prefix rather than is. Bean tools still map
        // getEnabled/setEnabled to a property named enabled.
        return enabled;
    }

    /**
     * @param enabled
     *            the enabled to set
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return the installedApp
     */
    public InstalledApp getInstalledApp() {
        return installedApp;
    }

    /**
     * @param installedApp
     *            the installedApp to set
     */
    public void setInstalledApp(InstalledApp installedApp) {
        this.installedApp = installedApp;
    }

    /**
     * @return the device
     */
    public Device getDevice() {
        return device;
    }

    /**
     * @param device
     *            the device to set
     */
    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * @return the isMdmManaged
     */
    public boolean getIsMdmManaged() {
        // Named getIsMdmManaged, so JavaBeans tools report the property as isMdmManaged. The same
        // holds for getIsInstalled and the other getIs accessors. Renaming any of them changes the
        // property name those tools read and write.
        return isMdmManaged;
    }

    /**
     * @param isMdmManaged
     *            the isMdmManaged to set
     */
    public void setIsMdmManaged(boolean isMdmManaged) {
        this.isMdmManaged = isMdmManaged;
    }

    /**
     * @return the monitoringLevel
     */
    public String getMonitoringLevel() {
        return monitoringLevel;
    }

    /**
     * @param monitoringLevel
     *            the monitoringLevel to set
     */
    public void setMonitoringLevel(String monitoringLevel) {
        this.monitoringLevel = monitoringLevel;
    }

    /**
     * @return the managedAppStatus
     */
    public String getManagedAppStatus() {
        return managedAppStatus;
    }

    /**
     * @param managedAppStatus
     *            the managedAppStatus to set
     */
    public void setManagedAppStatus(String managedAppStatus) {
        this.managedAppStatus = managedAppStatus;
    }

    /**
     * @return the monitoringAlertSent
     */
    public int getMonitoringAlertSent() {
        return monitoringAlertSent;
    }

    /**
     * @param monitoringAlertSent
     *            the monitoringAlertSent to set
     */
    public void setMonitoringAlertSent(int monitoringAlertSent) {
        this.monitoringAlertSent = monitoringAlertSent;
    }

    /**
     * @return the managedApp
     */
    public ManagedApp getManagedApp() {
        return managedApp;
    }

    /**
     * @param managedApp
     *            the managedApp to set
     */
    public void setManagedApp(ManagedApp managedApp) {
        this.managedApp = managedApp;
    }

    /**
     * @return the appPolicy
     */
    public int getAppPolicy() {
        return appPolicy;
    }

    /**
     * @param appPolicy
     *            the appPolicy to set
     */
    public void setAppPolicy(int appPolicy) {
        this.appPolicy = appPolicy;
    }

    /**
     * @return remove when not managed
     */
    public boolean getRemoveWhenNotManaged() {
        return removeWhenNotManaged;
    }

    /**
     * set remove app when not managed
     * 
     * @param removeWhenNotManaged
     */
    public void setRemoveWhenNotManaged(boolean removeWhenNotManaged) {
        this.removeWhenNotManaged = removeWhenNotManaged;
    }

    /**
     * get app backup
     * 
     * @return
     */
    public boolean getAllowDataBackup() {
        return allowDataBackup;
    }

    /**
     * set app data backup
     * 
     * @param allowDataBackup
     */
    public void setAllowDataBackup(boolean allowDataBackup) {
        this.allowDataBackup = allowDataBackup;
    }

    /**
     * Get Per App VPN
     * 
     * @return
     */
    public boolean getUsePerAppVPN() {
        return usePerAppVPN;
    }

    /**
     * Set Per App VPN
     * 
     * @param usePerAppVPN
     */
    public void setUsePerAppVPN(boolean usePerAppVPN) {
        this.usePerAppVPN = usePerAppVPN;
    }

    /**
     * get remove app when not managed app policy
     * 
     * @return
     */
    public boolean getRemoveWhenNotManagedAppPolicy() {
        return removeWhenNotManagedAppPolicy;
    }

    /**
     * set remove when not managed app policy
     * 
     * @param removeWhenNotManagedAppPolicy
     */
    public void setRemoveWhenNotManagedAppPolicy(boolean removeWhenNotManagedAppPolicy) {
        this.removeWhenNotManagedAppPolicy = removeWhenNotManagedAppPolicy;
    }

    /**
     * get allowDataBackupAppPolicy
     * 
     * @return
     */
    public boolean getAllowDataBackupAppPolicy() {
        return allowDataBackupAppPolicy;
    }

    /**
     * set allowDataBackupAppPolicy
     * 
     * @param allowDataBackupAppPolicy
     */
    public void setAllowDataBackupAppPolicy(boolean allowDataBackupAppPolicy) {
        this.allowDataBackupAppPolicy = allowDataBackupAppPolicy;
    }

    /**
     * get usePerAppVPNPolicy
     * 
     * @return
     */
    public boolean getUsePerAppVPNPolicy() {
        return usePerAppVPNPolicy;
    }

    /**
     * set usePerAppVPNPolicy
     * 
     * @param usePerAppVPNPolicy
     */
    public void setUsePerAppVPNPolicy(boolean usePerAppVPNPolicy) {
        this.usePerAppVPNPolicy = usePerAppVPNPolicy;
    }

    /**
     * @return the isInstalled
     */
    public boolean getIsInstalled() {
        return isInstalled;
    }

    /**
     * @param isInstalled
     *            the isInstalled to set
     */
    public void setIsInstalled(boolean isInstalled) {
        this.isInstalled = isInstalled;
    }

    /**
     * @return the developerName
     */
    public String getDeveloperName() {
        return developerName;
    }

    /**
     * @param developerName
     *            the developerName to set
     */
    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    /**
     * @return the windowsType
     */
    public int getWindowsType() {
        return windowsType;
    }

    /**
     * @param windowsType
     *            the windowsType to set
     */
    public void setWindowsType(int windowsType) {
        this.windowsType = windowsType;
    }

    /**
     * @return the localizedManagedAppStatus
     */
    public String getLocalizedManagedAppStatus() {
        return localizedManagedAppStatus;
    }

    /**
     * @param localizedManagedAppStatus
     *            the localizedManagedAppStatus to set
     */
    public void setLocalizedManagedAppStatus(String localizedManagedAppStatus) {
        this.localizedManagedAppStatus = localizedManagedAppStatus;
    }

}
