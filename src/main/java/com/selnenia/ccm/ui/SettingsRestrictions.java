/*
 * Shows, as a list screen, the device restrictions that policy marks as not allowed. onCreate
 * loads the layout and calls CreateView. CreateView reads the restriction items from
 * PolicyManager, sorts them into a fixed display order, turns each shown item into a two-line
 * SettingsListItem and binds the list through SettingsListAdapter. Labels come from the
 * RestrictionItems string array at index id minus 9, so every listed id must fall inside that
 * array. Ids 20 and 21 get a second line built from keyguard feature values or sub items.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.apache.commons.lang3.StringUtils;
import com.selnenia.ccm.core.PolicyManager;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;
import com.welletro.ccm.common.ConfigItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SettingsRestrictions extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.custom_settings_restrictions);
	    CreateView();
    }
	
	/**
	 * Linear scan that returns the position of the first element equal to key, or -1 when key is
	 * absent or the array is empty; for example, key 9 in {0,5,9,8} gives 2.
	 */
	public static int indexOfInt(int[] array, int key){
	    int returnvalue = -1;
	    for (int i = 0; i < array.length; ++i) {
	        if (key == array[i]){
	            returnvalue = i;
	            break;
	        }
	    }
	    return returnvalue;
	}
	
	/**
	 * Fills the list with the restrictions that are not allowed.
	 */
	private void CreateView(){
		 TextView txtBackToMainPage= (TextView)findViewById(R.id.txtBackToMainPage);
	     txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);
	     
	     List<ConfigItem> restrictions = PolicyManager.getInstance(this).getAllRestrictedList();
	     List<SettingsListItem> lstRestrItems = new ArrayList<SettingsListItem>();
	     
	     // Orders items by where (id - 9) sits in the indexes table, not by raw id.
	     Collections.sort(restrictions, new Comparator<ConfigItem>(){
	    
	    	@Override
			public int compare(ConfigItem ci1, ConfigItem ci2) {
				int i = 0;
				try {
		    		   // Example: id 14 gives key 5 at position 1, and id 10 gives key 1 at
		    		   // position 7, so id 14 sorts before id 10.
		    		   int[] indexes = {0,5,9,8,10,11,12,1,2,3,4,6,7};
		               int i1 = indexOfInt(indexes,ci1.getId()-9);
		               int i2 = indexOfInt(indexes,ci2.getId()-9);
		               
		               // If either key is missing from the table, i stays 0 and the pair is
		               // treated as equal.
		               if (i1 == -1 || i2 == -1){
		            	   //do nothing
		               }
		               else{
		            	   i = Integer.valueOf(i1).compareTo(Integer.valueOf(i2));
		               }	
				    } 
				  catch(NumberFormatException e) { }
				return i;
			}
	    	   });
	     
	     // Indexed by id - 9 for every item below; an id under 9 or past the array end would
	     // throw.
	     String[] items = getResources().getStringArray(R.array.RestrictionItems);
	     for(ConfigItem item : restrictions){
	    	// Keyguard restriction holding a single feature value
	    	if(item.getId() == 20){
		    	if( !item.getAllow() ){
		    		
		    		SettingsListItem settingsList = new SettingsListItem();
		    		settingsList.m_Text1 =  items[ item.getId() - 9];
		    		if(item.getId() == 20 ){
		    			settingsList.m_Text2 = "";
		    			// The value 2147483647 equals Integer.MAX_VALUE and shows both widget and
		    			// camera; 1 shows widget; 2 shows camera; any other value shows the "none"
		    			// text.
		    			switch(item.getIntItemValue()){
			    			case 2147483647:
			    				settingsList.m_Text2 = getResources().getString(R.string.keyguard_restrict_widget) + ", " + getResources().getString(R.string.keyguard_restrict_camera);
			    				break;
			    			case 1:
			    				settingsList.m_Text2 =  getResources().getString(R.string.keyguard_restrict_widget);
			    				break;
			    			case 2:
			    				settingsList.m_Text2 =  getResources().getString(R.string.keyguard_restrict_camera);
			    				break;
		    				default:
		    					settingsList.m_Text2 =  getResources().getString(R.string.keyguard_restrict_none);
		    		    }
		    			
		    		}
		    		lstRestrItems.add(settingsList);
		    	  }
	    	}
	    	// Keyguard restriction holding one sub item per feature
	    	else if(item.getId() == 21 ){
	    		SettingsListItem settingsList = new SettingsListItem();
	    		
	    		ArrayList<ConfigItem> sitems = item.getSubItems();
	    		if (sitems != null){
	    			//Sort the restricted keyguard features
	    			Collections.sort(sitems, new Comparator<ConfigItem>(){
			    	    
				    	@Override
						public int compare(ConfigItem ci1, ConfigItem ci2) {
							int i = 0;
							try {
					    		   //Display order of the keyguard feature flags
						    	   int[] indexes = {1,2,32,16,8,4};
					               // Ids not in the table get -1 and sort ahead of every listed
					               // id; for listed ones, 1 comes before 4 because their positions
					               // are 0 and 5.
					               int i1 = indexOfInt(indexes,ci1.getId());
					               int i2 = indexOfInt(indexes,ci2.getId());
					               
					               i = Integer.valueOf(i1).compareTo(Integer.valueOf(i2));
							    } 
							  catch(NumberFormatException e) { }
							return i;
						}
				    	   });
	    			StringBuilder stringBuilder = new StringBuilder();
	    			boolean bFirst = true;
		    		for(ConfigItem ci : sitems){
		    			// Allowed sub items and the Integer.MAX_VALUE id contribute nothing.
		    			if (ci.getAllow() == true || ci.getId() == 2147483647){
		    				continue;
		    			}
		    			// A feature whose required version is above the running SDK level is left
		    			// out.
		    			if (Build.VERSION.SDK_INT < ci.getVersion()){
		    				continue;
		    			}
		    			// A newline goes before every entry after the first, so lines are joined
		    			// with no trailing separator.
		    			if (bFirst == false ){
		    				stringBuilder.append("\n");
		    			}
		    			else{
		    				bFirst = false;
		    			}
		    			switch(ci.getId()){
			    			case 1:
			    				stringBuilder.append(getResources().getString(R.string.keyguard_restrict_widget));
			    				break;
			    			case 2:
			    				stringBuilder.append(getResources().getString(R.string.keyguard_restrict_camera));
			    				break;
			    			case 32:
			    				stringBuilder.append(getResources().getString(R.string.keyguard_restrict_finger_print));
			    				break;
			    			case 16:
			    				stringBuilder.append(getResources().getString(R.string.keyguard_restrict_trust_agents));
			    				break;
			    			case 4:
			    				stringBuilder.append(getResources().getString(R.string.keyguard_restrict_notifications));
			    				break;
			    			case 8:
			    				stringBuilder.append(getResources().getString(R.string.keyguard_restrict_unredacted_notificatons));
			    				break;
			    			// Adds no text; this entry is skipped before the separator step above.
			    			case 2147483647:
			    				break;
		    				// Any unlisted sub item id still adds a line with the "none" text.
		    				default:
		    					stringBuilder.append(getResources().getString(R.string.keyguard_restrict_none));
		    					break;
		    			}
		    		}
		    		String sItems = stringBuilder.toString();
		    		// When every sub item was skipped, the string is empty and no row is added.
		    		if ( StringUtils.isEmpty(sItems) == false){
			    		settingsList.m_Text1 =  items[ item.getId() - 9];
		    			settingsList.m_Text2 = stringBuilder.toString();
		    			lstRestrItems.add(settingsList);
		    		}
	    		}
	    	}
	    	else{
	    		// All other ids add a label-only row, and only when not allowed.
	    		if( item.getAllow() ){
	    			continue;
	    		}
	    		SettingsListItem settingsList = new SettingsListItem();
	    		settingsList.m_Text2 = "";
	    		settingsList.m_Text1 =  items[ item.getId() - 9];
	    		lstRestrItems.add(settingsList);
	    	}
	    }
	     
	     ListView listView = (ListView)findViewById(R.id.listView);
	     // The adapter maps m_Text1 and m_Text2 to the two text views of simple_list_item.
	     SettingsListAdapter adapter = new SettingsListAdapter(this, R.layout.simple_list_item, R.id.list_view_item_text, R.id.list_view_item_text2, lstRestrItems);
	     listView.setAdapter(adapter);
	}
		
	/**
	 * Return to the settings page when clicked
	 * @param v
	 */
	public void viewBackClickHandler(View v){
		// Opens SettingsPage with an explicit intent built from the base context.
		this.startActivity(new Intent(getBaseContext(), SettingsPage.class));
	}
}
