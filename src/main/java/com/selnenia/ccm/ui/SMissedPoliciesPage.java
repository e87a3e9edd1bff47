/*
 * Displays the missed-policy notice and styles its text, with a back handler that opens
 * MQTTDeviceAdminActivity. CreateView looks up the views and applies typeface and colors. It runs
 * from onCreate after setContentView, and again on each configuration change the activity receives
 * in onConfigurationChanged, so the styling is reapplied then. findViewById depends on the layout
 * being set, so CreateView has to run after setContentView.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;

public class SMissedPoliciesPage extends Activity {
    public static final SLog Log = new SLog("SMissedPoliciesPage");
    TextView txtBackToMainPage   = null;
    TextView txtMsg1            = null;
    TextView txtMsg2            = null;
    TextView txtMsg3            = null;
    TextView txtMsg4            = null;
    TextView txtMsg5            = null;
    TextView txtMsg6            = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle( R.string.app_fullname );
        Log.i( "onCreate() called." );

        setContentView( R.layout.notif_missed_policy );
        CreateView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CreateView();
    }

    /**
     * Each lookup is dereferenced straight away, so every one of these ids must exist in
     * notif_missed_policy or a NullPointerException is thrown.
     */
    private void CreateView() {
        //Back btn
        txtBackToMainPage = (TextView) findViewById( R.id.txtBackToMainPage );
        txtBackToMainPage.setTypeface( DellFonts.MuseoSans300 );

        //Msg 1
        txtMsg1 = (TextView) findViewById( R.id.txtMissedPolicyMsg1 );
        txtMsg1.setTypeface( DellFonts.MuseoSans300 );
        // This call replaces the typeface set on the line above, keeping the same font with the
        // bold style added.
        txtMsg1.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD); //set bold
        txtMsg1.setTextColor(Color.parseColor("#000000")); //set color

        //Msg 2
        txtMsg2 = (TextView) findViewById( R.id.txtMissedPolicyMsg2 );
        txtMsg2.setTypeface( DellFonts.MuseoSans300 );
        txtMsg2.setTextColor(Color.parseColor("#97989b")); //set color

        //Msg 3
        txtMsg3 = (TextView) findViewById( R.id.txtMissedPolicyMsg3 );
        txtMsg3.setTypeface( DellFonts.MuseoSans300 );
        txtMsg3.setTextColor(Color.parseColor("#97989b")); //set color
    }

    /**
     * Takes a View so it can serve as a click handler. It starts MQTTDeviceAdminActivity without
     * finishing, so this page stays on the back stack.
     */
    public void viewBackClickHandler(View v) {
        Log.i( "viewBackClickHandler() called." );
        Intent intent = new Intent( getBaseContext(), MQTTDeviceAdminActivity.class );
        startActivity( intent );
    }

}
