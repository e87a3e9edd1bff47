package com.welletro.stratus.common.service;

/**
 * Update (QFE) installed on a device.
 */
public class QFEInfo extends ServiceObject {
}
