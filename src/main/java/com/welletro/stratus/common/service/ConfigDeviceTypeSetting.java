package com.welletro.stratus.common.service;

import java.util.List;

/**
 * 
 * This is the device type attribute as appear in config configuration list.
 *
 */
public class ConfigDeviceTypeSetting {

	/**
	 * the device type enum.
	 */
	private DeviceType deviceType;

	/**
	 * how many settings associated with current device type.
	 */
	private int numSettings;

	/**
	 * whether it should be expanded or not.
	 */
	private boolean expanded;

	/**
	 * the config configuration elements.
	 */
	private List<ConfigElementForSummary> configElements;

	public DeviceType getDeviceType() {
		return this.deviceType;
	}

	public void setDeviceType(final DeviceType argDeviceType) {
		this.deviceType = argDeviceType;
	}

	/**
	 * Stored, not computed from configElements, so setting either one does not update the other.
	 */
	public int getNumSettings() {
		return this.numSettings;
	}

	public void setNumSettings(final int argNumSettings) {
		this.numSettings = argNumSettings;
	}

	public boolean getExpanded() {
		return this.expanded;
	}

	public void setExpanded(final boolean argExpanded) {
		this.expanded = argExpanded;
	}

	/**
	 * Null until set, since the field has no initial list.
	 */
	public List<ConfigElementForSummary> getConfigElements() {
		return this.configElements;
	}

	public void setConfigElements(final List<ConfigElementForSummary> argConfigElements) {
		this.configElements = argConfigElements;
	}
}
