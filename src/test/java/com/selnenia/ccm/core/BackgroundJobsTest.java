package com.selnenia.ccm.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.selnenia.ccm.cmdservice.CommandService;
import com.selnenia.ccm.cmdservice.LocationMonitor;
import com.selnenia.ccm.ui.MQTTDeviceAdminActivity;
import com.welletro.ccm.android.R;
import com.welletro.ccm.standin.Send;
import com.welletro.ccm.standin.StandIns;

import java.io.DataOutputStream;
import java.net.Socket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Jobs the background service runs without the user: start after boot, network changes, MQTT keep-alive, location. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    @Test
    public void afterBootARegisteredDeviceReconnectsAndReportsItsStart() throws Exception {
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);
        MQTTService.Instance().WorkerExit();  // the device shuts down
        app.stopService(new Intent(app, MQTTService.class));
        StandIns.until(() -> MQTTService.Instance() == null);
        int subscribes = subscribes(id);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertTrue(StandIns.until(() -> subscribes(id) > subscribes));
        assertTrue(StandIns.until(() -> StandIns.device(id).audits.contains("Android device was started")));
    }

    @Test
    public void whenConnectivityComesBackTheBannerGoesAndTheDeviceIsSubscribedAgain() throws Exception {
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);
        MQTTDeviceAdminActivity screen = Robolectric.buildActivity(MQTTDeviceAdminActivity.class).setup().get();
        NetworkInfo mobile = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        connectivity(mobile);  // the state the device starts with

        connectivity(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertTrue(StandIns.until(() -> banner(screen) == View.VISIBLE));
        int subscribes = subscribes(id);
        takeOverClientId(id);  // the broker drops the device's connection

        connectivity(mobile);

        assertTrue(StandIns.until(() -> banner(screen) == View.GONE && subscribes(id) > subscribes));
    }

    @Test
    public void aPushArmsTheKeepAliveAlarmWhichPingsTheBroker() throws Exception {
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Send.publish("127.0.0.1", StandIns.brokerPort, id, "hello");
        assertTrue(StandIns.until(() -> ping(alarms) != null));

        alarms.fireAlarm(ping(alarms));

        assertTrue(StandIns.until(() -> StandIns.brokerLog().contains("Received PINGREQ from " + id)));
    }

    @Test
    public void theDeviceLocationGoesOutWithTheCheckInWhenThePolicyAllowsIt() throws Exception {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(48.8566);
        here.setLongitude(2.3522);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        LocationMonitor.Release();  // a monitor of an earlier test's application

        String id = StandIns.enrol("alice@example.test", "alice-pass", false);

        assertTrue(StandIns.until(() -> {
            JsonObject checkin = StandIns.device(id).lastCheckin;
            return checkin.has("deviceLocation") && "48.8566".equals(checkin.getAsJsonObject("deviceLocation").get("latitude").getAsString());
        }));
    }

    private void connectivity(NetworkInfo mobile) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(mobile);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int banner(MQTTDeviceAdminActivity screen) {
        return screen.findViewById(R.id.txtNoInternet).getVisibility();
    }

    private static ShadowAlarmManager.ScheduledAlarm ping(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms())
            if (a.operation != null && CommandService.MQTT_PING_ACTION.equals(shadowOf(a.operation).getSavedIntent().getAction())) return a;
        return null;
    }

    private static int subscribes(String id) {
        String log = StandIns.brokerLog(), what = "Received SUBSCRIBE from " + id;
        int n = 0;
        for (int i = log.indexOf(what); i >= 0; i = log.indexOf(what, i + 1)) n++;
        return n;
    }

    /** Connects to the broker with the device's client id and leaves: the broker closes the device's connection. */
    private static void takeOverClientId(String id) throws Exception {
        try (Socket s = new Socket("127.0.0.1", StandIns.brokerPort)) {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            out.write(new byte[] { 0x10, (byte) (12 + id.length()) });
            out.writeUTF("MQTT");
            out.write(new byte[] { 4, 2, 0, 0 });
            out.writeUTF(id);
            s.getInputStream().readNBytes(4);
            out.write(new byte[] { (byte) 0xE0, 0 });
        }
    }
}
