/*
 * Collects per-tenant statistics into a mutable transfer object: an active flag, login and
 * creation times, the last admin to log in, and counts of users, groups and devices by platform.
 * It also carries the time zone, the license configuration and the Tenant itself. Unlike its
 * sibling classes it does not extend ServiceObject, so it has no inherited id. Each accessor reads
 * or writes one field, and no total is derived from the per-platform counts, so whoever fills the
 * object must set every count itself.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class TenantDetailsSummary {
    /**
     * Primitive boolean read through isStatus. It is false until set, so an unset summary looks
     * the same as one whose status was stored as false.
     */
    private boolean status;
    /**
     * Date references are stored and returned as they are, without copying.
     */
    private Date lastLogInTime;
    private Date tenantCreationDate;
    /**
     * Holds a whole Person object rather than an id, and stays null when no admin has been
     * recorded.
     */
    private Person lastLoggedInAdmin;
    /**
     * Primitive counters default to 0, so an unset count and a real zero cannot be told apart.
     */
    private long totalAdminUsers;
    private long totalRegisteredUsers;
    private long totalUsers;
    private long totalRegisteredTCs;
    private long totalTCs;
    /**
     * Each platform has a registered count and a total count in separate fields, and no setter
     * checks that the registered figure stays at or below the total.
     */
    private long totalPCDevices;
    private long totalRegisteredPCDevices;
    private long totalOpheliaDevices;
    private long totalRegisteredOpheliaDevices;
    private long totalRegisteredIOSDevices;
    private long totalIOSDevices;
    private long totalRegisteredAndroidDevices;
    private long totalAndroidDevices;
    private long totalRegisteredWindowsDevices;
    private long totalWindowsDevices;
    private long totalRegisteredWorkspaceDevices;
    private long totalWorkspaceDevices;
    private long totalGroups;
    /**
     * Free-form string: nothing here parses it or checks that it names a time zone.
     */
    private String timeZone;
    private LicenseConfig licenseConfig;
    private Tenant tenant;
    /**
     * From here on the counts are boxed Long, so they are null until set. A caller that unboxes
     * one that was never filled, for example by assigning it to a long, gets a
     * NullPointerException.
     */
    private Long totalGlobalAdmin;
    private Long totalGroupAdmin;
    private Long nbGroupManagedByGroupAdmin;
    /**
     * The iOS breakdown is split into phone, tablet and other, and nothing here ties their sum to
     * totalIOSDevices.
     */
    private Long totaliOSPhone;
    private Long totaliOSTablet;
    private Long totaliOSOther;
    private Long totalWindows10;
    private Long totalWindowsPhone;
    /**
     * The DMW counts repeat the iOS split and add one Android figure; they are independent of the
     * device totals above.
     */
    private Long totalDMWiOSTablet;
    private Long totalDMWiOSPhone;
    private Long totalDMWiOSOther;
    private Long totalDMWAndroid;
    /**
     * Despite the stats prefix these are single Long values, not collections, and each stays null
     * until its setter runs.
     */
    private Long statsForiOSAgentVersion;
    private Long statsForAndroidAgentVersion;
    private Long statsForWindowsAgentVersion;
    private Long statsForDMWVersionOniOS;
    private Long statsForDMWVersionOnAndroid;
    
    public long getTotalRegisteredWindowsDevices() {
        return totalRegisteredWindowsDevices;
    }

    public void setTotalRegisteredWindowsDevices(long totalRegisteredWindowsDevices) {
        this.totalRegisteredWindowsDevices = totalRegisteredWindowsDevices;
    }

    /**
     * Returns 0 when never set, because the field is a primitive long.
     */
    public long getTotalWindowsDevices() {
        return totalWindowsDevices;
    }

    public void setTotalWindowsDevices(long totalWindowsDevices) {
        this.totalWindowsDevices = totalWindowsDevices;
    }

    /**
     * Returns the stored reference itself, so changes made through it affect the same Tenant this
     * summary points to.
     */
    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }
	
	public Person getLastLoggedInAdmin() {
        return lastLoggedInAdmin;
    }

    /**
     * Accepts null, which clears the recorded admin.
     */
    public void setLastLoggedInAdmin(Person lastLoggedInAdmin) {
        this.lastLoggedInAdmin = lastLoggedInAdmin;
    }
	
	public long getTotalAdminUsers() {
        return totalAdminUsers;
    }
	public void setTotalAdminUsers(long totalAdminUsers) {
        this.totalAdminUsers = totalAdminUsers;
    }
	
	public long getTotalRegisteredUsers() {
        return totalRegisteredUsers;
    }

    public void setTotalRegisteredUsers(long totalRegisteredUsers) {
        this.totalRegisteredUsers = totalRegisteredUsers;
    }
	
    /**
     * The total user count is stored apart from the registered and admin counts and is not
     * computed from them.
     */
    public long getTotalUsers() {
        return totalUsers;
    }

    public void setTotalUsers(long totalUsers) {
        this.totalUsers = totalUsers;
    }
    
    public long getTotalRegisteredTCs() {
        return totalRegisteredTCs;
    }

    public void setTotalRegisteredTCs(long totalRegisteredTCs) {
        this.totalRegisteredTCs = totalRegisteredTCs;
    }
    
    public long getTotalTCs() {
        return totalTCs;
    }

    public void setTotalTCs(long totalTCs) {
        this.totalTCs = totalTCs;
    }
	
	public long getTotalRegisteredIOSDevices() {
        return totalRegisteredIOSDevices;
    }

    public void setTotalRegisteredIOSDevices(long totalRegisteredIOSDevices) {
        this.totalRegisteredIOSDevices = totalRegisteredIOSDevices;
    }
	
	public long getTotalIOSDevices() {
        return totalIOSDevices;
    }

    public void setTotalIOSDevices(long totalIOSDevices) {
        this.totalIOSDevices = totalIOSDevices;
    }
	
	public long getTotalRegisteredAndroidDevices() {
        return totalRegisteredAndroidDevices;
    }

    public void setTotalRegisteredAndroidDevices(long totalRegisteredAndroidDevices) {
        this.totalRegisteredAndroidDevices = totalRegisteredAndroidDevices;
    }
	
	public long getTotalAndroidDevices() {
        return totalAndroidDevices;
    }

    public void setTotalAndroidDevices(long totalAndroidDevices) {
        this.totalAndroidDevices = totalAndroidDevices;
    }
	
	public long getTotalGroups() {
        return totalGroups;
    }

    public void setTotalGroups(long totalGroups) {
        this.totalGroups = totalGroups;
    }
	
    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
	
	public LicenseConfig getLicenseConfig() {
        return licenseConfig;
    }

    public void setLicenseConfig(LicenseConfig licenseConfig) {
        this.licenseConfig = licenseConfig;
    }
	
	/**
	 * The getter uses the boolean is-prefix, so bean tooling exposes this property as status.
	 */
	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
	
    public Date getLastLogInTime() {
        return lastLogInTime;
    }

    /**
     * Stores the caller's Date object, so later changes to that object change what
     * getLastLogInTime returns.
     */
    public void setLastLogInTime(Date lastLogInTime) {
        this.lastLogInTime = lastLogInTime;
    }
    
    public Date getTenantCreationDate() {
        return tenantCreationDate;
    }

    public void setTenantCreationDate(Date tenantCreationDate) {
        this.tenantCreationDate = tenantCreationDate;
    }
    
    public long getTotalPCDevices() {
        return totalPCDevices;
    }

    public void setTotalPCDevices(long totalPCDevices) {
        this.totalPCDevices = totalPCDevices;
    }

    public long getTotalRegisteredPCDevices() {
        return totalRegisteredPCDevices;
    }

    public void setTotalRegisteredPCDevices(long totalRegisteredPCDevices) {
        this.totalRegisteredPCDevices = totalRegisteredPCDevices;
    }
	
	public long getTotalOpheliaDevices() {
        return totalOpheliaDevices;
    }

    public void setTotalOpheliaDevices(long totalOpheliaDevices) {
        this.totalOpheliaDevices = totalOpheliaDevices;
    }
	
	public long getTotalRegisteredOpheliaDevices() {
        return totalRegisteredOpheliaDevices;
    }

    public void setTotalRegisteredOpheliaDevices(long totalRegisteredOpheliaDevices) {
        this.totalRegisteredOpheliaDevices = totalRegisteredOpheliaDevices;
    }
	
	public long getTotalRegisteredWorkspaceDevices() {
        return totalRegisteredWorkspaceDevices;
    }

    public void setTotalRegisteredWorkspaceDevices(long totalRegisteredWorkspaceDevices) {
        this.totalRegisteredWorkspaceDevices = totalRegisteredWorkspaceDevices;
    }
	
	public long getTotalWorkspaceDevices() {
        return totalWorkspaceDevices;
    }

    public void setTotalWorkspaceDevices(long totalWorkspaceDevices) {
        this.totalWorkspaceDevices = totalWorkspaceDevices;
    }
    
        
    /**
     * Returns null, not 0, when this count was never set.
     */
    public Long getTotalGlobalAdmin() {
        return totalGlobalAdmin;
    }

    public void setTotalGlobalAdmin(Long totalGlobalAdmin) {
        this.totalGlobalAdmin  = totalGlobalAdmin;
    }
    
    public Long getTotalGroupAdmin() {
        return totalGroupAdmin;
    }
    
    /**
     * Takes a boxed Long, so null is accepted and stored, unlike the primitive setters above.
     */
    public void setTotalGroupAdmin(Long totalGroupAdmin) {
        this.totalGroupAdmin  = totalGroupAdmin;
    }
    
    public Long getNbGroupManagedByGroupAdmin() {
        return nbGroupManagedByGroupAdmin;
    }
    
    public void setNbGroupManagedByGroupAdmin(
        Long nbGroupManagedByGroupAdmin) {
        this.nbGroupManagedByGroupAdmin  = nbGroupManagedByGroupAdmin;
    }

    public Long getTotaliOSTablet() {
        return totaliOSTablet;
    }

    public void setTotaliOSTablet(Long totaliOSTablet) {
        this.totaliOSTablet = totaliOSTablet;
    }

    public Long getTotaliOSPhone() {
        return totaliOSPhone;
    }

    public void setTotaliOSPhone(Long totaliOSPhone) {
        this.totaliOSPhone = totaliOSPhone;
    }

    public Long getTotaliOSOther() {
        return totaliOSOther;
    }

    public void setTotaliOSOther(Long totaliOSOther) {
        this.totaliOSOther = totaliOSOther;
    }
    
    /**
     * The Windows10 and WindowsPhone counts are separate from totalWindowsDevices and
     * totalRegisteredWindowsDevices, and nothing links them.
     */
    public Long getTotalWindows10() {
        return totalWindows10;
    }

    public void setTotalWindows10(Long totalWindows10) {
        this.totalWindows10 = totalWindows10;
    }

    public Long getTotalWindowsPhone() {
        return totalWindowsPhone;
    }

    public void setTotalWindowsPhone(Long totalWindowsPhone) {
        this.totalWindowsPhone = totalWindowsPhone;
    }
    public Long getTotalDMWiOSTablet() {
        return totalDMWiOSTablet ;
    }

    public void setTotalDMWiOSTablet(Long totalDMWiOSTablet) {
        this.totalDMWiOSTablet = totalDMWiOSTablet;
    }
    public Long getTotalDMWiOSPhone() {
        return totalDMWiOSPhone;
    }

    public void setTotalDMWiOSPhone(Long totalDMWiOSPhone) {
        this.totalDMWiOSPhone = totalDMWiOSPhone;
    }

    public Long getTotalDMWiOSOther() {
        return totalDMWiOSOther;
    }

    public void setTotalDMWiOSOther(Long totalDMWiOSOther) {
        this.totalDMWiOSOther = totalDMWiOSOther;
    }
    /**
     * A single Android figure for DMW, with no phone or tablet split like the iOS DMW counts.
     */
    public Long getTotalDMWAndroid() {
        return totalDMWAndroid;
    }

    public void setTotalDMWAndroid(Long totalDMWAndroid) {
        this.totalDMWAndroid = totalDMWAndroid;
    }

    public Long getStatsForiOSAgentVersion() {
        return statsForiOSAgentVersion;
    }

    public void setStatsForiOSAgentVersion(Long statsForiOSAgentVersion) {
        this.statsForiOSAgentVersion = statsForiOSAgentVersion;
    }

    public Long getStatsForAndroidAgentVersion() {
        return statsForAndroidAgentVersion;
    }

    public void setStatsForAndroidAgentVersion(Long statsForAndroidAgentVersion) {
        this.statsForAndroidAgentVersion = statsForAndroidAgentVersion;
    }

    public Long getStatsForWindowsAgentVersion() {
        return statsForWindowsAgentVersion;
    }

    public void setStatsForWindowsAgentVersion(Long statsForWindowsAgentVersion) {
        this.statsForWindowsAgentVersion = statsForWindowsAgentVersion;
    }
    public Long getStatsForDMWVersionOniOS() {
        return statsForDMWVersionOniOS;
    }

    public void setStatsForDMWVersionOniOS(Long statsForDMWVersionOniOS) {
        this.statsForDMWVersionOniOS = statsForDMWVersionOniOS;
    }
    /**
     * Like the other stats fields, this returns null until its setter is called.
     */
    public Long getStatsForDMWVersionOnAndroid() {
        return statsForDMWVersionOnAndroid;
    }

    public void setStatsForDMWVersionOnAndroid(Long statsForDMWVersionOnAndroid) {
        this.statsForDMWVersionOnAndroid = statsForDMWVersionOnAndroid;
    }
}
