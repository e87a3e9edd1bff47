package com.welletro.stratus.common.service;

/**
 * Base of the EAP network authentication settings (PEAP, TLS).
 */
public class EAPAuthentication extends ServiceObject {
}
