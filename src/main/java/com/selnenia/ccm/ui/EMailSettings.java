/*
 * Shows the email settings screen: a bold heading label, an instructions label and a bottom tab
 * bar. After the layout is set, CreateView binds the labels and fills the instructions from
 * GlobalConstants. The same text is refreshed whenever an email-policy-changed broadcast arrives,
 * through a receiver that exists only between onStart and onStop. The tab bar marks the mail tab
 * as selected and picks the compliance icon from ComplianceManager state. Touching another tab, or
 * pressing Back, opens the matching page and finishes this activity.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selnenia.ccm.ccmutils.SimpleBroadcastListener;
import com.selnenia.ccm.ccmutils.SimpleBroadcastReceiver;
import com.selnenia.ccm.core.ComplianceManager;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;

/**
 * This is an Activity class that creates and displays the EMail settings view
 * in CCM app.
 * 
 */
public class EMailSettings extends Activity implements SimpleBroadcastListener {

	/**
	 * One logger shared by every instance of this screen.
	 */
	public static final SLog Log = new SLog("EMailSettings");


	private TextView txtBackToMainPage = null;

	private TextView txtMsg1 = null;

	/**
	 * Bound in CreateView; onSimpleReceive also rewrites this label while the screen is in use.
	 */
	private TextView txtMsg2 = null;
	
