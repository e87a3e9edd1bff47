/*
 * Holds per-action settings on top of StratusType: a registration priority, a general priority, an
 * auto-success flag and a set of DeviceType values. Each is kept behind a plain getter and setter.
 */
package com.welletro.stratus.common.service;

import java.util.HashSet;
import java.util.Set;

/**
 * Special type of stratus type having predefined actionType name
 * and dispatchCategory state
 */
public class DeviceAction extends StratusType {

	private int registrationPriority;
	private int priority;
	private boolean isAutoSuccess;
	/**
	 * Starts as an empty HashSet, so getDeviceTypes returns a non-null set unless the setter is
	 * given null. The getter hands back the live set, so a caller that adds to it changes this
	 * action.
	 */
	private Set<DeviceType> deviceTypes = new HashSet< DeviceType >();
	
	public int getRegistrationPriority() {
		return registrationPriority;
	}

	public void setRegistrationPriority(int registrationPriority) {
		this.registrationPriority = registrationPriority;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public boolean getIsAutoSuccess() {
		return isAutoSuccess;
	}

	public void setIsAutoSuccess(boolean isAutoSuccess) {
		this.isAutoSuccess = isAutoSuccess;
	}
	
	public Set<DeviceType> getDeviceTypes() {
		return deviceTypes;
	}
	
	public void setDeviceTypes(Set<DeviceType> deviceTypes) {
		this.deviceTypes = deviceTypes;
	}
}
