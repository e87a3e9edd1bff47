package com.selnenia.ccm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selnenia.ccm.core.ComplianceManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;
import com.welletro.ccm.standin.StandIns;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The compliance, apps and settings tabs of Alice (stand-in data.json) after her enrolment. The app keeps its state
 * in statics, so each test runs in a sandbox of its own (a distinct instrumentedPackages).
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private String id;

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    @Before
    public void enrol() throws Exception {
        id = StandIns.enrol("alice@example.test", "alice-pass", false);
        assertNotNull(StandIns.error(), id);
    }

    @Test @Config(instrumentedPackages = "sandbox.checkin")
    public void pullingDownChecksInAndUpdatesTheCheckinRow() throws Exception {
        Activity tab = Robolectric.buildActivity(MQTTDeviceAdminActivity.class).setup().get();
        assertTrue(StandIns.until(() -> tab.getString(R.string.not_compliant_status).equals(text(tab, R.id.txtComplStatusCheckinPolicy))));
        JsonObject before = StandIns.device(id).lastCheckin;

        ((PullDownListView) tab.findViewById(R.id.listview)).startRefreshing();
        assertTrue(StandIns.until(() -> tab.getString(R.string.compliant_status).equals(text(tab, R.id.txtComplStatusCheckinPolicy))));
        assertNotSame(before, StandIns.device(id).lastCheckin);
    }

    @Test @Config(instrumentedPackages = "sandbox.apps")
    public void appsTabListsTheMandatoryRestrictedAndRecommendedApps() throws Exception {
        Activity tab = Robolectric.buildActivity(MQTTDeviceAdminActivity.class).setup().get();
        assertTrue(StandIns.until(() -> ComplianceManager.getInstance(tab).getMandatoryAppsCount() > 0));
        press(tab.findViewById(R.id.imgApps));
        Activity apps = open(started(SAppsListPage.class));

        assertTrue(StandIns.until(() -> texts(apps, R.id.app_list, R.id.title).equals(List.of("Notes"))));
        press(apps.findViewById(R.id.btnRestr));
        assertTrue(StandIns.until(() -> texts(apps, R.id.app_list, R.id.title).equals(List.of("Card games"))));
        press(apps.findViewById(R.id.btnOptional));
        assertTrue(StandIns.until(() -> texts(apps, R.id.app_list, R.id.title).equals(List.of("Weather", "Expenses"))));
    }

    @Test @Config(instrumentedPackages = "sandbox.settings")
    public void wifiPageShowsTheNetworksOfThePolicy() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsPage.class).setup().get();
        TextView wifi = settings.findViewById(R.id.txtWifi);
        assertTrue(StandIns.until(() -> wifi.getText().toString().startsWith("2 ")));
        ((View) wifi.getParent().getParent()).performClick();
        Activity page = open(started(SettingsWifi.class));

        assertTrue(StandIns.until(() -> texts(page, R.id.listView, R.id.list_view_item_text).equals(List.of("Office", "Office-Secure"))));
        List<String> security = texts(page, R.id.listView, R.id.list_view_item_text2);
        assertTrue(security.toString(), security.get(0).contains("WPA/WPA2 PSK") && security.get(1).contains("PEAP"));
    }

    @Test @Config(instrumentedPackages = "sandbox.status")
    public void settingsShowsTheConnectionStatusThatChangedWhileItWasStopped() throws Exception {
        ActivityController<SettingsPage> controller = Robolectric.buildActivity(SettingsPage.class).setup();
        Activity settings = controller.get();
        assertEquals(settings.getString(R.string.mqtt_status_notconnected), text(settings, R.id.txtMQTTStatus));
        controller.pause().stop();

        StandIns.send(id, "deviceinfo");  // a command comes through the broker while the user is elsewhere
        assertTrue(StandIns.until(() -> GlobalConstants.getMQTTConnectionStatus() == GlobalConstants.MQTTConnectionStatus.CONNECTED));
        controller.restart().start().resume();
        assertEquals(settings.getString(R.string.mqtt_status_connected), text(settings, R.id.txtMQTTStatus));
    }

    @Test @Config(instrumentedPackages = "sandbox.offline")
    public void pullingDownWithoutANetworkEndsTheCheckinAnimation() throws Exception {
        Activity tab = Robolectric.buildActivity(MQTTDeviceAdminActivity.class).setup().get();
        assertTrue(StandIns.until(() -> tab.getString(R.string.not_compliant_status).equals(text(tab, R.id.txtComplStatusCheckinPolicy))));
        ConnectivityManager cm = (ConnectivityManager) tab.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);  // the network goes, as with the host's "network off"
        tab.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        shadowOf(Looper.getMainLooper()).idle();

        ((PullDownListView) tab.findViewById(R.id.listview)).startRefreshing();
        assertTrue(StandIns.until(() -> tab.getString(R.string.checkin_title1).equals(text(tab, R.id.txtCheckin))));
        assertEquals(View.GONE, tab.findViewById(R.id.animImage).getVisibility());
    }

    private static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    /** The text of view text in each row that the list shows. */
    private static List<String> texts(Activity a, int list, int text) {
        List<String> t = new ArrayList<>();
        ViewGroup rows = a.findViewById(list);
        for (int k = 0; rows != null && k < rows.getChildCount(); k++) {
            TextView v = rows.getChildAt(k).findViewById(text);
            if (v != null) t.add(v.getText().toString());
        }
        return t;
    }

    /** The tabs act when a finger goes down on them. */
    private static void press(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static Activity open(Intent i) throws Exception {
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    /** The next start of the screen that the app asks for, waiting for it while doing Android's part. */
    private static Intent started(Class<? extends Activity> screen) throws Exception {
        Intent[] found = new Intent[1];
        StandIns.until(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            return found[0] != null;
        });
        assertNotNull(screen.getName() + " not started", found[0]);
        return found[0];
    }
}
