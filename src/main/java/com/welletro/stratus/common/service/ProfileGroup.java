/*
 * A StratusType that also holds a DeviceType.
 */
package com.welletro.stratus.common.service;

public class ProfileGroup extends StratusType
{
	
	protected DeviceType deviceType;
	

	public DeviceType getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}
	
	
	public int hashCode() {

		Integer type = this.getType();
		return type.hashCode();
	}

	/**
	 * Two profile groups with the same getType() value are equal even when their deviceType fields
	 * differ, and hashCode hashes that same value, so the two methods agree.
	 */
	public boolean equals(Object obj) {

		if (obj instanceof ProfileGroup) {
			ProfileGroup otherObj = (ProfileGroup) obj;
			if (otherObj.getType() == this.getType()) {
				return true;
			}
		}
		return false;
	}

}
