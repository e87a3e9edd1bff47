package com.selnenia.ccm.cmdcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selnenia.ccm.ui.MQTTDeviceAdminActivity;
import com.welletro.ccm.standin.StandIns;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    @Before
    public void start() throws Exception {
        StandIns.start();
    }

    @After
    public void stop() throws Exception {
        StandIns.stop();
    }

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

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        assertNull(StandIns.enrol("alice@example.test", "wrong", false));
        assertEquals("Bad Credentials", StandIns.error());
    }
}
