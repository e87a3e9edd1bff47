package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Bundle;

import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.android.R;

/**
 * Receives the PackageInstaller session status of DeviceAdministrationManager's silent installs.
 * When the platform asks the user to confirm, its confirmation screen is started; every status is
 * logged, and the activity finishes.
 */
public class InstallProcessActivity extends Activity {
	private static final SLog Log = new SLog("-- InstallProcessActivity --");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_install_process);
		handleStatus(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleStatus(intent);
	}

	private void handleStatus(Intent intent) {
		int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
		Log.i("Install status " + status + " of " + intent.getStringExtra(PackageInstaller.EXTRA_PACKAGE_NAME)
				+ ": " + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
		if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
			startActivity((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT));
		}
		finish();
	}
}
