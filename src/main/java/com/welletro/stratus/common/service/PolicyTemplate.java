package com.welletro.stratus.common.service;

/**
 * Template of a policy.
 */
public class PolicyTemplate extends ServiceObject {
}
