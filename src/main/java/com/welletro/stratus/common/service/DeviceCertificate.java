package com.welletro.stratus.common.service;

/**
 * Certificate installed on a device.
 */
public class DeviceCertificate extends ServiceObject {
}
