package com.welletro.stratus.common.service;

/**
 * Last known location of a device. The app's ADeviceLocation carries the location itself as JSON.
 */
public class DeviceLocation extends ServiceObject {

	private static final long serialVersionUID = 1L;
}
