/*
 * Shows a read-only preference screen that lists which advanced policies are switched on:
 * location, the GPS-before-notify option and the rooted-device restriction. onCreate sets up
 * GlobalConstants before onStart reads its flags, and onStart rebuilds the whole hierarchy each
 * time, so changed flags show up when the activity returns to view. Each enabled flag adds one
 * entry that has a title and key but no intent or listener.
 */
package com.selnenia.ccm.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;

public class SMDMAdvancedSetting extends PreferenceActivity
{
    @Override
    protected void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        
        GlobalConstants.getInstance( this );
    }

    @Override
	protected void onStart()
	{
		setPreferenceScreen(createPreferenceHierarchy());
		super.onStart();
	}

    @SuppressWarnings("deprecation")
	private PreferenceScreen createPreferenceHierarchy()
	{
	    // Root
	    PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);
	    try
	    {	    	
	    	// Inline preferences
	    	PreferenceCategory inlinePrefCat = new PreferenceCategory(this);
	    	inlinePrefCat.setTitle(R.string.installed_advanced_setting_list);
	    	root.addPreference(inlinePrefCat);
	    		
		 	if ( GlobalConstants.getAllowLocation() )
		 	{
		 		PreferenceScreen screenPref = getPreferenceManager().createPreferenceScreen(this);
		 		screenPref.setKey("screen_preference");
		 		screenPref.setTitle(getString(R.string.advanced_setting_gps_enabled));
		 		inlinePrefCat.addPreference(screenPref);
		    }
		 	if ( GlobalConstants.getIsNoGPSB4NotifyEnabled() )
		 	{
		 		PreferenceScreen screenPref = getPreferenceManager().createPreferenceScreen(this);
		 		screenPref.setKey("screen_preference");
		 		screenPref.setTitle(getString(R.string.advanced_setting_gps_notif_enabled));
		 		inlinePrefCat.addPreference(screenPref);
		    }
		 	if ( GlobalConstants.getRestrictRootedDevice() )
		 	{
		 		PreferenceScreen screenPref = getPreferenceManager().createPreferenceScreen(this);
		 		screenPref.setKey("screen_preference");
		 		screenPref.setTitle(getString(R.string.advanced_setting_restrict_rooted_device));
		 		inlinePrefCat.addPreference(screenPref);
		    }
	    }
	    catch (Exception ex)
	    {
	    	// On an exception the root is returned with whatever entries were added before the
	    	// failure.
	    	return root;
	    }

	    return root;
	}
}
