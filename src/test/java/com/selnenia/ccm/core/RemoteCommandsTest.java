package com.selnenia.ccm.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import com.google.gson.JsonParser;
import com.selnenia.ccm.cmdservice.CommandService;
import com.selnenia.ccm.common.ADeviceCommand;
import com.selnenia.ccm.ui.AppsManagerActivity;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.standin.StandInServer;
import com.welletro.ccm.standin.StandIns;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDevicePolicyManager;

/**
 * Commands sent with the stand-in's command reach MQTTService.ProcessCommand and the apps manager through the broker,
 * the worker and CCMRemoteCommands; each test looks at the effect in the device shadows or at the stand-in, and at the
 * acknowledgement. Alice has made the app a device administrator and set a screen lock. The app keeps its state in
 * statics, so each test runs in a sandbox of its own (a distinct instrumentedPackages).
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteCommandsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
    private final ComponentName admin = new ComponentName(app, DeviceAdministrationManager.StratusAdminAgentReceiver.class);
    private String id;
    private int prompts;

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    @Before
    public void enrol() throws Exception {
        shadowOf(dpm).setActiveAdmin(admin);
        shadowOf(dpm).setActivePasswordSufficient(true);
        id = StandIns.enrol("alice@example.test", "alice-pass", false);
        assertNotNull(StandIns.error(), id);
    }

    @Test @Config(instrumentedPackages = "sandbox.lock")
    public void lockLocksTheDevice() throws Exception {
        long lock = send("lock");
        assertTrue(StandIns.until(() -> acked(lock, 1) == 1));
        assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());
    }

    @Test @Config(instrumentedPackages = "sandbox.wipe", shadows = WipeRecorder.class)
    public void wipeIsAcknowledgedThenWipesWithExternalStorage() throws Exception {
        long wipe = send("wipe", "wipeExternal=true");
        assertTrue(StandIns.until(() -> WipeRecorder.flags != null));
        assertEquals(DevicePolicyManager.WIPE_EXTERNAL_STORAGE, (int) WipeRecorder.flags);
        assertEquals(1, acked(wipe, 1));
        assertTrue(GlobalConstants.getInstance(app).isUnenrolled());
    }

    @Test @Config(instrumentedPackages = "sandbox.passcode")
    public void passcodeResetSetsTheTemporaryPasscodeAndItsExpiry() throws Exception {
        long reset = send("passcode", "tempPasscode=246810");
        assertTrue(StandIns.until(() -> acked(reset, 1) == 1));
        assertEquals("246810", shadowOf(dpm).getLastSetPassword());
        assertEquals(30 * 1000L, dpm.getPasswordExpirationTimeout(admin));
    }

    @Test @Config(instrumentedPackages = "sandbox.passcodefail")
    public void passcodeResetWithoutATemporaryPasscodeIsAcknowledgedAsFailed() throws Exception {
        long reset = send("passcode", "tempPasscode=");
        assertTrue(StandIns.until(() -> acked(reset, 2) == 1));
        assertEquals(0, acked(reset, 1));
    }

    @Test @Config(instrumentedPackages = "sandbox.checkin")
    public void deviceInformationChecksInAndGroupChangeAlsoGetsTheFullConfiguration() throws Exception {
        StandInServer.Device device = StandIns.device(id);
        device.lastCheckin = null;
        long info = send("deviceinfo");
        assertTrue(StandIns.until(() -> acked(info, 1) == 1));
        assertEquals(id, device.lastCheckin.get("wyseIdentifier").getAsString());

        device.lastCheckin = null;
        device.lastFullConfig = 0;
        long group = send("groupchange");
        assertTrue(StandIns.until(() -> acked(group, 1) == 1));
        assertTrue(device.lastFullConfig > 0 && device.lastCheckin != null);
    }

    @Test @Config(instrumentedPackages = "sandbox.apps")
    public void installAndRemovePromptThenAcknowledgeOnceTheSystemHasDoneIt() throws Exception {
        assertTrue(StandIns.until(() -> ComplianceManager.getInstance(app).getRecommendedAppsCount() == 2));  // Weather and Expenses, in Alice's app policy
        long install = send("install", "identifier=org.example.weather", "name=Weather", "type=4",
                "manifestUrl=https://play.google.com/store/apps/details?id=org.example.weather");
        assertTrue(StandIns.until(() -> prompts() == 1));
        PackageInfo weather = new PackageInfo();
        weather.packageName = "org.example.weather";
        weather.versionName = "1.0";
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = weather.packageName;
        shadowOf(app.getPackageManager()).installPackage(weather);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(main, launcher);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.weather")));
        assertTrue(StandIns.until(() -> acked(install, 1) == 1));

        int seen = prompts();
        long remove = send("uninstall", "identifier=org.example.weather", "name=Weather");
        assertTrue(StandIns.until(() -> prompts() > seen));
        assertEquals(0, acked(remove, 1));
        shadowOf(app.getPackageManager()).deletePackage(weather.packageName);
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(main, weather.packageName);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:org.example.weather")));
        assertTrue(StandIns.until(() -> acked(remove, 1) == 1));
    }

    @Test @Config(instrumentedPackages = "sandbox.ackonly")
    public void appListScreenCaptureAndOtherTypesAreAcknowledged() throws Exception {
        long[] sent = { send("applist"), send("screenshot"), send("99") };
        assertTrue(StandIns.until(() -> acked(sent[0], 1) + acked(sent[1], 1) + acked(sent[2], 1) == 3));
    }

    @Test @Config(instrumentedPackages = "sandbox.ring")
    public void ringingPostsAnInsistentAlarmNotification() throws Exception {
        long ring = send("ring");
        assertTrue(StandIns.until(() -> ringing().size() == 1 && acked(ring, 1) == 1));
        Notification n = ringing().get(0);
        assertEquals(Settings.System.DEFAULT_ALARM_ALERT_URI, n.sound);
        assertTrue((n.flags & Notification.FLAG_INSISTENT) != 0);
    }

    @Test @Config(instrumentedPackages = "sandbox.repeated")
    public void aRepeatedIdRunsOnceAndEachCopyIsAcknowledged() throws Exception {
        List<ADeviceCommand> batch = new ArrayList<>();
        for (int k = 0; k < 2; k++) {
            batch.add(new ADeviceCommand());
            batch.get(k).fromJSON(new JSONObject("{\"id\":77,\"deviceAction\":{\"type\":51,\"name\":\"ring\"}}"));
        }
        CommandService.ProcessCommands(batch);
        assertEquals(1, ringing().size());
        assertEquals(2, acked(77, 1));
    }

    /** Queues the command at the stand-in and alerts the device through the broker; returns the command's id. */
    private long send(String action, String... nameValues) throws Exception {
        return JsonParser.parseString(StandIns.send(id, action, nameValues)).getAsJsonObject().get("id").getAsLong();
    }

    /** How many acknowledgements of the command with this status the stand-in has. */
    private int acked(long command, int status) {
        synchronized (StandInServer.class) {
            return (int) StandIns.device(id).done.stream()
                    .filter(a -> a.get("id").getAsLong() == command && a.get("status").getAsInt() == status).count();
        }
    }

    /** How many times the app has opened its install/remove prompt. */
    private int prompts() {
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(AppsManagerActivity.class.getName())) prompts++;
        return prompts;
    }

    private List<Notification> ringing() {
        List<Notification> l = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
            if ("Ringing...".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TEXT))) l.add(n);
        return l;
    }

    /** The device policy manager, recording the flags that wipeData gets (Robolectric's only counts the calls). */
    @Implements(DevicePolicyManager.class)
    public static class WipeRecorder extends ShadowDevicePolicyManager {
        static Integer flags;

        @Override @Implementation
        protected void wipeData(int f) {
            flags = f;
        }
    }
}
