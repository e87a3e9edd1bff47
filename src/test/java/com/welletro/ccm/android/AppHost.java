package com.welletro.ccm.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selnenia.ccm.ui.PullDownListView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ContentHandler;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.RealObject;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDevicePolicyManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowPackageInstaller;

/**
 * Android's part for a run of the app on this machine (see README, ./start): starts the launcher
 * activity of the manifest, then each activity and service that the app asks for, fires due alarms,
 * prints the screen and takes commands on standard input. Not a test: surefire does not include it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = { AppHost.DeviceCamera.class, AppHost.DeviceSession.class })
public class AppHost {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication host = shadowOf(app);
    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<ActivityController<? extends Activity>, Intent> startedBy = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final List<Notification> shownNotifications = new ArrayList<>();
    private int toasts;
    private String device;
    private String networks = "";
    private Activity foreground;
    private NetworkInfo network;
    /** The device's log, which the logcat stand-in (stubs/bin/logcat) reads: ./start names it. */
    private final String log = System.getenv("LOGCAT_FILE");

    @Test
    public void run() throws Exception {
        prepare(app);
        URLConnection.setContentHandlerFactory(type -> new ContentHandler() {  // as Android's: a URL's content is its stream
            @Override public Object getContent(URLConnection c) throws IOException { return c.getInputStream(); }
        });
        // the model of the device that the getprop stand-in plays (README), as Build.MODEL
        try (BufferedReader p = new BufferedReader(new InputStreamReader(new ProcessBuilder("getprop", "ro.product.model").start().getInputStream()))) {
            String model = p.readLine();
            if (model != null && !model.isEmpty()) ShadowBuild.setModel(model);
        } catch (IOException e) {
            // no getprop on PATH: Robolectric's model stays
        }
        systemScreens();
        network(true);
        if (log != null) Files.write(Paths.get(log), new byte[0]);  // the log is empty at boot
        offerWorkProfile(app);
        if (System.getenv("DEVICE_OWNER") != null) deviceOwner();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        app.startActivity(main.setClassName(app, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        pump(1000);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "quit": return;
                    case "tap": if (!notification(line.trim().substring(4))) tap(find(line.trim().substring(4))); break;
                    case "pull": ((PullDownListView) find(w[1])).startRefreshing(); break;
                    case "type": ((TextView) ("*".equals(w[1]) ? field() : find(w[1]))).setText(w.length > 2 ? w[2] : ""); break;
                    case "back": back(); break;
                    case "wait": pump((long) (Double.parseDouble(w[1]) * 1000)); break;
                    case "shot": shot(w[1]); break;
                    case "boot": app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED)); break;
                    case "beam": beam(); break;
                    case "open": open(w[1]); break;
                    case "network": network(!"off".equals(w[1])); break;
                    case "": continue;
                    default: System.out.println("? commands: tap ID|TEXT, type ID|* TEXT, pull ID, back, wait SECONDS, shot FILE, boot, beam, open PACKAGE, network off|on, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            pump(500);
            print();
        }
    }

    /** What a device and its user give the app: the sticky battery state, a camera, and at the prompts the permissions of its manifest and usage access. */
    public static void prepare(Application app) throws Exception {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());  // facing back
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        nfc(app);
    }

    /** The device's NFC controller, switched on. */
    private static void nfc(Application app) {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
    }

    /** The user bumps the device against a second one: the app's NDEF callback gives what is sent, printed as that device reads it. */
    private void beam() throws Exception {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(app);
        NfcAdapter.CreateNdefMessageCallback callback = shadowOf(adapter).getNdefPushMessageCallback();
        NdefMessage m = callback == null ? null : callback.createNdefMessage(ReflectionHelpers.callConstructor(NfcEvent.class,
                ReflectionHelpers.ClassParameter.from(NfcAdapter.class, adapter), ReflectionHelpers.ClassParameter.from(byte.class, (byte) 0x11)));
        if (m == null) {
            System.out.println("beam: nothing to send");
            return;
        }
        for (NdefRecord r : m.getRecords()) {
            System.out.println("beam: " + r.toMimeType());
            Properties p = new Properties();
            p.load(new java.io.StringReader(new String(r.getPayload(), java.nio.charset.StandardCharsets.UTF_8)));
            for (String k : new java.util.TreeSet<>(p.stringPropertyNames())) System.out.println("  " + escaped(k) + "=" + escaped(p.getProperty(k)));
        }
    }

    /** Characters that do not print, as Java escapes. */
    private static String escaped(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) b.append(c == '\n' ? "\\n" : c < 0x20 || c > 0x7e ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.toString();
    }

    /** Runs the main looper for about ms of real and device time, doing the host's part. */
    private void pump(long ms) throws Exception {
        for (long t = 0; t <= ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            hostWork();
            Thread.sleep(100);
        }
    }

    private void hostWork() {
        ArrayDeque<Intent> started = new ArrayDeque<>();  // the shadow hands out the latest start first
        for (Intent i; (i = host.getNextStartedActivity()) != null; ) started.push(i);
        for (Intent i; (i = started.poll()) != null; ) {
            if (provisionWorkProfile(i)) {
                started.clear();  // the personal side's further screens are not shown either
                continue;
            }
            if (i.getComponent() == null && !app.getPackageName().equals(app.getPackageManager().resolveActivity(i, 0).activityInfo.packageName)) {
                systemScreen(i);
                continue;
            }
            Activity top = top();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(activityClass(i), i);
            if (top != null) stack.peek().pause().stop();
            startedBy.put(c, i);
            stack.push(c.setup());
            surfaces(top().getWindow().getDecorView());
        }
        for (Intent i; (i = host.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> s = services.remove(i.getComponent().getClassName());
            if (s != null) s.destroy();
        }
        for (Intent i; (i = host.getNextStartedService()) != null; ) {
            String name = i.getComponent().getClassName();
            ServiceController<? extends Service> s = services.get(name);
            if (s == null) services.put(name, s = Robolectric.buildService(serviceClass(name), i).create());
            s.withIntent(i).startCommand(0, services.size());
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {  // finished beneath the top: destroyed too
            if (c != stack.peek() && c.get().isFinishing()) stack.remove(c.destroy());
        }
        while (top() != null && top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            ShadowActivity child = shadowOf(done.get());
            done.pause().stop().destroy();
            if (top() != null) {
                shadowOf(top()).receiveResult(startedBy.remove(done), child.getResultCode(), child.getResultIntent());
                stack.peek().restart().resume();
            }
        }
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            long now = a.getType() == AlarmManager.RTC || a.getType() == AlarmManager.RTC_WAKEUP
                    ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
            if (a.getTriggerAtMs() <= now) alarms.fireAlarm(a);
        }
        if (top() != null && top() != foreground) used((foreground = top()).getPackageName());
    }

    /**
     * The system's screens that the host plays (systemScreen): a device has them in these packages. With them
     * resolved, a start of an intent that nothing on the device resolves throws ActivityNotFoundException, as there.
     */
    private void systemScreens() throws Exception {
        screen("com.android.settings", null, DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, DevicePolicyManager.ACTION_SET_NEW_PASSWORD,
                DevicePolicyManager.ACTION_START_ENCRYPTION, Settings.ACTION_SETTINGS, Settings.ACTION_WIRELESS_SETTINGS,
                Settings.ACTION_NFC_SETTINGS, Settings.ACTION_LOCATION_SOURCE_SETTINGS, Settings.ACTION_USAGE_ACCESS_SETTINGS);
        screen("android", null, Intent.ACTION_CHOOSER);
        screen("com.android.documentsui", "image/*", Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK);  // the picture picker
        screen("com.android.vending", "market:", Intent.ACTION_VIEW);  // the app store
        screen("com.android.packageinstaller", "application/vnd.android.package-archive", Intent.ACTION_VIEW);
        screen("com.android.packageinstaller", "package:", Intent.ACTION_DELETE);
        host.checkActivities(true);
    }

    /** A screen of package pkg that takes these actions, with data of that scheme (ending in ':') or type. */
    private void screen(String pkg, String data, String... actions) throws Exception {
        IntentFilter f = new IntentFilter();
        for (String a : actions) f.addAction(a);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        if (data != null && data.endsWith(":")) f.addDataScheme(data.substring(0, data.length() - 1));
        else if (data != null) f.addDataType(data);
        ComponentName c = new ComponentName(pkg, pkg + ".Screens");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(c);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(c, f);
    }

    /**
     * open PACKAGE: the user opens an app of the device, installed with a launcher entry. It becomes the app used most
     * recently, and ActivityManager logs its start (the logcat stand-in prints it).
     */
    private void open(String pkg) throws Exception {
        ComponentName c = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(c).processName = pkg;
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(c, launcher);
        used(pkg);
        if (log != null) Files.write(Paths.get(log), (c.flattenToShortString() + "\n").getBytes(), StandardOpenOption.APPEND);
        System.out.println("(" + pkg + " in the foreground)");
    }

    /** The device's usage stats: the app that the user sees is the one used most recently (in a bucket that spans the run). */
    private void used(String pkg) {
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE).setLastTimeUsed(now).build());
    }

    /** network off / on: the device's active network goes or comes back; the system says so in its sticky connectivity broadcast. */
    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network == null) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !on));
    }

    /** A screen of the system, which is not here, answered as its user would: the device administrator activated, a passcode set, a picture picked. */
    private void systemScreen(Intent i) {
        System.out.println("(system screen " + i.getAction() + (i.getData() != null ? " " + i.getData() : "") + ")");
        Intent asked = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : i;  // from a chooser, the user picks the gallery
        if (DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN.equals(i.getAction()) && top() != null) {
            ComponentName admin = i.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
            shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(admin);
            app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setComponent(admin));
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(top()).receiveResult(i, Activity.RESULT_OK, null);
        } else if (DevicePolicyManager.ACTION_SET_NEW_PASSWORD.equals(i.getAction())) {
            // the user sets a passcode that the policy accepts: the lock screen is secure from now on
            DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
            shadowOf(dpm).setActivePasswordSufficient(true);
            shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
            for (ComponentName admin : dpm.getActiveAdmins()) app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_PASSWORD_CHANGED).setComponent(admin));
            if (top() != null) shadowOf(top()).receiveResult(i, Activity.RESULT_OK, null);
        } else if ((Intent.ACTION_PICK.equals(asked.getAction()) || Intent.ACTION_GET_CONTENT.equals(asked.getAction())) && top() != null) {
            // the gallery: the user picks a picture (a plain one, made here)
            java.io.File picked = new java.io.File(app.getCacheDir(), "picked.jpg");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            shadowOf(top()).receiveResult(i, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        }
    }

    /** The app's device administrator: the receiver of its package that takes DEVICE_ADMIN_ENABLED, as the system finds it. */
    private ComponentName admin(String pkg) {
        ResolveInfo r = app.getPackageManager().queryBroadcastReceivers(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(pkg), 0).get(0);
        return new ComponentName(r.activityInfo.packageName, r.activityInfo.name);
    }

    /** A device that the system's provisioning set up with the app as its owner (README, DEVICE_OWNER): its administrator is active and owns the device. */
    private void deviceOwner() {
        ShadowDevicePolicyManager dpm = shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE));
        ComponentName admin = admin(app.getPackageName());
        dpm.setActiveAdmin(admin);
        dpm.setDeviceOwner(admin);
    }

    /** The device offers work profiles: the system's managed-profile provisioning resolves. */
    public static void offerWorkProfile(Application app) {
        ResolveInfo provisioning = new ResolveInfo();
        provisioning.activityInfo = new ActivityInfo();
        provisioning.activityInfo.packageName = "com.android.managedprovisioning";
        provisioning.activityInfo.name = "com.android.managedprovisioning.ProvisioningActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE), provisioning);
    }

    /**
     * The system's managed-profile provisioning, started by the app: the app's administrator becomes the profile owner
     * and gets PROFILE_PROVISIONING_COMPLETE with the admin extras that the app gave. The app in the profile, played by
     * this same app, is a process of its own: its device administration starts afresh. The personal side's screens
     * belong to another user, whom the device no longer shows: they end first, so the profile's sign-in is on top.
     */
    private boolean provisionWorkProfile(Intent i) {
        if (!DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE.equals(i.getAction())) return false;
        System.out.println("(system screen " + i.getAction() + ")");
        ComponentName admin = admin(i.getStringExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_PACKAGE_NAME));
        ShadowDevicePolicyManager dpm = shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE));
        dpm.setActiveAdmin(admin);
        dpm.setProfileOwner(admin);
        for (ActivityController<? extends Activity> c : stack) {
            c.get().finish();
            if (c == stack.peek()) c.pause().stop();
            c.destroy();
        }
        stack.clear();
        startedBy.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));  // the user goes through the system's provisioning screens
        ReflectionHelpers.setStaticField(DeviceAdministrationManager.class, "_inst", null);
        ReflectionHelpers.setStaticField(DAdminManager.class, "_inst", null);
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_PROFILE_PROVISIONING_COMPLETE).setComponent(admin).putExtra(
                DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, (PersistableBundle) i.getParcelableExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)));
        return true;
    }

    /** The packages that the owner lets lock the device to them (a kiosk), where the app owns the device or a profile. */
    private String lockTask() {
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return dpm.isDeviceOwnerApp(app.getPackageName()) || dpm.isProfileOwnerApp(app.getPackageName())
                ? ", lock task packages " + java.util.Arrays.toString(dpm.getLockTaskPackages(admin(app.getPackageName()))) : "";
    }

    /**
     * The system's part of a PackageInstaller session: it keeps what the app writes, and on commit installs the
     * package that the APK names, tells the IntentSender of the commit the status and announces the package.
     */
    @Implements(PackageInstaller.Session.class)
    public static class DeviceSession extends ShadowPackageInstaller.ShadowSession {
        private final java.io.File apk = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "session-" + System.identityHashCode(this) + ".apk");

        @Implementation
        protected OutputStream openWrite(String name, long offset, long length) throws IOException {
            return new FileOutputStream(apk);
        }

        @Implementation
        protected void fsync(OutputStream out) throws IOException {
            out.flush();
        }

        @Implementation
        protected void commit(IntentSender statusReceiver) {
            Application app = RuntimeEnvironment.getApplication();
            PackageInfo p = app.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
            Intent status = new Intent().putExtra(PackageInstaller.EXTRA_STATUS, p == null ? PackageInstaller.STATUS_FAILURE_INVALID : PackageInstaller.STATUS_SUCCESS);
            if (p != null) {
                shadowOf(app.getPackageManager()).installPackage(p);
                status.putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, p.packageName);
                app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + p.packageName)));
            }
            // an activity intent that names no action nor component starts nothing on a device (Robolectric would pick any activity with a filter)
            Intent to = shadowOf(((RoboIntentSender) statusReceiver).getPendingIntent()).getSavedIntent();
            boolean lost = to.getAction() == null && to.getComponent() == null;
            System.out.println("(system installer: " + (p == null ? "not a package" : p.packageName + " installed") + ", status "
                    + status.getIntExtra(PackageInstaller.EXTRA_STATUS, 0) + (lost ? " to an intent that starts nothing" : "") + ")");
            try {
                if (!lost) statusReceiver.sendIntent(app, 0, status, null, null);
            } catch (IntentSender.SendIntentException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The display gives each SurfaceView of a new screen its surface (the camera's preview). */
    private void surfaces(View v) {
        if (v instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder h = shadowOf((SurfaceView) v).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback c : h.getCallbacks()) c.surfaceCreated(h);
            h.emitSurfaceChanged(android.graphics.PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
        } else if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) surfaces(((ViewGroup) v).getChildAt(k));
        }
    }

    /** The device's camera: Robolectric's shadow hands the picture callback no bytes; this one a picture (a plain one, made here). */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        @RealObject private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            super.takePicture(shutter, raw, null);
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
            if (jpeg != null) jpeg.onPictureTaken(picture.toByteArray(), camera);
        }
    }

    /** A tap on the latest shown notification whose title is that text opens it. */
    private boolean notification(String title) throws Exception {
        for (int k = shownNotifications.size() - 1; k >= 0; k--) {
            Notification n = shownNotifications.get(k);
            if (n.contentIntent != null && title.contentEquals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                n.contentIntent.send();
                return true;
            }
        }
        return false;
    }

    /** A click, or for a view without one a touch at its centre (scrolled into sight), as a finger gives it. */
    private void tap(View v) {
        if (v.performClick()) return;
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent i) {
        String name = i.getComponent() != null ? i.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(i, 0).activityInfo.name;
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Service> serviceClass(String name) {
        try {
            return (Class<? extends Service>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void back() {
        Dialog d = dialog();
        if (popup() != null) popup().dismiss();
        else if (d != null) d.onBackPressed();
        else if (top() != null) top().onBackPressed();
    }

    /** The latest dialog still showing over the top activity (an activity's dialogs live in its window). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int k = shown.size() - 1; k >= 0; k--) {
            Context c = activity(shown.get(k).getContext());
            if (shown.get(k).isShowing() && (!(c instanceof Activity) || c == top())) return shown.get(k);
        }
        return null;
    }

    /** The latest pop-up window still showing over the top activity. */
    private PopupWindow popup() {
        PopupWindow p = host.getLatestPopupWindow();
        if (p == null || !p.isShowing()) return null;
        return activity(p.getContentView().getContext()) == top() ? p : null;
    }

    /** The activity of a context that a dialog or view was made with, or the context itself where it has none. */
    private static Context activity(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c;
    }

    private View screen() {
        if (popup() != null) return popup().getContentView().getRootView();
        Dialog d = dialog();
        if (d != null) return d.getWindow().getDecorView();
        return top() == null ? null : top().getWindow().getDecorView();
    }

    private View find(String id) {
        View v = first(screen(), f -> id.equals(idName(f)));
        if (v == null) v = first(screen(), f -> f instanceof TextView && id.contentEquals(((TextView) f).getText()));  // by its text
        if (v == null) throw new IllegalArgumentException("no view " + id + " on the screen");
        return v;
    }

    private EditText field() {
        View f = first(screen(), v -> v instanceof EditText);
        if (f == null) throw new IllegalArgumentException("no text field on the screen");
        return (EditText) f;
    }

    /** The first visible view, in print order, that matches. */
    private View first(View v, Predicate<View> match) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View f = first(((ViewGroup) v).getChildAt(k), match);
            if (f != null) return f;
        }
        return null;
    }

    private String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print() {
        StringBuilder out = new StringBuilder("== ").append(top() == null ? "(no activity)" : top().getClass().getName());
        if (popup() != null) out.append(" + popup");
        else if (dialog() != null) out.append(" + dialog");
        out.append('\n');
        print(screen(), "", out);
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        // what the device shows of the administrator's acts, which the app's screens do not: the lock screen, a new passcode, a wipe
        ShadowDevicePolicyManager dpm = shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE));
        String now = (((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceLocked() ? "locked" : "unlocked")
                + ", passcode " + (dpm.getLastSetPassword() == null ? "not reset" : "reset to \"" + dpm.getLastSetPassword() + '"')
                + ", wiped " + dpm.getWipeCalledTimes() + " times" + lockTask();
        if (!now.equals(device)) out.append("device: ").append(device = now).append('\n');
        wifi(out);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        for (Notification n : new ArrayList<>(shownNotifications)) {  // replaced, or cancelled by the app: no longer there to tap
            if (posted.contains(n)) continue;
            shownNotifications.remove(n);
            String title = String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
            if (posted.stream().noneMatch(p -> title.contentEquals(String.valueOf(p.extras.getCharSequence(Notification.EXTRA_TITLE)))))
                out.append("notification gone: ").append(title).append('\n');
        }
        for (Notification n : posted) {
            if (shownNotifications.contains(n)) continue;
            shownNotifications.add(n);
            out.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" | ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        System.out.print(out);
        System.out.flush();
    }

    /** The Wi-Fi networks configured on the device, when they change. */
    private void wifi(StringBuilder out) {
        StringBuilder now = new StringBuilder();
        for (WifiConfiguration c : ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks())
            now.append(now.length() > 0 ? ", " : "").append(c.SSID);
        if (!now.toString().equals(networks)) out.append("Wi-Fi networks: ").append(networks = now.toString()).append('\n');
    }

    private void print(View v, String indent, StringBuilder out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (id != null || (text != null && text.length() > 0) || v instanceof EditText) {
            out.append(indent).append(v.getClass().getSimpleName());
            if (id != null) out.append(" #").append(id);
            if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
            if (v instanceof CompoundButton) out.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            out.append('\n');
            indent += "  ";
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) print(((ViewGroup) v).getChildAt(k), indent, out);
        }
    }

    private void shot(String file) throws Exception {
        View v = screen();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream f = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("shot: " + file);
    }
}
