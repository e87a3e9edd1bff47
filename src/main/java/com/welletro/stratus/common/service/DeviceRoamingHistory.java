package com.welletro.stratus.common.service;

/**
 * Device Roaming History object class
 */
public class DeviceRoamingHistory extends History  {

	
	private Device device;

	private DeviceLocation deviceLocation;

	/**
	 * Exposed through getIsRoaming and setIsRoaming, so property-based mapping sees the name
	 * isRoaming. Defaults to false.
	 */
	private boolean isRoaming;

	/**
	 * @return the device
	 */
	public Device getDevice() {
		return device;
	}

	/**
	 * @param device
	 *            the device to set
	 */
	public void setDevice(Device device) {
		this.device = device;
	}

	/**
	 * @return the deviceLocation
	 */
	public DeviceLocation getDeviceLocation() {
		return deviceLocation;
	}

	/**
	 * @param deviceLocation
	 *            the deviceLocation to set
	 */
	public void setDeviceLocation(DeviceLocation deviceLocation) {
		this.deviceLocation = deviceLocation;
	}

	/**
	 * @return the isRoaming
	 */
	public boolean getIsRoaming() {
		return isRoaming;
	}

	/**
	 * @param isRoaming
	 *            the isRoaming to set
	 */
	public void setIsRoaming(boolean isRoaming) {
		this.isRoaming = isRoaming;
	}

}
