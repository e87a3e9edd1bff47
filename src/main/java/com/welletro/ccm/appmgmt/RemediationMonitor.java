/*
 * Keeps one shared instance that turns the compliance part of each check-in response into
 * per-category warning texts with the days left before a remediation action, and posts one
 * combined notification. ProcessComplianceConfigurationItems stores the response and calls start,
 * which asks CheckDelta whether the business rule info differs from m_Rules; on a change
 * CheckDelta adopts it, the stored texts are cleared and DisplayComplianceNotification rebuilds
 * them. That pass stamps m_TimeToCheck, and a check-in a whole day or more later reruns it in a
 * mode that notifies only when some rule has 0 or 1 days left. Category texts are read through the
 * public getters, and most categories announce updates with broadcast intents.
 */
package com.welletro.ccm.appmgmt;

import android.content.Context;
import android.content.Intent;

import com.selnenia.ccm.core.MessageManager;
import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.R;
import com.welletro.stratus.common.service.DeviceCheckinResponse;
import com.welletro.stratus.common.service.device.ComplianceInfoForBusinessRule;
import com.welletro.stratus.common.service.rule.BusinessRuleAgentResponse;
import com.welletro.stratus.common.service.rule.RemediationRule;

import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * ---- @class RemediationMonitor
 * Checks whether the device is compliant as per the compliance information received
 * from the server at check-in(response). Based on the grace period for the
 * remediation action specified in each compliance rule, notifies the user
 * about the upcoming remediation action.
 * 
 */
public class RemediationMonitor {

    /**
     * Static logger shared by the class, tagged with the class name.
     */
    private static SLog Log = new SLog(RemediationMonitor.class.getName());
    /**
     * Set once, when Instance creates the singleton and the device admin reports device-owner
     * status. While true, every category block drops a rule whose remediation action is 3, so no
     * unregister warning is built for it; action 71, which GetAction also maps to the unregister
     * text, is not tested here.
     */
    private static boolean m_IsItCOD_Device = false;
    /**
     * The single instance, created lazily by Instance. It is public and non-final, so other code
     * can read it without going through the synchronized factory.
     */
    public static RemediationMonitor _inst = null;

    /**
     * Latest check-in response, written by ProcessComplianceConfigurationItems and read only by
     * CheckDelta, which takes its business rule info as the candidate for m_Rules.
     */
    private DeviceCheckinResponse m_CompliancyData = null;
    /**
     * Business rule info currently in effect. CheckDelta replaces it when it detects a change or
     * when it is null; DisplayComplianceNotification and GenerateCheckinRemediationMsg read it and
     * do nothing while it is null. ResetRemediationData sets it back to null.
     */
    private BusinessRuleAgentResponse m_Rules = null;
    /**
     * Set by each check-in and cleared by start, so CheckDelta runs at most once per received
     * response.
     */
    private boolean m_IsNewDataReceived = false;
    /**
     * Wall-clock milliseconds of the last display pass that found compliance info; 0 means no pass
     * since the last reset, which turns off the day-based recheck in start.
     */
    private long m_TimeToCheck = 0;
    /**
     * Context from the first Instance call; used for string resources and for sending broadcasts.
     */
    private Context mCtx;
    /**
     * Check-in warning text. It is built by the check-in block of DisplayComplianceNotification
     * and by GenerateCheckinRemediationMsg; ResetRemediationMessages does not touch it, so it
     * stays null until one of those two runs.
     */
    private String m_DeviceCheckinComplianceNotification;
    /**
     * Per-category warning texts. Each starts null, becomes an empty string when
     * ResetRemediationMessages runs, and is filled by its block in DisplayComplianceNotification
     * when that category fails and its rule qualifies.
     */
    private String m_DeviceEncryptionComplianceNotification;
    private String m_RootedComplianceNotification;
    private String m_PasscodeComplianceNotification;
    private String m_AppsComplianceNotification;
    private String m_RestrAppsComplianceNotification;
    /**
     * Text for the overall compliance rule; GetRemediationMessage returns it for rule type 0,
     * which the display prefers over the earliest-action choice when it is the last type recorded.
     */
    private String m_DeviceComplianceNotification;

    /**
     * Private so instances come only from Instance; the context is kept for the object's whole
     * life.
     */
    private RemediationMonitor(Context ctx) {
        Log.i("RemediationMonitor() called.");
        mCtx = ctx;
    }

    /**
     * Synchronized so concurrent first calls create only one instance. The context passed on later
     * calls is ignored, and the device-owner check runs only at creation, so a later change in
     * owner status is not seen by the skip rule.
     */
    public static synchronized RemediationMonitor Instance(Context ctx) {

        if (null == _inst) {
            _inst = new RemediationMonitor(ctx);

            if (DAdminManager.getInstance(ctx).isDeviceOwner()) {
                m_IsItCOD_Device = true;
            }    
        }

        return _inst;
    }

    /**
     * Only logs; the work is driven by ProcessComplianceConfigurationItems on each check-in, not
     * by any timer in this class.
     */
    public void startMonitoring() {
        Log.i("startMonitoring() called.");
    }

    /**
     * Clears the stored response, rules, day timer and category texts; the reset also broadcasts,
     * so listeners can drop the warnings they show.
     */
    public void stopMonitoring() {
        Log.i("stopMonitoring() called.");
        ResetRemediationData();
    }

