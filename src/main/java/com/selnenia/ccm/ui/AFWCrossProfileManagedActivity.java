/*
 * Receives the admin-to-managed action and dispatches on the command code, then finishes right
 * away. A password-reset response sets GlobalConstants' process-command flag. A device-admin
 * status change is only logged.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.android.GlobalConstants;

import org.apache.commons.lang3.StringUtils;

public class AFWCrossProfileManagedActivity extends Activity {

	private static final SLog 				Log = new SLog(AFWCrossProfileManagedActivity.class.toString());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int cmd;
		Intent intent = getIntent();
		if (intent != null) {
			String action = intent.getAction();
			Log.i("Intent.getAction() " + action);
			if (AFWCrossProfileActivity.CROSSPROFILE_INTENT_UPROF_MPROF.equals(action)) {
				// A missing command extra gives -1, which falls to the default case and is
				// ignored.
				cmd = intent.getIntExtra(AFWCrossProfileActivity.CMD_KEY, -1);
				switch (cmd) {
				case AFWCrossProfileActivity.DEVICEADMIN_STATUS:
					onDeviceAdminStatusChange(intent);
					break;
				case AFWCrossProfileActivity.RESET_PASSWD_RESP:
					onPasswdResetResp(intent);
					break;
				default:
					break;
				}
			}
		}
		finish();
	}

	private void onPasswdResetResp(Intent intent) {

		String status = intent.getStringExtra(AFWCrossProfileActivity.DATA_KEY);
		// Only a case-insensitive "true" sets the flag; a null, empty or any other value clears
		// it.
		if (!StringUtils.isEmpty(status) && status.equalsIgnoreCase("true"))
			GlobalConstants.setProcessCmd(true);
		else
			GlobalConstants.setProcessCmd(false);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause keeps the activity from staying in the back stack if it loses focus
		// before onCreate's finish takes effect.
		finish();
	}

	private void onDeviceAdminStatusChange(Intent intent) {
		String status = intent.getStringExtra(AFWCrossProfileActivity.DATA_KEY);
		Log.i("Intent.getAction() - device admin status : " + status);
	}

}
