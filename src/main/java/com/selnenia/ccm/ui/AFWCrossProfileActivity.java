/*
 * Passes commands between the managed profile and the parent profile as activity intents.
 * enableForward registers both action strings as cross-profile intent filters, so an intent
 * started on one side can reach the other side. When this activity receives the managed-to-admin
 * action, it hands the intent to AFWCrossProfileService and finishes at once. The send methods
 * build intents that carry an int command under CMD_KEY and a payload under DATA_KEY.
 * AFWCrossProfileManagedActivity receives the other action.
 */
package com.selnenia.ccm.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.appmgmt.AFWCrossProfileService;

public class AFWCrossProfileActivity extends Activity {
	private static final SLog Log = new SLog(AFWCrossProfileActivity.class.toString());
	public static boolean IsUnregister;

	// Intent filter information
	public static final String CROSSPROFILE_INTENT_MPROF_UPROF = "com.welletro.managed.to.admin";
	/**
	 * This activity's onCreate handles MPROF_UPROF; AFWCrossProfileManagedActivity handles
	 * UPROF_MPROF.
	 */
	public static final String CROSSPROFILE_INTENT_UPROF_MPROF = "com.welletro.admin.to.managed";

	/**
	 * The DATA_KEY payload is an int or a String, depending on which send method built the intent,
	 * so the receiver must read it with the matching getter.
	 */
	public static final String CMD_KEY = "command";
	public static final String DATA_KEY = "data";

	/**
	 * Of these codes, AFWCrossProfileManagedActivity acts on only DEVICEADMIN_STATUS and
	 * RESET_PASSWD_RESP; it ignores every other value.
	 */
	public static final int SET_KEYGUARD_CMD = 1;
	public static final int ENABLE_ADMIN = 2;
	public static final int DEVICEADMIN_STATUS = 3;
	public static final int RESET_PASSWD = 4;
	public static final int RESET_PASSWD_RESP = 5;
	public static final int SET_CAMERA_DISABLED = 6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();

		if (intent != null) {
			String action = intent.getAction();
			Log.i("intent.getAction()" + action);
			if (CROSSPROFILE_INTENT_MPROF_UPROF.equals(action)) {
				// Copying the intent keeps its action and extras, and setClass then makes it an
				// explicit intent for the service.
				Intent service = new Intent(intent);
				service.setClass(this, AFWCrossProfileService.class);
				startService(service);
			}
		}

		// Runs whether or not an intent arrived, so the activity never stays open.
		finish();

	}

	/**
	 * The annotation only silences lint; addCrossProfileIntentFilter needs API 21, so callers must
	 * check the SDK level first.
	 */
	@TargetApi(21)
	public static void enableForward(Context context) {
		DevicePolicyManager dpm = (DevicePolicyManager)context.getSystemService(Context.DEVICE_POLICY_SERVICE);
		ComponentName deviceAdmin = new ComponentName(context, DeviceAdministrationManager.StratusAdminAgentReceiver.class);
		// Forward both actions between the parent and the managed profile
		dpm.addCrossProfileIntentFilter(deviceAdmin, new IntentFilter(CROSSPROFILE_INTENT_UPROF_MPROF), DevicePolicyManager.FLAG_PARENT_CAN_ACCESS_MANAGED | DevicePolicyManager.FLAG_MANAGED_CAN_ACCESS_PARENT);
		dpm.addCrossProfileIntentFilter(deviceAdmin, new IntentFilter(CROSSPROFILE_INTENT_MPROF_UPROF), DevicePolicyManager.FLAG_PARENT_CAN_ACCESS_MANAGED | DevicePolicyManager.FLAG_MANAGED_CAN_ACCESS_PARENT);
	}

	public static void setupCrossProfileIntent(Context context) {
		enableForward(context);
		PackageManager pm = context.getPackageManager();
		disableComponent(context, AFWCrossProfileActivity.class, pm);// Disable this activity
	}

	public static void setupCrossManagedProfileIntent(Context context) {
		PackageManager pm = context.getPackageManager();
		disableComponent(context, AFWCrossProfileManagedActivity.class, pm);// Disable the managed profile activity
	}

	private static void disableComponent(Context context, @SuppressWarnings("rawtypes") Class cls, PackageManager pm) {

		ComponentName component1 = new ComponentName(context, cls);
		// DONT_KILL_APP keeps the app's process running while the component state changes.
		pm.setComponentEnabledSetting(component1, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

	}
	
	public static void sendCrossProfileIntent(Context context, int cmd, int restrictionValue) {
		Intent intent = new Intent(AFWCrossProfileActivity.CROSSPROFILE_INTENT_MPROF_UPROF);
		intent.putExtra(AFWCrossProfileActivity.CMD_KEY, cmd);
		intent.putExtra(AFWCrossProfileActivity.DATA_KEY, restrictionValue);
		// NEW_TASK lets startActivity work from a non-activity Context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Log.i(" sendCrossProfileIntent intent.getAction() ");
		context.startActivity(intent);
	}


	public static void sendCrossProfileIntent(Context context, int cmd, String data) {
		Intent intent = new Intent(AFWCrossProfileActivity.CROSSPROFILE_INTENT_MPROF_UPROF);
		intent.putExtra(AFWCrossProfileActivity.CMD_KEY, cmd);
		intent.putExtra(AFWCrossProfileActivity.DATA_KEY, data);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Log.i(" sendCrossProfileIntent intent.getAction() ... cmd=" + cmd);
		try {
			// Blocks the calling thread for 500 ms before sending; an interrupt cuts the wait
			// short, but the intent is still sent.
			Thread.sleep(500);
		} catch (InterruptedException ignore) {
		}
		Log.i(" sendCrossProfileIntent intent.getAction() cmd=" + cmd);
		context.startActivity(intent);
	}

	public static void sendCrossProfileManagedIntent(Context context, int cmd, Object data) {
		Intent intent = new Intent(AFWCrossProfileActivity.CROSSPROFILE_INTENT_UPROF_MPROF);
		intent.putExtra(AFWCrossProfileActivity.CMD_KEY, cmd);
		// data must be non-null; it is sent as a String, so the receiver reads it with
		// getStringExtra.
		intent.putExtra(AFWCrossProfileActivity.DATA_KEY, data.toString());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Log.i(" sendCrossProfileManagedIntent intent.getAction() cmd " + cmd);
		context.startActivity(intent);

	}
}