	/**
	 * Monitor used only around the mandatory-apps count lookup in the applications tab handler.
	 */
	private final Object lock = new Object();
	/**
	 * Non-null only between onStart and onStop.
	 */
	private SimpleBroadcastReceiver mUIChangeReceiver;
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.email_settings);
		GlobalConstants.setCurrentView(GlobalConstants.CurrentView.EMAIL_SCREEN);
		// Must run after setContentView, because findViewById can only find views once the layout
		// is inflated.
		CreateView();

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registering here and closing in onStop means policy updates are received only while the
		// screen is visible.
		mUIChangeReceiver = new SimpleBroadcastReceiver(this,this,
				"com.welletro.ccm.android.android.EMAIL_POLICY_CHANGED");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		if (mUIChangeReceiver != null) {
			mUIChangeReceiver.close();
			// Clearing the field after close means the next onStart builds a fresh receiver
			// instead of reusing a closed one.
			mUIChangeReceiver = null;
		}
	}

	/**
	 * CreateView - Create and assign instances for the controls
	 */
	private void CreateView() {

		txtBackToMainPage = (TextView) findViewById(R.id.txtBackToMainPage);
		txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);

		txtMsg1 = (TextView) findViewById(R.id.txtEmailMsg1);
		txtMsg1.setTypeface(DellFonts.MuseoSans300);
		// Replaces the face set on the line above with its bold style.
		txtMsg1.setTypeface(DellFonts.MuseoSans300, android.graphics.Typeface.BOLD);
		txtMsg1.setTextColor(Color.parseColor("#000000"));

		txtMsg2 = (TextView) findViewById(R.id.txtEmailMsg2);
		txtMsg2.setTypeface(DellFonts.MuseoSans300);
		txtMsg2.setTextColor(Color.parseColor("#000000"));
		// Three cases: null leaves the layout's own text in place, an empty string shows the
		// email_settings_msg2 resource, and any other value is shown as is.
		String msg = GlobalConstants.getEmailInstructions();
		if (msg != null) {
			if (!msg.isEmpty())
				txtMsg2.setText(msg);
			else
				txtMsg2.setText(getResources().getString(
						R.string.email_settings_msg2));
		}
		// Runs on every CreateView call, so the tab colours, compliance icon and touch listeners
		// are set again after a configuration change.
		AddControlBarSelector();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		Log.i("onDestroy() called.");

	}

	/**
	 * OnKeyDown - Goes back to main page
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The Back branch leaves this false after handling the key; every other key gets the
		// superclass result.
		boolean ret = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent mainScreen = new Intent(this, MQTTDeviceAdminActivity.class);
			// The main screen is started as a new task, and finish removes this screen so Back
			// does not come back to it.
			mainScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(mainScreen);
			finish();
			break;

		default:
			ret = super.onKeyDown(keyCode, event);
			break;
		}
		return ret;
	}

	/**
	 * @name AddControlBarSelector
	 * @description Creates a list of selectable options which take the user
	 *              straight to the main pages for each option
	 */
	private void AddControlBarSelector() {
		Log.i("AddControlBarSelector() called.");
		// SETTING MY SELECTOR VALUE

		Drawable dr;
		ImageButton iv;

		// Highlights the mail tab as the current tab; the other three tabs get the not-selected
		// colour.
		iv = (ImageButton) findViewById(R.id.imgMail);
		iv.setBackgroundColor(getResources().getColor(
				R.color.apps_tab_selected));
		iv.invalidate();

		// DISABLING MY COMPLIANT TAB
		iv = (ImageButton) findViewById(R.id.imgCompliance);
		iv.setBackgroundColor(getResources().getColor(
				R.color.apps_tab_not_selected));
		iv.invalidate();

		// A false state shows the ic_compliant_no icon and true shows ic_compliant_yes.
		boolean isCompliant = ComplianceManager.getInstance(this)
				.getState();
		if (!isCompliant)
			dr = getResources().getDrawable(R.drawable.ic_compliant_no);
		else
			dr = getResources().getDrawable(R.drawable.ic_compliant_yes);
		iv.setImageDrawable(dr);

		// DISABLING MY SETTINGS TAB
		iv = (ImageButton) findViewById(R.id.imgSettings);
		iv.setBackgroundColor(getResources().getColor(
				R.color.apps_tab_not_selected));
		iv.invalidate();

		// DISABLING MY APPLICATIONS TAB
		iv = (ImageButton) findViewById(R.id.imgApps);
		iv.setBackgroundColor(getResources().getColor(
				R.color.apps_tab_not_selected));
		iv.invalidate();

		// MAKING MY COMPLIANT TAB LINK TO MAIN COMPLIANCE PAGE AND COLOR FILTER
		// FOR PRESSED ITEM
		iv = (ImageButton) findViewById(R.id.imgCompliance);
		// Navigation fires on ACTION_DOWN, so a press opens the page without waiting for release.
		// Returning true consumes the gesture, so the later UP or CANCEL also reaches this
		// listener and clears the highlight.
		iv.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					ImageButton view = (ImageButton) v;
					// highlight the pressed item
					view.getBackground().clearColorFilter();
					// The highlight filter is only added on API 11 and above; older devices just
					// clear the filter and redraw.
					if (android.os.Build.VERSION.SDK_INT >= 11) {
						view.getBackground().setColorFilter(
								getResources().getColor(
										R.color.apps_tab_selected),
								PorterDuff.Mode.ADD);
					}
					view.invalidate();
					// Unlike the Back key path, no NEW_TASK flag is added here.
					startActivity(new Intent(
							EMailSettings.this.getBaseContext(),
							MQTTDeviceAdminActivity.class));
					finish();
					break;
				}
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL: {
					ImageButton view = (ImageButton) v;
					// clear the overlay
					view.getBackground().clearColorFilter();
					view.invalidate();
					break;
				}
				}

				return true;
			}
		});

		// MAKING MY SETTINGS TAB LINK TO MAIN SETTINGS PAGE AND COLOR FILTER
		// FOR PRESSED ITEM
		iv = (ImageButton) findViewById(R.id.imgSettings);
		// Same press behaviour as the compliance tab, but opens SettingsPage.
		iv.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					ImageButton view = (ImageButton) v;
					// highlight the pressed item
					view.getBackground().clearColorFilter();
					if (android.os.Build.VERSION.SDK_INT >= 11) {
						view.getBackground().setColorFilter(
								getResources().getColor(
										R.color.apps_tab_selected),
								PorterDuff.Mode.ADD);
					}
					view.invalidate();
					startActivity(new Intent(EMailSettings.this
							.getBaseContext(), SettingsPage.class));
					finish();
					break;
				}
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL: {
					ImageButton view = (ImageButton) v;
					// clear the overlay
					view.getBackground().clearColorFilter();
					view.invalidate();
					break;
				}
				}

				return true;
			}
		});

		// MAKING MY APPLICATIONS TAB LINK TO MAIN APPLICATIONS PAGE AND COLOR
		// FILTER FOR PRESSED ITEM
		iv = (ImageButton) findViewById(R.id.imgApps);
		// Same press behaviour as the other tabs, but opens the apps list with extras describing
		// what to show.
		iv.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					ImageButton view = (ImageButton) v;

					// highlight the pressed item
					view.getBackground().clearColorFilter();
					if (android.os.Build.VERSION.SDK_INT >= 11) {
						view.getBackground().setColorFilter(
								getResources().getColor(
										R.color.apps_tab_selected),
								PorterDuff.Mode.ADD);
					}
					view.invalidate();
					Intent appsScreen = new Intent(EMailSettings.this
							.getBaseContext(), SAppsListPage.class);
					appsScreen.putExtra("SCREEN_TYPE", "MandAppsList");
					appsScreen.putExtra("DISPLAY_FULL_LIST", "YES");
					// APPS_INFO becomes "NO" when the mandatory count is 0 and "YES" for any other
					// count, for example 3 gives "YES".
					synchronized (lock) {
					ComplianceManager compMgr = ComplianceManager.getInstance(EMailSettings.this.getBaseContext());
					
					if (compMgr.getMandatoryAppsCount()==0) {
						appsScreen.putExtra("APPS_INFO", "NO");
					} else {
						appsScreen.putExtra("APPS_INFO", "YES");
					}
					}
					startActivity(appsScreen);
					finish();
					break;
				}
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL: {
					ImageButton view = (ImageButton) v;

					// clear the overlay
					view.getBackground().clearColorFilter();
					view.invalidate();
					break;
				}
				}

				return true;
			}
		});

	}

	/**
	 * onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();

	}

	/** Called when the user clicks on 'Back to Main page' button. */
	public void viewBackClickHandler(View view) {
		Log.i("viewBackClickHandler() called.");
		// Unlike the Back key, this neither finishes the screen nor adds flags, so it stays on the
		// back stack.
		Intent i = new Intent(getBaseContext(), MQTTDeviceAdminActivity.class);
		startActivity(i);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The layout is not re-inflated here, so CreateView re-binds and restyles the existing
		// views.
		CreateView();
	}

	@Override
	public void onSimpleReceive(Context context, Intent intent) {
		if (intent.getAction().equals(
				"com.welletro.ccm.android.android.EMAIL_POLICY_CHANGED")) {
			Log.i("onReceive() called.");
			// Uses the same null, empty and non-empty rule as CreateView.
			String msg = GlobalConstants.getEmailInstructions();
			if (msg != null) {
				if (!msg.isEmpty())
					txtMsg2.setText(msg);
				else
					txtMsg2.setText(getResources().getString(
							R.string.email_settings_msg2));
			}
		}		
	}
}
