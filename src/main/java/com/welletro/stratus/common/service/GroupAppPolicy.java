package com.welletro.stratus.common.service;

/**
 * App policy as assigned to a user group.
 */
public class GroupAppPolicy extends AppPolicy {
}
