package com.welletro.stratus.common.service;

/**
 * Parameter of a pushed wake-on-LAN request.
 */
public class PushWOLParameter {
}
