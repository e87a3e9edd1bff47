/*
 * Shows the device-management settings screen. Each row summarises one policy area: account,
 * restrictions, passcode, Wi-Fi, VPN, certificates, Ophelia, advanced and kiosk settings, plus the
 * MQTT and location status. CreateView binds the views, fonts and navigation once in onCreate and
 * again on configuration change. refreshUI then rewrites every summary and sets a boolean flag per
 * section on each onResume and on policy broadcasts. The click handlers read those flags, so a row
 * opens its detail screen only if its section had content at the last refresh. A broadcast
 * receiver lives from onStart to onStop and routes intents to onSimpleReceive. The bottom control
 * bar buttons navigate to other screens and finish this activity.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.advanced.AdvancedManager;
import com.selnenia.ccm.ccmutils.SimpleBroadcastListener;
import com.selnenia.ccm.ccmutils.SimpleBroadcastReceiver;
import com.selnenia.ccm.core.ComplianceManager;
import com.selnenia.ccm.core.PolicyManager;
import com.selnenia.ccm.kiosk.KioskManager;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.profile.ProfileInfo;
import com.selnenia.ccm.utils.DellFonts;
import com.selnenia.ccm.vpn.VPNProfileManager;
import com.selnenia.ccm.wifi.TWifiProfileManager;
import com.welletro.ccm.android.CCMCertificateInfo;
import com.welletro.ccm.android.CertificateManager;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.ICertKey;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SimpleBroadcastListener so that onSimpleReceive gets the policy-change and MQTT
 * status intents that mUIChangeReceiver listens for from onStart.
 */
public class SettingsPage extends Activity implements SimpleBroadcastListener {
	/**
	 * A shared static logger tagged SettingsPage; the inner MQTTStateReceiver logs through it as
	 * well.
	 */
	public static final SLog Log = new SLog("SettingsPage");

	/**
	 * Exists only between onStart and onStop. onStop closes it and sets it to null, so the next
	 * onStart builds a fresh one.
	 */
	private SimpleBroadcastReceiver mUIChangeReceiver;

	private TextView m_txtSettingsTitle = null;
	private TextView m_txtFullName = null;
	private TextView m_txtUserName = null;
	private TextView m_txtRestrictions = null;
	private TextView mTxtAfwUserResTitle = null;
	private TextView mTxtAfwCodResTitle = null;
	private TextView m_txtPasscode = null;
	private TextView m_txtWifi = null;
	private TextView m_txtVPN = null;
	private TextView m_txtCertificate = null;
	private TextView m_txtOphelia = null;
	private TextView m_txtAdvOphelia = null;
	private TextView m_txtAdvancedSettings = null;
	private TextView m_txtKioskSettings;
	
	private TextView m_txtMQTTStatus = null;
	private TextView m_txtSendLocationStatus = null;

	LinearLayout m_lytImageViewPicture = null;
	private ImageView m_imgAccountArrowRight = null;
	private ImageView m_imUserPicture = null;
	private LinearLayout m_lytBackToMainPage = null;
	
	/**
	 * Certificate row and its divider. refreshUI hides both in production builds and fills them
	 * with a certificate count otherwise.
	 */
	LinearLayout m_lytCertLayoutDevider = null;
	LinearLayout m_lytCertLayout = null;	
	LinearLayout m_lytOpheliaLayout = null;	
	LinearLayout m_lytOpheliaLayoutDevider = null;
	
	/**
	 * Advanced Ophelia row and divider. refreshUI shows or hides them depending on whether the
	 * Ophelia platform is present.
	 */
	LinearLayout m_lytAdvOpheliaLayout = null;	
	LinearLayout m_lytAdvOpheliaLayoutDevider = null;

	private ImageView m_imgvRestrictionsArrow = null;
	/**
	 * Stays null unless CreateView finds the app is profile owner or device owner; refreshUI
	 * repeats that same check before touching it.
	 */
	private LinearLayout mUserResLayout; // afw user restrictions
	/**
	 * Stays null unless CreateView finds the app is device owner; refreshUI guards its use with
	 * the same device-owner check.
	 */
	private LinearLayout mCodResLayout; // afw cod restrictions
	private ImageView mAfwUserrestriArrow = null; // afw user restrictions
	private ImageView mAfwCodRestritArrow = null; // afw cod restrictions
	private LinearLayout mUserTabDividerLayout; // afw user restrictions
	private LinearLayout mCodTabDividerLayout; // afw cod restrictions
	
	private ImageView m_imgvPasscodeArrow = null;
	private ImageView m_imgvWifiArrow = null;
	private ImageView m_imgvVPNArrow = null;
	private ImageView m_imgvCertificateArrow = null;
	private ImageView m_imgvOpheliaArrow = null;
	private ImageView m_imgvAdvOpheliaArrow = null;
	private ImageView m_imgvAboutArrow = null;
	private ImageView m_imgvAdvSettingsArrow = null;
	private ImageView m_imgvKioskSettingsArrow = null;

	/**
	 * Each section flag is set by refreshUI when that section has content and read by the matching
	 * click handler, so a tap on an empty row does nothing.
	 */
	private boolean m_bRestrictions = false;
	private boolean mAfwUserRestriction = false;
	private boolean mAfwCodRestriction = false;
	private boolean m_bPasscode = false;
	private boolean m_bWiFi = false;
	private boolean m_bVPN = false;
	private boolean m_bCertificate = false;	
	private boolean m_bOphelia = false;	
	private boolean m_bAdvOphelia = false;	
	/**
	 * Set to true in CreateView when the Ophelia platform is found, and never set back to false in
	 * this class; while true it hides the account picture row and blocks viewAccountClickHandler.
	 */
	private boolean m_isOpheliaPresent = false;	
	private boolean m_bAdvSetting = false;
	private boolean m_bKioskSetting = false;

