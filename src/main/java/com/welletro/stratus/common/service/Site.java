package com.welletro.stratus.common.service;

/**
 * Site that devices are placed in; a tenant has a default one.
 */
public class Site extends ServiceObject {
}
