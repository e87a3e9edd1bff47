/*
 * Holds one tenant's settings as plain mutable fields behind getters and setters, extending
 * ServiceObject. No method validates or derives a value, so each getter returns exactly what its
 * setter last stored, or the field default if it was never set.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class TenantSettings extends ServiceObject {
    private PCAgent pcAgent;
    private Tenant tenant;
    /**
     * Defaults to true, so a new instance reports automatic agent updates until
     * setPcAgentUpdateModeAutomatic(false) is called.
     */
    private boolean isPcAgentUpdateModeAutomatic = true;
    /**
     * The setter keeps the caller's Date reference, so mutating that Date object later also
     * changes this setting.
     */
    private Date pcAgentPublishedDate;
    /**
     * Boxed Integer that stays null until set, so unboxing getVppDistributionMethod() into an int
     * throws NullPointerException while it is unset.
     */
    private Integer vppDistributionMethod;
    private Date vppRetryAfter;
    
    public boolean isPcAgentUpdateModeAutomatic() {
        return isPcAgentUpdateModeAutomatic;
    }

    public void setPcAgentUpdateModeAutomatic(boolean isPcAgentUpdateModeAutomatic) {
        this.isPcAgentUpdateModeAutomatic = isPcAgentUpdateModeAutomatic;
    }

    public Date getPcAgentPublishedDate() {
        return pcAgentPublishedDate;
    }

    public void setPcAgentPublishedDate(Date pcAgentPublishedDate) {
        this.pcAgentPublishedDate = pcAgentPublishedDate;
    }

    public PCAgent getPcAgent() {
        return pcAgent;
    }

    public void setPcAgent(PCAgent pcAgent) {
        this.pcAgent = pcAgent;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

	public Integer getVppDistributionMethod() {
		return vppDistributionMethod;
	}

	public void setVppDistributionMethod(Integer vppDistributionMethod) {
		this.vppDistributionMethod = vppDistributionMethod;
	}

	public Date getVppRetryAfter() {
		return vppRetryAfter;
	}

	public void setVppRetryAfter(Date vppRetryAfter) {
		this.vppRetryAfter = vppRetryAfter;
	}

}
