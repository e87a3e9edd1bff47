/*
 * Links one device id to a set of TenantComponent entries, as a ServiceObject bean.
 */
package com.welletro.stratus.common.service;

import java.util.HashSet;
import java.util.Set;

public class TenantOnPremInfo extends ServiceObject {
	private static final long serialVersionUID = -6873537828218424852L;
	
	private long deviceId;
	/**
	 * Starts as an empty HashSet, so getComponents returns a set rather than null until
	 * setComponents replaces it.
	 */
	private Set<TenantComponent> components = new HashSet<TenantComponent>();
	
	/**
	 * Returns the live set, so adding to it changes this object.
	 */
	public Set<TenantComponent> getComponents() {
		return components;
	}
	public void setComponents(Set<TenantComponent> components) {
		this.components = components;
	}
	
	public long getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}
}
