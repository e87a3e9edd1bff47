/*
 * Starts the platform's managed profile provisioning for this app when the set-up button is
 * tapped, and reports the outcome in a toast.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.welletro.ccm.android.R;

/**
 * Request code that onActivityResult matches to recognise the provisioning result.
 */
public class AFWSetupProfileActivity extends Activity implements View.OnClickListener { private static final int REQUEST_PROVISION_MANAGED_PROFILE = 1;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.setup_profile);

    // Set up 'Set up Profile' button to start provisioning
    findViewById(R.id.set_up_profile).setOnClickListener(this);
}

@Override
public void onClick(View view) {
    switch (view.getId()) {
        case R.id.set_up_profile:
            provisionManagedProfile();
    }
}

/**
 * The admin package extra is set to this app's own package. resolveActivity returns null when no
 * installed activity handles the provisioning action, and in that case only a toast is shown.
 */
private void provisionManagedProfile() {
    Intent intent = new Intent(DevicePolicyManager.ACTION_PROVISION_MANAGED_PROFILE);
    // This package name is the component name of the device administrator of the managed profile
    // owner.
    intent.putExtra(DevicePolicyManager.EXTRA_PROVISIONING_DEVICE_ADMIN_PACKAGE_NAME,
            getApplicationContext().getPackageName());

    // Make sure that the device supports managed provisioning.
    if (intent.resolveActivity(getPackageManager()) != null) {
        startActivityForResult(intent, REQUEST_PROVISION_MANAGED_PROFILE);
        finish();
    } else {
        Toast.makeText(this,"Device provisioning is not enabled. Stopping.",Toast.LENGTH_SHORT).show();
    }
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    if (requestCode == REQUEST_PROVISION_MANAGED_PROFILE) {
        // RESULT_OK means provisioning finished. Any other code, including cancellation, is
        // reported as a failure.
        Toast.makeText(this, (resultCode == RESULT_OK) ? "Provisioning done." : "Provisioning failed.", Toast.LENGTH_SHORT).show();
    } else {
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
}
