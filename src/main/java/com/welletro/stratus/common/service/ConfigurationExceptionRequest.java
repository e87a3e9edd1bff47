/*
 * An Alert subtype linking a device and a configuration parameter catalog entry with a requestor
 * and a resolver, their two reason texts and an int status. Time fields, the resolved flag and the
 * sequence come from Alert.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class ConfigurationExceptionRequest extends Alert{
    private Person requestor;

    private Person resolver;

    private String requestReason;

    private String resolveReason;

    /**
     * Plain int with no values defined or checked here; it is held apart from the inherited
     * isResolved flag, and this class does not keep the two in step.
     */
    private int status;

    private ConfigurationParamCatalog configurationParamCatalog;
    
    private Device device;

    public Person getRequestor() {
        return this.requestor;
    }

    public void setRequestor(final Person requestor) {
        this.requestor = requestor;
    }
    
    /**
	 * @return the resolveTime
	 */
    @Override
    public Date getResolveTime() {
		// Reads the protected field inherited from Alert, so it returns the same value the parent
		// getter would.
		return this.resolveTime;
	}

	/**
	 * @param argResolveTime the resolveTime to set
	 */
	@Override
	public void setResolveTime(Date argResolveTime) {
		this.resolveTime = argResolveTime;
	}
    
    public Person getResolver() {
        return this.resolver;
    }

    public void setResolver(final Person resolver) {
        this.resolver = resolver;
    }

    public String getRequestReason() {
        return this.requestReason;
    }

    public void setRequestReason(final String requestReason) {
        this.requestReason = requestReason;
    }

    public String getResolveReason() {
        return this.resolveReason;
    }

    public void setResolveReason(final String resolveReason) {
        this.resolveReason = resolveReason;
    }

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public ConfigurationParamCatalog getConfigurationParamCatalog() {
		return configurationParamCatalog;
	}

	public void setConfigurationParamCatalog(ConfigurationParamCatalog configurationParamCatalog) {
		this.configurationParamCatalog = configurationParamCatalog;
	}

	public Device getDevice() {
		return device;
	}

	public void setDevice(Device device) {
		this.device = device;
	}

}
