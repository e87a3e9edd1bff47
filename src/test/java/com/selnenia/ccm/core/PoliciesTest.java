package com.selnenia.ccm.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiEnterpriseConfig;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.UserManager;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.selnenia.ccm.cmdservice.CommandService;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.selnenia.ccm.ui.AlertDialogActivity;
import com.selnenia.ccm.ui.AppsManagerActivity;
import com.welletro.ccm.android.AppHost;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.standin.StandIns;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Alice's policies and Frank's EAP-TLS network (stand-in data.json) from the enrolment and check-in replies, applied
 * by PolicyManager's managers once device administration is on; each test looks at what the device shadows then
 * hold. The app keeps its state in statics, so each test runs in a sandbox of its own (a distinct instrumentedPackages).
 */
@RunWith(RobolectricTestRunner.class)
public class PoliciesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
    private final ComponentName admin = new ComponentName(app, DeviceAdministrationManager.StratusAdminAgentReceiver.class);

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    /** Alice, who has made the app a device administrator (and device owner if owner) and set a screen lock, enrols; returns the device id. */
    private String enrolAlice(boolean owner, BooleanSupplier applied) throws Exception {
        shadowOf(dpm).setActiveAdmin(admin);
        if (owner) shadowOf(dpm).setDeviceOwner(admin);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);
        assertNotNull(StandIns.error(), id);
        assertTrue(StandIns.until(applied));
        return id;
    }

    @Test @Config(instrumentedPackages = "sandbox.passcode")
    public void passcodePolicyIsSetOnTheDevicePolicyManager() throws Exception {
        enrolAlice(false, () -> dpm.getPasswordMinimumLength(admin) == 6);
        assertEquals(DevicePolicyManager.PASSWORD_QUALITY_SOMETHING, dpm.getPasswordQuality(admin));
        assertEquals(10, dpm.getMaximumFailedPasswordsForWipe(admin));
        assertEquals(90L * 24 * 60 * 60 * 1000, dpm.getPasswordExpirationTimeout(admin));
    }

    @Test @Config(instrumentedPackages = "sandbox.restrictions")
    public void restrictionsDisableTheCameraAndSetTheOwnersUserRestrictions() throws Exception {
        UserManager users = (UserManager) app.getSystemService(Context.USER_SERVICE);
        enrolAlice(true, () -> dpm.getCameraDisabled(admin) && users.hasUserRestriction(UserManager.DISALLOW_ADD_USER));
        assertTrue(users.hasUserRestriction(UserManager.DISALLOW_INSTALL_APPS));
    }

    @Test @Config(instrumentedPackages = "sandbox.restrictionlifted")
    public void restrictionThatAnUpdatedPolicyDropsIsLifted() throws Exception {
        // Her full configuration applied (the app policies are fetched after it): her restrictions disable the camera (2001 "no").
        enrolAlice(false, () -> ComplianceManager.getInstance(app).getRecommendedAppsCount() == 2 && dpm.getCameraDisabled(admin));
        ADeviceCheckinResponse update = new ADeviceCheckinResponse();  // a check-in reply: the administrator has dropped the camera item
        update.fromJSON("{\"fullConfiguration\":false,\"deviceElements\":[{\"parameterGroupType\":3,\"seqNumber\":1,\"isRemoved\":false,"
                + "\"parameterGroupVersion\":\"2\",\"configurationItems\":[{\"itemValue\":\"yes\",\"configurationParamCatalogType\":2003}]}]}");
        CommandService.onPutInfo(update, false);
        assertFalse(dpm.getCameraDisabled(admin));
    }

    @Test @Config(instrumentedPackages = "sandbox.wifi")
    public void wifiProfilesAreAddedWithTheirKeyAndEapCaCertificate() throws Exception {
        enrolAlice(false, () -> network("\"Office-Secure\"") != null && network("\"Office\"") != null);
        assertEquals("\"office-wifi-key\"", network("\"Office\"").preSharedKey);
        WifiEnterpriseConfig eap = network("\"Office-Secure\"").enterpriseConfig;
        assertEquals(WifiEnterpriseConfig.Eap.PEAP, eap.getEapMethod());
        assertEquals("alice", eap.getIdentity());
        assertEquals("CN=Office Wi-Fi CA", eap.getCaCertificate().getSubjectX500Principal().getName());
    }

    @Test @Config(instrumentedPackages = "sandbox.certpassword")
    public void eapTlsUserCertificateWaitsForItsRightPassword() throws Exception {
        shadowOf(dpm).setActiveAdmin(admin);  // Frank: an EAP-TLS network whose PKCS#12 certificate comes without its password
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        assertNotNull(StandIns.error(), StandIns.enrol("frank@example.test", "frank-pass", false));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(StandIns.until(() -> shadowOf(nm).getNotification(2) != null));

        Notification asked = shadowOf(nm).getNotification(2);
        answer(asked, "wrong-pass");
        assertTrue(StandIns.until(() -> shadowOf(nm).getNotification(2) != asked));  // asked again
        assertNotNull(shadowOf(nm).getNotification(2));
        assertNull(network("\"Lab\""));

        answer(shadowOf(nm).getNotification(2), "frank-cert-pass");
        assertTrue(StandIns.until(() -> network("\"Lab\"") != null));
        assertNull(shadowOf(nm).getNotification(2));
        assertEquals("CN=frank@example.test", network("\"Lab\"").enterpriseConfig.getClientCertificate().getSubjectX500Principal().getName());
    }

    /** The user opens the certificate password notification and gives a password in its dialog. */
    private void answer(Notification n, String password) {
        Robolectric.buildActivity(AppsManagerActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(prompt).getView()).setText(password);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private WifiConfiguration network(String ssid) {
        for (WifiConfiguration c : ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getConfiguredNetworks())
            if (ssid.equals(c.SSID)) return c;
        return null;
    }

    @Test @Config(instrumentedPackages = "sandbox.vpn")
    public void vpnProfileIsHandedToAnyConnect() throws Exception {
        File profile = new File(Environment.getExternalStorageDirectory(), "CiscoAnyConnectProfile.xml");
        boolean[] imported = { false };  // the app hands the profile over once it has written it
        enrolAlice(false, () -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
                imported[0] |= Intent.ACTION_VIEW.equals(i.getAction()) && i.getDataString().startsWith("anyconnect:import?type=profile");
            return imported[0];
        });
        assertTrue(Files.readString(profile.toPath()).contains("<HostName>Head office</HostName><HostAddress>vpn.example.test</HostAddress>"));
    }

    @Test @Config(instrumentedPackages = "sandbox.novpnclient")
    public void missingAnyConnectIsReportedInAnAlert() throws Exception {
        shadowOf(app).checkActivities(true);  // as on a device, a start that no app handles throws: AnyConnect is not installed
        shadowOf(dpm).setActivePasswordSufficient(true);  // her passcode meets the policy: no passcode screen is opened
        Intent[] alert = new Intent[1];
        enrolAlice(false, () -> {
            for (Intent i; alert[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(AlertDialogActivity.class.getName())) alert[0] = i;
            return alert[0] != null;
        });
        assertEquals("Couldn't import AnyConnect profile. AnyConnect app is not installed.", alert[0].getStringExtra("message"));
    }

    @Test @Config(instrumentedPackages = "sandbox.email")
    public void emailInstructionsAreKept() throws Exception {
        enrolAlice(false, () -> !GlobalConstants.getEmailInstructions().isEmpty());
        assertEquals("Mail server: mail.example.test, user name alice, port 993 (SSL).", GlobalConstants.getEmailInstructions());
    }

    @Test @Config(instrumentedPackages = "sandbox.kiosk")
    public void kioskLocksTheDeviceOwnerToItsApp() throws Exception {
        enrolAlice(true, () -> dpm.getLockTaskPackages(admin).length > 0);
        assertArrayEquals(new String[] { "org.example.notes" }, dpm.getLockTaskPackages(admin));
    }

    @Test @Config(instrumentedPackages = "sandbox.ownerinstall", shadows = AppHost.DeviceSession.class)
    public void deviceOwnerInstallsAnEnterpriseAppThroughAPackageInstallerSession() throws Exception {
        shadowOf(dpm).setActivePasswordSufficient(true);  // her passcode meets the policy: the app queue is processed
        String id = enrolAlice(true, () -> String.valueOf(GlobalConstants.getAppPolicy()).contains("org.example.expenses"));
        String install = JsonParser.parseString(StandIns.send(id, "install", "identifier=org.example.expenses", "name=Expenses", "version=1.0",
                "type=0", "manifestUrl=/open/files/expenses.apk")).getAsJsonObject().get("id").toString();
        assertTrue(StandIns.until(() -> StandIns.device(id).done.toString().contains("\"id\":" + install + ",\"status\":1")));
        assertEquals("1.0", app.getPackageManager().getPackageInfo("org.example.expenses", 0).versionName);
    }

    @Test @Config(instrumentedPackages = "sandbox.advanced")
    public void advancedSettingsRequestStorageEncryption() throws Exception {
        enrolAlice(false, () -> dpm.getStorageEncryption(admin));
    }
}
