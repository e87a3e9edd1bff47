package com.welletro.stratus.common.service;

/**
 * PC agent settings of a tenant.
 */
public class PCAgent extends ServiceObject {
}
