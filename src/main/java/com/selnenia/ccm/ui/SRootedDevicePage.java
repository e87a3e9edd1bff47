/*
 * Shows whether the device passes the rooting compliance check and, if not, the remediation text
 * fetched from RemediationMonitor. onCreate sets the layout, registers a receiver for the
 * ROOTED_REMEDIATION_MSG_RECEIVED broadcast and calls CreateView, which binds and styles the views
 * and then calls SetMessage. SetMessage reads the ROOTING state from ComplianceManager and
 * switches the status bar, bullets and message text between the compliant and non-compliant forms.
 * The receiver calls SetMessage again whenever the broadcast arrives, so the page refreshes while
 * it is open, and onDestroy unregisters the receiver.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.core.ComplianceManager;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;
import com.welletro.ccm.appmgmt.RemediationMonitor;

public class SRootedDevicePage extends Activity {
    public static final SLog Log  = new SLog("SRootedDevicePage");
    TextView txtBackToMainPage= null;
    TextView txtMsg2          = null;
    TextView txtMsg3          = null;
    TextView txtMsg4          = null;
    TextView txtMsg5          = null;
    TextView txtMsg6          = null;

    private LinearLayout lytComplStatus           = null;
    private ImageView imvComplStatus              = null;
    private TextView txtComplStatus               = null;
    private TextView txtRemediationMsg            = null;
    private TextView txtRemediationMsgCaption     = null;
    /**
     * Created and registered in onCreate, then unregistered and nulled in onDestroy so the null
     * check there prevents a second unregister.
     */
    RootedRemediationMsgReceiver m_RootedRemediationMsgReceiver = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle( R.string.app_fullname );
        Log.i( "onCreate() called." );

        setContentView( R.layout.rooted_device );

        //Setup rooted remediation message receiver
        m_RootedRemediationMsgReceiver = new RootedRemediationMsgReceiver();
        // The filter holds this one action, so the receiver, and with it SetMessage, runs only for
        // broadcasts carrying it.
        IntentFilter rootedRemediationMsgReceiverFilter = new IntentFilter("com.welletro.ccm.android.ROOTED_REMEDIATION_MSG_RECEIVED");
        registerReceiver(m_RootedRemediationMsgReceiver, rootedRemediationMsgReceiverFilter);

        CreateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.i( "onDestroy() called." );

        if (null != m_RootedRemediationMsgReceiver) {
            unregisterReceiver(m_RootedRemediationMsgReceiver);
            m_RootedRemediationMsgReceiver = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        boolean result = false;
        // Back opens MQTTDeviceAdminActivity in a new task and finishes this page, instead of
        // returning to whatever started it. result keeps its initial false in this branch.
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {

            //Go to main page
            startActivity( new Intent( this , MQTTDeviceAdminActivity.class ).addFlags( Intent.FLAG_ACTIVITY_NEW_TASK ) );
            finish();
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds and restyles the views and rechecks compliance, since the activity handles this
        // change itself rather than being recreated.
        CreateView();
    }

    /**
     * The status-bar views may be missing and are checked in SetMessage. Every other view looked
     * up here is dereferenced immediately, so those ids must exist in rooted_device.
     */
    private void CreateView() {
        lytComplStatus            = (LinearLayout) findViewById( R.id.lytComplStatus );
        imvComplStatus            = (ImageView) findViewById( R.id.imvComplStatus );
        txtComplStatus            = (TextView) findViewById( R.id.txtComplStatus );

        txtBackToMainPage         = (TextView) findViewById( R.id.txtBackToMainPage );
        txtBackToMainPage.setTypeface( DellFonts.MuseoSans300 );

        //Msg 2
        txtMsg2 = (TextView) findViewById( R.id.txtRootedDevMsg2 );
        txtMsg2.setTypeface( DellFonts.MuseoSans300 );
        txtMsg2.setTextColor(Color.parseColor("#ffa500")); //set color

        //Msg 3
        txtMsg3 = (TextView) findViewById( R.id.txtRootedDevMsg3 );
        txtMsg3.setTypeface( DellFonts.MuseoSans300 );
        txtMsg3.setTextColor(Color.parseColor("#97989b")); //set color

        //Msg 4
        txtMsg4 = (TextView) findViewById( R.id.txtRootedDevMsg4 );
        txtMsg4.setTypeface( DellFonts.MuseoSans300 );
        txtMsg4.setTextColor(Color.parseColor("#000000")); //set color

        //Msg 5
        txtMsg5 = (TextView) findViewById( R.id.txtRootedDevMsg5 );
        txtMsg5.setTypeface( DellFonts.MuseoSans300 );
        txtMsg5.setTextColor(Color.parseColor("#000000")); //set color

        //Msg 6
        txtMsg6 = (TextView) findViewById( R.id.txtRootedDevMsg6 );
        txtMsg6.setTypeface( DellFonts.MuseoSans300 );
        txtMsg6.setTextColor(Color.parseColor("#000000")); //set color

        //Remediation message
        txtRemediationMsg = (TextView) findViewById( R.id.txtRemediationMsg );
        txtRemediationMsg.setTypeface(DellFonts.MuseoSans300);
        txtRemediationMsg.setTextColor(Color.parseColor("#97989b"));

        //Remediation message caption
        txtRemediationMsgCaption = (TextView) findViewById( R.id.txtRemediationMsgCaption );
        txtRemediationMsgCaption.setTypeface(DellFonts.MuseoSans300);

        // Called last because SetMessage reads the view fields assigned above.
        SetMessage();
    }

    /**
     * Non-compliant with a non-empty message shows txtMsg2, txtMsg3, the three bullets and the
     * caption, and sets the message. Non-compliant with a null or empty message hides only the
     * caption and leaves the other views as they were. Compliant hides txtMsg2, txtMsg3 and the
     * bullets and shows fixed compliant caption and message text.
     */
    private void SetMessage() {
        LinearLayout lytBullet1       = (LinearLayout) findViewById( R.id.lytBullet1 );
        LinearLayout lytBullet2       = (LinearLayout) findViewById( R.id.lytBullet2 );
        LinearLayout lytBullet3       = (LinearLayout) findViewById( R.id.lytBullet3 );

        // The bullets are looked up on every call, and the whole update is skipped if any of them
        // or either remediation view is missing. txtMsg2 and txtMsg3 are not checked here because
        // CreateView has already dereferenced them.
        if ( txtRemediationMsg != null && txtRemediationMsgCaption != null && lytBullet1 != null && lytBullet2 != null && lytBullet3 != null) {
            //Check rooting compliance
            if (!ComplianceManager.getInstance(this).getState(ComplianceManager.ComplianceCategory.ROOTING)){
                //Set rooted caption text and background color
                txtRemediationMsgCaption.setTextColor(Color.parseColor("#ffa500")); //set color

                //Update compliance status bar
                if (lytComplStatus != null && imvComplStatus != null && txtComplStatus != null) {
                    lytComplStatus.setBackgroundResource(R.color.status_not_compl_bg);
                    imvComplStatus.setBackgroundResource(R.drawable.status_non_compliant);
                    txtComplStatus.setText(R.string.header_device_not_compliant_rooting);
                }

                //Get rooting remediation message
                String msg = RemediationMonitor.Instance(this).getRootedComplianceNotification();
                // Both null and the empty string count as no message, and lead to the else branch.
                if (null != msg && !msg.isEmpty()) {
                    txtMsg2.setVisibility(View.VISIBLE);
                    txtMsg3.setVisibility(View.VISIBLE);
                    lytBullet1.setVisibility(View.VISIBLE);
                    lytBullet2.setVisibility(View.VISIBLE);
                    lytBullet3.setVisibility(View.VISIBLE);

                    // This branch changes only the caption's visibility and color and does not
                    // write caption text.
                    txtRemediationMsgCaption.setVisibility(View.VISIBLE);
                    txtRemediationMsg.setText(msg);

                } else {
                    txtRemediationMsgCaption.setVisibility(View.GONE);
                }
            } else {
                txtRemediationMsgCaption.setTextColor(Color.parseColor("#000000")); //set color

                //Update compliance status bar
                if (lytComplStatus != null && imvComplStatus != null && txtComplStatus != null) {
                    lytComplStatus.setBackgroundResource(R.color.status_compl_bg);
                    imvComplStatus.setBackgroundResource(R.drawable.status_compliant);
                    txtComplStatus.setText(R.string.header_device_compliant_rooting);
                }
                txtMsg2.setVisibility(View.GONE);
                txtMsg3.setVisibility(View.GONE);
                lytBullet1.setVisibility(View.GONE);
                lytBullet2.setVisibility(View.GONE);
                lytBullet3.setVisibility(View.GONE);

                txtRemediationMsgCaption.setVisibility(View.VISIBLE);
                // Only the compliant branch writes caption text.
                txtRemediationMsgCaption.setText(getString(R.string.compliance_compliant_title));
                txtRemediationMsg.setText(getString(R.string.notif_msg_rooting_compliant));
            }
        }

    }

    /**
     * Takes a View so it can serve as a click handler. It starts MQTTDeviceAdminActivity without
     * finishing, leaving this page on the back stack.
     */
    public void viewBackClickHandler(View v) {
        Log.i( "viewBackClickHandler() called." );
        Intent intent = new Intent( getBaseContext(), MQTTDeviceAdminActivity.class );
        startActivity( intent );
    }


    //This receiver listens for Rooted remediation message
    private class RootedRemediationMsgReceiver extends BroadcastReceiver {

        /**
         * As an inner class it can call the enclosing activity's SetMessage. The intent's contents
         * are ignored, because SetMessage re-reads both the compliance state and the message, so a
         * broadcast only triggers a refresh.
         */
        @Override
        public void onReceive(Context ctx, Intent intent) {

            //Check remediation message and compliance status.
            SetMessage();
        }
    }
}
