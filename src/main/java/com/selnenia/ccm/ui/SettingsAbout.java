package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;

public class SettingsAbout extends Activity {
    public static final SLog Log   = new SLog("SettingsAbout");
    private TextView txtOpenSourceLink = null;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.custom_settings_about );
        CreateView();
    }

    /**
     * The first four lookups are dereferenced without a check, so those ids must exist in
     * custom_settings_about. Only the open-source text may be missing, in which case it simply
     * gets no style or click handler.
     */
    private void CreateView() {
        // Back btn
        TextView txtBackToMainPage = (TextView) findViewById( R.id.txtBackToMainPage );
        txtBackToMainPage.setTypeface( DellFonts.MuseoSans300 );

        // App name
        TextView txtAppname = (TextView) findViewById( R.id.txtAppname );
        txtAppname.setTypeface( DellFonts.MuseoSans700 );

        //App version
        TextView txtAppversion = (TextView) findViewById( R.id.txtAppversion );
        txtAppversion.setTypeface( DellFonts.MuseoSans300 );

        // App copyright
        TextView txtAppcopyright = (TextView) findViewById( R.id.txtAppcopyright );
        txtAppcopyright.setTypeface( DellFonts.MuseoSans300 );

        // Open Source Link
        txtOpenSourceLink = (TextView) findViewById( R.id.txtOpenSourceLink );
        if ( txtOpenSourceLink != null ) {
            txtOpenSourceLink.setTypeface( DellFonts.MuseoSans300 );
            txtOpenSourceLink.setTextColor( Color.parseColor( "#727272" ) );
            txtOpenSourceLink.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    // Opens the open-source screen on top of this one without finishing it.
                    startActivity( new Intent( getBaseContext(), SettingsOpenSource.class ) );
                }
            } );
        }
    }

    public void viewBackClickHandler( View v ) {
        Log.i( "viewBackClickHandler() called." );

        // Neither branch finishes this screen, so it stays on the back stack beneath whichever
        // target is started.
        if ( GlobalConstants.isRegistered( this ) ) {
            Intent intent = new Intent( getBaseContext(), SettingsPage.class );
            startActivity( intent );
        } else {
            Intent intent = new Intent( getBaseContext(), CredentialsLoginDialog.class );
            startActivity( intent );
        }
    }
}
