/*
 * Carries counts, a timestamp, admin lists and a view-only flag for one group's summary page,
 * filled in through setters and read back unchanged, with no logic of its own. Every int counter
 * starts at zero, the flag at false, and the date and lists at null until set, so a reader that
 * sees zero cannot tell an empty group from a field that was never filled.
 */
package com.welletro.stratus.common.service;

import java.util.Date;
import java.util.List;

/**
 * Java POJO holding the summary information needs to be constructed if a new
 * page is to be rendered.
 *
 *
 */
public class GroupSummary {

    /**
     * UserGroup can be null when dealing with Tenants.
     */
    private UserGroup group;

    /**
     * Kept apart from totalAllUsers; nothing here links the two, so the caller decides which set
     * of users each one counts.
     */
    private int totalUsers;

    private int totalDevices;

    /**
     * Set independently of totalDevices; the class never checks it against that total.
     */
    private int totalQuarantinedDevices;

    private int totalSettings;

    /**
     * The non-compliance counters are whatever the setters were given; nothing here bounds them by
     * totalUsers or totalDevices.
     */
    private int totalNonCompliantUsers;

    private int totalNonCompliantDevices;

    private int totalAllUsers;

    private int totalAllDevices;
    /**
     * The explicit false matches the default for a boolean field; its getter uses the isViewOnly
     * form, while the other accessors use get.
     */
    private boolean viewOnly = false;

    private int newUsers;

    private int alertsInTheWeek;

    /**
     * Null until setLastUpdated is called; the Date passed in is stored as the same object, so
     * changing it afterwards also changes this summary.
     */
    private Date lastUpdated;

    /**
     * Both admin lists start null and are stored by reference, so callers should check for null
     * before iterating them.
     */
    private List<Person> assignedAdmins;

    private List<Person> notAssignedAdmins;

    public UserGroup getGroup() {
        return group;
    }

    public void setGroup(final UserGroup group) {
        this.group = group;
    }

    public int getTotalUsers() {
        return totalUsers;
    }

    public void setTotalUsers(final int totalUsers) {
        this.totalUsers = totalUsers;
    }

    public int getTotalDevices() {
        return totalDevices;
    }

    public void setTotalDevices(final int totalDevices) {
        this.totalDevices = totalDevices;
    }

    public int getTotalSettings() {
        return totalSettings;
    }

    public void setTotalSettings(final int totalSettings) {
        this.totalSettings = totalSettings;
    }

    public int getTotalNonCompliantUsers() {
        return totalNonCompliantUsers;
    }

    public void setTotalNonCompliantUsers(final int totalNonCompliantUsers) {
        this.totalNonCompliantUsers = totalNonCompliantUsers;
    }

    public int getTotalNonCompliantDevices() {
        return totalNonCompliantDevices;
    }

    public void setTotalNonCompliantDevices(final int totalNonCompliantDevices) {
        this.totalNonCompliantDevices = totalNonCompliantDevices;
    }

    public int getNewUsers() {
        return newUsers;
    }

    public void setNewUsers(final int newUsers) {
        this.newUsers = newUsers;
    }

    public int getAlertsInTheWeek() {
        return alertsInTheWeek;
    }

    public void setAlertsInTheWeek(final int alertsInTheWeek) {
        this.alertsInTheWeek = alertsInTheWeek;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(final Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public int getTotalAllUsers() {
        return totalAllUsers;
    }

    public void setTotalAllUsers(final int totalAllUsers) {
        this.totalAllUsers = totalAllUsers;
    }

    public int getTotalAllDevices() {
        return totalAllDevices;
    }

    public void setTotalAllDevices(final int totalAllDevices) {
        this.totalAllDevices = totalAllDevices;
    }



    /**
     * @return the viewOnly
     */
    public boolean isViewOnly() {
        return viewOnly;
    }

    /**
     * @param viewOnly the viewOnly to set
     */
    public void setViewOnly(final boolean viewOnly) {
        this.viewOnly = viewOnly;
    }

    public List<Person> getAssignedAdmins() {
        return assignedAdmins;
    }

    public void setAssignedAdmins(final List<Person> assignedAdmins) {
        this.assignedAdmins = assignedAdmins;
    }

    public List<Person> getNotAssignedAdmins() {
        return notAssignedAdmins;
    }

    public void setNotAssignedAdmins(final List<Person> notAssignedAdmins) {
        this.notAssignedAdmins = notAssignedAdmins;
    }

    public int getTotalQuarantinedDevices() {
        return totalQuarantinedDevices;
    }

    public void setTotalQuarantinedDevices(int totalQuarantinedDevices) {
        this.totalQuarantinedDevices = totalQuarantinedDevices;
    }
}
