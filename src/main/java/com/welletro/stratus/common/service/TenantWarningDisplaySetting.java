/*
 * Carries per-tenant display flags that record whether each of six warnings has been dismissed,
 * plus a maximum check-in interval in days and two more flags. It is a plain bean that does not
 * extend ServiceObject; each getter returns what its setter last stored, with no validation or
 * derived values.
 */
package com.welletro.stratus.common.service;

public class TenantWarningDisplaySetting {
    /**
     * Every boolean field starts false, so a new instance has no warning dismissed until the
     * matching setter is called with true.
     */
    private boolean dismissApnsWarning;
    private boolean dismissWindowsAETWarning;
    private boolean dismissLicenseWarning;
    private boolean dismissVPPTokenWarning;
    private boolean dismissEASWarning;
    private boolean dismissDEPTokenWarning;
    /**
     * Defaults to 0, and the setter accepts any int, including zero or negative values, without
     * checking the range.
     */
    private int maxCheckinIntervalInDays;
    private boolean optimizedForTC;
    private boolean opheliaAdvancedPolicy;

    /**
     * Boolean getters here use the get prefix rather than is, and return primitives, so they never
     * yield null.
     */
    public boolean getDismissApnsWarning()
    {
        return dismissApnsWarning;
    }
    
    public void setDismissApnsWarning(boolean dismissApnsWarning)
    {
        this.dismissApnsWarning = dismissApnsWarning;
    }
    public boolean getDismissWindowsAETWarning()
    {
        return dismissWindowsAETWarning;
    }
    
    public void setDismissWindowsAETWarning(boolean dismissWindowsAETWarning)
    {
        this.dismissWindowsAETWarning = dismissWindowsAETWarning;
    }
    
    public boolean getDismissLicenseWarning()
    {
        return dismissLicenseWarning;
    }
    
    public void setDismissLicenseWarning(boolean dismissLicenseWarning)
    {
        this.dismissLicenseWarning = dismissLicenseWarning;
    }
    
    public boolean getDismissVPPTokenWarning()
    {
        return dismissVPPTokenWarning;
    }
    
    public void setDismissVPPTokenWarning(boolean dismissVPPTokenWarning)
    {
        this.dismissVPPTokenWarning = dismissVPPTokenWarning;
    }

    public boolean getDismissDEPTokenWarning()
    {
        return dismissDEPTokenWarning;
    }
    
    public void setDismissDEPTokenWarning(boolean dismissDEPTokenWarning)
    {
        this.dismissDEPTokenWarning = dismissDEPTokenWarning;
    }
    
    public int getMaxCheckinIntervalInDays() {
        return maxCheckinIntervalInDays;
    }

    public void setMaxCheckinIntervalInDays(int maxCheckinIntervalInDays) {
        this.maxCheckinIntervalInDays = maxCheckinIntervalInDays;
    }

	/**
	 * Like the dismiss flags, optimizedForTC and opheliaAdvancedPolicy default to false until set.
	 */
	public boolean getOptimizedForTC() {
		return optimizedForTC;
	}

	public void setOptimizedForTC(boolean optimizedForTC) {
		this.optimizedForTC = optimizedForTC;
	}

	public boolean getOpheliaAdvancedPolicy() {
		return opheliaAdvancedPolicy;
	}

	public void setOpheliaAdvancedPolicy(boolean opheliaAdvancedPolicy) {
		this.opheliaAdvancedPolicy = opheliaAdvancedPolicy;
	}

	/**
	 * This accessor pair sits at the end of the class, apart from the other dismiss flags; the
	 * field it reads is declared with them.
	 */
	public boolean getDismissEASWarning() {
		return dismissEASWarning;
	}

	public void setDismissEASWarning(boolean dismissEASWarning) {
		this.dismissEASWarning = dismissEASWarning;
	}    
}
