package com.welletro.stratus.common.service;

/**
 * Provisioning profile installed on a device.
 */
public class DeviceProvisioningProfile extends ServiceObject {
}
