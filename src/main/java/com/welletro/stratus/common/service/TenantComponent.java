/*
 * Extends OnPremComponent with a tenant-side record: install and uninstall dates, a status string,
 * an integer connection status and the last check-in time.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class TenantComponent extends OnPremComponent {
    private static final long serialVersionUID = 1L;

    private Date installedAt;
    private Date uninstalledAt;
    private String status;
    private int connectionStatus;
    private Date lastCheckinTime;

    public Date getInstalledAt() {
        return installedAt;
    }

    public void setInstalledAt(Date installedAt) {
        this.installedAt = installedAt;
    }

    /**
     * The lower-case u in these accessor names still yields the bean property uninstalledAt.
     */
    public Date getuninstalledAt() {
        return uninstalledAt;
    }

    public void setuninstalledAt(Date uninstalledAt) {
        this.uninstalledAt = uninstalledAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Combines name and version from the superclass getters with status, connectionStatus and
        // lastCheckinTime; the install and uninstall dates are left out.
        return "TenantComponent [name=" + getName() + ", version=" + getVersion() + ", status=" + status
                + ", connectionStatus=" + connectionStatus + ", lastCheckinTime=" + lastCheckinTime + "]";
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(int connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public Date getLastCheckinTime() {
        return lastCheckinTime;
    }

    public void setLastCheckinTime(Date lastCheckinTime) {
        this.lastCheckinTime = lastCheckinTime;
    }

}
