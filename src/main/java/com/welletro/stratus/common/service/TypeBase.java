package com.welletro.stratus.common.service;

/**
 * Base of the rule types.
 */
public class TypeBase extends ServiceObject {
}
