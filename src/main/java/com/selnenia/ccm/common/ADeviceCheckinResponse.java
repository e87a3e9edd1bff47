/*
 * Builds check-in responses from server JSON in two ways: the static fromJSON hands an InputStream
 * to Gson and returns a fresh base-class object, while the instance fromJSON parses a string by
 * hand into this object and returns it. The string path fills device elements through
 * AConfigElementLean and copies the scalar flags. It then rebuilds the business-rule compliance
 * block, turning epoch-millisecond values into Dates and nested rule objects into RemediationRule
 * through CreateRuleObject, and keeps person info as raw JSON in APersonInfoLean.
 */
package com.selnenia.ccm.common;

import com.google.gson.Gson;
import com.welletro.stratus.common.service.DeviceCheckinResponse;
import com.welletro.stratus.common.service.device.ComplianceInfoForBusinessRule;
import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.rule.BusinessRuleAgentResponse;
import com.welletro.stratus.common.service.rule.RemediationRule;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device Checkin Response wrapper
 */
public class ADeviceCheckinResponse extends DeviceCheckinResponse {

    /**
     * converting InputStream to DeviceCheckinResponse object
     *
     * @param is
     * @return DeviceCheckinResponse
     */
    public static DeviceCheckinResponse fromJSON(InputStream is) {

        // InputStreamReader without a charset decodes with the platform default charset; neither
        // the reader nor the stream is closed here, so the caller keeps ownership of the stream.
        Reader reader = new InputStreamReader((is));

        Gson gson = StratusGsonBuilder.gsonBuilder().create();

        // The result is a plain DeviceCheckinResponse, not this subclass, filled by Gson's field
        // mapping with the shared builder's settings.
        DeviceCheckinResponse response = gson.fromJson(reader, DeviceCheckinResponse.class);

        return response;
    }

