/*
 * Lists the user restrictions from PolicyManager's BYOD list that are not allowed. onCreate loads
 * the shared restrictions layout and calls CreateView. CreateView sorts the items by ascending id,
 * drops the allowed ones, and asks getDisplayString for each label. It then binds the rows through
 * SettingsListAdapter. The back label opens SettingsPage.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnenia.ccm.core.PolicyManager;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;
import com.welletro.ccm.common.ConfigItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SettingsUserRestrictions extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.custom_settings_restrictions);
	    CreateView();
    }
	
	/**
	 * Fills the list with the user restrictions that are not allowed.
	 */
	private void CreateView(){
		 TextView txtBackToMainPage= (TextView)findViewById(R.id.txtBackToMainPage);
	     txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);
	     
	     List<ConfigItem> restrictions = PolicyManager.getInstance(this).getByodUserRestrictList();
	     List<SettingsListItem> lstRestrItems = new ArrayList<SettingsListItem>();
	     
	     // Plain ascending id order; for example, 1027 is listed before 1053.
	     Collections.sort(restrictions, new Comparator<ConfigItem>(){
	    
	    	@Override
			public int compare(ConfigItem ci1, ConfigItem ci2) {
				int i = 0;
				try {
		    		   int i1 = ci1.getId();
		               int i2 = ci2.getId();		               
		               i = Integer.valueOf(i1).compareTo(Integer.valueOf(i2));	
				    } 
				  catch(NumberFormatException e) { }
				return i;
			}
	    	   });
	     
	     for(ConfigItem item : restrictions){
	    	 // Only restrictions whose allow flag is false get a row.
	    	 if( item.getAllow() ){
	    		 continue;
	    	 }
	    		SettingsListItem settingsList = new SettingsListItem();
	    		// Only the first line is filled. An id that getDisplayString does not know still
	    		// adds a row, with an empty label.
	    		settingsList.m_Text1 = getDisplayString(item.getId());
	    		lstRestrItems.add(settingsList);
	     }
	     
	     ListView listView = (ListView)findViewById(R.id.listView);
	     SettingsListAdapter adapter = new SettingsListAdapter(this, R.layout.simple_list_item, R.id.list_view_item_text, R.id.list_view_item_text2, lstRestrItems);
	     listView.setAdapter(adapter);
	}
		
	/**
	 * Return to the settings page when clicked
	 * @param v
	 */
	public void viewBackClickHandler(View v){
		this.startActivity(new Intent(getBaseContext(), SettingsPage.class));
	}
	
	/**
	 * Get the Display string of a given restriction
	 * @param id, restriction id
	 * @return string ,disply string of restriction
	 */
	private String getDisplayString(int id){
		int strId;
		switch(id)
	    {
	   		case 1053:
	   			strId = R.string.user_restrict_config_credentials;
	   			break;
	   		case 1047:
	   			strId = R.string.user_restrict_share_location;
	   			break;
	    	case 1052:
	    		strId = R.string.user_restrict_ensure_verify_apps;
	    		break;
	    	case 1041:
	    		strId = R.string.user_restrict_install_apps;
	    		break;
	    	case 1031:
	    		strId = R.string.user_restrict_apps_control;
	    		break;
	    	case 1049:
	    		strId = R.string.user_restrict_uninstallation;
	    		break;
	    	case 1042:
	    		strId = R.string.user_restrict_install_unknown_sources;
	    		break;
	    	case 1038:
	    		strId = R.string.user_restrict_cut_and_paste;
	    		break;
	    	case 1043:
	    		strId = R.string.user_restrict_modify_account;
	    		break;
	    	case 1028:
	    		strId = R.string.restrict_master_volume_mute;
	    		break;
	    	case 1027:
	    		strId = R.string.restrict_screen_capture_restrict;
	    		break;
    		default:
    			return "";
	    }
		 return getResources().getString(strId);
	}
}
