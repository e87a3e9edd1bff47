/*
 * Displays the device's encryption compliance status. When the device is not compliant, it offers
 * a button that turns on the storage encryption requirement, launches the system encryption screen
 * and closes the page. onCreate inflates the layout, registers a receiver for the encryption
 * remediation broadcast and builds the views, and onDestroy unregisters that receiver. CreateView
 * finds and styles the views and then calls SetMessage. SetMessage reads the compliance state and
 * the remediation text to decide what is shown and hidden. Each received broadcast re-runs
 * SetMessage, and each configuration change re-runs CreateView. The back key and the back link
 * both open MQTTDeviceAdminActivity.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.core.ComplianceManager;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.R;
import com.welletro.ccm.appmgmt.RemediationMonitor;

public class DeviceNotEncryptedPage extends Activity {

	public static final SLog Log = new SLog ("DeviceNotEncryptedPage");

	// Instance variables for the UI elements.
	private TextView txtBackToMainPage = null;
	private TextView txtMsg2 = null;
	private TextView txtMsg3 = null;
	private LinearLayout lytComplStatus = null;
	private ImageView imvComplStatus = null;
	private TextView txtComplStatus = null;
	private TextView txtRemediationMsg = null;
	private TextView txtRemediationMsgCaption = null;
	/**
	 * Holds the caption text as it first appears in the layout. SetMessage overwrites the caption
	 * with the compliant title, so this copy lets a later non-compliant refresh restore the
	 * original caption.
	 */
	private CharSequence m_RemediationMsgCaptionText = null;
	private Button btnEncryptDevice = null;
	private EncryptionRemediationMsgReceiver m_EncryptionRemediationMsgReceiver = null;
   
	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
        setTitle(R.string.app_fullname);
		Log.i ("onCreate() called.");

		setContentView (R.layout.notif_device_not_encrypted);
        m_EncryptionRemediationMsgReceiver = new EncryptionRemediationMsgReceiver ();
        // The action string must match the one the sender broadcasts, otherwise SetMessage never
        // refreshes the page.
        final IntentFilter encryptionRemediationMsgReceiverFilter = new IntentFilter ("com.welletro.ccm.android.ENCRYPTION_REMEDIATION_MSG_RECEIVED");
        registerReceiver (m_EncryptionRemediationMsgReceiver, encryptionRemediationMsgReceiverFilter);

		// Create all the views.
        CreateView ();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy ();
		Log.i ("onDestroy() called.");
		
		// Clearing the field after unregistering means a repeated call skips the unregister.
		if (m_EncryptionRemediationMsgReceiver != null) {
			unregisterReceiver (m_EncryptionRemediationMsgReceiver);
			m_EncryptionRemediationMsgReceiver = null;
		}
	}

	/**
	 * Handle the back button behaviour.
	 * @param keyCode This is the physical key the user pressed.
	 * @param event The KeyEvent tells us more about the action taking place.
	 */
    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            // Unlike viewBackClickHandler, this starts the admin activity with
            // FLAG_ACTIVITY_NEW_TASK and finishes this page, so the page does not stay on the back
            // stack.
            Intent backIntent = new Intent (this, MQTTDeviceAdminActivity.class).addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity (backIntent);
            finish ();
            // The super call is skipped for the back key, so only this redirect handles it.
            return false;
        }
        return super.onKeyDown (keyCode, event);
    }

    /**
     * Handles change in device orientation. Recreates the layout that depends on device orientation.
     * @param newConfig The device configuration.
     */
    @Override
    public void onConfigurationChanged (Configuration newConfig) {
    	super.onConfigurationChanged (newConfig);

    	// setContentView is not called again, so CreateView re-finds and restyles the views of the
    	// current content view and refreshes the message.
    	CreateView ();
    }

    /**
     * Creates view using the layout.
     */
	private void CreateView () {

		// Get pointers to various UI elements.
		lytComplStatus = (LinearLayout) findViewById (R.id.lytComplStatus);
		imvComplStatus = (ImageView) findViewById (R.id.imvComplStatus);
		txtComplStatus = (TextView) findViewById (R.id.txtComplStatus);
		txtBackToMainPage = (TextView) findViewById (R.id.txtBackToMainPage);
		txtBackToMainPage.setTypeface (DellFonts.MuseoSans300);
		txtMsg2 = (TextView) findViewById (R.id.txtDeviceNotEncryptedMsg2);
		txtMsg2.setTypeface (DellFonts.MuseoSans300);
		txtMsg2.setTextColor (Color.parseColor ("#ffa500"));
		txtMsg3 = (TextView) findViewById (R.id.txtDeviceNotEncryptedMsg3);
		txtMsg3.setTypeface (DellFonts.MuseoSans300);
		txtMsg3.setTextColor (Color.parseColor ("#97989b"));
		txtRemediationMsg = (TextView) findViewById (R.id.txtRemediationMsg);
		txtRemediationMsg.setTypeface (DellFonts.MuseoSans300);
		txtRemediationMsg.setTextColor (Color.parseColor ("#97989b"));
		txtRemediationMsgCaption = (TextView) findViewById (R.id.txtRemediationMsgCaption);
		txtRemediationMsgCaption.setTypeface (DellFonts.MuseoSans300);
		// This is filled only on the first CreateView. Later calls would read a caption that
		// SetMessage may already have replaced.
		if (m_RemediationMsgCaptionText == null) {
			m_RemediationMsgCaptionText = txtRemediationMsgCaption.getText ();
		}
		btnEncryptDevice = (Button) findViewById (R.id.btnEncryptDevice);
		btnEncryptDevice.setTypeface (DellFonts.MuseoSans700);
		btnEncryptDevice.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				Log.i ("Encrypt Device button clicked.");

				// Turn on the storage encryption requirement.
				DeviceAdministrationManager.Instance (DeviceNotEncryptedPage.this).setStorageEncryption (true);

				// Start the system encryption activity.
				final Intent intent = new Intent (DevicePolicyManager.ACTION_START_ENCRYPTION);
				startActivity (intent);

				// Close this page.
				finish ();
			}
		});

		// Called last because it needs every view reference found above.
		SetMessage ();
	}

	private void SetMessage () {
		// If any of these five views is missing, nothing is updated. The three status-header views
		// are checked separately and may be absent on their own.
		if ((txtRemediationMsg != null) && (txtRemediationMsgCaption != null) && (btnEncryptDevice != null) &&
			(txtMsg2 != null) && (txtMsg3 != null)) {
			// A true state means the device is compliant for encryption and takes the else branch.
			final boolean complianceStatus = ComplianceManager.getInstance(this).getState(ComplianceManager.ComplianceCategory.ENCRYPTION);
			if (!complianceStatus) {
				txtRemediationMsgCaption.setTextColor (Color.parseColor ("#ffa500"));

				// Populate the compliance status.
				if ((lytComplStatus != null) && (imvComplStatus != null) && (txtComplStatus != null)) {
					lytComplStatus.setBackgroundResource (R.color.status_not_compl_bg);
					imvComplStatus.setBackgroundResource (R.drawable.status_non_compliant);
					txtComplStatus.setText (R.string.header_device_not_compliant_encr);
				}
				
				// Both a null and an empty string count as no remediation text.
				final String msg = RemediationMonitor.Instance (this).getEncryptionComplianceNotification ();
				// With no remediation text, the caption is hidden and the message cleared. The
				// messages and button keep whatever visibility they had.
				if ((msg != null) && (!msg.isEmpty ())) {
					txtMsg2.setVisibility (View.VISIBLE);
					txtMsg3.setVisibility (View.VISIBLE);
					btnEncryptDevice.setVisibility (View.VISIBLE);
					txtRemediationMsgCaption.setVisibility (View.VISIBLE);
					txtRemediationMsgCaption.setText (m_RemediationMsgCaptionText);
					txtRemediationMsg.setText (msg);
				} else {
					txtRemediationMsgCaption.setVisibility (View.GONE);
					txtRemediationMsg.setText ("");
				}
			} else {
				// Compliant case: the caption turns black, the warning messages and the encrypt
				// button are hidden, and the caption shows the compliant title.
				txtRemediationMsgCaption.setTextColor (Color.parseColor ("#000000"));

				// Populate the Compliance status.
				if ((lytComplStatus != null) && (imvComplStatus != null) && (txtComplStatus != null)) {
					lytComplStatus.setBackgroundResource (R.color.status_compl_bg);
					imvComplStatus.setBackgroundResource (R.drawable.status_compliant);
					txtComplStatus.setText (R.string.header_device_compliant_encr);
				}
				
				// Get rid of the status messages.
				txtMsg2.setVisibility (View.GONE);
				txtMsg3.setVisibility (View.GONE);
				btnEncryptDevice.setVisibility (View.GONE);
				txtRemediationMsgCaption.setVisibility (View.VISIBLE);
				// This overwrites the layout caption, which is why m_RemediationMsgCaptionText was
				// saved earlier.
				txtRemediationMsgCaption.setText (getString (R.string.compliance_compliant_title));
				txtRemediationMsg.setText (getString (R.string.notif_msg_encr_compliant));
			}
		}
	}

	/**
	 * Handle the "back" at the bottom of the DeviceNotEncrypted screen.
	 * @param v This is the text view that was tapped.
	 */
    public void viewBackClickHandler (View v) {
        Log.i ("viewBackClickHandler() called.");

        // No flags are set and the page is not finished, so it stays beneath the admin activity.
        Intent backIntent = new Intent (getBaseContext(), MQTTDeviceAdminActivity.class);
        startActivity(backIntent);
    }

    /**
     * The intent's contents are ignored. SetMessage fetches the current text itself from
     * RemediationMonitor.
     */
    private class EncryptionRemediationMsgReceiver extends BroadcastReceiver {
		@Override
		public void onReceive (Context context, Intent intent) {
			// Refresh the display.
			SetMessage ();
		}
    }

}