    /**
     * Creating remediation rule object for Rule update
     *
     * @param jo
     * @return
     */
    private RemediationRule CreateRuleObject(JSONObject jo) {
        // A new rule is built on each call; the caller attaches it only when the matching
        // upcoming-rule object exists.
        RemediationRule rule = new RemediationRule();
        try {
            rule.setIsActive(jo.optBoolean("isActive"));
            rule.setTargetObjectType(jo.optInt("targetObjectType"));
            rule.setRuleType(jo.optInt("ruleType"));
            rule.setRuleCategory(jo.optInt("ruleCategory"));
            // Unlike the opt getters around it, getLong throws when ruleEnabledDate is missing or
            // not a number; the catch then returns the rule with only the four fields set above,
            // and the rest keep RemediationRule's initial values.
            rule.setRuleEnabledDate(new Date(jo.getLong("ruleEnabledDate")));
            rule.setRemediationAction(jo.optInt("remediationAction"));
            rule.setGracePeriodInDays(jo.optInt("gracePeriodInDays"));
            rule.setTargetGroupWeight(jo.optInt("targetGroupWeight"));
            rule.setRemediationActionWeight(jo.optInt("remediationActionWeight"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rule;
    }

    /**
     * Convert string JSON to DeviceCheckinResponse object
     *
     * @param strData
     * @return
     */
    public DeviceCheckinResponse fromJSON(String strData) {
        try {
            // StringUtils.isEmpty is true for null or a zero-length string; in that case nothing
            // is parsed and this object is returned unchanged.
            if(!StringUtils.isEmpty(strData)) {
                // Any JSONException from here on, malformed text included, jumps to the single
                // catch at the end, so fields set before the failure stay set and all later ones
                // are skipped.
                JSONObject jo = new JSONObject(strData);
                JSONArray ja = jo.optJSONArray("deviceElements");
                // Device elements are replaced only when the array exists; getJSONObject throws on
                // a non-object entry, which abandons the rest of the parse.
                if (ja != null) {

                    List<ConfigElementLean> lst = new ArrayList<ConfigElementLean>();
                    for (int i = 0; i < ja.length(); i++) {
                        AConfigElementLean item = new AConfigElementLean();
                        item.fromJSON(ja.getJSONObject(i));
                        lst.add(item);
                    }

                    this.setDeviceElements(lst);
                }
                this.setFullConfiguration(jo.optBoolean("fullConfiguration"));
                this.setShouldSendRemoteCommand(jo.optBoolean("shouldSendRemoteCommand"));
                this.setIsJailBroken(jo.optBoolean("isJailBroken"));
                this.setCompliantStatus(jo.optInt("compliantStatus"));
                this.setMaxCheckinIntervalInHours(jo.optInt("maxCheckinIntervalInHours"));

                // rsp is attached only when businessRuleInfo is present; if that object lacks
                // complianceInfo, an empty BusinessRuleAgentResponse is still attached.
                BusinessRuleAgentResponse rsp = new BusinessRuleAgentResponse();
                JSONObject joBusinessRuleInfo = jo.optJSONObject("businessRuleInfo");
                if (joBusinessRuleInfo != null) {
                    JSONObject joComplianceInfo = joBusinessRuleInfo.optJSONObject("complianceInfo");
                    ComplianceInfoForBusinessRule complRule = new ComplianceInfoForBusinessRule();
                    if (joComplianceInfo != null) {
                        complRule.setCompliantStatus(joComplianceInfo.optInt("compliantStatus"));

                        // isNull is true both for a missing key and for an explicit JSON null,
                        // giving a null Date; otherwise getLong reads epoch milliseconds, so
                        // 86400000 becomes one day past the epoch, and a non-numeric value throws
                        // and ends the parse. Each status block below repeats this timestamp step
                        // and the optional upcoming-rule step.
                        if (joComplianceInfo.isNull("compliantStatusUpdated")) {
                            complRule.setCompliantStatusUpdated(null);
                        } else {
                            complRule.setCompliantStatusUpdated(new Date(joComplianceInfo.getLong("compliantStatusUpdated")));
                        }

                        JSONObject joCompliantStatusUpcomingRule = joComplianceInfo.optJSONObject("compliantStatusUpcomingRule");
                        // The upcoming rule is set only when its object is present, so an absent
                        // one leaves that field at whatever a new ComplianceInfoForBusinessRule
                        // starts with.
                        if (joCompliantStatusUpcomingRule != null) {
                            complRule.setCompliantStatusUpcomingRule(CreateRuleObject(joCompliantStatusUpcomingRule));
                        }

                        complRule.setDeviceEncryptionCompliantStatus(joComplianceInfo.optInt("deviceEncryptionCompliantStatus"));

                        if (joComplianceInfo.isNull("deviceEncryptionCompliantStatusUpdated")) {
                            complRule.setDeviceEncryptionCompliantStatusUpdated(null);
                        } else {
                            complRule.setDeviceEncryptionCompliantStatusUpdated(new Date(joComplianceInfo.getLong("deviceEncryptionCompliantStatusUpdated")));
                        }

                        JSONObject joDeviceEncryptionCompliantStatusUpcomingRule = joComplianceInfo.optJSONObject("deviceEncryptionCompliantStatusUpcomingRule");
                        if (joDeviceEncryptionCompliantStatusUpcomingRule != null) {
                            complRule.setDeviceEncryptionCompliantStatusUpcomingRule(CreateRuleObject(joDeviceEncryptionCompliantStatusUpcomingRule));
                        }

                        complRule.setJailBrokenCompliantStatus(joComplianceInfo.optInt("jailBrokenCompliantStatus"));

                        if (joComplianceInfo.isNull("jailBrokenCompliantStatusUpdated")) {
                            complRule.setJailBrokenCompliantStatusUpdated(null);
                        } else {
                            complRule.setJailBrokenCompliantStatusUpdated(new Date(joComplianceInfo.getLong("jailBrokenCompliantStatusUpdated")));
                        }

                        JSONObject joJailBrokenCompliantStatusUpcomingRule = joComplianceInfo.optJSONObject("jailBrokenCompliantStatusUpcomingRule");
                        if (joJailBrokenCompliantStatusUpcomingRule != null) {
                            complRule.setJailBrokenCompliantStatusUpcomingRule(CreateRuleObject(joJailBrokenCompliantStatusUpcomingRule));
                        }

                        // passcodeCompliantWithProfiles and checkinCompliant are booleans read
                        // with optBoolean, so missing keys become false, while the integer
                        // statuses default to 0.
                        complRule.setPasscodeCompliantWithProfiles(joComplianceInfo.optBoolean("passcodeCompliantWithProfiles"));

                        if (joComplianceInfo.isNull("passcodeCompliantWithProfilesUpdated")) {
                            complRule.setPasscodeCompliantWithProfilesUpdated(null);
                        } else {
                            complRule.setPasscodeCompliantWithProfilesUpdated(new Date(joComplianceInfo.getLong("passcodeCompliantWithProfilesUpdated")));
                        }

                        JSONObject joPasscodeCompliantWithProfilesUpcomingRule = joComplianceInfo.optJSONObject("passcodeCompliantWithProfilesUpcomingRule");
                        if (joPasscodeCompliantWithProfilesUpcomingRule != null) {
                            complRule.setPasscodeCompliantWithProfilesUpcomingRule(CreateRuleObject(joPasscodeCompliantWithProfilesUpcomingRule));
                        }

                        complRule.setRestrictedAppCompliantStatus(joComplianceInfo.optInt("restrictedAppCompliantStatus"));

                        if (joComplianceInfo.isNull("restrictedAppCompliantStatusUpdated")) {
                            complRule.setRestrictedAppCompliantStatusUpdated(null);
                        } else {
                            complRule.setRestrictedAppCompliantStatusUpdated(new Date(joComplianceInfo.getLong("restrictedAppCompliantStatusUpdated")));
                        }

                        JSONObject joRestrictedAppCompliantStatusUpcomingRule = joComplianceInfo.optJSONObject("restrictedAppCompliantStatusUpcomingRule");
                        if (joRestrictedAppCompliantStatusUpcomingRule != null) {
                            complRule.setRestrictedAppCompliantStatusUpcomingRule(CreateRuleObject(joRestrictedAppCompliantStatusUpcomingRule));
                        }

                        complRule.setMandatoryAppCompliantStatus(joComplianceInfo.optInt("mandatoryAppCompliantStatus"));

                        if (joComplianceInfo.isNull("mandatoryAppCompliantStatusUpdated")) {
                            complRule.setMandatoryAppCompliantStatusUpdated(null);
                        } else {
                            complRule.setMandatoryAppCompliantStatusUpdated(new Date(joComplianceInfo.getLong("mandatoryAppCompliantStatusUpdated")));
                        }

                        JSONObject joMandatoryAppCompliantStatusUpcomingRule = joComplianceInfo.optJSONObject("mandatoryAppCompliantStatusUpcomingRule");
                        if (joMandatoryAppCompliantStatusUpcomingRule != null) {
                            complRule.setMandatoryAppCompliantStatusUpcomingRule(CreateRuleObject(joMandatoryAppCompliantStatusUpcomingRule));
                        }

                        complRule.setCheckinCompliant(joComplianceInfo.optBoolean("checkinCompliant"));

                        if (joComplianceInfo.isNull("lastCheckinTime")) {
                            complRule.setLastCheckinTime(null);
                        } else {
                            complRule.setLastCheckinTime(new Date(joComplianceInfo.getLong("lastCheckinTime")));
                        }

                        JSONObject joCheckinCompliantUpcomingRule = joComplianceInfo.optJSONObject("checkinCompliantUpcomingRule");
                        if (joCheckinCompliantUpcomingRule != null) {
                            complRule.setCheckinCompliantUpcomingRule(CreateRuleObject(joCheckinCompliantUpcomingRule));
                        }
                        rsp.setComplianceInfo(complRule);
                    }
                    this.setBusinessRuleInfo(rsp);
                }

                JSONObject pilJo = jo.optJSONObject("personInfoLean");
                if(pilJo != null) {
                    APersonInfoLean pInfo = new APersonInfoLean();
                    // The person info is not parsed here; the raw JSONObject is stored in DataInfo
                    // as is.
                    pInfo.DataInfo = pilJo;
                    this.setPersonInfoLean(pInfo);
                }
            }

        } catch (JSONException e) {
            // A parse error is only printed; the caller receives this partly filled object rather
            // than an exception.
            e.printStackTrace();
        }

        // Returns this same instance, so the caller's object and the returned value are one
        // object.
        return this;
    }
}
