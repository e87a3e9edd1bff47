package com.welletro.stratus.common.service;

/**
 * Element a rule is assigned to.
 */
public class RuleElement extends ServiceObject {
}
