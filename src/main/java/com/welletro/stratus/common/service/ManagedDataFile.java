package com.welletro.stratus.common.service;

/**
 * File in a managed data folder.
 */
public class ManagedDataFile extends ServiceObject {
}
