package com.welletro.stratus.common.service.rule;

import com.welletro.stratus.common.service.device.ComplianceInfoForBusinessRule;

/**
 * Business rule data sent to the device agent in the check-in reply.
 */
public class BusinessRuleAgentResponse {

	private ComplianceInfoForBusinessRule complianceInfo;

	public ComplianceInfoForBusinessRule getComplianceInfo() {
		return complianceInfo;
	}

	public void setComplianceInfo(ComplianceInfoForBusinessRule complianceInfo) {
		this.complianceInfo = complianceInfo;
	}
}
