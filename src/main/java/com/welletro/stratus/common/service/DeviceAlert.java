/*
 * Extends Alert with the Device it concerns, a manual-resolution flag and a set of string
 * parameters, all held as plain fields.
 */
package com.welletro.stratus.common.service;

import java.util.HashSet;
import java.util.Set;

/**
 *Alert class subtype that is abstract representation of device alert
 */
public class DeviceAlert extends Alert {

	private Device device;
	private boolean isManuallyResovable;
	/**
	 * Starts empty rather than null, and a repeated parameter string is stored only once.
	 */
	private Set<String> alertParameters = new HashSet<String>();
	
	public Set<String> getAlertParameters() {
		return alertParameters;
	}

	public void setAlertParameters(Set<String> alertParameters) {
		this.alertParameters = alertParameters;
	}
	public Device getDevice() {
		return device;
	}
	public void setDevice(Device device) {
		this.device = device;
	}
	public boolean getIsManuallyResovable() {
		return isManuallyResovable;
	}
	public void setIsManuallyResovable(boolean isManuallyResovable) {
		this.isManuallyResovable = isManuallyResovable;
	}
}
