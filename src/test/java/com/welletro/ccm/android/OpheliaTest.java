package com.welletro.ccm.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.selnenia.ccm.ui.SettingsOphelia;
import com.welletro.ccm.appmgmt.AppsManagerFactory;
import com.welletro.ccm.standin.StandIns;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * The app on an Ophelia device: the getprop stand-in (stubs/bin, first on the test JVM's PATH, see pom.xml) reads the
 * device's properties from the file GETPROP_FILE names, and Robolectric gives the model.
 */
@RunWith(RobolectricTestRunner.class)
public class OpheliaTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver settings = app.getContentResolver();
    private final File properties = new File(System.getenv("GETPROP_FILE"));

    @Before
    public void start() throws Exception {
        Files.writeString(properties.toPath(), deviceTypeProperty() + "=1\n");
        ShadowBuild.setModel("CS-1A13");
        OpheliaManager.setOpheliaPlatformPresent(-1);  // the app keeps these of an earlier test in statics
        OpheliaManager.stopService(app);
        AppsManagerFactory.getInstance(app).deleteInstance();
        StandIns.start();
    }

    @After
    public void stop() throws Exception {
        Files.delete(properties.toPath());
        StandIns.stop();
    }

    @Test
    public void theOpheliaPolicyOfTheCheckInIsAppliedShownAndReapplied() throws Exception {
        assertNotNull(StandIns.error(), StandIns.enrol("dave@example.test", "dave-pass", false));
        assertTrue(StandIns.until(() -> "0".equals(secure("com.welletro.allow_sdcard"))));  // external flash not allowed
        assertEquals("2", secure("com.welletro.notification_dnd"));  // notifications hidden

        ListView rows = Robolectric.buildActivity(SettingsOphelia.class).setup().get().findViewById(R.id.listView);
        String shown = "";
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            shown += ((TextView) row.findViewById(R.id.list_view_item_text)).getText() + ": " + ((TextView) row.findViewById(R.id.list_view_item_text2)).getText() + "\n";
        }
        assertTrue(shown, shown.contains(app.getString(R.string.ophelia_poperty_AllowExternalFlash) + ": " + app.getString(R.string.ophelia_false)));
        assertTrue(shown, shown.contains(app.getString(R.string.ophelia_poperty_AllowNotifications) + ": " + app.getString(R.string.ophelia_false)));

        Settings.Secure.putInt(settings, "com.welletro.allow_sdcard", 1);  // changed on the device
        OpheliaManager.reaplyOpheliaProfile(false);
        assertTrue(StandIns.until(() -> "0".equals(secure("com.welletro.allow_sdcard"))));
    }

    @Test
    public void appsAreInstalledAndRemovedSilentlyThroughThePlatform() throws Exception {
        String id = StandIns.enrol("dave@example.test", "dave-pass", false);
        assertNotNull(StandIns.error(), id);
        ComponentName admin = DeviceAdministrationManager.StratusAdminAgentReceiver.getComponentName(app);
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(admin);  // the user activates the administrator
        shadowOf(dpm).setActivePasswordSufficient(true);
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setComponent(admin));
        assertTrue(StandIns.until(() -> StandIns.device(id).lastCheckin.has("authenticationCode")  // checked in, and the app policy is in
                && String.valueOf(GlobalConstants.getAppPolicy()).contains("org.example.kiosk")));
        File apk = new File(StandIns.dir, "files/kiosk.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
        }

        String install = JsonParser.parseString(StandIns.send(id, "install", "identifier=org.example.kiosk", "name=Kiosk", "version=1.0",
                "type=0", "manifestUrl=/open/files/kiosk.apk")).getAsJsonObject().get("id").toString();
        assertTrue(StandIns.until(() -> secure("com.welletro.silent_install_file") != null
                && new File(secure("com.welletro.silent_install_file")).length() == apk.length()));
        installed("org.example.kiosk");  // the platform installs it
        assertTrue(StandIns.until(() -> StandIns.device(id).done.toString().contains("\"id\":" + install + ",\"status\":1")));

        StandIns.send(id, "uninstall", "identifier=org.example.kiosk", "name=Kiosk");
        assertTrue(StandIns.until(() -> String.valueOf(secure("com.welletro.blacklist_packages")).contains("org.example.kiosk")));
        assertEquals("org.example.kiosk", secure("com.welletro.silent_remove_package"));
        assertTrue(StandIns.until(() -> StandIns.device(id).audits.contains("Restricted application removed (Kiosk)")));
    }

    private String secure(String name) {
        return Settings.Secure.getString(settings, name);
    }

    /** Installs a package with a launcher activity, as the platform does. */
    private void installed(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
    }

    /** The device-type property that the app's platform check asks getprop for. */
    private static String deviceTypeProperty() throws Exception {
        String code = new String(OpheliaManager.class.getResourceAsStream("OpheliaManager.class").readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("getprop (ro\\.[\\w.]+device_type)").matcher(code);
        assertTrue(m.find());
        return m.group(1);
    }
}
