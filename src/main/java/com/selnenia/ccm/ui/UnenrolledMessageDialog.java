/*
 * Modal, non-cancelable dialog telling the user the device was unenrolled and when. The
 * constructor stores the owning activity, dims the window, records the current orientation,
 * enables an orientation listener and builds the view, which also shows the dialog. Whenever the
 * configuration orientation differs from the stored one, the listener rebuilds the layout. OK
 * clears the unenrolled flag, opens CredentialsLoginDialog and finishes the owning activity;
 * onStop disables the listener.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;

import java.text.DateFormat;

public class UnenrolledMessageDialog extends Dialog 
{
	private static final SLog Log = new SLog("-- UnenrolledMessageDialog --");
	private Activity 	m_Activity = null;					//The main activity
	/**
	 * -100 matches neither orientation constant, so if the starting orientation is neither, the
	 * first portrait or landscape reading triggers a rebuild.
	 */
	private int m_currentOrientation = -100;			 	//Unknown until set from the activity orientation
	private OrientationEventListener m_OrientationEventListener = null;

	/**
	 * The constructor
	 */
	public UnenrolledMessageDialog(Activity activity) 
	{
		super(activity, android.R.style.Theme_Translucent);

		//Set values
		m_Activity = activity;
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);    
		getWindow().getAttributes().dimAmount=0.75f;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);		

		//Set current activity orientation
		switch (m_Activity.getResources().getConfiguration().orientation)
		{
			case Configuration.ORIENTATION_PORTRAIT: 	{ m_currentOrientation = Configuration.ORIENTATION_PORTRAIT; 	break; }
			case Configuration.ORIENTATION_LANDSCAPE:	{ m_currentOrientation = Configuration.ORIENTATION_LANDSCAPE;	break; }
		}

		//Activity Orientation changed ?
		m_OrientationEventListener = new OrientationEventListener(m_Activity, SensorManager.SENSOR_DELAY_NORMAL)
		{			
			@Override
			public void onOrientationChanged(int arg0) 
			{
				// Sensor callbacks arrive often. The view is rebuilt only when the configuration
				// orientation differs from the stored value, so a turn from portrait to landscape
				// gives one CreateView, not one per event.
				if(arg0 != OrientationEventListener.ORIENTATION_UNKNOWN)
				{
					switch (m_Activity.getResources().getConfiguration().orientation)
					{
						case Configuration.ORIENTATION_PORTRAIT: if (m_currentOrientation != Configuration.ORIENTATION_PORTRAIT) { m_currentOrientation = Configuration.ORIENTATION_PORTRAIT; CreateView(); } break;
						case Configuration.ORIENTATION_LANDSCAPE: if (m_currentOrientation != Configuration.ORIENTATION_LANDSCAPE) { m_currentOrientation = Configuration.ORIENTATION_LANDSCAPE; CreateView(); } break;
					}
				}
			}
		};

		// Enabled before the first CreateView and disabled only in onStop.
		m_OrientationEventListener.enable();
		//Create View
		CreateView();		
	}
	
	/**
	 * Create our layout
	 */
	private void CreateView()
	{
		// Each call replaces the whole layout, so the button and texts are looked up and wired
		// again.
		setContentView(R.layout.custom_unenroll_dialog);
		Button btnOK = (Button)findViewById(R.id.btnOK);
		btnOK.setTypeface(DellFonts.MuseoSans300);
		btnOK.setFocusableInTouchMode(true);
		btnOK.requestFocus();
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("OK button clicked.");
				//Go back to Login page
				GlobalConstants.getInstance(m_Activity).isUnenrolled(false);
				dismiss();
				//Show login page
				m_Activity.startActivity(new Intent(m_Activity, CredentialsLoginDialog.class));
				m_Activity.finish();
			}
		});
		
		SetMessage();
		// Not cancelable, so Back and outside touches do nothing; OK is the only way out.
		setCancelable(false);
		show();
	}
	

	@Override
	protected void onStop() 
	{
		super.onStop();
		m_OrientationEventListener.disable();
	}

	/**
	 * Setting the unenrolled message to user
	 */
	private void SetMessage()
	{
		TextView txtNotifDlgText = (TextView)findViewById(R.id.txtNotifDlgText1);
		txtNotifDlgText.setText(R.string.txtUnenrolledMsg);
		txtNotifDlgText.setTypeface(DellFonts.MuseoSans300,Typeface.BOLD);
		TextView txtNotifDlgText2 = (TextView)findViewById(R.id.txtNotifDlgText2);
		txtNotifDlgText2.setTypeface(DellFonts.MuseoSans300);
		// The stored unenrolment time is formatted with the default locale's date-time style.
		txtNotifDlgText2.setText("Unenrolled date: " + DateFormat.getDateTimeInstance().format(GlobalConstants.getDeviceUnenrolledTimeAndDate()));
		
	}
}
