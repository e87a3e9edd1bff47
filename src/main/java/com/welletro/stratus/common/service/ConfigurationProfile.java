package com.welletro.stratus.common.service;

/**
 * Configuration profile assigned to a group or a person, or installed on a device.
 */
public class ConfigurationProfile extends ServiceObject {
}
