package com.welletro.stratus.common.service.kacedevice;

/**
 * Upload of device data to a Kace server.
 */
public class KaceUpload {
}
