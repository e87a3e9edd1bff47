/*
 * Each time the service handles an intent it checks whether the device has gone too long without a
 * check-in and raises a non-compliance notification, at most once per service instance and only
 * during the local 12 o'clock hour.
 */
package com.welletro.ccm.appmgmt;

import android.app.IntentService;
import android.content.Intent;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.core.MessageManager;
import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MaxCheckinIntervalMonitor extends IntentService{
	
	private static SLog Log = new SLog(MaxCheckinIntervalMonitor.class.getName());
	private boolean m_IsNotifDisplayed = false;
	
	public MaxCheckinIntervalMonitor(){
		super("MaxCheckinIntervalMonitorWorker.sdfsd.sdfsd");		
	}
	
	
	private void start() {
		Calendar c = Calendar.getInstance(Locale.getDefault());
        Date currentLocalTime = c.getTime();
        DateFormat date = new SimpleDateFormat("HH", Locale.US);
        String localTime = date.format(currentLocalTime);
        
        // Acts only from 12:00 to 12:59 local time, and only while this instance has not shown the
        // notification.
        if(localTime.compareTo("12")==0 && !m_IsNotifDisplayed){
        	long lastCheckinTime = LocalStorage.getLastCheckinTime();
        	
        	// Zero means no check-in has been recorded, so there is nothing to measure.
        	if(lastCheckinTime == 0)
        		return;
        	else{
        		// The raw offset ignores daylight saving; the shifted value only gates the check
        		// below, and the elapsed days use the unshifted time.
        		int offset = TimeZone.getDefault().getRawOffset();    		
        		long lastCheckinTimeLocal = lastCheckinTime + offset;
        		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy HH:mm");
        		String d = sdf.format(new Date(lastCheckinTime));
        		
        		if(lastCheckinTimeLocal > 0){
        			long currentTime = System.currentTimeMillis();        			
        			
        			// Whole days, truncated: 8 days and 5 hours since the last check-in gives 8.
        			long elapsedDays = (currentTime - lastCheckinTime) / 1000 / 60 / 60 / 24;
        			// Integer division: 168 hours gives 7 days, while anything under 24 hours
        			// gives 0 and falls back to 7.
        			int maxCheckinIntervalInDays = GlobalConstants.getMaxCheckinIntervalInHours() / 24; 
        			if(maxCheckinIntervalInDays==0)
        				maxCheckinIntervalInDays=7;
                	
                    if(elapsedDays>=maxCheckinIntervalInDays){    
                    	// Marks the device non-compliant, posts and stores a message that includes
                    	// the last check-in time, and broadcasts so listeners can refresh.
                    	GlobalConstants.setIsCheckinCompliant(false);
                    	String msg = String.format(getString(R.string.notif_msg_checkin_not_compliant), d);
                    	MessageManager.getInstance(this).AddNotification(msg, 0,"");                    	
                    	GlobalConstants.setMaxCheckinIntervalNotification(msg);
                    	sendBroadcast(new Intent().setAction("com.welletro.ccm.android.CHECKIN_REMEDIATION_MSG_UPDATE"));		
                    	m_IsNotifDisplayed = true;
                    }
        		}
        	}
        }
        
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		start();
	}

}
