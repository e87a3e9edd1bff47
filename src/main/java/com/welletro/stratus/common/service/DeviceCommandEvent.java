package com.welletro.stratus.common.service;

/**
 *Event class subtype that is abstract representation of device command event. 
 */
public class DeviceCommandEvent extends DeviceCategoryEvent{
	
	/**
	 * This is the command the event reports on. It is null until setDeviceCommand is called.
	 */
	private DeviceCommand deviceCommand;

	public DeviceCommand getDeviceCommand() {
		return deviceCommand;
	}
	public void setDeviceCommand(DeviceCommand deviceCommand) {
		this.deviceCommand = deviceCommand;
	}
}