    /**
     * Called only from ProcessComplianceConfigurationItems, so both checks below happen only when
     * a check-in arrives. The first rebuilds everything when the data changed; the second repeats
     * the display at most once per whole elapsed day since the last stamped pass.
     */
    private void start() {

        // Check whether there's a new compliance data received from the server at
        // check-in and store the new defined grace period for each Remediation
        // action.
        if (m_IsNewDataReceived)   {     // New data is received at check-in
            // Cleared before the comparison so the same response is not compared again, whether or
            // not CheckDelta finds a change.
            m_IsNewDataReceived = false;

            // When this returns true, CheckDelta has already copied the new business rule info
            // into m_Rules, which the display below reads.
            if (CheckDelta()) {
                // Empties the category texts first so a category that now passes does not keep
                // text from the previous data; it also sends the five category broadcasts.
                ResetRemediationMessages();
                Log.i("start() !!!!!!!!!!!!!!!!!!!!!!! CheckDelta() !!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                // Passing false makes the display post a notification whenever a text was
                // produced, however many days remain.
                DisplayComplianceNotification(false);
            }                  
        }

        // Zero until a display pass has found compliance info. When the pass just above did so, it
        // stamped the current time, so the elapsed days below come out as 0 and no second pass
        // runs on the same check-in.
        if (m_TimeToCheck > 0) {
            // Whole days by integer division, truncated: 30 hours gives 1, 23 hours gives 0.
            long elapsedDays = (System.currentTimeMillis() - m_TimeToCheck) / 1000 / 60 / 60 / 24;

            // At least 24 hours have passed; the pass then runs in recheck mode, where only a
            // category with 0 or 1 days left leads to a notification.
            if (elapsedDays > 0) {
                // Time to check Remediation and notify user
                DisplayComplianceNotification(true);
                Log.i("start() !!!!!!!!!!!!!!!!!!!!! 24 hours check !!!!!!!!!!!!!!!!!!!!!!!!!!");
                // Restarts the day count from now; the display sets the same field itself when it
                // finds compliance info, so this line matters when it returned early.
                m_TimeToCheck = System.currentTimeMillis();
            }
        }
    }

    /**
     * Returns true when newRule should come before every listed rule of a different rule type.
     * Strictly fewer days wins; on equal days the higher target group weight wins, and on equal
     * weight the higher remediation action weight wins. Example: 3 days with weights 2/1 against 3
     * days with 2/0 wins on action weight; against 3 days with 2/1 it loses, and so does the other
     * rule against it, so neither is chosen.
     */
    private boolean IsNewRuleHasLessGracePeriodInAllRules(List<RemediationRule> lstRules, RemediationRule newRule) {

        // Starts true, so a list holding only rules of newRule's own type returns true.
        boolean IsSmallestRule = true;
        for (RemediationRule rrule:lstRules)  {

            // Same-type entries are skipped, which also skips newRule itself; two distinct rules
            // of one type are never compared with each other.
            if (newRule.getRuleType() == rrule.getRuleType())
                continue;  // We are doing a check with all rules except this one

            // newRule has strictly fewer days than this rule, so it still wins against it.
            if (newRule.getGracePeriodInDays() < rrule.getGracePeriodInDays()) {
                continue; 
            } else {

                // Equal days are decided by the two weights; a full tie on days and both weights
                // counts as a loss for newRule.
                if (newRule.getGracePeriodInDays() == rrule.getGracePeriodInDays()) {
                    if ((newRule.getTargetGroupWeight() > rrule.getTargetGroupWeight()) ||
                            (newRule.getTargetGroupWeight() == rrule.getTargetGroupWeight() && newRule.getRemediationActionWeight() > rrule.getRemediationActionWeight())                                    
                            ) {
                        continue; 
                    }
                    else {
                        IsSmallestRule = false;
                        break;
                    }       
                }
                else   {
                    // The other rule has fewer days, so newRule cannot be the earliest and the
                    // scan stops.
                    IsSmallestRule = false;
                    break;
                }
            }

        }

        return IsSmallestRule;
    } 

    /**
     * Scans lstRules in insertion order and returns the first rule that beats every rule of
     * another type according to IsNewRuleHasLessGracePeriodInAllRules, or null when none does, for
     * example when two rules have equal days and equal weights.
     */
    private RemediationRule GetSmallestGracePeriodInRules(List<RemediationRule> lstRules,
            int deviceEncryptionCompliantStatus, int jailBrokenCompliantStatus,
            boolean isPasscodeCompliantWithProfiles, int restrictedAppCompliantStatus,
            int mandatoryAppCompliantStatus, boolean isCheckinCompliant) {

        // Stays null unless some rule wins.
        RemediationRule rrule = null;

        for (RemediationRule tempRule:lstRules) {
            // Each call walks the whole list again; the display passes at most six rules, one per
            // category block that adds to the list.
            boolean b = IsNewRuleHasLessGracePeriodInAllRules(lstRules, tempRule);

            if (b) {
                rrule = tempRule;
            } else if (lstRules.size() == 1) {
                // There is only one rule in the list
                if (tempRule.getRuleType() == (lstRules.get(0)).getRuleType()) {
                    rrule = tempRule;
                }
            }

            // Stops at the first winner, so if two rules of the same type both win, the one added
            // earlier is returned.
            if (rrule != null) {
                break;
            }
        }
        return rrule;
    }

    /**
     * Turns a remediation action code into its localized description. Codes 3 and 71 share one
     * text; any code without a case returns an empty string, so the warning is then built with a
     * blank action.
     */
    private String GetAction(int action) {
        String strAction = "";

        switch (action)
        {
            case 1: // Wipe Device
                // String.format with no arguments still parses the resource text as a format
                // string, so a literal percent sign in it has to be written as %%.
                strAction = String.format(mCtx.getString(R.string.remediation_action_wipe));
                break;
            case 2: // Lock Device
                strAction = String.format(mCtx.getString(R.string.remediation_action_lock));
                break;
            case 3:
            case 71: // Unregister Device
                strAction = String.format(mCtx.getString(R.string.remediation_action_unregister));
                break;
            case 8: // Clear Passcode and Lock Device
                strAction = String.format(mCtx.getString(R.string.remediation_action_clear_passcode_and_lock));
                break;
        }

        return strAction;
    }

    /**
     * 
     * Display Device is not compliant warning notification for each checkin failed reason
     */
    private void DisplayComplianceNotification(boolean IsIt24HourCheck) {

        // Nothing happens while no rule set has been adopted, for example after a reset;
        // m_TimeToCheck then keeps its value.
        if (m_Rules != null) {
            ComplianceInfoForBusinessRule complInfoBR = m_Rules.getComplianceInfo();

            // Without compliance info the method returns without stamping the timer or posting
            // anything.
            if (complInfoBR != null) {
                // In every block below a status of -1, or false for the two boolean flags, is what
                // lets a category build its warning; an overall status of 1 clears all stored data
                // at the end of the pass.
                int compliantStatus = complInfoBR.getCompliantStatus();
                // Each category pairs a status with the date it last changed; that date starts the
                // grace countdown when it is later than the rule's enable date.
                Date compliantStatusUpdatedDate = complInfoBR.getCompliantStatusUpdated();

                int deviceEncryptionCompliantStatus = complInfoBR.getDeviceEncryptionCompliantStatus();
                Date deviceEncryptionCompliantStatusUpdatedDate = complInfoBR.getDeviceEncryptionCompliantStatusUpdated();

                int jailBrokenCompliantStatus = complInfoBR.getJailBrokenCompliantStatus();
                Date jailBrokenCompliantStatusUpdatedDate = complInfoBR.getJailBrokenCompliantStatusUpdated();

                boolean isPasscodeCompliantWithProfiles = complInfoBR.isPasscodeCompliantWithProfiles();
                Date passcodeCompliantWithProfilesUpdatedDate = complInfoBR.getPasscodeCompliantWithProfilesUpdated();

                int restrictedAppCompliantStatus = complInfoBR.getRestrictedAppCompliantStatus();
                Date restrictedAppCompliantStatusUpdatedDate = complInfoBR.getRestrictedAppCompliantStatusUpdated();

                int mandatoryAppCompliantStatus = complInfoBR.getMandatoryAppCompliantStatus();
                Date mandatoryAppCompliantStatusUpdatedDate = complInfoBR.getMandatoryAppCompliantStatusUpdated();

                boolean isCheckinCompliant = complInfoBR.isCheckinCompliant();
                // The check-in block reads this without a null check, so it must be present
                // whenever that block reaches its date comparison.
                Date lastCheckinDate = complInfoBR.getLastCheckinTime();

                // Stamped at the start of the pass as the baseline for start's day-based recheck,
                // even if no category ends up with a message.
                m_TimeToCheck = System.currentTimeMillis();

                ComplianceInfoForBusinessRule rules = m_Rules.getComplianceInfo();
                RemediationRule rrule = null;
                String notifMsg = "";
                // Rule type of the most recent block that passed its target filter; later blocks
                // overwrite it, and -1 means none passed. It is set before the enable-date check,
                // so a rule with no enable date still counts here.
                int gRuleType = -1;
                String strAction = "";
                // True when any category has 0 or 1 days left; it decides whether a 24-hour
                // recheck posts a notification.
                boolean g_isGracePeriodEqualTo0or1Day = false;

                // Rules whose messages were built, in block order: overall compliance, encryption,
                // rooted, mandatory apps, restricted apps, passcode.
                List<RemediationRule> lstRules = new ArrayList<RemediationRule>();
                // Keyed by object identity so each rule object gets back exactly the value it
                // held, even if RemediationRule defines equals and hashCode over fields, including
                // the grace period, that are changed while the rule sits in the map.
                Map<RemediationRule, Integer> serverGracePeriods = new IdentityHashMap<RemediationRule, Integer>();

                // Overall compliance rule; it is handled first, so any later block that passes its
                // filter overwrites its type in gRuleType.
                rrule = rules.getCompliantStatusUpcomingRule();

                if (rrule != null) {

                    boolean skipRule = false;               
                    // On a device-owner device an unregister action is not announced; the rule is
                    // dropped for this pass only.
                    if (RemediationMonitor.m_IsItCOD_Device &&
                            rrule.getRemediationAction() == 3 /* Unregister Device */) {
                        skipRule = true;
                    } 

                    // Any overall status other than -1 skips this block.
                    if (compliantStatus == -1 && skipRule == false) {

                        int targetObjectType = rrule.getTargetObjectType();
                        int ruleCategory = rrule.getRuleCategory();

                        // Accepted targets are 4, 7 and 21 on any device, and 11 only when the
                        // Ophelia platform is present; the rule must also be active and of
                        // category 2.
                        if (((OpheliaManager.isOpheliaPlatformPresent(mCtx) && targetObjectType == 11)    // The device is Ophelia
                                || targetObjectType == 4
                                ||  targetObjectType == 7
                                || targetObjectType == 21      
                            ) && 
                                (skipRule == false) &&
                                rrule.getIsActive() &&
                                ruleCategory == 2) {
                            // Resolved before the days are known so it can be formatted into the
                            // base text below.
                            strAction = GetAction(rrule.getRemediationAction());          

                            // Server grace period in days, reduced below by the whole days already
                            // elapsed.
                            int gracePeriodInDays = rrule.getGracePeriodInDays();
                            gRuleType = rrule.getRuleType();

                            Date ruleEnabledDate = rrule.getRuleEnabledDate();

                            // Without an enable date no countdown can be computed, so the rule
                            // gets no message and is not added to lstRules.
                            if (ruleEnabledDate != null) {
                                Date dateStart = ruleEnabledDate;

                                // dateStart takes whichever of the two dates is later, or the
                                // rule's enable date when no status date is given.
                                if (compliantStatusUpdatedDate != null && (ruleEnabledDate.getTime() < compliantStatusUpdatedDate.getTime())) {
                                    dateStart = compliantStatusUpdatedDate;
                                }

                                // The value is whole elapsed days, truncated.
                                // The grace period runs from the later of the rule's enable
                                // date and the status change date. Example: grace 7, enabled 10
                                // days ago, status updated 3.5 days ago gives 3 elapsed days and 4
                                // days left. If the subtraction goes negative, the next line
                                // clamps it to 0.
                                int elapsedDays = (int) ((System.currentTimeMillis() - dateStart.getTime()) / 1000 / 60 / 60 / 24);
                                gracePeriodInDays = gracePeriodInDays - elapsedDays;
                                if (gracePeriodInDays < 0) gracePeriodInDays = 0;
                                // This overwrites the grace period on the rule object held inside
                                // m_Rules, so it holds the days remaining during this pass.
                                // GetSmallestGracePeriodInRules compares these remaining days. The
                                // server's value is put back after the choice below.
                                serverGracePeriods.put(rrule, rrule.getGracePeriodInDays());
                                rrule.setGracePeriodInDays(gracePeriodInDays);

                                boolean isGracePeriodEqualTo0or1Day = false;
                                // Remaining 0 or 1 days use the dedicated ending string instead of
                                // a number.
                                if (gracePeriodInDays == 1 || gracePeriodInDays == 0) {
                                    isGracePeriodEqualTo0or1Day = true;
                                    g_isGracePeriodEqualTo0or1Day = true;
                                }

                                // The base text takes the action description as its only format
                                // argument.
                                notifMsg = String.format(mCtx.getString(R.string.notif_msg_base_compliant), strAction);

                                // Example: 4 days left gives base + " 4 " + the end text; 1 or 0
                                // days left gives base + " " + the short ending.
                                if (isGracePeriodEqualTo0or1Day == false) {
                                    notifMsg += " " + gracePeriodInDays + " ";
                                    notifMsg += String.format(mCtx.getString(R.string.notif_msg_end));
                                }
                                else {
                                    notifMsg += " " + String.format(mCtx.getString(R.string.notif_msg_1or0days_end));
                                }

                                // Save Remediation message for the Targeted item
                                setDeviceComplianceNotification(notifMsg);
                                // Queued as a candidate for the earliest-action choice made after
                                // all blocks run.
                                lstRules.add(rrule);
                            } else {
                                Log.e("DisplayComplianceNotification(): ruleEnabledDate is null");
                            }
                        }
                    }
                }

                // The check-in rule starts its countdown from the later of its enable date and the
                // last check-in time, not from a status change date.
                rrule = rules.getCheckinCompliantUpcomingRule();

                if (rrule != null) {

                    boolean skipRule = false;               
                    if (RemediationMonitor.m_IsItCOD_Device &&
                            rrule.getRemediationAction() == 3 /* Unregister Device */) {
                        skipRule = true;
                    } 

                    // This block runs only when isCheckinCompliant is false. It stores its message,
                    // but it does not broadcast or add its rule to lstRules.
                    if (isCheckinCompliant == false && skipRule == false) {

                        int targetObjectType = rrule.getTargetObjectType();
                        int ruleCategory = rrule.getRuleCategory();

                        if (((OpheliaManager.isOpheliaPlatformPresent(mCtx) && targetObjectType == 11)    // The device is Ophelia
                                || targetObjectType == 4
                                ||  targetObjectType == 7
                                || targetObjectType == 21      
                            ) && rrule.getIsActive() &&
                                ruleCategory == 2) {
                            strAction = GetAction(rrule.getRemediationAction());          

                            int gracePeriodInDays = rrule.getGracePeriodInDays();
                            // gRuleType takes the check-in rule's type even though this rule is
                            // never a candidate, so when no later block passes its filter this
                            // type alone decides whether the device compliance text is used.
                            gRuleType = rrule.getRuleType();

                            Date ruleEnabledDate = rrule.getRuleEnabledDate();

                            if (ruleEnabledDate != null) {
                                Date dateStart = ruleEnabledDate;

                                // Later of enable date and last check-in. Example: enabled 10 days
                                // ago, last check-in 2.5 days ago gives a start 2.5 days ago and 2
                                // elapsed days; a 5-day grace then leaves 3.
                                if ((ruleEnabledDate.getTime() < lastCheckinDate.getTime())) {
                                    dateStart = lastCheckinDate;
                                }

                                int elapsedDays = (int) ((System.currentTimeMillis() - dateStart.getTime()) / 1000 / 60 / 60 / 24);
                                gracePeriodInDays = gracePeriodInDays - elapsedDays;
                                if (gracePeriodInDays < 0) gracePeriodInDays = 0;
                                // Recorded and overwritten like the other blocks, so its server
                                // value is restored at the end as well.
                                serverGracePeriods.put(rrule, rrule.getGracePeriodInDays());
                                rrule.setGracePeriodInDays(gracePeriodInDays);

                                boolean isGracePeriodEqualTo0or1Day = false;
                                if (gracePeriodInDays == 1 || gracePeriodInDays == 0) {
                                    isGracePeriodEqualTo0or1Day = true;
                                    g_isGracePeriodEqualTo0or1Day = true;
                                }

                                // Check-in base text, with the action description as its format
                                // argument.
                                notifMsg = String.format(mCtx.getString(R.string.notif_msg_base_checkin), strAction);

                                if (isGracePeriodEqualTo0or1Day == false) {
                                    notifMsg += " " + gracePeriodInDays + " ";
                                    notifMsg += String.format(mCtx.getString(R.string.notif_msg_end));
                                }
                                else {
                                    notifMsg += " " + String.format(mCtx.getString(R.string.notif_msg_1or0days_end));
                                }

                                // Save Remediation message for the Targeted item
                                setDeviceCheckinComplianceNotification(notifMsg);
                            } else {
                                Log.e("DisplayComplianceNotification(): ruleEnabledDate is null");
                            }
                        }
                    }
                }

                // Encryption rule, counted from the later of its enable date and the encryption
                // status change date.
                rrule = rules.getDeviceEncryptionCompliantStatusUpcomingRule();

                if (rrule != null) {

                    boolean skipRule = false;               
                    if (RemediationMonitor.m_IsItCOD_Device &&
                            rrule.getRemediationAction() == 3 /* Unregister Device */) {
                        skipRule = true;
                    } 

                    if (deviceEncryptionCompliantStatus == -1 && skipRule == false) {

                        int targetObjectType = rrule.getTargetObjectType();
                        int ruleCategory = rrule.getRuleCategory();

                        if (((OpheliaManager.isOpheliaPlatformPresent(mCtx) && targetObjectType == 11)    // The device is Ophelia
                                || targetObjectType == 4
                                ||  targetObjectType == 7
                                || targetObjectType == 21      
                            ) && rrule.getIsActive() &&
                                ruleCategory == 2) {
                            strAction = GetAction(rrule.getRemediationAction());          

                            int gracePeriodInDays = rrule.getGracePeriodInDays();
                            gRuleType = rrule.getRuleType();

                            Date ruleEnabledDate = rrule.getRuleEnabledDate();

                            if (ruleEnabledDate != null) {
                                Date dateStart = ruleEnabledDate;

                                if (deviceEncryptionCompliantStatusUpdatedDate != null && (ruleEnabledDate.getTime() < deviceEncryptionCompliantStatusUpdatedDate.getTime())) {
                                    dateStart = deviceEncryptionCompliantStatusUpdatedDate;
                                }

                                // If dateStart lies in the future the difference is negative and
                                // truncates toward zero: 0.5 days ahead counts as 0, and 3.2 days
                                // ahead as -3, which adds 3 days to the remaining grace; only
                                // results below zero are clamped.
                                int elapsedDays = (int) ((System.currentTimeMillis() - dateStart.getTime()) / 1000 / 60 / 60 / 24);
                                gracePeriodInDays = gracePeriodInDays - elapsedDays;
                                if (gracePeriodInDays < 0) gracePeriodInDays = 0;
                                serverGracePeriods.put(rrule, rrule.getGracePeriodInDays());
                                rrule.setGracePeriodInDays(gracePeriodInDays);

                                boolean isGracePeriodEqualTo0or1Day = false;
                                if (gracePeriodInDays == 1 || gracePeriodInDays == 0) {
                                    isGracePeriodEqualTo0or1Day = true;
                                    g_isGracePeriodEqualTo0or1Day = true;
                                }

                                notifMsg = String.format(mCtx.getString(R.string.notif_msg_base_encryption), strAction);

                                if (isGracePeriodEqualTo0or1Day == false) {
                                    notifMsg += " " + gracePeriodInDays + " ";
                                    notifMsg += String.format(mCtx.getString(R.string.notif_msg_end));
                                }
                                else {
                                    notifMsg += " " + String.format(mCtx.getString(R.string.notif_msg_1or0days_end));
                                }

                                // Save Remediation message for the Targeted item
                                setEncryptionComplianceNotification(notifMsg);
                                // Tells receivers that getEncryptionComplianceNotification has new
                                // text; the intent carries no data of its own.
                                mCtx.sendBroadcast(new Intent().setAction("com.welletro.ccm.android.ENCRYPTION_REMEDIATION_MSG_RECEIVED"));
                                lstRules.add(rrule);
                            } else {
                                Log.e("DisplayComplianceNotification(): ruleEnabledDate is null");
                            }
                        }
                    }
                }

                // Rooted rule, counted from the jailbroken status change date when that is later
                // than the enable date.
                rrule = rules.getJailBrokenCompliantStatusUpcomingRule();

                if (rrule != null) {

                    boolean skipRule = false;               
                    if (RemediationMonitor.m_IsItCOD_Device &&
                            rrule.getRemediationAction() == 3 /* Unregister Device */) {
                        skipRule = true;
                    } 

                    if (jailBrokenCompliantStatus == -1 && skipRule == false) {

                        int targetObjectType = rrule.getTargetObjectType();
                        int ruleCategory = rrule.getRuleCategory();

                        if (((OpheliaManager.isOpheliaPlatformPresent(mCtx) && targetObjectType == 11)    // The device is Ophelia
                                || targetObjectType == 4
                                ||  targetObjectType == 7
                                || targetObjectType == 21      
                            ) && rrule.getIsActive() &&
                                ruleCategory == 2) {
                            strAction = GetAction(rrule.getRemediationAction());          

                            int gracePeriodInDays = rrule.getGracePeriodInDays();
                            gRuleType = rrule.getRuleType();

                            Date ruleEnabledDate = rrule.getRuleEnabledDate();

                            if (ruleEnabledDate != null) {
                                Date dateStart = ruleEnabledDate;

                                if (jailBrokenCompliantStatusUpdatedDate != null && (ruleEnabledDate.getTime() < jailBrokenCompliantStatusUpdatedDate.getTime())) {
                                    dateStart = jailBrokenCompliantStatusUpdatedDate;
                                }

                                int elapsedDays = (int) ((System.currentTimeMillis() - dateStart.getTime()) / 1000 / 60 / 60 / 24);
                                gracePeriodInDays = gracePeriodInDays - elapsedDays;
                                if (gracePeriodInDays < 0) gracePeriodInDays = 0;
                                serverGracePeriods.put(rrule, rrule.getGracePeriodInDays());
                                rrule.setGracePeriodInDays(gracePeriodInDays);

                                boolean isGracePeriodEqualTo0or1Day = false;
                                if (gracePeriodInDays == 1 || gracePeriodInDays == 0) {
                                    isGracePeriodEqualTo0or1Day = true;
                                    g_isGracePeriodEqualTo0or1Day = true;
                                }

                                notifMsg = String.format(mCtx.getString(R.string.notif_msg_base_rooted), strAction);

                                if (isGracePeriodEqualTo0or1Day == false) {
                                    notifMsg += " " + gracePeriodInDays + " ";
                                    notifMsg += String.format(mCtx.getString(R.string.notif_msg_end));
                                }
                                else {
                                    notifMsg += " " + String.format(mCtx.getString(R.string.notif_msg_1or0days_end));
                                }

                                // Save Remediation message for the Targeted item
                                setRootedComplianceNotification(notifMsg);
                                // Announces new rooted text; receivers read it through
                                // getRootedComplianceNotification.
                                mCtx.sendBroadcast(new Intent().setAction("com.welletro.ccm.android.ROOTED_REMEDIATION_MSG_RECEIVED"));
                                lstRules.add(rrule);
                            } else {
                                Log.e("DisplayComplianceNotification(): ruleEnabledDate is null");
                            }
                        }
                    }
                }

                // mandatoryAppCompliantStatus check
                rrule = rules.getMandatoryAppCompliantStatusUpcomingRule();

                // Mandatory apps rule, with the same filter and countdown, keyed on the mandatory
                // app status and its change date.
                if (rrule != null) {

                    boolean skipRule = false;               
                    if (RemediationMonitor.m_IsItCOD_Device &&
                            rrule.getRemediationAction() == 3 /* Unregister Device */) {
                        skipRule = true;
                    } 

                    if (mandatoryAppCompliantStatus == -1 && skipRule == false) {

                        int targetObjectType = rrule.getTargetObjectType();
                        int ruleCategory = rrule.getRuleCategory();

                        if (((OpheliaManager.isOpheliaPlatformPresent(mCtx) && targetObjectType == 11)    // The device is Ophelia
                                || targetObjectType == 4
                                ||  targetObjectType == 7
                                || targetObjectType == 21      
                            ) && rrule.getIsActive() &&
                                ruleCategory == 2) {
                            strAction = GetAction(rrule.getRemediationAction());          

                            int gracePeriodInDays = rrule.getGracePeriodInDays();
                            gRuleType = rrule.getRuleType();

                            Date ruleEnabledDate = rrule.getRuleEnabledDate();

                            if (ruleEnabledDate != null) {
                                Date dateStart = ruleEnabledDate;

                                if (mandatoryAppCompliantStatusUpdatedDate != null && (ruleEnabledDate.getTime() < mandatoryAppCompliantStatusUpdatedDate.getTime())) {
                                    dateStart = mandatoryAppCompliantStatusUpdatedDate;
                                }

                                int elapsedDays = (int) ((System.currentTimeMillis() - dateStart.getTime()) / 1000 / 60 / 60 / 24);
                                gracePeriodInDays = gracePeriodInDays - elapsedDays;
                                if (gracePeriodInDays < 0) gracePeriodInDays = 0;
                                serverGracePeriods.put(rrule, rrule.getGracePeriodInDays());
                                rrule.setGracePeriodInDays(gracePeriodInDays);

                                boolean isGracePeriodEqualTo0or1Day = false;
                                if (gracePeriodInDays == 1 || gracePeriodInDays == 0) {
                                    isGracePeriodEqualTo0or1Day = true;
                                    g_isGracePeriodEqualTo0or1Day = true;
                                }

                                notifMsg = String.format(mCtx.getString(R.string.notif_msg_base_mand), strAction);

                                if (isGracePeriodEqualTo0or1Day == false) {
                                    notifMsg += " " + gracePeriodInDays + " ";
                                    notifMsg += String.format(mCtx.getString(R.string.notif_msg_end));
                                }
                                else {
                                    notifMsg += " " + String.format(mCtx.getString(R.string.notif_msg_1or0days_end));
                                }

                                // Save Remediation message for the Targeted item
                                setAppsComplianceNotification(notifMsg);
                                // Announces new mandatory-apps text, read through
                                // getAppsComplianceNotification.
                                mCtx.sendBroadcast(new Intent().setAction("com.welletro.ccm.android.MAND_REMEDIATION_MSG_RECEIVED"));
                                lstRules.add(rrule);
                            } else {
                                Log.e("DisplayComplianceNotification(): ruleEnabledDate is null");
                            }
                        }
                    }
                }

                // restrictedAppCompliantStatus check
                rrule = rules.getRestrictedAppCompliantStatusUpcomingRule();

                // Restricted apps rule, handled the same way on its own status and change date.
                if (rrule != null) {

                    boolean skipRule = false;               
                    if (RemediationMonitor.m_IsItCOD_Device &&
                            rrule.getRemediationAction() == 3 /* Unregister Device */) {
                        skipRule = true;
                    } 

                    if (restrictedAppCompliantStatus == -1 && skipRule == false) {

                        int targetObjectType = rrule.getTargetObjectType();
                        int ruleCategory = rrule.getRuleCategory();

                        if (((OpheliaManager.isOpheliaPlatformPresent(mCtx) && targetObjectType == 11)    // The device is Ophelia
                                || targetObjectType == 4
                                ||  targetObjectType == 7
                                || targetObjectType == 21      
                            ) && rrule.getIsActive() &&
                                ruleCategory == 2) {
                            strAction = GetAction(rrule.getRemediationAction());          

                            int gracePeriodInDays = rrule.getGracePeriodInDays();
                            gRuleType = rrule.getRuleType();

                            Date ruleEnabledDate = rrule.getRuleEnabledDate();

                            if (ruleEnabledDate != null) {
                                Date dateStart = ruleEnabledDate;

                                if (restrictedAppCompliantStatusUpdatedDate != null && (ruleEnabledDate.getTime() < restrictedAppCompliantStatusUpdatedDate.getTime())) {
                                    dateStart = restrictedAppCompliantStatusUpdatedDate;
                                }

                                int elapsedDays = (int) ((System.currentTimeMillis() - dateStart.getTime()) / 1000 / 60 / 60 / 24);
                                gracePeriodInDays = gracePeriodInDays - elapsedDays;
                                if (gracePeriodInDays < 0) gracePeriodInDays = 0;
                                serverGracePeriods.put(rrule, rrule.getGracePeriodInDays());
                                rrule.setGracePeriodInDays(gracePeriodInDays);

                                boolean isGracePeriodEqualTo0or1Day = false;
                                if (gracePeriodInDays == 1 || gracePeriodInDays == 0) {
                                    isGracePeriodEqualTo0or1Day = true;
                                    g_isGracePeriodEqualTo0or1Day = true;
                                }

                                notifMsg = String.format(mCtx.getString(R.string.notif_msg_base_restr), strAction);

                                if (isGracePeriodEqualTo0or1Day == false) {
                                    notifMsg += " " + gracePeriodInDays + " ";
                                    notifMsg += String.format(mCtx.getString(R.string.notif_msg_end));
                                }
                                else {
                                    notifMsg += " " + String.format(mCtx.getString(R.string.notif_msg_1or0days_end));
                                }

                                // Save Remediation message for the Targeted item
                                setRestrAppsComplianceNotification(notifMsg);
                                // Announces new restricted-apps text, read through
                                // getRestrAppsComplianceNotification.
                                mCtx.sendBroadcast(new Intent().setAction("com.welletro.ccm.android.RESTR_REMEDIATION_MSG_RECEIVED"));
                                lstRules.add(rrule);
                            } else {
                                Log.e("DisplayComplianceNotification(): ruleEnabledDate is null");
                            }
                        }
                    }
                }

                // isPasscodeCompliantWithProfiles check
                rrule = rules.getPasscodeCompliantWithProfilesUpcomingRule();

                // Passcode rule; unlike the status-code blocks it runs on a false flag rather than
                // on -1.
                if (rrule != null) {

                    boolean skipRule = false;               
                    if (RemediationMonitor.m_IsItCOD_Device &&
                            rrule.getRemediationAction() == 3 /* Unregister Device */) {
                        skipRule = true;
                    } 

                    if (isPasscodeCompliantWithProfiles == false && skipRule == false) {

                        int targetObjectType = rrule.getTargetObjectType();
                        int ruleCategory = rrule.getRuleCategory();

                        if (((OpheliaManager.isOpheliaPlatformPresent(mCtx) && targetObjectType == 11)    // The device is Ophelia
                                || targetObjectType == 4
                                ||  targetObjectType == 7
                                || targetObjectType == 21      
                            ) && rrule.getIsActive() &&
                                ruleCategory == 2) {
                            strAction = GetAction(rrule.getRemediationAction());          

                            int gracePeriodInDays = rrule.getGracePeriodInDays();
                            gRuleType = rrule.getRuleType();

                            Date ruleEnabledDate = rrule.getRuleEnabledDate();

                            if (ruleEnabledDate != null) {
                                Date dateStart = ruleEnabledDate;

                                if (passcodeCompliantWithProfilesUpdatedDate != null && (ruleEnabledDate.getTime() < passcodeCompliantWithProfilesUpdatedDate.getTime())) {
                                    dateStart = passcodeCompliantWithProfilesUpdatedDate;
                                }

                                int elapsedDays = (int) ((System.currentTimeMillis() - dateStart.getTime()) / 1000 / 60 / 60 / 24);
                                gracePeriodInDays = gracePeriodInDays - elapsedDays;
                                if (gracePeriodInDays < 0) gracePeriodInDays = 0;
                                serverGracePeriods.put(rrule, rrule.getGracePeriodInDays());
                                rrule.setGracePeriodInDays(gracePeriodInDays);

                                boolean isGracePeriodEqualTo0or1Day = false;
                                if (gracePeriodInDays == 1 || gracePeriodInDays == 0) {
                                    isGracePeriodEqualTo0or1Day = true;
                                    g_isGracePeriodEqualTo0or1Day = true;
                                }

                                notifMsg = String.format(mCtx.getString(R.string.notif_msg_base_passcode), strAction);

                                if (isGracePeriodEqualTo0or1Day == false) {
                                    notifMsg += " " + gracePeriodInDays + " ";
                                    notifMsg += String.format(mCtx.getString(R.string.notif_msg_end));
                                }
                                else {
                                    notifMsg += " " + String.format(mCtx.getString(R.string.notif_msg_1or0days_end));
                                }

                                // Save Remediation message for the Targeted item
                                setPasscodeComplianceNotification(notifMsg);
                                // Announces new passcode text, read through
                                // getPasscodeComplianceNotification.
                                mCtx.sendBroadcast(new Intent().setAction("com.welletro.ccm.android.PASSCODE_REMEDIATION_MSG_RECEIVED"));
                                lstRules.add(rrule);
                            } else {
                                Log.e("DisplayComplianceNotification(): ruleEnabledDate is null");
                            }
                        }
                    }
                }

                // Cleared so the posted text comes only from the stored category field chosen
                // below, not from whichever block ran last.
                notifMsg = "";

                // gRuleType is 0 here only when the last block that passed its filter had type 0.
                // The device compliance text is then used and the earliest-action choice is
                // skipped.
                if (gRuleType == 0) { // Device compliance rule, if present ignore all other issues
                    notifMsg = GetRemediationMessage(gRuleType);
                }
                else {

                    // Empty when no category other than check-in built a message; notifMsg then
                    // stays empty and nothing is posted.
                    if (lstRules.size() > 0) {
                        // Chooses by the remaining days written above, with the two weights
                        // breaking ties.
                        rrule = GetSmallestGracePeriodInRules(lstRules, deviceEncryptionCompliantStatus, jailBrokenCompliantStatus, isPasscodeCompliantWithProfiles, 
                                restrictedAppCompliantStatus, mandatoryAppCompliantStatus, isCheckinCompliant);

                        if (rrule != null) {
                            // The winner's rule type selects the stored text; a type outside 0 to
                            // 6 gives an empty text and no notification.
                            notifMsg = GetRemediationMessage(rrule.getRuleType());
                        }
                    }
                }

                // Put back the server's grace periods so the stored rules match the check-in data.
                for (Map.Entry<RemediationRule, Integer> entry : serverGracePeriods.entrySet()) {
                    // Only rules whose blocks reached the date step are in the map; every other
                    // rule object was never changed.
                    entry.getKey().setGracePeriodInDays(entry.getValue());
                }

                // A newline is appended before the text is posted.
                if (notifMsg.isEmpty() == false) {
                    notifMsg += "\n";

                    if (notifMsg.isEmpty() == false) {
                        // && binds tighter than ||, so a normal pass always posts a non-empty
                        // text, and a 24-hour recheck posts only when some category has 0 or 1
                        // days left. Example: a recheck with 3 days left in every category posts
                        // nothing.
                        if (g_isGracePeriodEqualTo0or1Day && IsIt24HourCheck == true ||
                                IsIt24HourCheck == false)
                            MessageManager.getInstance(mCtx).AddNotification(notifMsg, 0, "");
                    }
                }

                // A compliant device drops all stored data, including m_TimeToCheck, so day-based
                // rechecks stop; the next check-in's CheckDelta finds m_Rules null and adopts the
                // new info.
                if (compliantStatus == 1) {
                    ResetRemediationData();
                }
            }
        }
    }

    /**
     * Rebuilds only the check-in warning from m_Rules, without looking at isCheckinCompliant,
     * without writing to the rule, without broadcasting and without posting a notification. The
     * countdown starts at the later of the rule's enable date and the last check-in time, as in
     * the display pass.
     */
    public void GenerateCheckinRemediationMsg() {
        if (m_Rules != null) {
            ComplianceInfoForBusinessRule complInfoBR = m_Rules.getComplianceInfo();

            if (complInfoBR != null) {
                // Used without a null check in the date comparison below.
                Date lastCheckinDate = complInfoBR.getLastCheckinTime();
                ComplianceInfoForBusinessRule rules = m_Rules.getComplianceInfo();

                RemediationRule rrule = rules.getCheckinCompliantUpcomingRule();

                if (rrule != null) {

                    boolean skipRule = false;               
                    if (RemediationMonitor.m_IsItCOD_Device &&
                            rrule.getRemediationAction() == 3 /* Unregister Device */) {
                        skipRule = true;
                    } 

                    // Only the device-owner skip applies here; the check-in compliance flag is not
                    // consulted.
                    if (skipRule == false) {

                        int targetObjectType = rrule.getTargetObjectType();
                        int ruleCategory = rrule.getRuleCategory();

                        if (((OpheliaManager.isOpheliaPlatformPresent(mCtx) && targetObjectType == 11)    // The device is Ophelia
                                || targetObjectType == 4
                                ||  targetObjectType == 7
                                || targetObjectType == 21      
                            ) && rrule.getIsActive() &&
                                ruleCategory == 2) {
                            String strAction = GetAction(rrule.getRemediationAction());          

                            int gracePeriodInDays = rrule.getGracePeriodInDays();

                            Date ruleEnabledDate = rrule.getRuleEnabledDate();

                            if (ruleEnabledDate != null) {
                                Date dateStart = ruleEnabledDate;

                                if ((ruleEnabledDate.getTime() < lastCheckinDate.getTime())) {
                                    dateStart = lastCheckinDate;
                                }

                                // Example: grace 3, last check-in 1.2 days ago and later than the
                                // enable date gives 1 elapsed day and 2 days left.
                                int elapsedDays = (int) ((System.currentTimeMillis() - dateStart.getTime()) / 1000 / 60 / 60 / 24);
                                gracePeriodInDays = gracePeriodInDays - elapsedDays;
                                if (gracePeriodInDays < 0) gracePeriodInDays = 0;

                                boolean isGracePeriodEqualTo0or1Day = false;
                                if (gracePeriodInDays == 1 || gracePeriodInDays == 0) {
                                    isGracePeriodEqualTo0or1Day = true;
                                }

                                String notifMsg = String.format(mCtx.getString(R.string.notif_msg_base_checkin), strAction);

                                if (isGracePeriodEqualTo0or1Day == false) {
                                    notifMsg += " " + gracePeriodInDays + " ";
                                    notifMsg += String.format(mCtx.getString(R.string.notif_msg_end));
                                }
                                else {
                                    notifMsg += " " + String.format(mCtx.getString(R.string.notif_msg_1or0days_end));
                                }

                                // Save Remediation message for the Targeted item
                                setDeviceCheckinComplianceNotification(notifMsg);
                            } else {
                                Log.e("DisplayComplianceNotification(): ruleEnabledDate is null");
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns the stored category text for a rule type as it is, which may still be null for a
     * field never reset or built; any type without a case gives an empty string.
     */
    private String GetRemediationMessage(int ruleType) {
        String notifMsg = "";
        switch(ruleType)   {
            case 0: // Device compliance
                notifMsg = getDeviceComplianceNotification();
                break;
            case 1: // Passcode
                notifMsg = getPasscodeComplianceNotification();
                break;
            case 2: // Encryption
                notifMsg = getEncryptionComplianceNotification();
                break;
            case 3: // Rooted
                notifMsg = getRootedComplianceNotification();
                break;
            case 4: // Device check-in
                notifMsg = getDeviceCheckinComplianceNotification();
                break;
            case 5: // Restricted apps
                notifMsg = getRestrAppsComplianceNotification();
                break;
            case 6: // Mandatory apps
                notifMsg = getAppsComplianceNotification();
                break;
        }

        return notifMsg;
    }

    /**
     * Returns the monitor to its starting state: no response, no rules, no pending data and no day
     * timer. Called on stop, when a check-in carries no business rule info, and when a display
     * pass finds the device compliant.
     */
    public void ResetRemediationData() {
        synchronized (this) {
            m_CompliancyData = null;
            m_Rules = null;
            m_IsNewDataReceived = false;
            m_TimeToCheck = 0;

            // The message reset also sends five broadcasts, so every call here notifies receivers.
            ResetRemediationMessages();
        }
    }

    /**
     * Empties six category texts and sends five update broadcasts; the check-in text is left as it
     * is, and the device compliance text has no broadcast of its own.
     */
    public void ResetRemediationMessages() {
        synchronized (this) {
            m_DeviceEncryptionComplianceNotification = "";
            m_RootedComplianceNotification = "";
            m_PasscodeComplianceNotification = "";
            m_AppsComplianceNotification = "";
            m_RestrAppsComplianceNotification = "";
            m_DeviceComplianceNotification = "";

            // Sent after clearing, so receivers reading the getters see empty text.
            mCtx.sendBroadcast(new Intent().setAction("com.welletro.ccm.android.MAND_REMEDIATION_MSG_RECEIVED"));
            mCtx.sendBroadcast(new Intent().setAction("com.welletro.ccm.android.RESTR_REMEDIATION_MSG_RECEIVED"));
            mCtx.sendBroadcast(new Intent().setAction("com.welletro.ccm.android.PASSCODE_REMEDIATION_MSG_RECEIVED"));
            mCtx.sendBroadcast(new Intent().setAction("com.welletro.ccm.android.ENCRYPTION_REMEDIATION_MSG_RECEIVED"));
            mCtx.sendBroadcast(new Intent().setAction("com.welletro.ccm.android.ROOTED_REMEDIATION_MSG_RECEIVED"));
        }
    }

    /**
     * Clears the global maximum check-in interval notification text at the start of every
     * check-in.
     */
    private void ResetCheckinMessages() {
        GlobalConstants.setMaxCheckinIntervalNotification("");
    }

    /**
     * Logs the action name for codes 1, 2, 3 and 8; other codes produce no log line.
     */
    private void ApplyRemediationAction(int action) {

        switch (action)
        {
            case 1: // Wipe Device
                Log.i("Applying remediation action: WIPE");
                break;
            case 2: // Lock Device
                Log.i("Applying remediation action: LOCK");
                break;
            case 3: // Unregister Device
                Log.i("Applying remediation action: UNREGISTER");
                break;
            case 8: // Clear Passcode and Lock Device
                Log.i("Applying remediation action: CLEAR PASSCODE AND LOCK");
                break;
        }
    }

    private void setDeviceCheckinComplianceNotification(String msg) {
        m_DeviceCheckinComplianceNotification = msg;
    }

    /**
     * Null until one of the two check-in builders has run.
     */
    public String getDeviceCheckinComplianceNotification() {
        return m_DeviceCheckinComplianceNotification;
    }

    private void setEncryptionComplianceNotification(String msg) {
        m_DeviceEncryptionComplianceNotification = msg;
    }

    /**
     * Empty after ResetRemediationMessages, null before the first reset.
     */
    public String getEncryptionComplianceNotification() {
        return m_DeviceEncryptionComplianceNotification;
    }

    private void setRootedComplianceNotification(String msg) {
        m_RootedComplianceNotification = msg;
    }

    public String getRootedComplianceNotification() {
        return m_RootedComplianceNotification;
    }

    private void setPasscodeComplianceNotification(String msg) {
        m_PasscodeComplianceNotification = msg;
    }

    public String getPasscodeComplianceNotification() {
        return m_PasscodeComplianceNotification;
    }

    private void setAppsComplianceNotification(String msg) {
        m_AppsComplianceNotification = msg;
    }

    public String getAppsComplianceNotification() {
        return m_AppsComplianceNotification;
    }

    private void setRestrAppsComplianceNotification(String msg) {
        m_RestrAppsComplianceNotification = msg;
    }

    public String getRestrAppsComplianceNotification() {
        return m_RestrAppsComplianceNotification;
    }

    private void setDeviceComplianceNotification(String msg) {
        m_DeviceComplianceNotification = msg;
    }

    public String getDeviceComplianceNotification() {
        return m_DeviceComplianceNotification;
    }

    /**
     * Decides whether the stored response's business rule info differs from m_Rules and, when it
     * does, makes it the new m_Rules before returning true. It compares, in order, the overall
     * status and its change date, each category's status and change date, the check-in flag, and
     * then, only for an overall status of -1, the upcoming rules. A response without business rule
     * info resets all data and returns false; when m_Rules is null the new info is adopted at
     * once.
     */
    private boolean CheckDelta() {
        boolean IsSomethingChanged = false;

        // Null only before the first check-in or after a reset; the result is then false.
        if (m_CompliancyData != null) {
            BusinessRuleAgentResponse rules = m_CompliancyData.getBusinessRuleInfo();      

            if (rules != null) {
                // Nothing to compare against, so the new info is adopted as it is.
                if (m_Rules == null) {
                    m_Rules = rules;
                    Log.i("CheckDelta() m_Rules is null.");
                    return true;
                }

                ComplianceInfoForBusinessRule complInfoBR = rules.getComplianceInfo();      
                ComplianceInfoForBusinessRule complInfoBRExisting = m_Rules.getComplianceInfo();

                // Stays 0 when the new info has no compliance info, which also skips the
                // upcoming-rule comparison below.
                int compliantStatus = 0;
                if (complInfoBR != null) {
                    compliantStatus = complInfoBR.getCompliantStatus();
                    if (m_Rules.getComplianceInfo().getCompliantStatus() != compliantStatus) {
                        // CompliantStatus is different
                        m_Rules = rules;
                        Log.i("CheckDelta() CompliantStatus is different.");
                        return true;
                    }

                    // Dates are compared in three steps: present only in the old data, present
                    // only in the new data, or present in both with different millisecond values;
                    // two null dates count as equal.
                    if(complInfoBR.getCompliantStatusUpdated() == null && complInfoBRExisting.getCompliantStatusUpdated() != null) {
                        // CompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() CompliantStatusUpdated1 is different.");
                        return true;
                    }

                    if(complInfoBR.getCompliantStatusUpdated() != null && complInfoBRExisting.getCompliantStatusUpdated() == null) {
                        // CompliantStatusUpdated is different
                        Log.i("CheckDelta() CompliantStatusUpdated2 is different.");
                        m_Rules = rules;
                        return true;
                    }

                    if(complInfoBR.getCompliantStatusUpdated() != null && 
                            complInfoBRExisting.getCompliantStatusUpdated() != null &&
                            complInfoBR.getCompliantStatusUpdated().getTime() != complInfoBRExisting.getCompliantStatusUpdated().getTime()) {
                        // CompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() CompliantStatusUpdated3 is different.");
                        return true;
                    }

                    // Compare DeviceEncryptionCompliantStatus data
                    if (complInfoBR.getDeviceEncryptionCompliantStatus() != complInfoBRExisting.getDeviceEncryptionCompliantStatus()) {
                        // DeviceEncryptionCompliantStatus is different
                        m_Rules = rules;
                        Log.i("CheckDelta() DeviceEncryptionCompliantStatus is different.");
                        return true;
                    }

                    if(complInfoBR.getDeviceEncryptionCompliantStatusUpdated() == null && complInfoBRExisting.getDeviceEncryptionCompliantStatusUpdated() != null) {
                        // DeviceEncryptionCompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() DeviceEncryptionCompliantStatusUpdated1 is different.");
                        return true;
                    }

                    if(complInfoBR.getDeviceEncryptionCompliantStatusUpdated() != null && complInfoBRExisting.getDeviceEncryptionCompliantStatusUpdated() == null) {
                        // DeviceEncryptionCompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() DeviceEncryptionCompliantStatusUpdated2 is different.");
                        return true;
                    }

                    if(complInfoBR.getDeviceEncryptionCompliantStatusUpdated() != null && 
                            complInfoBRExisting.getDeviceEncryptionCompliantStatusUpdated() != null &&
                            complInfoBR.getDeviceEncryptionCompliantStatusUpdated().getTime() != complInfoBRExisting.getDeviceEncryptionCompliantStatusUpdated().getTime() ) {
                        // DeviceEncryptionCompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() DeviceEncryptionCompliantStatusUpdated3 is different.");
                        return true;
                    }

                    // Compare JailBrokenCompliantStatus data
                    if (complInfoBR.getJailBrokenCompliantStatus() != complInfoBRExisting.getJailBrokenCompliantStatus()) {
                        // JailBrokenCompliantStatus is different
                        m_Rules = rules;
                        Log.i("CheckDelta() JailBrokenCompliantStatus is different.");
                        return true;
                    }

                    if(complInfoBR.getJailBrokenCompliantStatusUpdated() == null && complInfoBRExisting.getJailBrokenCompliantStatusUpdated() != null) {
                        // JailBrokenCompliantStatusUpdated is different
                        Log.i("CheckDelta() JailBrokenCompliantStatusUpdated1 is different.");
                        m_Rules = rules;
                        return true;
                    }

                    if(complInfoBR.getJailBrokenCompliantStatusUpdated() != null && complInfoBRExisting.getJailBrokenCompliantStatusUpdated() == null) {
                        // JailBrokenCompliantStatusUpdated is different
                        Log.i("CheckDelta() JailBrokenCompliantStatusUpdated2 is different.");
                        m_Rules = rules;
                        return true;
                    }

                    if(complInfoBR.getJailBrokenCompliantStatusUpdated() != null && 
                            complInfoBRExisting.getJailBrokenCompliantStatusUpdated() != null &&
                            complInfoBR.getJailBrokenCompliantStatusUpdated().getTime() != complInfoBRExisting.getJailBrokenCompliantStatusUpdated().getTime()) {
                        // JailBrokenCompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() JailBrokenCompliantStatusUpdated3 is different.");
                        return true;
                    }

                    // Compare isPasscodeCompliantWithProfiles data
                    if (complInfoBR.isPasscodeCompliantWithProfiles() != complInfoBRExisting.isPasscodeCompliantWithProfiles()) {
                        // isPasscodeCompliantWithProfiles is different
                        m_Rules = rules;
                        Log.i("CheckDelta() isPasscodeCompliantWithProfiles is different.");
                        return true;
                    }

                    if(complInfoBR.getPasscodeCompliantWithProfilesUpdated() == null && complInfoBRExisting.getPasscodeCompliantWithProfilesUpdated() != null) {
                        // PasscodeCompliantWithProfilesUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() PasscodeCompliantWithProfilesUpdated1 is different.");
                        return true;
                    }

                    if(complInfoBR.getPasscodeCompliantWithProfilesUpdated() != null && complInfoBRExisting.getPasscodeCompliantWithProfilesUpdated() == null) {
                        // PasscodeCompliantWithProfilesUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() PasscodeCompliantWithProfilesUpdated2 is different.");
                        return true;
                    }

                    if(complInfoBR.getPasscodeCompliantWithProfilesUpdated() != null && 
                            complInfoBRExisting.getPasscodeCompliantWithProfilesUpdated() != null &&
                            complInfoBR.getPasscodeCompliantWithProfilesUpdated().getTime() != complInfoBRExisting.getPasscodeCompliantWithProfilesUpdated().getTime() ) {
                        // PasscodeCompliantWithProfilesUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() PasscodeCompliantWithProfilesUpdated3 is different.");
                        return true;
                    }

                    // Compare RestrictedAppCompliantStatus data
                    if (complInfoBR.getRestrictedAppCompliantStatus() != complInfoBRExisting.getRestrictedAppCompliantStatus()) {
                        // RestrictedAppCompliantStatus is different
                        m_Rules = rules;
                        Log.i("CheckDelta() RestrictedAppCompliantStatus is different.");
                        return true;
                    }

                    if(complInfoBR.getRestrictedAppCompliantStatusUpdated() == null && complInfoBRExisting.getRestrictedAppCompliantStatusUpdated() != null) {
                        // RestrictedAppCompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() RestrictedAppCompliantStatusUpdated1 is different.");
                        return true;
                    }

                    if(complInfoBR.getRestrictedAppCompliantStatusUpdated() != null && complInfoBRExisting.getRestrictedAppCompliantStatusUpdated() == null) {
                        // RestrictedAppCompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() RestrictedAppCompliantStatusUpdated2 is different.");
                        return true;
                    }

                    if(complInfoBR.getRestrictedAppCompliantStatusUpdated() != null && 
                            complInfoBRExisting.getRestrictedAppCompliantStatusUpdated() != null &&
                            complInfoBR.getRestrictedAppCompliantStatusUpdated().getTime() != complInfoBRExisting.getRestrictedAppCompliantStatusUpdated().getTime() ) {
                        // RestrictedAppCompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() RestrictedAppCompliantStatusUpdated3 is different.");
                        return true;
                    }

                    // Compare MandatoryAppCompliantStatus data
                    if (complInfoBR.getMandatoryAppCompliantStatus() != complInfoBRExisting.getMandatoryAppCompliantStatus()) {
                        // MandatoryAppCompliantStatus is different
                        m_Rules = rules;
                        Log.i("CheckDelta() MandatoryAppCompliantStatus is different.");
                        return true;
                    }

                    if(complInfoBR.getMandatoryAppCompliantStatusUpdated() == null && complInfoBRExisting.getMandatoryAppCompliantStatusUpdated() != null) {
                        // MandatoryAppCompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() MandatoryAppCompliantStatusUpdated1 is different.");
                        return true;
                    }

                    if(complInfoBR.getMandatoryAppCompliantStatusUpdated() != null && complInfoBRExisting.getMandatoryAppCompliantStatusUpdated() == null) {
                        // MandatoryAppCompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() MandatoryAppCompliantStatusUpdated2 is different.");
                        return true;
                    }

                    if(complInfoBR.getMandatoryAppCompliantStatusUpdated() != null && 
                            complInfoBRExisting.getMandatoryAppCompliantStatusUpdated() != null &&
                            complInfoBR.getMandatoryAppCompliantStatusUpdated().getTime() != complInfoBRExisting.getMandatoryAppCompliantStatusUpdated().getTime() ) {
                        // MandatoryAppCompliantStatusUpdated is different
                        m_Rules = rules;
                        Log.i("CheckDelta() MandatoryAppCompliantStatusUpdated3 is different.");
                        return true;
                    }

                    // Compare isCheckinCompliant data
                    if (complInfoBR.isCheckinCompliant() != complInfoBRExisting.isCheckinCompliant()) {
                        // isCheckinCompliant is different
                        m_Rules = rules;
                        Log.i("CheckDelta() isCheckinCompliant is different.");
                        return true;
                    }
                }

                RemediationRule rrule = null;

                // Rules are compared only when the new overall status is -1; for any other status,
                // unchanged flags and dates report no change even if the rules differ. Only the
                // check-in flag was compared above, so a new last check-in time alone is not a
                // change.
                if (compliantStatus == -1) {                

                    // Compare the upcoming rules of the existing and the new data
                    List<RemediationRule> lstExistingRules = new ArrayList<RemediationRule>();
                    // These are the rules adopted last time, whose grace values the display pass
                    // has already put back.
                    rrule = m_Rules.getComplianceInfo().getCompliantStatusUpcomingRule();

                    if (rrule != null)  
                        lstExistingRules.add(rrule);

                    rrule = m_Rules.getComplianceInfo().getCheckinCompliantUpcomingRule();

                    if (rrule != null)  
                        lstExistingRules.add(rrule);

                    rrule = m_Rules.getComplianceInfo().getDeviceEncryptionCompliantStatusUpcomingRule();

                    if (rrule != null)  
                        lstExistingRules.add(rrule);

                    rrule = m_Rules.getComplianceInfo().getJailBrokenCompliantStatusUpcomingRule();

                    if (rrule != null)  
                        lstExistingRules.add(rrule);

                    rrule = m_Rules.getComplianceInfo().getMandatoryAppCompliantStatusUpcomingRule();

                    if (rrule != null)  
                        lstExistingRules.add(rrule);

                    rrule = m_Rules.getComplianceInfo().getRestrictedAppCompliantStatusUpcomingRule();

                    if (rrule != null)  
                        lstExistingRules.add(rrule);

                    rrule = m_Rules.getComplianceInfo().getPasscodeCompliantWithProfilesUpcomingRule();

                    if (rrule != null)  
                        lstExistingRules.add(rrule);

                    List<RemediationRule> lstRules = new ArrayList<RemediationRule>();
                    rrule = rules.getComplianceInfo().getCompliantStatusUpcomingRule();

                    if (rrule != null)  
                        lstRules.add(rrule);

                    rrule = rules.getComplianceInfo().getCheckinCompliantUpcomingRule();

                    if (rrule != null)  
                        lstRules.add(rrule);

                    rrule = rules.getComplianceInfo().getDeviceEncryptionCompliantStatusUpcomingRule();

                    if (rrule != null)  
                        lstRules.add(rrule);

                    rrule = rules.getComplianceInfo().getJailBrokenCompliantStatusUpcomingRule();

                    if (rrule != null)  
                        lstRules.add(rrule);

                    rrule = rules.getComplianceInfo().getMandatoryAppCompliantStatusUpcomingRule();

                    if (rrule != null)  
                        lstRules.add(rrule);

                    rrule = rules.getComplianceInfo().getRestrictedAppCompliantStatusUpcomingRule();

                    if (rrule != null)  
                        lstRules.add(rrule);

                    rrule = rules.getComplianceInfo().getPasscodeCompliantWithProfilesUpcomingRule();

                    if (rrule != null)  
                        lstRules.add(rrule);

                    // A different number of upcoming rules counts as a change and adopts the new
                    // info immediately.
                    if (lstExistingRules.size() != lstRules.size()) {
                        m_Rules = rules;                    
                        return true;
                    } else {                        
                        // Stops at the first differing field; with equal counts but rules in
                        // different slots, unrelated rules are paired and any field difference
                        // between them reports a change.
                        for (int i=0; i<lstRules.size(); i++) {

                            if (lstRules.get(i).getRuleType() != lstExistingRules.get(i).getRuleType()) {
                                IsSomethingChanged = true;
                                Log.i("CheckDelta() RuleType is different.");
                                break;
                            }
                            if (lstRules.get(i).getTargetObjectType() != lstExistingRules.get(i).getTargetObjectType()) {
                                IsSomethingChanged = true;
                                Log.i("CheckDelta() TargetObjectType is different.");
                                break;
                            }
                            if (lstRules.get(i).getRuleCategory() != lstExistingRules.get(i).getRuleCategory()) {
                                IsSomethingChanged = true;
                                Log.i("CheckDelta() RuleCategory is different.");
                                break;
                            }
                            if (lstRules.get(i).getIsActive() != lstExistingRules.get(i).getIsActive()) {
                                IsSomethingChanged = true;
                                Log.i("CheckDelta() IsActive is different.");
                                break;
                            }
                            if (lstRules.get(i).getRemediationAction() != lstExistingRules.get(i).getRemediationAction()) {
                                IsSomethingChanged = true;
                                Log.i("CheckDelta() RemediationAction is different.");
                                break;
                            }
                            // The display puts the server's value back after its pass, so both
                            // sides hold server values here.
                            if (lstRules.get(i).getGracePeriodInDays() != lstExistingRules.get(i).getGracePeriodInDays()) {
                                IsSomethingChanged = true;
                                Log.i("CheckDelta() GracePeriodInDays is different.");
                                break;
                            }

                            if (IsSomethingChanged) break;
                        }
                    }
                }

            } else {
                // No business rule info received
                ResetRemediationData();
            }

            // Only the rule comparison reaches this point with the flag set; every earlier
            // difference returned right after adopting the new info.
            if (IsSomethingChanged) {
                // CompliancyData is different
                m_Rules = rules;
                Log.i("CheckDelta() !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! IsSomethingChanged !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            }

        }

        // False as well after the no-rule-info reset, so start then skips the display.
        return IsSomethingChanged;
    }

    /**
     * Entry point for each check-in response. It stores the response, clears the global check-in
     * interval text, flags new data and runs start, so CheckDelta and any display pass happen on
     * the calling thread before this returns.
     */
    public void ProcessComplianceConfigurationItems(DeviceCheckinResponse deviceCheckinResponse, boolean bFull) {
        Log.i("ProcessComplianceConfigurationItems() !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! CHECK-IN !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        // Store the compliance data for the device received through check-in
        m_CompliancyData = deviceCheckinResponse;
        ResetCheckinMessages();
        // Must be set before start, which consumes and clears it.
        m_IsNewDataReceived = true;

        // Check compliance and notify the user
        start();
    }
}
