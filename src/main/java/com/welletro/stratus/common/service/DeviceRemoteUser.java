package com.welletro.stratus.common.service;

/**
 * User logged on to a device remotely.
 */
public class DeviceRemoteUser extends ServiceObject {
}
