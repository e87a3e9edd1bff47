package com.selnenia.ccm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.welletro.ccm.standin.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A message the administrator sends through the stand-in: a notification that opens its dialog. */
@RunWith(RobolectricTestRunner.class)
public class AdminMessageTest {

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    @Test
    public void adminMessageShowsAsNotificationAndDialog() throws Exception {
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);
        assertNotNull(StandIns.error(), id);
        StandIns.send(id, "message", "message=Return the loan laptop");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] shown = new Notification[1];
        assertTrue(StandIns.until(() -> {
            for (Notification n : shadowOf(nm).getAllNotifications())
                if ("Return the loan laptop".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) shown[0] = n;
            return shown[0] != null;
        }));
        assertEquals("Message from your administrator", shown[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        Robolectric.buildActivity(AppsManagerActivity.class, shadowOf(shown[0].contentIntent).getSavedIntent()).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Return the loan laptop", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
