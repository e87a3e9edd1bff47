/*
 * Shows whether the device meets the check-in compliance rule, with a status banner and a message
 * explaining it. onCreate inflates the layout, registers a receiver for the check-in remediation
 * update broadcast and builds the view, and onDestroy unregisters that receiver. CreateView picks
 * the banner and message from ComplianceManager's CHECKIN state: a remediation or interval message
 * when the device is not compliant, and a countdown to the next required check-in, built by
 * setCompliantMsgs, when it is. The receiver later replaces the message text with the current
 * remediation text.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.core.ComplianceManager;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;
import com.welletro.ccm.appmgmt.RemediationMonitor;

import java.util.TimeZone;

public class SCheckinInformationPage extends Activity
{
	public static final SLog Log = new SLog("SCheckinInformationPage");

	private TextView txtBackToMainPage = null;
	private TextView txtRemediationMsg = null;
	private TextView txtRemediationMsgCaption = null;
	private LinearLayout lytComplStatus = null;
	private ImageView imvComplStatus = null;
	private TextView txtComplStatus = null;
	CheckinRemediationMsgReceiver m_CheckinRemediationMsgReceiver = null;
	
     /**
      * The receiver is registered before CreateView, so an update broadcast that arrives after
      * this point refreshes the text.
      */
     @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);    	
    	setTitle( R.string.app_fullname );	    

    	Log.i("onCreate() called.");
    	setContentView(R.layout.checkin_info);
    	
   	 	m_CheckinRemediationMsgReceiver = new CheckinRemediationMsgReceiver();
   	 	IntentFilter checkinRemediationMsgReceiverFilter = new IntentFilter("com.welletro.ccm.android.CHECKIN_REMEDIATION_MSG_UPDATE");
   	 	registerReceiver(m_CheckinRemediationMsgReceiver, checkinRemediationMsgReceiverFilter);
    	CreateView();
    }
    
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
		Log.i("onDestroy() called.");
    	if (m_CheckinRemediationMsgReceiver != null)
    	{
    		unregisterReceiver(m_CheckinRemediationMsgReceiver);
    		m_CheckinRemediationMsgReceiver = null;
    	}
    }
    
    /**
     * Only finds and fills the views again; the layout is not inflated a second time.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        CreateView();
    }
    
    private void CreateView()
	{
		lytComplStatus = (LinearLayout)findViewById(R.id.lytComplStatus);
		imvComplStatus = (ImageView)findViewById(R.id.imvComplStatus);
		txtComplStatus = (TextView)findViewById(R.id.txtComplStatus);
		
		txtBackToMainPage = (TextView)findViewById(R.id.txtBackToMainPage);
		txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);
		txtRemediationMsg = (TextView)findViewById(R.id.txtRemediationMsg);
		txtRemediationMsg.setTypeface(DellFonts.MuseoSans300);
		txtRemediationMsg.setTextColor(Color.parseColor("#97989b"));
		txtRemediationMsgCaption = (TextView)findViewById(R.id.txtRemediationMsgCaption);
		txtRemediationMsgCaption.setTypeface(DellFonts.MuseoSans300);
		
		// When not compliant, the message is chosen in this order: the remediation notification,
		// then the max check-in interval notification, then a fixed resource string.
		if (! ComplianceManager.getInstance(this).getState(ComplianceManager.ComplianceCategory.CHECKIN))
		{
			String msg;
			txtRemediationMsgCaption.setTextColor(Color.parseColor("#ffa500"));
			if ((lytComplStatus != null) && (imvComplStatus != null) && (txtComplStatus != null))
			{
				lytComplStatus.setBackgroundResource(R.color.status_not_compl_bg);
				imvComplStatus.setBackgroundResource(R.drawable.status_non_compliant);
				txtComplStatus.setText(R.string.header_device_not_compliant_checkin);
			}
			
			// Generates the remediation message first, so the notification read on the next line
			// is current.
			RemediationMonitor.Instance(this).GenerateCheckinRemediationMsg();
			String remedMsg = RemediationMonitor.Instance(this).getDeviceCheckinComplianceNotification();
			String maxChIntMsg = GlobalConstants.getMaxCheckinIntervalNotification();
			
			if ((remedMsg != null) && !remedMsg.isEmpty())
			{
				msg = remedMsg;
			}
			else
			{
				if ((maxChIntMsg != null) && !maxChIntMsg.isEmpty())
				{
					msg = maxChIntMsg;
				}
				else
				{
					msg = getString(R.string.notif_msg_checkin_not_compliant2);
				}
			}
			if (txtRemediationMsg != null && txtRemediationMsgCaption != null)
			{
				txtRemediationMsgCaption.setText( getString(R.string.compliance_not_compliant_title));
				txtRemediationMsg.setText(msg);
			}
		}
		else
		{
			txtRemediationMsgCaption.setTextColor(Color.parseColor("#000000"));
			
			if ((lytComplStatus != null) && (imvComplStatus != null) && (txtComplStatus != null))
			{
				lytComplStatus.setBackgroundResource(R.color.status_compl_bg);
				imvComplStatus.setBackgroundResource(R.drawable.status_compliant);
				txtComplStatus.setText(R.string.header_device_compliant_checkin);
			}
			
			setCompliantMsgs(this);
		}
	}
    
    /**
     * Treats a stored last check-in of 0 as never having checked in and shows the not-compliant
     * text, even though the caller found the state compliant.
     */
    public void setCompliantMsgs(Context ctx)
	{
		String msg;
		String msgTitle;
		
		if (txtRemediationMsg != null && txtRemediationMsgCaption != null)
		{
			long lastChTimeUTC = LocalStorage.getLastCheckinTime();
			
			if (lastChTimeUTC == 0)
			{
				txtRemediationMsgCaption.setText( getString(R.string.compliance_not_compliant_title) );
				txtRemediationMsg.setText(getString(R.string.notif_msg_checkin_not_compliant2));
			}
			else
			{
				TimeZone tz = TimeZone.getDefault();
				int gmtOffset = tz.getRawOffset();
				// The offset-adjusted time only gates the calculation; elapsed days use the raw
				// UTC difference and integer division, so partial days are dropped.
				long localLastCheckinTimeMilisec = lastChTimeUTC + gmtOffset;
				long elapsedDaysSinceLastCheckin = 0;
			
				if (localLastCheckinTimeMilisec > 0)
				{
					elapsedDaysSinceLastCheckin = (System.currentTimeMillis() - lastChTimeUTC)/1000/60/60/24;
				}
			
				int hours = GlobalConstants.getMaxCheckinIntervalInHours();
				if (hours == 0)
				{
					//If not set, default to one week
					hours = 7*24;
				}
			
				// Example: with 72 hours the limit is 3 days; one elapsed day leaves 2, giving
				// "2day(s)". A configured 30 hours gives 1 day, which always shows "24 hours".
				int days = (hours/24);
				int daysLeftForNow = days - (int)elapsedDaysSinceLastCheckin;
			
				if (daysLeftForNow < 0)
				{
					daysLeftForNow = 0;
				}
			
				String strDays;
				// A remaining count of 1 or 0, including one clamped up from a negative value,
				// shows "24 hours" instead of a day count.
				if (daysLeftForNow > 1)
				{
					strDays = daysLeftForNow + "day(s)";
					msg = String.format(ctx.getString(R.string.notif_msg_checkin_compliant), strDays);
					msgTitle = ctx.getString(R.string.compliance_compliant_title);
				}
				else
				{
					String strHours = "24 hours";
					msg = String.format(ctx.getString(R.string.notif_msg_checkin_compliant), strHours);
					msgTitle = ctx.getString(R.string.compliance_compliant_title);
				}
				
				txtRemediationMsgCaption.setText(msgTitle);
				txtRemediationMsg.setText(msg);
			}
		}
	}
    
    /**
     * Opens MQTTDeviceAdminActivity with a new intent; this page is not finished first.
     */
    public void viewBackClickHandler( View v )
	{
		Log.i("viewBackClickHandler() called.");
		
		startActivity( new Intent( getBaseContext(), MQTTDeviceAdminActivity.class )); 
	}
    
    /**
     * Uses the same priority as CreateView but reads the notification without generating it again
     * and has no fixed fallback, so the message can be empty. The caption is always set to the
     * not-compliant title.
     */
    private class CheckinRemediationMsgReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context ctx, Intent intent)
		{
			String remedMsg = RemediationMonitor.Instance(SCheckinInformationPage.this).getDeviceCheckinComplianceNotification();
			String maxChIntMsg = GlobalConstants.getMaxCheckinIntervalNotification();
			
			String msg = "";
			
			if ((remedMsg != null) && !remedMsg.isEmpty()){							
				msg = remedMsg;
			}
			else{
				if ((maxChIntMsg != null) && !maxChIntMsg.isEmpty()){	
					msg = maxChIntMsg;
				}
			}
			
			if (txtRemediationMsg != null && txtRemediationMsgCaption != null)
			{	
				txtRemediationMsg.setText(msg);
				txtRemediationMsgCaption.setText(getString(R.string.compliance_not_compliant_title));
			}
		}
	}
}
