/*
 * Drives provisioning of a managed profile for an intent whose action is setadmin or startprofile,
 * carrying a user, a password and an int type. onCreate builds the custom title bar, stores those
 * extras and calls PromptIfNotAlready. If the device administrator is not active, that method
 * starts the activation screen for a result, and onActivityResult repeats the check when it
 * returns. Once the administrator is active, DAdminManager supplies a provisioning intent, which
 * is launched before the activity finishes. The isPrompt flag is the state shared across these
 * calls and blocks a second activation request while one is pending.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.R;

/**
 * AFW provisioning activity
 * 
 * Started with action "setadmin" or "startprofile" and an intent carrying username, password and type.
 * If the device administrator is not active yet, it is requested first; once active, the AFW profile is provisioned.
 *
 */
public class MessageActivity extends Activity
{
	private static final SLog Log = new SLog(MessageActivity.class.toString());
	/**
	 * Static, so fonts are loaded once per process: only the first instance to run ApplyFonts
	 * loads them.
	 */
	private static AssetManager assetManager = null;

	public static final String SETADMIN_ACTION 		= "setadmin";
	public static final String PROFILE_INSTALL 		= "startprofile";
	public static final String USER 				= "ukey";
	public static final String PSW 					= "pkey";
	public static final String TYPE 				= "type";

	private String  data1;
	private String  data2;
	/**
	 * Profile type from the intent; 0 when the extra is absent.
	 */
	private int     type;
	private boolean isPrompt = false;
	private static final int REQUEST_ENABLE_ADMIN 				= 324;
	private static final int REQUEST_PROVISION_MANAGED_PROFILE  = 321;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(R.string.app_fullname);
        // The custom title feature must be requested before setContentView and its layout set
        // after it, or the window rejects the feature.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_message);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_action_bar);

        ApplyFonts();

        TextView tv = (TextView) findViewById(R.id.app_title);
        tv.setText(getTitle());
        tv.setTypeface(DellFonts.Museo300);

        // The 600dp flag is checked first, so when it is true the title is 30sp whatever the other
        // two flags say. Otherwise it is 40sp for 800 or 1080, else 20sp.
        boolean tabletSize600  = getResources().getBoolean(R.bool.is_sw600dp);
        boolean tabletSize800  = getResources().getBoolean(R.bool.is_sw800dp);
        boolean tabletSize1080 = getResources().getBoolean(R.bool.is_sw1080dp);
        if (tabletSize600) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        } else if (tabletSize800 || tabletSize1080) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

		LinearLayout lyt_custom_actionbar = (LinearLayout)findViewById(R.id.custom_actionbar);
		// A detached layout stands in when the id is missing, so the setVisibility call below
		// cannot fail. The error log is the only sign of the problem.
		if (lyt_custom_actionbar == null) {
            lyt_custom_actionbar = new LinearLayout(this);
			Log.e("CreateView - findViewById(R.id.custom_actionbar) error");
		}
		lyt_custom_actionbar.setVisibility(View.VISIBLE);


		Intent intent = getIntent();
		String ac = intent.getAction();
		// The action is matched ignoring case. Any other action leaves the extras unread and shows
		// the screen without prompting.
		if (ac.equalsIgnoreCase(SETADMIN_ACTION) || ac.equalsIgnoreCase(PROFILE_INSTALL)) {
			data1 = intent.getStringExtra(USER);
			data2 = intent.getStringExtra(PSW);
			type  = intent.getIntExtra(TYPE, 0);
			PromptIfNotAlready();
		}
	}

	private void ApplyFonts()
	{
		if (assetManager == null) {
			assetManager = getAssets();
			DellFonts.load(assetManager);
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_message, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {


		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

		}
	}


	/**
	 * If the device administrator is not installed, prompt for its activation;
	 * otherwise provision the managed profile and finish.
	 *
	 * @return true if the administrator activation prompt has been started.
	 */
	private boolean PromptIfNotAlready()
	{
		// While an activation request is pending, further calls do nothing and return false.
		if (isPrompt == false) {
			if (!DeviceAdministrationManager.IsDeviceAdministratorInstalled(this)) {
				try {
					Intent intent = DeviceAdministrationManager.InstallDeviceAsAdministrator(this);
					startActivityForResult(intent, REQUEST_ENABLE_ADMIN);
					// isPrompt is set only after the start succeeds. If building or starting the
					// intent throws, the flag stays false and a later call can try again.
					isPrompt = true;
					return true;
				} catch (Exception e) {
					Log.e("Fail to start admin activation dialog ", e);
				}
			} else {
				// With the administrator active, the provisioning intent is launched when one is
				// returned, and the activity finishes in either case.
				Intent intent = DAdminManager.getInstance(this).provisionManagedProfile(data1, data2, type);
				if (intent != null) {
					startActivityForResult(intent, REQUEST_PROVISION_MANAGED_PROFILE);
				}
				finish();
			}
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Returning from provisioning just closes this activity.
			case REQUEST_PROVISION_MANAGED_PROFILE:
				finish();
				break;

			// After the activation screen returns, the flag is cleared and the check runs again.
			// If the administrator is now active, provisioning starts; if not, activation is
			// requested again.
			case REQUEST_ENABLE_ADMIN:
				isPrompt = false;
				PromptIfNotAlready();
				break;
		}
	}
}
