/*
 * Models one tenant as a mutable ServiceObject. It holds a name and prefix, a parent tenant link,
 * default and master user groups, a set of services and a default site. It also holds config,
 * license and settings records, a postal address, failed-login limits, warning-dismissal and
 * app-policy publish flags, a type, a timezone, a check-in interval and an Mdm record. Every
 * property is a direct getter and setter pair with no validation or cross-field checks; only the
 * services set and a few booleans carry explicit initial values.
 */
package com.welletro.stratus.common.service;

import com.welletro.stratus.common.util.IgnoreClassExclusion;

import java.util.HashSet;
import java.util.Set;

/**
 * The class declares no serialVersionUID; this annotation only silences the compiler's serial
 * warning for it.
 */
@SuppressWarnings("serial")
public class Tenant extends ServiceObject {

    private String name;
    private String prefix;
    /**
     * Points to another Tenant, so tenants can be linked into a chain of parents; the field is
     * null unless set.
     */
    @IgnoreClassExclusion
    private Tenant parent;
    private UserGroup defaultUserGroup;
    private UserGroup masterUserGroup;
    /**
     * Initialised to an empty HashSet so getServices is non-null on a fresh object; setServices
     * replaces it with the caller's instance, which may be null.
     */
    private Set<Service> services = new HashSet<Service>();
    private Site defaultSite;
    /**
     * TenantConfig, LicenseConfig and TenantSettings are referenced directly and stored as passed;
     * each stays null until set.
     */
    private TenantConfig tenantConfig;
    private LicenseConfig licenseConfig;
    private String address;
    private String city;
    private String state;
    private String zipCode;
    private String country;
    /**
     * failedLoginAttempt and failedLoginInterval are stored as given, an int and a long, both 0
     * until set, with no check for negative values.
     */
    private int failedLoginAttempt;
    private long failedLoginInterval;
    private boolean appPolicyPublishPendingOrError;
    /**
     * These three dismiss flags are set to false explicitly, the same as the primitive default,
     * and each changes only through its own setter.
     */
    private boolean dismissApnsWarning = false;
    private boolean dismissWindowsAETWarning = false;
    private boolean dismissLicenseWarning = false;
    /**
     * Plain int type code with no range check or named constants here.
     */
    private int type;
    private String timezone;
    /**
     * Stays 0 until set; no lower or upper bound is enforced.
     */
    private int maxCheckinIntervalInHours;
    private Mdm mdm;
    private boolean opheliaAdvancedPolicy = false;
    private boolean appPolicyPublishOnQueue = false; // True if the next AppPolicy publish is on message queue
    private TenantSettings tenantSettings;
    private boolean twoStepVerificationEnabled = false;
    
    /**
     * Boolean properties in this class use get rather than is getters, so bean tools find
     * twoStepVerificationEnabled through getTwoStepVerificationEnabled.
     */
    public boolean getTwoStepVerificationEnabled() {
		return twoStepVerificationEnabled;
	}

	public void setTwoStepVerificationEnabled(boolean twoStepVerificationEnabled) {
		this.twoStepVerificationEnabled = twoStepVerificationEnabled;
	}

	public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Mdm getMdm() {
        return mdm;
    }

    public void setMdm(Mdm mdm) {
        this.mdm = mdm;
    }

    public Tenant getParent() {
        return parent;
    }

    public void setParent(Tenant parent) {
        this.parent = parent;
    }

    public UserGroup getDefaultUserGroup() {
        return defaultUserGroup;
    }

    public void setDefaultUserGroup(UserGroup defaultUserGroup) {
        this.defaultUserGroup = defaultUserGroup;
    }

    public UserGroup getMasterUserGroup() {
        return masterUserGroup;
    }

    public void setMasterUserGroup(UserGroup masterUserGroup) {
        this.masterUserGroup = masterUserGroup;
    }

    public Set<Service> getServices() {
        return services;
    }

    public void setServices(Set<Service> services) {
        this.services = services;
    }

    public Site getDefaultSite() {
        return defaultSite;
    }

    public void setDefaultSite(Site defaultSite) {
        this.defaultSite = defaultSite;
    }

    public TenantConfig getTenantConfig() {
        return tenantConfig;
    }

    public void setTenantConfig(TenantConfig tenantConfig) {
        this.tenantConfig = tenantConfig;
    }

    public LicenseConfig getLicenseConfig() {
        return licenseConfig;
    }

    public void setLicenseConfig(LicenseConfig licenseConfig) {
        this.licenseConfig = licenseConfig;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getFailedLoginAttempt() {
        return failedLoginAttempt;
    }

    public void setFailedLoginAttempt(int failedLoginAttempt) {
        this.failedLoginAttempt = failedLoginAttempt;
    }

    public long getFailedLoginInterval() {
        return failedLoginInterval;
    }

    public void setFailedLoginInterval(long failedLoginInterval) {
        this.failedLoginInterval = failedLoginInterval;
    }

    public boolean getDismissApnsWarning() {
        return dismissApnsWarning;
    }

    /**
     * The parameter name differs from the field, but the value is stored in dismissApnsWarning,
     * the same flag that getDismissApnsWarning returns.
     */
    public void setDismissApnsWarning(boolean disableAPNSWarning) {
        this.dismissApnsWarning = disableAPNSWarning;
    }

    public boolean getDismissWindowsAETWarning() {
        return dismissWindowsAETWarning;
    }

    public void setDismissWindowsAETWarning(boolean dismissWindowsAETWarning) {
        this.dismissWindowsAETWarning = dismissWindowsAETWarning;
    }
    
    public boolean getDismissLicenseWarning() {
        return dismissLicenseWarning;
    }

    public void setDismissLicenseWarning(boolean dismissLicenseWarning) {
        this.dismissLicenseWarning = dismissLicenseWarning;
    }

    /**
     * appPolicyPublishPendingOrError has no initializer and so starts false; it is independent of
     * appPolicyPublishOnQueue, and nothing here keeps the two in step.
     */
    public boolean getAppPolicyPublishPendingOrError() {
        return appPolicyPublishPendingOrError;
    }

    public void setAppPolicyPublishPendingOrError(boolean appPolicyPublishPendingOrError) {
        this.appPolicyPublishPendingOrError = appPolicyPublishPendingOrError;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    
    public int getMaxCheckinIntervalInHours() {
        return maxCheckinIntervalInHours;
    }

    public void setMaxCheckinIntervalInHours(int maxCheckinIntervalInHours) {
        this.maxCheckinIntervalInHours = maxCheckinIntervalInHours;
    }
    
    public TenantSettings getTenantSettings() {
        return tenantSettings;
    }

    public void setTenantSettings(TenantSettings tenantSettings) {
        this.tenantSettings = tenantSettings;
    }    

    public boolean getAppPolicyPublishOnQueue() {
        return appPolicyPublishOnQueue;
    }

    public void setAppPolicyPublishOnQueue(boolean appPolicyPublishOnQueue) {
        this.appPolicyPublishOnQueue = appPolicyPublishOnQueue;
    }

    public boolean getOpheliaAdvancedPolicy() {
        return opheliaAdvancedPolicy;
    }

    public void setOpheliaAdvancedPolicy(boolean opheliaAdvancedPolicy) {
        this.opheliaAdvancedPolicy = opheliaAdvancedPolicy;
    }
}
