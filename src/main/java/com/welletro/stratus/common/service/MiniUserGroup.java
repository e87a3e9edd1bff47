package com.welletro.stratus.common.service;

/**
 * Lean form of a user group, sent with its configuration elements.
 */
public class MiniUserGroup extends ServiceObject {
}
