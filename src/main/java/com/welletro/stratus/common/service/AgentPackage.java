package com.welletro.stratus.common.service;

/**
 * Agent package installed on a device.
 */
public class AgentPackage extends ServiceObject {
}
