package com.welletro.stratus.common.service;

/**
 * Permission group a person belongs to.
 */
public class PermissionGroup extends ServiceObject {
}
