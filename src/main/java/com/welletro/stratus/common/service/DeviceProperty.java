package com.welletro.stratus.common.service;

/**
 * Property reported by a device.
 */
public class DeviceProperty extends ServiceObject {
}
