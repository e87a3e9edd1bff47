package com.selnenia.ccm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.welletro.ccm.android.AppHost;
import com.welletro.ccm.standin.StandIns;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** AFW Provisioning on a device with NFC: the agent package that the stand-in names is downloaded and beamed with its checksum. */
@RunWith(RobolectricTestRunner.class)
public class AfwProvisioningTest {

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    @Test
    public void downloadsTheAgentAndBeamsItsLocationAndChecksum() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.prepare(app);  // NFC on
        Robolectric.buildActivity(CredentialsLoginDialog.class).setup();  // the sign-in screen, whose menu opens provisioning
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocalStorage.getInstance().setAllServerComponents(StandIns.server);
        Robolectric.buildActivity(AFWProvisioningActivity.class).setup();
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(app);
        assertTrue(StandIns.until(() -> shadowOf(nfc).getNdefPushMessageCallback() != null));  // once the download is done

        NdefRecord beamed = shadowOf(nfc).getNdefPushMessageCallback().createNdefMessage(null).getRecords()[0];
        assertEquals("application/com.android.managedprovisioning", beamed.toMimeType());
        Properties p = new Properties();  // as the receiving device reads it
        p.load(new StringReader(new String(beamed.getPayload(), StandardCharsets.UTF_8)));
        assertEquals(StandIns.server + "/ccm-web/open/files/agent.apk", p.getProperty("android.app.extra.PROVISIONING_DEVICE_ADMIN_PACKAGE_DOWNLOAD_LOCATION"));
        byte[] agent = Files.readAllBytes(new File(StandIns.dir, "files/agent.apk").toPath());
        assertEquals(Base64.getUrlEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(agent)),
                p.getProperty("android.app.extra.PROVISIONING_DEVICE_ADMIN_PACKAGE_CHECKSUM").trim());
    }

    @Test
    public void withNfcOffTheScreenStaysAndBeamsOnceTheUserAcceptsThePrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.prepare(app);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(app);
        shadowOf(nfc).setEnabled(false);  // the user has switched NFC off
        Robolectric.buildActivity(CredentialsLoginDialog.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocalStorage.getInstance().setAllServerComponents(StandIns.server);
        Activity afw = Robolectric.buildActivity(AFWProvisioningActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();  // OK: NFC's settings, and the download
        shadowOf(nfc).setEnabled(true);  // switched on there

        assertTrue(StandIns.until(() -> shadowOf(nfc).getNdefPushMessageCallback() != null));
        assertFalse(afw.isFinishing());
    }
}
