/*
 * Enables a managed work profile when the activity is first created, then offers a button to
 * continue. The profile is set up only when there is no saved state, so a recreated activity does
 * not repeat it. enableProfile gives the profile a name from a string resource and then enables it
 * for the admin receiver component through DevicePolicyManager. Tapping the icon opens the
 * compliance status check and finishes this screen.
 */
package com.selnenia.ccm.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.R;

/**
 * Setup activity that names and enables the managed profile.
 */
public class EnableAFWProfileActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            enableProfile();
        }
        setContentView(R.layout.activity_setup);
        // Register the listeners on the button
        findViewById(R.id.icon).setOnClickListener(this);
    }

    /**
     * The annotation only tells lint these are Lollipop-level calls; it adds no version check at
     * run time.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void enableProfile() {
        DevicePolicyManager dpm = (DevicePolicyManager)
                getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName name = DeviceAdministrationManager.StratusAdminAgentReceiver
                .getComponentName(this);
        // The name is set before the profile is enabled, and both calls use the same admin
        // component.
        dpm.setProfileName(name, getString(R.string.profile_name));
        dpm.setProfileEnabled(name);
    }

    @Override
    public void onClick(View view) {
        // Only the icon's id is handled; clicks from any other view fall through with no effect.
        switch (view.getId()) {
            case R.id.icon:
                // go to the compliance status check page
                startActivity(new Intent(this, CompliantStatusCheck.class));
                finish();
                break;
        }
    }
}
