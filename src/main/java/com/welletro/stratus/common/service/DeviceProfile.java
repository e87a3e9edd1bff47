package com.welletro.stratus.common.service;

/**
 * Profile installed on a device.
 */
public class DeviceProfile extends ServiceObject {
}
