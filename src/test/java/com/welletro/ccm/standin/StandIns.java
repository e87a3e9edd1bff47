package com.welletro.ccm.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.ui.CredentialsLoginDialog;
import com.welletro.ccm.android.AppHost;
import com.welletro.ccm.android.R;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/**
 * For tests: the stand-in server (in-process) and Debian's mosquitto on free ports, a user enrolled through the
 * sign-in screen with the app pointed at them, and Android's part (the main looper and the services that the app
 * starts) done by until(). Call start() before and stop() after each test, or have a Running rule do it.
 */
public class StandIns {
    public static String server;
    public static int brokerPort;
    /** The stand-in server's state directory; it serves what files/ holds under /ccm-web/open/files/. */
    public static File dir;
    private static Process broker;
    private static File brokerLog;
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    public static void start() throws Exception {
        dir = Files.createTempDirectory("standin").toFile();
        StandInServer.start(0, "stubs/com/welletro/ccm/standin/data.json", dir.getPath());
        server = "http://127.0.0.1:" + StandInServer.server.getAddress().getPort();
        try (ServerSocket s = new ServerSocket(0)) {
            brokerPort = s.getLocalPort();
        }
        brokerLog = new File(dir, "mosquitto.log");
        broker = new ProcessBuilder("mosquitto", "-v", "-p", String.valueOf(brokerPort)).redirectErrorStream(true).redirectOutput(brokerLog).start();
        for (int t = 0; t < 100 && !brokerLog().contains(" running"); t++) Thread.sleep(50);
    }

    /** For a test class, as @Rule: starts the stand-ins before each test and stops them after it. */
    public static class Running extends ExternalResource {
        @Override
        protected void before() throws Exception {
            start();
        }

        @Override
        protected void after() {
            try {
                stop();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void stop() throws Exception {
        if (MQTTService.Instance() != null) MQTTService.Instance().WorkerExit();
        for (ServiceController<? extends Service> s : services.values()) s.destroy();
        services.clear();
        StandInServer.stop();
        broker.destroy();
        broker.waitFor();
    }

    /**
     * Signs in on the sign-in screen as a user does (with single sign-on if sso); returns the device id once the
     * stand-in has registered the device and the app has subscribed at the broker, else null (error() tells what the
     * screen shows).
     */
    public static String enrol(String email, String password, boolean sso) throws Exception {
        AppHost.prepare(RuntimeEnvironment.getApplication());
        Activity login = Robolectric.buildActivity(CredentialsLoginDialog.class).setup().get();
        if (sso) login.findViewById(R.id.txSignOnLink).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the server list selects its default
        LocalStorage ls = LocalStorage.getInstance();
        ls.setAllServerComponents(server);
        ls.setMqttUrl("127.0.0.1");
        ls.setMqttPort(brokerPort);
        LocalStorage.setFirstTimeAfterRegistration(true);  // as on a fresh install: the app's statics outlive a test
        ((TextView) login.findViewById(R.id.txtEmailAddress)).setText(email);
        ((TextView) login.findViewById(R.id.txtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        BooleanSupplier enrolled = () -> LocalStorage.isRegisteredI() && subscribed(ls.getWyseId());
        until(() -> enrolled.getAsBoolean() || error() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the sign-in screen takes a tap again after 1 s
        return enrolled.getAsBoolean() ? ls.getWyseId() : null;
    }

    /** The error that the sign-in screen shows, or null. */
    public static String error() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null ? null : d.findViewById(R.id.txtNotifDlgText2);
        return t == null ? null : t.getText().toString();
    }

    /** Whether the broker saw the device subscribe to its topic. */
    public static boolean subscribed(String deviceId) {
        String log = brokerLog();
        return log.contains("Received SUBSCRIBE from " + deviceId) && log.contains("\t" + deviceId + " (QoS");
    }

    /** The device as the stand-in server keeps it (commands, acknowledgements, uploads), or null. */
    public static StandInServer.Device device(String deviceId) {
        synchronized (StandInServer.class) {
            return StandInServer.devices.get(deviceId);
        }
    }

    /** Queues a command for the device at the stand-in and notifies it through the broker (see Send). */
    public static String send(String deviceId, String action, String... nameValues) throws IOException {
        return Send.send(server, "127.0.0.1:" + brokerPort, deviceId, action, nameValues);
    }

    /** Does Android's part, running the main looper and the services that the app starts, until done holds (at most 60 s). */
    public static boolean until(BooleanSupplier done) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int t = 0; t < 600 && !done.getAsBoolean(); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
                ServiceController<? extends Service> s = services.remove(i.getComponent().getClassName());
                if (s != null) s.destroy();
            }
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                String name = i.getComponent().getClassName();
                if (!services.containsKey(name)) services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), i).create());
                services.get(name).withIntent(i).startCommand(0, services.size());
            }
            Thread.sleep(100);
        }
        return done.getAsBoolean();
    }

    /** What the broker has logged (mosquitto -v): connections, subscriptions, pings. */
    public static String brokerLog() {
        try {
            return Files.readString(brokerLog.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
