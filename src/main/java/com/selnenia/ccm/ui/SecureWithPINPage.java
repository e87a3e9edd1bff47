/*
 * Shows the device's passcode compliance status and offers a button that asks PolicyManager to
 * prompt for a password. onCreate sets the layout, registers a receiver for the
 * PASSCODE_REMEDIATION_MSG_RECEIVED broadcast and calls CreateView. CreateView binds and styles
 * the views, attaches the button handler and ends with SetMessage. SetMessage reads the PASSCODE
 * state from ComplianceManager and, with the text from RemediationMonitor, switches the page
 * between its compliant and non-compliant forms. The receiver calls SetMessage on each broadcast
 * so the page updates while shown, and onDestroy unregisters it.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.core.ComplianceManager;
import com.selnenia.ccm.core.PolicyManager;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;
import com.welletro.ccm.appmgmt.RemediationMonitor;

public class SecureWithPINPage extends Activity {
    public static final SLog Log = new SLog("SecureWithPINPage");
    private TextView txtBackToMainPage = null;
    private TextView txtMsg2 = null;
    private TextView txtMsg3 = null;

    private LinearLayout lytComplStatus = null;
    private ImageView imvComplStatus = null;
    private TextView txtComplStatus = null;
    private TextView txtRemediationMsg = null;
    private TextView txtRemediationMsgCaption = null;
    private Button btnSecureWithPin = null;

    /**
     * Created and registered in onCreate, then unregistered and nulled in onDestroy, where the
     * null check guards the unregister.
     */
    PasscodeRemediationMsgReceiver m_PasscodeRemediationMsgReceiver = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.app_fullname);
        Log.i("onCreate() called.");

        setContentView(R.layout.notif_secure_with_pin);

        //Setup passcode remediation message receiver
        m_PasscodeRemediationMsgReceiver = new PasscodeRemediationMsgReceiver();
        // The filter holds this single action, so SetMessage reruns only for broadcasts carrying
        // it.
        IntentFilter passcodeRemediationMsgReceiverFilter = new IntentFilter("com.welletro.ccm.android.PASSCODE_REMEDIATION_MSG_RECEIVED");
        registerReceiver(m_PasscodeRemediationMsgReceiver, passcodeRemediationMsgReceiverFilter);

        CreateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.i("onDestroy() called.");

        if (null != m_PasscodeRemediationMsgReceiver) {
            unregisterReceiver(m_PasscodeRemediationMsgReceiver);
            m_PasscodeRemediationMsgReceiver = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds and restyles the views, replaces the button listener and rechecks compliance,
        // since the activity handles this change itself.
        CreateView();
    }

    /**
     * The status-bar views may be missing and are checked in SetMessage. Every other lookup here
     * is dereferenced immediately, so those ids must exist in notif_secure_with_pin.
     */
    private void CreateView() {
        lytComplStatus = (LinearLayout) findViewById(R.id.lytComplStatus);
        imvComplStatus = (ImageView) findViewById(R.id.imvComplStatus);
        txtComplStatus = (TextView) findViewById(R.id.txtComplStatus);

        // Back btn
        txtBackToMainPage = (TextView) findViewById(R.id.txtBackToMainPage);
        txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);

        //Msg 2
        txtMsg2 = (TextView) findViewById(R.id.txtsecureWithPINMsg2);
        txtMsg2.setTypeface(DellFonts.MuseoSans300);
        txtMsg2.setTextColor(Color.parseColor("#ffa500")); //set color

        //Msg 3
        txtMsg3 = (TextView) findViewById(R.id.txtsecureWithPINMsg3);
        txtMsg3.setTypeface(DellFonts.MuseoSans300);
        txtMsg3.setTextColor(Color.parseColor("#97989b")); //set color

        //Remediation message
        txtRemediationMsg = (TextView) findViewById( R.id.txtRemediationMsg );
        txtRemediationMsg.setTypeface(DellFonts.MuseoSans300);
        txtRemediationMsg.setTextColor(Color.parseColor("#97989b"));

        //Remediation message caption
        txtRemediationMsgCaption = (TextView) findViewById( R.id.txtRemediationMsgCaption );
        txtRemediationMsgCaption.setTypeface(DellFonts.MuseoSans300);

        //Secure with Pin
        btnSecureWithPin = (Button) findViewById(R.id.btnSecureWithPin);
        btnSecureWithPin.setTypeface(DellFonts.MuseoSans700);
        // A new listener replaces the old one on each CreateView call, so repeated configuration
        // changes still leave a single handler.
        btnSecureWithPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Secure With Pin button clicked.");
                PolicyManager.getInstance(SecureWithPINPage.this).promptForPassword();
                // The page finishes as soon as the prompt is requested, without waiting for its
                // outcome or rechecking compliance.
                finish();
            }
        });
        // Called last because SetMessage reads every view field assigned above.
        SetMessage();
    }

    private void SetMessage() {
        // The whole update is skipped if any of the five views is null. The status-bar views are
        // checked separately below, so their absence only skips the status-bar update.
        if (txtRemediationMsg != null && txtRemediationMsgCaption != null && btnSecureWithPin != null && txtMsg2 != null && txtMsg3 != null) {
            //Check passcode compliance
            if (!ComplianceManager.getInstance(this).getState(ComplianceManager.ComplianceCategory.PASSCODE)) {
                //Set compliance caption text and background color
                txtRemediationMsgCaption.setTextColor(Color.parseColor("#ffa500")); //set color

                //Update compliance status bar
                if (lytComplStatus != null && imvComplStatus != null && txtComplStatus != null) {
                    lytComplStatus.setBackgroundResource(R.color.status_not_compl_bg);
                    imvComplStatus.setBackgroundResource(R.drawable.status_non_compliant);
                    txtComplStatus.setText(R.string.header_device_not_compliant_passw);
                }

                String msg = RemediationMonitor.Instance(this).getPasscodeComplianceNotification();
                // Both null and the empty string count as no message.
                if (null != msg && !msg.isEmpty()) {
                    txtMsg2.setVisibility(View.VISIBLE);
                    txtMsg3.setVisibility(View.VISIBLE);
                    btnSecureWithPin.setVisibility(View.VISIBLE);
                    txtRemediationMsgCaption.setVisibility(View.VISIBLE);
                    // The caption is made visible but emptied, so in this state only the message
                    // text carries content.
                    txtRemediationMsgCaption.setText("");

                    txtRemediationMsg.setText(msg);

                } else {
                    // The caption is hidden and the message cleared. The button and texts keep their
                    // earlier visibility.
                    txtRemediationMsgCaption.setVisibility(View.GONE);
                    txtRemediationMsg.setText("");
                }
            } else {
                //Set compliance caption text and background color
                txtRemediationMsgCaption.setTextColor(Color.parseColor("#000000")); //set color

                //Update compliance status bar
                if (lytComplStatus != null && imvComplStatus != null && txtComplStatus != null) {
                    lytComplStatus.setBackgroundResource(R.color.status_compl_bg);
                    imvComplStatus.setBackgroundResource(R.drawable.status_compliant);
                    txtComplStatus.setText(R.string.header_device_compliant_passw);
                }
                txtMsg2.setVisibility(View.GONE);
                txtMsg3.setVisibility(View.GONE);
                btnSecureWithPin.setVisibility(View.GONE);

                // The compliant branch fills the caption with the compliant title and sets a fixed
                // compliant message, replacing any remediation text shown before.
                txtRemediationMsgCaption.setVisibility(View.VISIBLE);
                txtRemediationMsgCaption.setText(getString(R.string.compliance_compliant_title));
                txtRemediationMsg.setText(getString(R.string.notif_msg_passw_compliant));
            }
        }
    }

    /**
     * Takes a View so it can serve as a click handler. It starts MQTTDeviceAdminActivity without
     * finishing this page.
     */
    public void viewBackClickHandler(View v) {
        Log.i("viewBackClickHandler() called.");
        Intent intent = new Intent(getBaseContext(), MQTTDeviceAdminActivity.class);
        startActivity(intent);
    }

    //This receiver listens for Passcode remediation message
    private class PasscodeRemediationMsgReceiver extends BroadcastReceiver {
        /**
         * Inner class so it can call the enclosing activity's SetMessage. The intent's contents
         * are ignored, because SetMessage re-reads both the compliance state and the remediation
         * text.
         */
        @Override
        public void onReceive(Context ctx, Intent intent) {

            //Check remediation message and compliance status.
            SetMessage();
        }
    }
}