	/**
	 * Guards the mandatory apps count read in the Apps button handler; it is the only use of this
	 * lock in the class.
	 */
	private final Object lock = new Object();

	/**
	 * Order matters here: the layout must be inflated before CreateView looks up views, and
	 * updateMQTTConnectionStatus writes to m_txtMQTTStatus, which CreateView binds. Summaries are
	 * not filled here but in onResume.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.custom_settings);

		GlobalConstants.getInstance(this);

		CreateView();
		
        updateMQTTConnectionStatus();
        
		// Records this screen as the current view in GlobalConstants at the end of onCreate, after
		// the views are built.
		GlobalConstants.setCurrentView(GlobalConstants.CurrentView.SETTINGS_SCREEN);
	}
			
	/**
	 * Registers for seven actions: five policy changes, the MQTT status action and the system
	 * update policy action. Each one arrives at onSimpleReceive.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// The first action goes to the constructor and the rest are added one by one with
		// addFilter.
		mUIChangeReceiver = new SimpleBroadcastReceiver(this, this,
		    "com.welletro.ccm.android.android.PASSCODE_POLICY_CHANGED");
		mUIChangeReceiver
		    .addFilter("com.welletro.ccm.android.android.RESTRICTIONS_POLICY_CHANGED");
		mUIChangeReceiver.addFilter("com.welletro.ccm.android.android.WIFI_POLICY_CHANGED");
		mUIChangeReceiver.addFilter("com.welletro.ccm.android.android.VPN_POLICY_CHANGED");		
		mUIChangeReceiver.addFilter("com.welletro.ccm.android.android.CERTIFICATE_POLICY_CHANGED");
		mUIChangeReceiver.addFilter("com.welletro.ccm.android.mqtt.STATUS");
		mUIChangeReceiver.addFilter("android.app.action.SYSTEM_UPDATE_POLICY_CHANGED");
	}
	
	/**
	 * Paired with onStart, so no broadcast-driven UI updates happen while the screen is stopped;
	 * onResume calls refreshUI to catch up when it returns.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (mUIChangeReceiver != null) {
			mUIChangeReceiver.close();
			mUIChangeReceiver = null;
		}
	}

	/**
	 * Binds every view field, applies fonts, shows or hides the owner-only rows, and wires the
	 * back row and the control bar. It runs from onCreate and again from onConfigurationChanged.
	 * It looks up the fields and sets every listener afresh, but it does not fill the policy
	 * summaries.
	 */
	private void CreateView() {

		m_txtSettingsTitle = (TextView) findViewById(R.id.txtSettingsTitle);
		m_txtSettingsTitle.setText(R.string.custom_settings_title);

		m_txtFullName = (TextView) findViewById(R.id.txtFullName);
		m_txtUserName = (TextView) findViewById(R.id.txtUserName);
		m_txtRestrictions = (TextView) findViewById(R.id.txtRestrictions);

		// The kiosk row and divider are looked up unconditionally so they can be hidden when the
		// app is not device owner.
		LinearLayout kioskSettingLyt = (LinearLayout) findViewById(R.id.kiosk_layout_id);
		LinearLayout kioskSettingDvdr = (LinearLayout) findViewById(R.id.lytKioskLayoutDevider);
		// afw user restrictions
		if (DAdminManager.getInstance(this).isProfileOwnerOrDeviceOwner()) {
			mTxtAfwUserResTitle = (TextView) findViewById(R.id.txt_afw_user_restriction_summary);
			mUserResLayout = (LinearLayout) findViewById(R.id.afw_user_restriction_id);
			mUserTabDividerLayout = (LinearLayout) findViewById(R.id.img_afw_userrestric_tabdivider);
			mUserResLayout.setVisibility(View.VISIBLE);
			mUserTabDividerLayout.setVisibility(View.VISIBLE);
		}

		// afw cod restrictions
		if (DAdminManager.getInstance(this).isDeviceOwner()) {
			mTxtAfwCodResTitle = (TextView) findViewById(R.id.txt_afw_cod_restriction_summary);
			mCodResLayout = (LinearLayout) findViewById(R.id.afw_cod_restriction_id);
			mCodTabDividerLayout = (LinearLayout) findViewById(R.id.img_afw_codrestric_tabdivider);
			mCodResLayout.setVisibility(View.VISIBLE);
			mCodTabDividerLayout.setVisibility(View.VISIBLE);
		} else {
			kioskSettingLyt.setVisibility(View.GONE);
			kioskSettingDvdr.setVisibility(View.GONE);
		}

		m_txtPasscode = (TextView) findViewById(R.id.txtPasscode);
		m_txtWifi = (TextView) findViewById(R.id.txtWifi);
		m_txtVPN = (TextView) findViewById(R.id.txtVPN);		
		m_txtCertificate = (TextView) findViewById(R.id.txtCertificate);
		m_txtOphelia = (TextView) findViewById(R.id.txtOphelia);	
		m_txtAdvOphelia = (TextView) findViewById(R.id.txtAdvOphelia);
		m_txtAdvancedSettings = (TextView) findViewById(R.id.txtAdvancedSettings);
		m_txtKioskSettings = (TextView) findViewById(R.id.txtKioskSettings);

		m_lytImageViewPicture = (LinearLayout) findViewById(R.id.lytImageViewPicture);
		m_imUserPicture = (ImageView) findViewById(R.id.imageView_picture);
		m_imgAccountArrowRight = (ImageView) findViewById(R.id.imgAccountArrowRight);
		m_lytBackToMainPage = (LinearLayout) findViewById(R.id.lytBackToMainPage);
		// Only changes the background on press and on release or cancel; returning false lets the
		// click listener below still fire.
		m_lytBackToMainPage.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					m_lytBackToMainPage.setBackgroundColor(Color
					    .parseColor("#303234"));
				} else if (event.getAction() == MotionEvent.ACTION_UP
				    || event.getAction() == MotionEvent.ACTION_CANCEL) {
					m_lytBackToMainPage.setBackgroundColor(Color
					    .parseColor("#464748"));
				}
				return false;
			}
		});
		// Tapping the back row opens the main page without finishing this activity, unlike the
		// Back key handling in onKeyDown.
		m_lytBackToMainPage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getBaseContext(),
				    MQTTDeviceAdminActivity.class));
			}
		});

		m_lytCertLayoutDevider = (LinearLayout) findViewById(R.id.lytCertLayoutDevider);
		m_lytCertLayout = (LinearLayout) findViewById(R.id.lytCertLayout);
		m_lytOpheliaLayout = (LinearLayout) findViewById(R.id.lytOpheliaLayout);
		m_lytAdvOpheliaLayout = (LinearLayout) findViewById(R.id.lytAdvOpheliaLayout);			
		m_lytOpheliaLayoutDevider = (LinearLayout) findViewById(R.id.lytOpheliaLayoutDevider);
		m_lytAdvOpheliaLayoutDevider = (LinearLayout) findViewById(R.id.lytAdvOpheliaLayoutDevider);

		m_imgvRestrictionsArrow = (ImageView) findViewById(R.id.imgvRestrictionsArrow);
		mAfwUserrestriArrow = (ImageView) findViewById(R.id.img_afw_userrestric_arrow);
		mAfwCodRestritArrow = (ImageView) findViewById(R.id.img_afw_codrestric_arrow);
		m_imgvPasscodeArrow = (ImageView) findViewById(R.id.imgvPasscodeArrow);
		m_imgvWifiArrow = (ImageView) findViewById(R.id.imgvWifiArrow);
		m_imgvVPNArrow = (ImageView) findViewById(R.id.imgvVPNArrow);
		m_imgvCertificateArrow = (ImageView) findViewById(R.id.imgvCertificateArrow);
		m_imgvOpheliaArrow = (ImageView) findViewById(R.id.imgvOpheliaArrow);
		m_imgvAdvOpheliaArrow = (ImageView) findViewById(R.id.imgvAdvOpheliaArrow);
		m_imgvAboutArrow = (ImageView) findViewById(R.id.imgvAboutArrow);
		m_imgvAdvSettingsArrow = (ImageView) findViewById(R.id.imgvAdvancedSettingsArrow);
		m_imgvKioskSettingsArrow = (ImageView) findViewById(R.id.imgvKioskSettingsArrow);

		// Set fonts
		m_txtSettingsTitle.setTypeface(DellFonts.MuseoSans700);
		
		m_txtFullName.setTypeface(DellFonts.MuseoSans300);
		m_txtUserName.setTypeface(DellFonts.MuseoSans300);
		m_txtRestrictions.setTypeface(DellFonts.MuseoSans300);
		// These null checks match the owner checks above, because these two titles are bound only
		// for a profile or device owner.
		if (mTxtAfwUserResTitle != null) {
			mTxtAfwUserResTitle.setTypeface(DellFonts.MuseoSans300);
		}
		if (mTxtAfwCodResTitle != null) {
			mTxtAfwCodResTitle.setTypeface(DellFonts.MuseoSans300);
		}
		m_txtPasscode.setTypeface(DellFonts.MuseoSans300);
		m_txtWifi.setTypeface(DellFonts.MuseoSans300);
		m_txtVPN.setTypeface(DellFonts.MuseoSans300);
		m_txtCertificate.setTypeface(DellFonts.MuseoSans300);
		m_txtOphelia.setTypeface(DellFonts.MuseoSans300);
		m_txtAdvOphelia.setTypeface(DellFonts.MuseoSans300);
		m_txtAdvancedSettings.setTypeface(DellFonts.MuseoSans300);
		
		TextView txtAbout = (TextView) findViewById(R.id.txtAbout);
		txtAbout.setTypeface(DellFonts.MuseoSans300);
		
		TextView txtMQTT = (TextView) findViewById(R.id.txtMQTT);
		txtMQTT.setTypeface(DellFonts.MuseoSans300);
		m_txtMQTTStatus = (TextView) findViewById(R.id.txtMQTTStatus);
		m_txtMQTTStatus.setTypeface(DellFonts.MuseoSans300);
		
		TextView txtSendLocation = (TextView) findViewById(R.id.txtSendLocation);
		txtSendLocation.setTypeface(DellFonts.MuseoSans300);
		m_txtSendLocationStatus = (TextView) findViewById(R.id.txtSendLocationStatus);
		m_txtSendLocationStatus.setTypeface(DellFonts.MuseoSans300);
		
		TextView txtWifiTitle = (TextView) findViewById(R.id.txtWifiTitle);
		txtWifiTitle.setTypeface(DellFonts.MuseoSans300);
		TextView txtVPNTitle = (TextView) findViewById(R.id.txtVPNTitle);
		txtVPNTitle.setTypeface(DellFonts.MuseoSans300);		
		TextView txtCertificateTitle = (TextView) findViewById(R.id.txtCertificateTitle);
		txtCertificateTitle.setTypeface(DellFonts.MuseoSans300);
		
		TextView txtPasscodeTitle = (TextView) findViewById(R.id.txtPasscodeTitle);
		txtPasscodeTitle.setTypeface(DellFonts.MuseoSans300);
		TextView txtRestrictionsTitle = (TextView) findViewById(R.id.txtRestrictionsTitle);
		txtRestrictionsTitle.setTypeface(DellFonts.MuseoSans300);
		TextView txtAfwUserRestittle = (TextView) findViewById(R.id.txt_afw_user_restriction_tittle);
		txtAfwUserRestittle.setTypeface(DellFonts.MuseoSans300);
		
		TextView txtAdvSettingsTitle = (TextView) findViewById(R.id.txtAdvancedSettingsTitle);
		txtAdvSettingsTitle.setTypeface(DellFonts.MuseoSans300);

		TextView txtAccount = (TextView) findViewById(R.id.txtAccount);
		txtAccount.setTypeface(DellFonts.MuseoSans700);
		
		TextView txtProfiles = (TextView) findViewById(R.id.txtProfiles);
		txtProfiles.setTypeface(DellFonts.MuseoSans700);
		
		TextView txtGeneral = (TextView) findViewById(R.id.txtGeneral);
		txtGeneral.setTypeface(DellFonts.MuseoSans700);

		// When the Ophelia platform is present, the account picture and arrow are hidden and the
		// Ophelia titles are set. Otherwise the user picture is loaded right away.
		if (OpheliaManager.isOpheliaPlatformPresent(this)) 
		{
			m_lytImageViewPicture.setVisibility(View.GONE);
			m_imgAccountArrowRight.setVisibility(View.GONE);
			
			m_isOpheliaPresent = true;
			
			TextView txtOpheliaTitle = (TextView) findViewById(R.id.txtOpheliaTitle);
			txtOpheliaTitle.setTypeface(DellFonts.MuseoSans300);
			txtOpheliaTitle.setText(getString(R.string.title_profile_ophelia));
			
			TextView txtAdvOpheliaTitle = (TextView) findViewById(R.id.txtAdvOpheliaTitle);
			txtAdvOpheliaTitle.setTypeface(DellFonts.MuseoSans300);
			txtAdvOpheliaTitle.setText(getString(R.string.title_profile_opheliaadvanced));
		}		
		else
		{
			this.refreshUserPicture();
		}
		
		AddControlBarSelector();		
	}
	
	/**
	 * Back is replaced by starting the main page and finishing this activity, and the method then
	 * returns false. Every other key goes to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { // back returns to the main page
			Intent intent = new Intent(this, MQTTDeviceAdminActivity.class);
			// The main page is started with FLAG_ACTIVITY_NEW_TASK before finish removes this
			// screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Only logs; the broadcast receiver has already been released in onStop.
	 */
	protected void onDestroy() {
		super.onDestroy();
		Log.i("onDestroy() called.");
	}
	
	/**
	 * Marks Settings as the selected tab and the other three as not selected. It picks the
	 * compliance icon from ComplianceManager state, then attaches touch listeners to the
	 * Compliance, Mail and Apps buttons that navigate away.
	 */
	private void AddControlBarSelector() {
		Log.i("AddControlBarSelector() called.");

		ImageButton imgControlButtonSettings = (ImageButton) findViewById(R.id.imgSettings);
		imgControlButtonSettings.setBackgroundColor(getResources().getColor(R.color.apps_tab_selected));
		imgControlButtonSettings.invalidate();
		
		ImageButton imgControlButtonCompliance = (ImageButton) findViewById(R.id.imgCompliance);
		imgControlButtonCompliance.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
		imgControlButtonCompliance.invalidate();
		
		// A state that is not true shows the non-compliant icon, and true shows the compliant one.
		if (ComplianceManager.getInstance(this).getState() != true) 
		{
			imgControlButtonCompliance.setImageDrawable(getResources().getDrawable(R.drawable.ic_compliant_no));
		} 
		else 
		{
			imgControlButtonCompliance.setImageDrawable(getResources().getDrawable(R.drawable.ic_compliant_yes));
		}
		
		ImageButton imgControlButtonMail = (ImageButton) findViewById(R.id.imgMail);
		imgControlButtonMail.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
		imgControlButtonMail.invalidate();
		
		ImageButton imgControlButtonApps = (ImageButton) findViewById(R.id.imgApps);
		imgControlButtonApps.setBackgroundColor(getResources().getColor(R.color.apps_tab_not_selected));
		imgControlButtonApps.invalidate();
		
		// Navigation fires on ACTION_DOWN, not on release: the press tints the background, opens
		// the main page and finishes this activity.
		ImageButton imageButton = (ImageButton) findViewById(R.id.imgCompliance);
		imageButton.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					ImageButton image = (ImageButton) v;
					final Drawable background = image.getBackground();
					background.clearColorFilter();
					// The ADD tint is applied only on API 11 and above; on older versions the
					// button is just invalidated before navigating.
					if (Build.VERSION.SDK_INT >= 11) {
						background.setColorFilter(getResources().getColor(
						    R.color.apps_tab_selected), PorterDuff.Mode.ADD);
					}
					image.invalidate();
					startActivity(new Intent(getBaseContext(),
					    MQTTDeviceAdminActivity.class));
					finish();
		            break;
				}

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL: {
					ImageButton image = (ImageButton) v;
					image.getBackground().clearColorFilter();
					image.invalidate();
					break;
				}
				}
				// Returning true consumes every touch event on this button.
				return true;
			}
		});
		// Follows the same pattern as the Compliance button, but opens the email settings screen.
		imageButton = (ImageButton) findViewById(R.id.imgMail);
		imageButton.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					ImageButton image = (ImageButton) v;
					final Drawable background = image.getBackground();
					background.clearColorFilter();
					if (Build.VERSION.SDK_INT >= 11) {
						background.setColorFilter(getResources().getColor(
						    R.color.apps_tab_selected), PorterDuff.Mode.ADD);
					}
					image.invalidate();
					startActivity(new Intent(getBaseContext(),
					    EMailSettings.class));
					finish();
		            break;
				}

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL: {
					ImageButton image = (ImageButton) v;
					image.getBackground().clearColorFilter();
					image.invalidate();
					break;
				}
				}
				return true;
			}
		});
		// The Apps button opens the mandatory apps list, and APPS_INFO tells that screen whether
		// any mandatory app exists. For example, a count of 0 sends NO and a count of 3 sends YES.
		imageButton = (ImageButton) findViewById(R.id.imgApps);
		imageButton.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					ImageButton image = (ImageButton) v;
					final Drawable background = image.getBackground();
					background.clearColorFilter();
					if (Build.VERSION.SDK_INT >= 11) {
						background.setColorFilter(getResources().getColor(
						    R.color.apps_tab_selected), PorterDuff.Mode.ADD);
					}
					image.invalidate();

					Intent intent = new Intent(getBaseContext(),
					    SAppsListPage.class);
					// SCREEN_TYPE and DISPLAY_FULL_LIST are fixed for this entry point; only
					// APPS_INFO depends on state.
					intent.putExtra("SCREEN_TYPE", "MandAppsList");
					intent.putExtra("DISPLAY_FULL_LIST", "YES");
					// The mandatory apps count is read while holding lock.
					synchronized (lock) {
						if (ComplianceManager.getInstance(getBaseContext())
						    .getMandatoryAppsCount() == 0) {
							intent.putExtra("APPS_INFO", "NO");
						} else {
							intent.putExtra("APPS_INFO", "YES");
						}
					}
					startActivity(intent);
					finish();
		            break;
				}

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL: {
					ImageButton image = (ImageButton) v;
					image.getBackground().clearColorFilter();
					image.invalidate();
					break;
				}
				}
				return true;
			}
		});
	}
			
	/**
	 * Re-reads each policy source and rewrites the row summaries, arrow visibility and the
	 * matching click flag. It runs on every onResume and for each received action other than MQTT
	 * status and system update policy. Most sections follow one rule: if content is present, show
	 * a count or summary with the arrow and set the flag; if not, show the empty text, hide the
	 * arrow and clear the flag.
	 */
	protected void refreshUI() {

		// Fill in all the summaries..
		m_txtFullName.setText("User Name");
		m_txtUserName.setText(GlobalConstants.getUserEmailAddress());
		
		// Location status is a two-state text taken from GlobalConstants.getAllowLocation; this
		// row has no arrow or click flag.
		if (GlobalConstants.getAllowLocation() == true)
		{
			m_txtSendLocationStatus.setText(R.string.custom_settings_sendlocation_enabled);	
		}
		else
		{
			m_txtSendLocationStatus.setText(R.string.custom_settings_sendlocation_disabled);	
		}

		// How many restrictions does the user have set?
		int count = PolicyManager.getInstance(this).getRestrictedListCount();
		// For example, 4 restrictions gives "4 " followed by the restriction summary string; 0
		// shows the no-restriction text and hides the arrow.
		if (count > 0) 
		{
			m_txtRestrictions.setText(Integer.toString(count) + " "
			    + getString(R.string.summary_restriction_preference));
			m_imgvRestrictionsArrow.setVisibility(View.VISIBLE);
			m_bRestrictions = true;
		} 
		else 
		{
			m_txtRestrictions.setText(R.string.summary_nonrestriction_preference);
			m_imgvRestrictionsArrow.setVisibility(View.GONE);
			m_bRestrictions = false;
		}

        //afw user restriction
		if (DAdminManager.getInstance(this).isProfileOwnerOrDeviceOwner()) {			
			// The same owner check as in CreateView guards this block, so the title and layout are
			// bound here. This row also sets its clickability from the count, not only the flag.
			int numUserRestrictions = PolicyManager.getInstance(this).getByodUserRestrictCount();
			if (numUserRestrictions > 0) {
				mTxtAfwUserResTitle.setText(Integer.toString(numUserRestrictions) + " "
					    + getString(R.string.custom_afw_byod_userrestrictions_summary));
				mAfwUserrestriArrow.setVisibility(View.VISIBLE);
				mAfwUserRestriction = true;
				mUserResLayout.setClickable(true);
			} else {
				mTxtAfwUserResTitle.setText(R.string.custom_afw_byod_no_userrestrictions_summary);
				mAfwUserrestriArrow.setVisibility(View.GONE);
				mAfwUserRestriction = false;
				mUserResLayout.setClickable(false);
			}
			
		}

		//afw cod restriction
		if (DAdminManager.getInstance(this).isDeviceOwner()) {
			// This block runs only for a device owner and also covers kiosk profiles, so
			// m_bKioskSetting stays false on any other device.
			int numCodRestrictions = PolicyManager.getInstance(this).getCodRestrictCount();
			if (numCodRestrictions > 0) {
				mTxtAfwCodResTitle.setText(Integer.toString(numCodRestrictions) + " "
					    + getString(R.string.custom_afw_cod_restriction_summary));
				mAfwCodRestritArrow.setVisibility(View.VISIBLE);
				mAfwCodRestriction = true;
				mCodResLayout.setClickable(true);
			} else {
				mTxtAfwCodResTitle.setText(R.string.custom_afw_cod_no_restriction_summary);
				mAfwCodRestritArrow.setVisibility(View.GONE);
				mAfwCodRestriction = false;
				mCodResLayout.setClickable(false);
			}
			
			ProfileInfo[] kioskSettinglist = KioskManager.Instance(this)
			        .getAllProfileList();
			// A null or empty kiosk list counts as none; when profiles exist the summary is a
			// fixed string with no count.
			if (kioskSettinglist != null && kioskSettinglist.length > 0) {
				m_txtKioskSettings.setText(getString(R.string.summary_kiosk_settings_preference));
				m_imgvKioskSettingsArrow.setVisibility(View.VISIBLE);
				m_bKioskSetting = true;
			} else {
				m_txtKioskSettings.setText(R.string.custom_settings_no_kiosk_settings);
				m_imgvKioskSettingsArrow.setVisibility(View.GONE);
				m_bKioskSetting = false;
			}
		}
		

		// Passcode?
		if (PolicyManager.getInstance(this).AnyPasswordRequest()) 
		{
			// AnyPasswordRequest alone decides this row, and its summary carries no count.
			m_txtPasscode.setText(R.string.summary_passcode_preference);
			m_imgvPasscodeArrow.setVisibility(View.VISIBLE);
			m_bPasscode = true;
		} 
		else 
		{
			m_txtPasscode.setText(R.string.summary_nonpasscode_preference);
			m_imgvPasscodeArrow.setVisibility(View.GONE);
			m_bPasscode = false;
		}

		// Does the user have any Wifi profiles setup?
		ProfileInfo[] wifilist = TWifiProfileManager.Instance(this)
		    .getAllProfileList();
		// A null list and an empty list both count as no Wi-Fi profiles; two profiles show "2 "
		// followed by the Wi-Fi summary.
		if (wifilist != null && wifilist.length > 0) 
		{
			m_txtWifi.setText(Integer.toString(wifilist.length) + " "
			    + getString(R.string.summary_wifi_preference));
			m_imgvWifiArrow.setVisibility(View.VISIBLE);
			m_bWiFi = true;
		} 
		else 
		{
			m_txtWifi.setText(R.string.summary_nonwifi_preference);
			m_imgvWifiArrow.setVisibility(View.GONE);
			m_bWiFi = false;
		}
		
		try
		{
			// The stored VPN data is parsed as a JSON object, and its top-level key count is the
			// VPN count. A parse failure is only logged and leaves the VPN text, arrow and flag as
			// the last refresh set them.
			JSONObject jsonAllVpnConfig = new JSONObject(VPNProfileManager.load(this));
			if (jsonAllVpnConfig.length() > 0) 
			{
				m_txtVPN.setText(Integer.toString(jsonAllVpnConfig.length()) + " "
				    + getString(R.string.summary_vpn_preference));
				m_imgvVPNArrow.setVisibility(View.VISIBLE);
				m_bVPN = true;
			} 
			else 
			{
				m_txtVPN.setText(R.string.summary_nonvpn_preference);
				m_imgvVPNArrow.setVisibility(View.GONE);
				m_bVPN = false;
			}
		}
		catch (JSONException e)
		{
			Log.e("onResume error", e);
		}
		
		// Non-production builds show the size of the certificate map. Production builds hide the
		// row and divider and leave m_bCertificate unchanged.
		if (!com.welletro.ccm.android.GlobalConstants.PRODUCTION_BUILD) {
			Map<ICertKey, CCMCertificateInfo> certificateList = CertificateManager.getCertificateInfoList();
			if (certificateList != null && certificateList.size() > 0) {
				m_txtCertificate.setText(Integer.toString(certificateList.size()) + " "
				    + getString(R.string.summary_certificate_preference));
				m_imgvCertificateArrow.setVisibility(View.VISIBLE);
				m_bCertificate = true;
			} else {
				m_txtCertificate.setText(R.string.summary_noncertificate_preference);
				m_imgvCertificateArrow.setVisibility(View.GONE);
				m_bCertificate = false;
			}
		} else {
			if (m_lytCertLayout != null && m_lytCertLayoutDevider != null) {
				m_lytCertLayoutDevider.setVisibility(View.GONE);
				m_lytCertLayout.setVisibility(View.GONE);
			}
		}
		
		// With the platform present, both Ophelia rows are shown, and the first row is enabled
		// only when the profile is not the default one.
		if (OpheliaManager.isOpheliaPlatformPresent(this))
		{
			m_lytOpheliaLayout.setVisibility(View.VISIBLE);
			m_lytOpheliaLayoutDevider.setVisibility(View.VISIBLE);

			if (GlobalConstants.IsDefaultOpheliaProfile() == false)
			{
				m_txtOphelia.setText(getString(R.string.summary_ophelia_preference));
				m_imgvOpheliaArrow.setVisibility(View.VISIBLE);
				m_bOphelia = true;
			}
			else
			{
				m_txtOphelia.setText(R.string.summary_nonophelia_preference);
				m_imgvOpheliaArrow.setVisibility(View.GONE);
				m_bOphelia = false;
			}
		}
		else
		{
			m_lytOpheliaLayout.setVisibility(View.GONE);
			m_lytOpheliaLayoutDevider.setVisibility(View.GONE);
		}

		
		
		// The count variable is reused here for the advanced Ophelia total; for example, 5 gives
		// "5 " followed by the advanced summary text.
		if (OpheliaManager.isOpheliaPlatformPresent(this))
		{
			m_lytAdvOpheliaLayout.setVisibility(View.VISIBLE);
			m_lytAdvOpheliaLayoutDevider.setVisibility(View.VISIBLE);

			count = GlobalConstants.getOpheliaAdvancedCount();
		    if (count > 0) 
			{
			    m_txtAdvOphelia.setText(String.valueOf(count) + " " + getString(R.string.summary_opheliaadvanced_preference));
			    m_imgvAdvOpheliaArrow.setVisibility(View.GONE);
			    m_bAdvOphelia = true;
		    } 
			else 
			{
			    m_txtAdvOphelia.setText(R.string.summary_nonopheliaadvanced_preference);
			    m_imgvAdvOpheliaArrow.setVisibility(View.GONE);
			    m_bAdvOphelia = false;
		    }
		}
		else
		{
			m_lytAdvOpheliaLayout.setVisibility(View.GONE);
			m_lytAdvOpheliaLayoutDevider.setVisibility(View.GONE);
		}		


		// Does the user have any Advanced Settings profiles setup?
		ProfileInfo[] advSettinglist = AdvancedManager.Instance(this).getAllProfileList();
		// Advanced settings, like kiosk, show a fixed summary without a count when any profile
		// exists.
		if (advSettinglist != null && advSettinglist.length > 0) 
		{			
			m_txtAdvancedSettings.setText(getString(R.string.summary_advanced_settings_preference));
			m_imgvAdvSettingsArrow.setVisibility(View.VISIBLE);
			m_bAdvSetting = true;			
		} 
		else 
		{
			m_txtAdvancedSettings.setText(R.string.custom_settings_no_advanced_settings);
			m_imgvAdvSettingsArrow.setVisibility(View.GONE);
			m_bAdvSetting = false;
		}		
	}

	/**
	 * Summaries are filled here rather than in onCreate so they are current each time the screen
	 * comes back to the foreground, including after a detail screen closes.
	 */
	protected void onResume() {
		super.onResume();

		refreshUI();
		updateMQTTConnectionStatus();
	}

	/**
	 * Loads the login photo from PhotoTaker's path into the user picture view, or the bundled
	 * avatar when no photo is recorded and no file exists. The view is made visible only in the
	 * photo branch.
	 */
	public void refreshUserPicture()
	{
		File photo = PhotoTaker.getPicturePath();

		// Either condition leads to reading the file. If the flag is set but the file is missing,
		// opening the stream throws an IOException, which is only logged.
		if (GlobalConstants.hasLoginPhotoTaken() || photo.exists()) {
			if (m_imUserPicture != null) 
			{
				m_imUserPicture.setVisibility(View.VISIBLE);
			}
			try 
			{
				URL url = new URL("file://" + photo.getAbsolutePath());
				if (url != null) {
					InputStream content = (InputStream) url.getContent();
					try {
						if (content != null && m_imUserPicture != null) {
							Drawable d = Drawable.createFromStream(content, "src");
							m_imUserPicture.setImageDrawable(d);
						}
					} finally {
						if (content != null) {
							content.close();
						}
					}
				}
			} 
			catch (MalformedURLException e) 
			{
				Log.e("MalformedURLException file:// ...", e);
			} 
			catch (IOException e) 
			{
				Log.e("IOException ...", e);
			}
		}
		else
		{
			// Set the default user picture.
			if (m_imUserPicture != null) 
			{
				m_imUserPicture.setImageDrawable(getDefaultUserImage());
			}
		}		
	}
	
	/**
	 * Decodes the avatar resource and copies it as a mutable ARGB_8888 bitmap before wrapping it
	 * in a drawable.
	 */
	private Drawable getDefaultUserImage()
	{	
        Bitmap drawable = BitmapFactory.decodeResource(getResources(), R.drawable.avatar).copy(Bitmap.Config.ARGB_8888, true);
        
        BitmapDrawable imageDrawable = new android.graphics.drawable.BitmapDrawable(drawable);
 
        return imageDrawable;	
	}

	/**
	 * Re-runs CreateView on the existing content view without recreating the activity. Summaries
	 * are not recomputed here, so rows keep the text they already show.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Rebind the views for the new configuration.
		CreateView();
	}
	
	/**
	 * The account screen opens only if CreateView did not find the Ophelia platform.
	 */
	public void viewAccountClickHandler(View view) 
	{
		Log.i("viewAccountClickHandler() called.");
		if (m_isOpheliaPresent == false)
		{
			startActivity(new Intent(getBaseContext(), SettingsAccount.class));
		}
	}

	/**
	 * This and the view handlers below open their detail screen only when refreshUI last set the
	 * matching flag.
	 */
	public void viewRestrictionsClickHandler(View view) {
		Log.i("viewRestrictionsClickHandler() called.");
		if (m_bRestrictions == true)
		{
			startActivity(new Intent(getBaseContext(), SettingsRestrictions.class));
		}
	}

	public void viewAfwUserRestrictionsHdlr(View view) {
		Log.i("viewAfwUserRestrictionsHdlr() called.");
		if (mAfwUserRestriction) {
			startActivity(new Intent(getBaseContext(), SettingsUserRestrictions.class));
		}
	}

	public void viewAfwCodRestrictionsHdlr(View view) {
		Log.i("viewAfwCodRestrictionsHdlr() called.");
		if (mAfwCodRestriction) {
			startActivity(new Intent(getBaseContext(), SettingsCodRestrictions.class));
		}
	}

	public void viewPasscodeClickHandler(View view) {
		Log.i("viewPasscodeClickHandler() called.");
		if (m_bPasscode == true)
		{
			startActivity(new Intent(getBaseContext(), SettingsPasscode.class));
		}
	}
	
	public void viewWiFiClickHandler(View view) {
		Log.i("viewWiFiClickHandler() called.");
		if (m_bWiFi == true)
		{
			startActivity(new Intent(getBaseContext(), SettingsWifi.class));
		}
	}

	public void viewVPNClickHandler(View view) {
		Log.i("viewVPNClickHandler() called.");
		if (m_bVPN == true)
		{
			startActivity(new Intent(getBaseContext(), SettingsVPN.class));
		}
	}

	public void viewCertificateClickHandler(View view) {
		Log.i("viewCertificateClickHandler() called.");
		if (m_bCertificate == true)
		{
			startActivity(new Intent(getBaseContext(), SettingsCertificate.class));
		}
	}
	
	public void viewOpheliaClickHandler(View view) {
		Log.i("viewOpheliaClickHandler() called.");
    	if (m_bOphelia == true)
		{   		
			startActivity(new Intent(getBaseContext(), SettingsOphelia.class));
		}
	}

	public void viewAdvancedSettingsClickHandler(View view) {
		Log.i("viewAdvancedSettingskHandler() called.");
		if (m_bAdvSetting == true)
		{
			startActivity(new Intent(getBaseContext(), SettingsAdvanced.class));
		}
	}
	
	public void viewKioskSettingsClickHandler(View view) {
		Log.i("viewKioskSettingsClickHandler() called.");
		if (m_bKioskSetting == true)
		{
			startActivity(new Intent(getBaseContext(), SettingsKiosk.class));
		}		
	}

	/**
	 * About has no flag and always opens.
	 */
	public void viewAboutClickHandler(View view) {
		Log.i("viewAboutClickHandler() called.");
		startActivity(new Intent(getBaseContext(), SettingsAbout.class));
	}
	
    /**
     * Maps the stored MQTT status to the status text. CONNECTING and CONNECTED get their own
     * strings, and every other value, including the four NOTCONNECTED reasons, shows the
     * not-connected text. It is called from onCreate, onResume and on the MQTT status broadcast.
     */
    public void updateMQTTConnectionStatus()
    {
		Log.i("updateMQTTConnectionStatus() called.");
		GlobalConstants.MQTTConnectionStatus mqttStatus = GlobalConstants.getMQTTConnectionStatus();
    	
    	if (mqttStatus == GlobalConstants.MQTTConnectionStatus.CONNECTING)
    	{
    		Log.i("---- Setting MQTT connection status to ** CONNECTING... **");
    		
    		m_txtMQTTStatus.setText(R.string.mqtt_status_connecting);
    	}
    	else if (mqttStatus == GlobalConstants.MQTTConnectionStatus.CONNECTED)
    	{
    		Log.i("---- Setting MQTT connection status to ** CONNECTED **");
    		
    		m_txtMQTTStatus.setText(R.string.mqtt_status_connected);
    	}
    	else if (mqttStatus == GlobalConstants.MQTTConnectionStatus.NOTCONNECTED_UNKNOWNREASON ||
    			 mqttStatus == GlobalConstants.MQTTConnectionStatus.NOTCONNECTED_DATADISABLED ||
    			 mqttStatus == GlobalConstants.MQTTConnectionStatus.NOTCONNECTED_USERDISCONNECT ||
    			 mqttStatus == GlobalConstants.MQTTConnectionStatus.NOTCONNECTED_WAITINGFORINTERNET)
    	{
    		Log.i("---- Setting MQTT connection status to ** DISCONNECTED **");
    		
    		m_txtMQTTStatus.setText(R.string.mqtt_status_notconnected);
    	}
    	else 
    	{
    		Log.i("---- Setting MQTT connection status to ** DISCONNECTED **");
    		
    		m_txtMQTTStatus.setText(R.string.mqtt_status_notconnected);
    	}
    }

	/**
	 * An inner receiver that refreshes the MQTT status text for any intent it gets; as a
	 * non-static inner class it needs an enclosing SettingsPage instance.
	 */
	public class MQTTStateReceiver extends BroadcastReceiver 
	{		
		@Override
		public void onReceive(Context context, Intent intent) 
		{
			Log.i("MQTTStateReceiver:onReceive() called.");
			updateMQTTConnectionStatus();
		}
	}

	/**
	 * Asks for the most recent running task and compares its top activity's class name with this
	 * class, returning true only on an exact match.
	 */
	public boolean IsActive() 
	{
		ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);

		@SuppressWarnings("deprecation")
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);

		ComponentName componentInfo = taskInfo.get(0).topActivity;

		String className = componentInfo.getClassName();

		if (className.compareTo(SettingsPage.class.getName()) == 0)
			return true;
		else
			return false;
	}

	/**
	 * An MQTT status intent refreshes only the status text, and the system update policy action is
	 * only logged. Every other registered action, meaning the five policy changes, triggers a full
	 * refreshUI.
	 */
	@Override
	public void onSimpleReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.welletro.ccm.android.mqtt.STATUS")){
			Log.i("onSimpleReceive:onReceive() MQTTService.MQTT_STATUS_INTENT");
			updateMQTTConnectionStatus();
		} else if (intent.getAction().equals("android.app.action.SYSTEM_UPDATE_POLICY_CHANGED")) {
			Log.i("onSimpleReceive:onReceive() ACTION_SYSTEM_UPDATE_POLICY_CHANGED.");
		} else {
			refreshUI();
		}
		
	}

}
