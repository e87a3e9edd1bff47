package com.welletro.stratus.common.service.onpremise;

import com.welletro.stratus.common.service.LdapAutoSyncStatus;
import com.welletro.stratus.common.service.LdapTempConfig;
import com.welletro.stratus.common.service.kacedevice.KaceUpload;

import java.util.List;
import java.util.Map;

/**
 * 
 * This is the OnPrem Configuration Data object used by the UI.
 *
 */
public class ComponentConfigurationForUI {

    /** Constant field specification. */
    private static final long serialVersionUID = 1L;

    /**
     * Free-form version text; no format is checked here.
     */
    private String currentVersion;
    /**
     * Keys are boxed Long, so get(42) with an Integer key finds nothing and get(42L) is needed.
     * The inner values are Object, so readers have to check and cast them.
     */
    private Map<Long, Map<String, Object>> deviceInfo;
    private KaceUpload kaceUpload;
    /**
     * May be null when never set; nothing here turns a missing list into an empty one.
     */
    private List<ComponentStorage> componentStorageList;
    private LdapTempConfig ldapTempConfig;
    /**
     * The sync status sits beside ldapTempConfig and is set separately; nothing here ties the two
     * together.
     */
    private LdapAutoSyncStatus autoAdSyncStatus;

    /**
     * Get current on-prem version
     * 
     * @return currentVersion
     */
    public String getCurrentVersion() {
        return currentVersion;
    }

    /**
     * Set current on-prem version
     * 
     * @param currentVersion to be set
     */
    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    /**
     * Get deviceInfo
     * 
     * @return deviceInfo
     */
    public Map<Long, Map<String, Object>> getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Set deviceInfo
     * 
     * @param deviceInfo to be set
     */
    public void setDeviceInfo(Map<Long, Map<String, Object>> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Get kaceUpload
     * 
     * @return kaceUpload
     */
    public KaceUpload getKaceUpload() {
        return kaceUpload;
    }

    /**
     * Set kaceUpload
     * 
     * @param kaceUpload to be set
     */
    public void setKaceUpload(KaceUpload kaceUpload) {
        this.kaceUpload = kaceUpload;
    }

    /**
     * Get componentStorageList
     * 
     * @return componentStorageList
     */
    public List<ComponentStorage> getComponentStorageList() {
        return componentStorageList;
    }

    /**
     * Set componentStorageList
     * 
     * @param componentStorageList to be set
     */
    public void setComponentStorageList(List<ComponentStorage> componentStorageList) {
        this.componentStorageList = componentStorageList;
    }

    /**
     * Get ldapTempConfig
     * 
     * @return ldapTempConfig
     */
    public LdapTempConfig getLdapTempConfig() {
        return ldapTempConfig;
    }

    /**
     * Set ldapTempConfig
     * 
     * @param ldapTempConfig - LDAP temp configuration to be set
     */
    public void setLdapTempConfig(LdapTempConfig ldapTempConfig) {
        this.ldapTempConfig = ldapTempConfig;
    }

    /**
     * @return the autoAdSyncStatus
     */
    public LdapAutoSyncStatus getAutoAdSyncStatus() {
        return autoAdSyncStatus;
    }

    /**
     * @param autoAdSyncStatus the autoAdSyncStatus to set
     */
    public void setAutoAdSyncStatus(LdapAutoSyncStatus autoAdSyncStatus) {
        this.autoAdSyncStatus = autoAdSyncStatus;
    }

}
