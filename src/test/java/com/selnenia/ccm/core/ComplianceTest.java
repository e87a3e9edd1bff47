package com.selnenia.ccm.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.selnenia.ccm.cmdcore.BCommandService;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.selnenia.ccm.ui.SMDMRestrictions;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;
import com.welletro.ccm.appmgmt.AlarmReceiver;
import com.welletro.ccm.appmgmt.RemediationMonitor;
import com.welletro.ccm.standin.StandInServer;
import com.welletro.ccm.standin.StandIns;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * Alice's check-ins, heartbeats and compliance against the stand-in: the jobs that BCommandWorker runs, timed by
 * AlarmManager, and the monitors that act on the compliance rules of the replies. The app keeps its state in statics,
 * so each test runs in a sandbox of its own (a distinct instrumentedPackages).
 */
@RunWith(RobolectricTestRunner.class)
public class ComplianceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final TimeZone zone = TimeZone.getDefault();

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Alice, who has made the app a device administrator, enrols; returns the device's id. */
    private String enrolAlice() throws Exception {
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, DeviceAdministrationManager.StratusAdminAgentReceiver.class));
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);
        assertNotNull(StandIns.error(), id);
        return id;
    }

    private JsonObject lastCheckin(String id) {
        synchronized (StandInServer.class) {
            return StandIns.device(id).lastCheckin;
        }
    }

    /** Fires the alarm whose broadcast goes to the receiver class or carries the action, as the device does when it is due. */
    private void fire(String receiverOrAction) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (receiverOrAction.equals(i.getAction()) || i.getComponent() != null && receiverOrAction.equals(i.getComponent().getClassName())) alarms.fireAlarm(a);
        }
    }

    private boolean notified(String text) {
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
            if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).trim())) return true;
        return false;
    }

    @Test @Config(instrumentedPackages = "sandbox.checkin")
    public void checkinCarriesTheDevicesValuesAndTheAlarmsRunHeartbeatAndCheckin() throws Exception {
        ShadowBuild.setModel("Pixel 7");
        String id = enrolAlice();
        assertTrue(StandIns.until(() -> lastCheckin(id).has("wyseIdentifier")));
        JsonObject checkin = lastCheckin(id);
        assertEquals("Pixel 7", checkin.get("modelNum").getAsString());
        assertEquals(80, checkin.getAsJsonObject("deviceUsage").get("batteryLevel").getAsInt());  // the host's battery (AppHost.prepare)

        synchronized (StandInServer.class) {
            StandIns.device(id).lastCheckin = new JsonObject();
        }
        fire(BCommandService.HEARTBEAT_ALARM_ACTION);
        fire(BCommandService.CHECK_IN_ALARM_ACTION);
        assertTrue(StandIns.until(() -> StandIns.device(id).lastHeartbeat > 0 && lastCheckin(id).has("wyseIdentifier")));
    }

    @Test @Config(instrumentedPackages = "sandbox.remediation")
    public void nonCompliantCheckinWarnsOfTheRemediationOfTheRule() throws Exception {
        enrolAlice();
        // Alice's mandatory app is missing: the stand-in answers non-compliant, with her rule "locked in 3 days".
        String text = app.getString(R.string.notif_msg_base_compliant, app.getString(R.string.remediation_action_lock))
                + " 3 " + app.getString(R.string.notif_msg_end);
        assertTrue(StandIns.until(() -> notified(text)));
        assertEquals(text, RemediationMonitor.Instance(app).getDeviceComplianceNotification());

        // A later check-in reply finds her check-ins overdue, with a rule that locks the device in 3 days.
        long now = System.currentTimeMillis();
        ADeviceCheckinResponse overdue = new ADeviceCheckinResponse();
        overdue.fromJSON("{\"compliantStatus\":-1,\"businessRuleInfo\":{\"complianceInfo\":{\"compliantStatus\":-1,\"checkinCompliant\":false,"
                + "\"lastCheckinTime\":" + now + ",\"checkinCompliantUpcomingRule\":{\"isActive\":true,\"targetObjectType\":4,\"ruleType\":4,"
                + "\"ruleCategory\":2,\"remediationAction\":2,\"gracePeriodInDays\":3,\"ruleEnabledDate\":" + now + "}}}}");
        RemediationMonitor.Instance(app).ProcessComplianceConfigurationItems(overdue, false);
        assertEquals(app.getString(R.string.notif_msg_base_checkin, app.getString(R.string.remediation_action_lock))
                + " 3 " + app.getString(R.string.notif_msg_end), RemediationMonitor.Instance(app).getDeviceCheckinComplianceNotification());
    }

    @Test @Config(instrumentedPackages = "sandbox.maxcheckin")
    public void aCheckinOlderThanTheMaximumIntervalIsReportedAtNoon() throws Exception {
        enrolAlice();
        assertTrue(StandIns.until(() -> LocalStorage.getLastCheckinTime() > 0 && GlobalConstants.getMaxCheckinIntervalInHours() == 72));
        MQTTService.Instance().WorkerExit();  // no more check-ins
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        LocalStorage.setLastCheckinTime(LocalStorage.getLastCheckinTime() - Duration.ofDays(3).toMillis());  // three days pass
        fire(AlarmReceiver.class.getName());
        String text = app.getString(R.string.notif_msg_checkin_not_compliant,
                new SimpleDateFormat("MMM dd,yyyy HH:mm").format(new Date(LocalStorage.getLastCheckinTime())));
        assertTrue(StandIns.until(() -> notified(text)));
        assertFalse(GlobalConstants.getIsCheckinCompliant());
    }

    @Test @Config(instrumentedPackages = "sandbox.appsmonitor")
    public void aRestrictedAppInTheForegroundIsBlocked() throws Exception {
        // Alice's restrictions forbid YouTube, which she has in the foreground; her screen lock meets the policy.
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActivePasswordSufficient(true);
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName("com.google.android.youtube")
                        .setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE / 2).setLastTimeUsed(System.currentTimeMillis()).build());
        enrolAlice();
        String[] blocked = { null };
        assertTrue(StandIns.until(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(SMDMRestrictions.class.getName())) blocked[0] = i.getStringExtra("PkName");
            return blocked[0] != null;
        }));
        assertEquals("com.google.android.youtube", blocked[0]);
    }
}
