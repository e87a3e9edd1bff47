package com.welletro.stratus.common.service;

/**
 * Managed data folder that a data folder policy grants access to.
 */
public class ManagedDataFolder extends ServiceObject {
}
