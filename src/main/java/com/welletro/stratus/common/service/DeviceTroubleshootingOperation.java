package com.welletro.stratus.common.service;

/**
 * Troubleshooting operation that device metrics and screen captures belong to.
 */
public class DeviceTroubleshootingOperation extends ServiceObject {
}
