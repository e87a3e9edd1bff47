package com.selnenia.ccm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;
import com.welletro.ccm.standin.StandIns;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** An app install that the stand-in pushes opens AppsPromptDialog; Cancel rejects it, Continue opens the store. */
@RunWith(RobolectricTestRunner.class)
public class AppInstallPromptTest {

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    @Test
    public void pushedInstallPromptsAndCancelOrContinueDoWhatTheCodeSays() throws Exception {
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);
        assertNotNull(StandIns.error(), id);
        Context app = RuntimeEnvironment.getApplication();
        ComponentName admin = DeviceAdministrationManager.StratusAdminAgentReceiver.getComponentName(app);
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(admin);  // the user activates the administrator and has a passcode
        shadowOf(dpm).setActivePasswordSufficient(true);
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setComponent(admin));
        assertTrue(StandIns.until(() -> GlobalConstants.getAppPolicy().contains("org.example.notes")));  // Notes is in the user's app policy
        String[] notes = { "identifier=org.example.notes", "name=Notes", "version=1.0", "type=4",
                "manifestUrl=https://play.google.com/store/apps/details?id=org.example.notes" };

        String rejected = "\"id\":" + JsonParser.parseString(StandIns.send(id, "install", notes)).getAsJsonObject().get("id") + ",\"status\":4";
        ActivityController<AppsManagerActivity> host = Robolectric.buildActivity(AppsManagerActivity.class, prompted()).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Your organisation requires Notes on this device to keep it compliant.",
                ((TextView) prompt.findViewById(R.id.txtAppDlgInstallRemoveText)).getText().toString());
        prompt.findViewById(R.id.btnCancel).performClick();
        assertTrue(host.get().isFinishing());
        host.pause().stop().destroy();
        assertTrue(StandIns.until(() -> StandIns.device(id).done.toString().contains(rejected)));

        StandIns.send(id, "install", notes);
        host = Robolectric.buildActivity(AppsManagerActivity.class, prompted()).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        assertEquals("market://details?id=org.example.notes", shadowOf(host.get()).getNextStartedActivity().getDataString());
    }

    /** The next start of AppsManagerActivity for the app queue (the notifications' starts carry extras). */
    private static Intent prompted() throws Exception {
        Intent[] found = new Intent[1];
        StandIns.until(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(AppsManagerActivity.class.getName()) && i.getExtras() == null) found[0] = i;
            return found[0] != null;
        });
        assertNotNull("no install prompt", found[0]);
        return found[0];
    }
}
