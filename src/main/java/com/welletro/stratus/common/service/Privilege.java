package com.welletro.stratus.common.service;

/**
 * Privilege granted by a role.
 */
public class Privilege extends ServiceObject {
}
