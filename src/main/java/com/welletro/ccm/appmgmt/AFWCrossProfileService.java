/*
 * Handles intents with the action "com.welletro.managed.to.admin" one at a time on the
 * IntentService worker thread. The integer "command" extra picks a handler, and the "data" extra
 * carries that handler's argument. Before dispatch, the device policy manager and the admin
 * component are stored in fields that every handler reads, so they must be set before any handler
 * runs. Null intents, other actions and unknown commands do nothing.
 */
package com.welletro.ccm.appmgmt;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.ui.AFWCrossProfileActivity;
import com.welletro.ccm.android.DeviceAdministrationManager;

public class AFWCrossProfileService extends IntentService {

    private static final SLog Log = new SLog(AFWCrossProfileService.class.toString());

    private DevicePolicyManager deviceManager;
    private ComponentName deviceAdmin;

    public AFWCrossProfileService() {
        super("AFWCrossProfileService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (intent != null) {
            final String action = intent.getAction();

            if ("com.welletro.managed.to.admin".equals(action)) {
                // A missing "command" extra yields -1, which matches no case in the switch below.
                int command = intent.getIntExtra("command", -1);
                Log.i("intent.getAction() command : " + command);

                deviceManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
                deviceAdmin = DeviceAdministrationManager.StratusAdminAgentReceiver.getComponentName(this);

                switch (command) {
                    case 6:
                        onSetCameraDisabled(intent);
                        break;
                    case 1:
                        onKeyGuardRequest(intent);
                        break;
                    case 2:
                        onEnableAdmin(intent);
                        break;
                    case 4:
                        onPasswordReset(intent);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void onEnableAdmin(final Intent intent) {
        int enable = 1;
        // Note -- data key is being used as enable_key
        enable = intent.getIntExtra("data", enable);
        Log.i("  onEnableAdmin enable " + enable);
        // Only an explicit 0 removes this app's active admin; a missing extra defaults to 1, and
        // any other value leaves the admin in place.
        if (enable == 0) {
            this.deviceManager.removeActiveAdmin(this.deviceAdmin);
        }
    }

    private void onPasswordReset(final Intent intent) {
        final String tempPasscode = intent.getStringExtra("data");
        // A missing passcode skips both the reset and the reply.
        if (tempPasscode != null) {
            // The returned flag says whether the reset succeeded; after the cross-profile intent
            // is set up, that flag is sent back with code 5.
            boolean bRet = this.deviceManager.resetPassword(tempPasscode, DevicePolicyManager.RESET_PASSWORD_REQUIRE_ENTRY);
            Log.i(" onPasswordReset resetPassword returned " + bRet);
            AFWCrossProfileActivity.setupCrossManagedProfileIntent(this);
            AFWCrossProfileActivity.sendCrossProfileManagedIntent(this, 5, bRet);
        }
    }

    private void onSetCameraDisabled(final Intent intent) {
        Log.i("onSetCameraDisabled() called.");
        final String extra = intent.getStringExtra("data");
        if (extra != null) {
            boolean IsSetCameraDisabled = false;

            // Only the exact string "block_camera" disables the camera; any other non-null value,
            // such as "allow", requests that it be enabled.
            if (extra.compareTo("block_camera") == 0) {
                IsSetCameraDisabled = true;
            }

            // The change needs API level 14 or later and an active admin, otherwise the request is
            // silently dropped. Anything thrown by the policy calls is logged and not rethrown.
            if ((Build.VERSION.SDK_INT >= 14) && this.deviceManager.isAdminActive(deviceAdmin)) {
                try {
                    Log.v("onSetCameraDisabled()...");
                    // only change when it differs from the requested state
                    if (this.deviceManager.getCameraDisabled(deviceAdmin) != IsSetCameraDisabled) {
                        this.deviceManager.setCameraDisabled(deviceAdmin, IsSetCameraDisabled);
                        Log.i("onSetCameraDisabled() value=" + IsSetCameraDisabled);
                    }
                } catch (Throwable t) {
                    CCMLog.e("onSetCameraDisabled error", t);
                }
            }
        } else {
            Log.i("onSetCameraDisabled() extra is null.");
        }
    }

    @TargetApi(17)
    private void onKeyGuardRequest(Intent intent) {
        Log.i("intent.getAction() onKeyGuardRequest : ");
        if (this.deviceManager.isAdminActive(deviceAdmin)) // as supported only for device admins
        {
            // A missing "data" extra defaults to Integer.MAX_VALUE, which sets all 31 low bits, so
            // the mask disables every keyguard feature.
            final int flag = intent.getIntExtra("data", Integer.MAX_VALUE);
            this.deviceManager.setKeyguardDisabledFeatures(deviceAdmin, flag);

            // The mask is read back only so it can be logged.
            int restrictValue = this.deviceManager.getKeyguardDisabledFeatures(deviceAdmin);
            Log.v("getKeyguardDisabledFeatures returned intent.getAction()" + restrictValue);
        } else {
            Log.e("handleKeyGuardRequest, DeviceAdmin is not Active  intent.getAction()!");
        }
    }
}
