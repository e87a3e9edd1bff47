package com.welletro.stratus.common.service;

/**
 * Anti-virus product reported by a device.
 */
public class DeviceAntiVirus extends ServiceObject {
}
