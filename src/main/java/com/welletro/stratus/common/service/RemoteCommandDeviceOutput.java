package com.welletro.stratus.common.service;

/**
 * Output of a remote command from one device.
 */
public class RemoteCommandDeviceOutput {
}
