package com.selnenia.ccm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.welletro.ccm.android.R;
import com.welletro.ccm.standin.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An unenrol sent through the stand-in: UnenrolledDeviceActivity with its notice, and OK back to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class RemoteUnenrolTest {

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    @Test
    public void remoteUnenrolShowsTheNoticeAndOkReturnsToSignIn() throws Exception {
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);
        assertNotNull(StandIns.error(), id);
        StandIns.send(id, "unenroll");
        Intent[] started = new Intent[1];
        assertTrue(StandIns.until(() -> {
            for (Intent i; started[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(UnenrolledDeviceActivity.class.getName())) started[0] = i;
            return started[0] != null;
        }));

        Activity host = Robolectric.buildActivity(UnenrolledDeviceActivity.class, started[0]).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("This device has been unenrolled.", ((TextView) notice.findViewById(R.id.txtNotifDlgText1)).getText().toString());
        notice.findViewById(R.id.btnOK).performClick();
        assertEquals(CredentialsLoginDialog.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }
}
