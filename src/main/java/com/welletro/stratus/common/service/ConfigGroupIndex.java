/*
 * Index entry for a config group: its user group giving name and id, the per-device-type configs
 * assigned to it, and a view-only flag.
 */
package com.welletro.stratus.common.service;

import java.util.List;

public class ConfigGroupIndex {
	/**
	 * Config Group name and ID
	 */
	private UserGroup userGroup;

	public UserGroup getUserGroup() {
		return this.userGroup;
	}

	public void setUserGroup(final UserGroup argUserGroup) {
		this.userGroup = argUserGroup;
	}

	/**
	 * List of deviceTypeConfigs assigned to the config group
	 */

	private List<ConfigForDeviceType> deviceTypeConfigs;

	public List<ConfigForDeviceType> getDeviceTypeConfigs() {
		return this.deviceTypeConfigs;
	}

	public void setDeviceTypeConfigs(final List<ConfigForDeviceType> argDeviceTypeConfigs) {
		this.deviceTypeConfigs = argDeviceTypeConfigs;
	}

	/**
	 * Defaults to false, so the flag stays off unless setViewOnly(true) is called.
	 */
	private boolean viewOnly = false;

	public boolean isViewOnly() {
		return this.viewOnly;
	}

	public void setViewOnly(final boolean argViewOnly) {
		this.viewOnly = argViewOnly;
	}
}
