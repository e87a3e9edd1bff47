/*
 * Shows the open-source notice screen. CreateView sets the title text, applies the shared typeface
 * to the title and the list text, and wires up the back bar. The bar's touch listener only swaps
 * its background colour as press feedback, and its click listener opens SettingsAbout and finishes
 * this activity.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;

public class SettingsOpenSource extends Activity {

    public static final SLog Log = new SLog("SettingsPage");
    private TextView m_txtOpenSourceTitle = null;
    private LinearLayout m_lytBackToMainPage = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_settings_opensource);
        CreateView();
    }

    private void CreateView() {

        m_txtOpenSourceTitle = (TextView) findViewById(R.id.txtOpenSourceTitle);
        m_txtOpenSourceTitle.setText(R.string.custom_settings_opensource);

        m_lytBackToMainPage = (LinearLayout)findViewById(R.id.lytBackToMainPage);
        // A press sets one background colour, and a release or cancel restores the other, so the
        // bar does not stay highlighted after an aborted gesture.
        m_lytBackToMainPage.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) { 
                    m_lytBackToMainPage.setBackgroundColor(Color.parseColor("#303234"));
                } 
                else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) { 
                    m_lytBackToMainPage.setBackgroundColor(Color.parseColor("#464748"));
                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // receives the tap.
                return false;
            }
        });
        m_lytBackToMainPage.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View arg0 )
            {
                startActivity(new Intent(getBaseContext(), SettingsAbout.class));
                // Finishing keeps this screen off the back stack once SettingsAbout opens.
                finish();
            }
        } ) ;

        //set font
        m_txtOpenSourceTitle.setTypeface(DellFonts.MuseoSans300);

        TextView txtOpenSourceList = (TextView) findViewById(R.id.txtOpenSourceList);
        txtOpenSourceList.setTypeface(DellFonts.MuseoSans300);
    }
}
