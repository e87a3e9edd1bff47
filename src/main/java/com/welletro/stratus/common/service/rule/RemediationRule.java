package com.welletro.stratus.common.service.rule;

import com.welletro.stratus.common.service.ServiceObject;

import java.util.Date;

/**
 * A business rule's remediation: the action taken on a non-compliant device once the grace period
 * after ruleEnabledDate has passed. Weights decide between rules with the same grace period.
 */
public class RemediationRule extends ServiceObject {

	private static final long serialVersionUID = 1L;

	private int ruleType;
	private int ruleCategory;
	private int targetObjectType;
	private Date ruleEnabledDate;
	private int remediationAction;
	private int gracePeriodInDays;
	private int targetGroupWeight;
	private int remediationActionWeight;

	public int getRuleType() {
		return ruleType;
	}

	public void setRuleType(int ruleType) {
		this.ruleType = ruleType;
	}

	public int getRuleCategory() {
		return ruleCategory;
	}

	public void setRuleCategory(int ruleCategory) {
		this.ruleCategory = ruleCategory;
	}

	public int getTargetObjectType() {
		return targetObjectType;
	}

	public void setTargetObjectType(int targetObjectType) {
		this.targetObjectType = targetObjectType;
	}

	public Date getRuleEnabledDate() {
		return ruleEnabledDate;
	}

	public void setRuleEnabledDate(Date ruleEnabledDate) {
		this.ruleEnabledDate = ruleEnabledDate;
	}

	public int getRemediationAction() {
		return remediationAction;
	}

	public void setRemediationAction(int remediationAction) {
		this.remediationAction = remediationAction;
	}

	public int getGracePeriodInDays() {
		return gracePeriodInDays;
	}

	public void setGracePeriodInDays(int gracePeriodInDays) {
		this.gracePeriodInDays = gracePeriodInDays;
	}

	public int getTargetGroupWeight() {
		return targetGroupWeight;
	}

	public void setTargetGroupWeight(int targetGroupWeight) {
		this.targetGroupWeight = targetGroupWeight;
	}

	public int getRemediationActionWeight() {
		return remediationActionWeight;
	}

	public void setRemediationActionWeight(int remediationActionWeight) {
		this.remediationActionWeight = remediationActionWeight;
	}
}
