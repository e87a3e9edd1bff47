package com.selnenia.ccm.cmdcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PersistableBundle;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.ui.CredentialsLoginDialog;
import com.selnenia.ccm.ui.MQTTDeviceAdminActivity;
import com.welletro.ccm.android.AppHost;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.standin.StandIns;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sign-in on the login screen through the worker, CCMLocalAccountAuthentication and CCMRegister to MQTTService.
 * The app keeps state in statics, so the class runs in a sandbox of its own (a distinct instrumentedPackages).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.enrolment")
public class EnrolmentTest {

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    @Test
    public void signInRegistersTheDeviceAndSubscribesToItsTopic() throws Exception {
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);

        assertNotNull(StandIns.error(), id);
        assertEquals("alice@example.test", StandIns.device(id).email);
        assertTrue(StandIns.subscribed(id));
        List<String> screens = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            screens.add(i.getComponent().getClassName());
        assertTrue(screens.toString(), screens.contains(MQTTDeviceAdminActivity.class.getName()));
    }

    @Test @Config(instrumentedPackages = "sandbox.workprofile")
    public void provisionedWorkProfileSignsInWithTheAdminExtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.prepare(app);
        AppHost.offerWorkProfile(app);
        ComponentName admin = DeviceAdministrationManager.StratusAdminAgentReceiver.getComponentName(app);
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(admin);
        LocalStorage ls = GlobalConstants.getInstance(app);  // the server and broker that the personal side signed in at
        ls.setAllServerComponents(StandIns.server);
        ls.setMqttUrl("127.0.0.1");
        ls.setMqttPort(StandIns.brokerPort);
        Intent provision = DAdminManager.getInstance(app).provisionManagedProfile("erin@example.test", "erin-pass", 0);

        shadowOf(dpm).setProfileOwner(admin);  // the system's provisioning
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_PROFILE_PROVISIONING_COMPLETE).setComponent(admin).putExtra(
                DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, (PersistableBundle) provision.getParcelableExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)));
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(CredentialsLoginDialog.class, shadowOf(app).getNextStartedActivity()).setup();

        assertTrue(StandIns.until(() -> LocalStorage.isRegisteredI() && StandIns.subscribed(ls.getWyseId())));
        assertEquals("erin@example.test", StandIns.device(ls.getWyseId()).email);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        assertNull(StandIns.enrol("alice@example.test", "wrong", false));
        assertEquals("Bad Credentials", StandIns.error());
    }
}
