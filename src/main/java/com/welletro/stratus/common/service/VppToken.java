package com.welletro.stratus.common.service;

/**
 * Volume purchase program token of a tenant.
 */
public class VppToken extends ServiceObject {
}
