/*
 * Supplies two format strings, for license text and for device settings text, each found by a key
 * built from the table name and the constant's name.
 */
package com.welletro.stratus.common.service;

import com.welletro.stratus.common.util.resources.StratusStringResource;

public enum GenericConfigResource implements StratusStringResource {

	/**
	 * This template has eight %s slots and DeviceCurrentSetting has seven, so format calls must
	 * pass exactly that many arguments, in that order.
	 */
	LicenseConfigDescription(
			"User Seats: %s, Device Seats: %s, Mobile Device Seats: %s, TC Device Seats: %s Track Device Seperately? %s, Tier: %s, Enforcement: %s\n Expiration Date (in UTC): %s"), 
	DeviceCurrentSetting(
			"\nDeviceCurrentSettings:\n\t FileServerPath: %s, FileServerUserName: %s, WdmServers: %s, TimeServers: %s, DualHeadMode: %s, TraceEnabled: %s, PrivilageLevel: %s");

	private String defaultMessage;

	private GenericConfigResource(String defaultMessage) {
		this.defaultMessage = defaultMessage;
	}

	@Override
	public String stringKey() {
		// For LicenseConfigDescription this gives
		// "GenericConfigResource.LicenseConfigDescription", so renaming a constant or changing
		// resourceTable changes the lookup key.
		return new StringBuilder().append(resourceTable()).append(".")
				.append(name()).toString();
	}

	@Override
	public String defaultString() {
		return defaultMessage;
	}
	
	@Override
	public String resourceTable() {
		return "GenericConfigResource";
	}

}
