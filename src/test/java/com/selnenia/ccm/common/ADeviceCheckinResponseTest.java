package com.selnenia.ccm.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.welletro.stratus.common.service.device.ComplianceInfoForBusinessRule;
import com.welletro.stratus.common.service.rule.RemediationRule;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ADeviceCheckinResponseTest {

    /** The check-in reply's remediation rule and business-rule data read back as sent. */
    @Test
    public void checkinReplyReadsRemediationRule() {
        String json = "{\"compliantStatus\":2,\"businessRuleInfo\":{\"complianceInfo\":{\"compliantStatus\":-1,"
                + "\"compliantStatusUpdated\":1500000000000,\"compliantStatusUpcomingRule\":{\"isActive\":false,"
                + "\"targetObjectType\":2,\"ruleType\":3,\"ruleCategory\":1,\"ruleEnabledDate\":1400000000000,"
                + "\"remediationAction\":4,\"gracePeriodInDays\":7,\"targetGroupWeight\":5,\"remediationActionWeight\":6}}}}";
        ADeviceCheckinResponse r = new ADeviceCheckinResponse();
        r.fromJSON(json);

        assertEquals(2, r.getCompliantStatus());
        ComplianceInfoForBusinessRule ci = r.getBusinessRuleInfo().getComplianceInfo();
        assertEquals(-1, ci.getCompliantStatus());
        assertEquals(new Date(1500000000000L), ci.getCompliantStatusUpdated());
        RemediationRule rule = ci.getCompliantStatusUpcomingRule();
        assertFalse(rule.getIsActive());
        assertEquals(2, rule.getTargetObjectType());
        assertEquals(3, rule.getRuleType());
        assertEquals(1, rule.getRuleCategory());
        assertEquals(new Date(1400000000000L), rule.getRuleEnabledDate());
        assertEquals(4, rule.getRemediationAction());
        assertEquals(7, rule.getGracePeriodInDays());
        assertEquals(5, rule.getTargetGroupWeight());
        assertEquals(6, rule.getRemediationActionWeight());
    }
}
