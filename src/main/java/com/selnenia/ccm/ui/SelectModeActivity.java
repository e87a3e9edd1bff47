/*
 * Offers three sign-in paths and routes the user by which button was tapped. onClick compares the
 * view id. The classic and provisioning buttons start CredentialsLoginDialog or
 * AFWProvisioningActivity and finish, while the first button starts the platform's managed-profile
 * provisioning flow through provisionManagedProfile. onActivityResult reports that flow's outcome
 * in a toast for its request code and passes other codes to the superclass.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.welletro.ccm.android.R;

public class SelectModeActivity extends Activity implements View.OnClickListener {
    /**
     * Passed to startActivityForResult and matched in onActivityResult to pick out the
     * provisioning result from any other result.
     */
    private static final int REQUEST_PROVISION_MANAGED_PROFILE = 1;
    private View mAFWButton;
    private View mClassicButton;
    private View mProvisioningButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mode);
        mAFWButton = findViewById(R.id.afw_sign_in_button);
        mAFWButton.setOnClickListener(this);
        mClassicButton = findViewById(R.id.classic_sign_in_button);
        mClassicButton.setOnClickListener(this);
        mProvisioningButton = findViewById(R.id.afw_provisioning_button);
        mProvisioningButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cast assumes every clicked view is a Button; a view of another type would throw
        // ClassCastException before any id is compared.
        Button button = (Button) v;
        if (button.getId() == R.id.afw_sign_in_button) {
            provisionManagedProfile();
        } else if (button.getId() == R.id.classic_sign_in_button) {
            // User selected classic mode. Proceed to credentials screen.
            startActivity(new Intent(this, CredentialsLoginDialog.class));
            finish();
        } else if (button.getId() == R.id.afw_provisioning_button) {
            // User clicked the button to just provision the managed profile.

            // Go to the provisioning landing page
            startActivity(new Intent(this, AFWProvisioningActivity.class));
            finish();
        }
    }

    private void provisionManagedProfile() {
        // Fire an intent to start the managed provisioning process
        Intent intent = new Intent("android.app.action.PROVISION_MANAGED_PROFILE");
        // The extra names this app's package as the device admin of the profile being provisioned.
        intent.putExtra("android.app.extra.PROVISIONING_DEVICE_ADMIN_PACKAGE_NAME",
                getApplicationContext().getPackageName());
        // resolveActivity returns null when no installed activity handles the action. In that case
        // only a toast is shown and this chooser stays open.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_PROVISION_MANAGED_PROFILE);
            // Finishes once the flow is launched, so the user is not returned to this chooser.
            finish();
        } else {
            Toast.makeText(this, "Device provisioning is not enabled. Stopping.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PROVISION_MANAGED_PROFILE) {

            // Any result code other than RESULT_OK, including RESULT_CANCELED, is reported as
            // failed.
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "Provisioning done.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Provisioning failed.", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
