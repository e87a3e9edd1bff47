package com.welletro.stratus.common.service;

/**
 * LEAP network authentication settings.
 */
public class LEAPAuthentication extends ServiceObject {
}
