/*
 * Adds an integer rule category to TypeBase.
 */
package com.welletro.stratus.common.service;

public class RuleType extends TypeBase {
	
	/**
	 * Package-private, so classes in this package can use it without the accessors; it is 0 until
	 * set.
	 */
	int ruleCategory;
	
	public RuleType() {}

	public int getRuleCategory() {
		return ruleCategory;
	}

	public void setRuleCategory(int ruleCategory) {
		this.ruleCategory = ruleCategory;
	}

}
