package com.welletro.stratus.common.service;

/**
 * Configuration of a group for one device type.
 */
public class ConfigForDeviceType {
}
