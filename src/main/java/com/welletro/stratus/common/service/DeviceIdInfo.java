package com.welletro.stratus.common.service;

/**
 * Identity of a device.
 */
public class DeviceIdInfo {
}
