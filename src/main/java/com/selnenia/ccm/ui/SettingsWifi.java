/*
 * Lists Wi-Fi profiles from TWifiProfileManager. Installed profiles come first, sorted by their
 * description as a number. Profiles waiting to be installed follow, unless their ID is already
 * listed. Each profile's data string is parsed with Gson into AWifiConfig to build a summary of
 * hidden flag, security type, EAP method and status. Non-production builds append debug rows for
 * installed, pending-install and pending-delete profiles. Rows collect in m_RestrList, and
 * sectionList holds the IDs already shown.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnenia.ccm.profile.ProfileInfo;
import com.selnenia.ccm.utils.DellFonts;
import com.selnenia.ccm.wifi.AEAPWifi;
import com.selnenia.ccm.wifi.AWifiConfig;
import com.selnenia.ccm.wifi.TWifiProfileManager;
import com.google.gson.Gson;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class SettingsWifi extends Activity {
	/**
	 * Holds every row built by CreateView and backs the adapter; CreateView only appends to it.
	 */
	List<SettingsListItem> m_RestrList = new ArrayList<SettingsListItem>();
	/**
	 * The row being built; each loop assigns a fresh SettingsListItem before filling it.
	 */
	SettingsListItem m_li = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_settings_restrictions);
		CreateView();
	}

	/**
	 * Fills the list with the installed and pending Wi-Fi profiles.
	 */
	private void CreateView(){
		TextView txtBackToMainPage= (TextView)findViewById(R.id.txtBackToMainPage);
		txtBackToMainPage.setText("Wi-Fi");
		txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);
		// IDs of the installed profiles, used to skip pending-install and pending-delete profiles
		// that are already shown.
		List<String> sectionList = new ArrayList<>();
		
		ProfileInfo wifilist[] = TWifiProfileManager.Instance(this).getProfileList();
		if (wifilist != null){ 
			// Sorts by the description parsed as an int. Example: "2" is listed before "10".
			// Non-numeric descriptions are listed after the numeric ones.
			Arrays.sort(wifilist, new Comparator<ProfileInfo>(){
			               		@Override
			               		public int compare(ProfileInfo pi1, ProfileInfo pi2) {
			               			Integer n1 = null;
			               			Integer n2 = null;
			               			try {
			               				n1 = Integer.valueOf(pi1.getDescription());
			               			} 
			               			catch(NumberFormatException e) { }
			               			try {
			               				n2 = Integer.valueOf(pi2.getDescription());
			               			} 
			               			catch(NumberFormatException e) { }
			               			// Trace: a non-numeric description against "5" gives 1 - 0 =
			               			// 1, so it sorts after. Two non-numeric descriptions give 1 -
			               			// 1 = 0 and count as equal.
			               			if (n1 == null || n2 == null)
			               				return (n1 == null ? 1 : 0) - (n2 == null ? 1 : 0);
			               			return n1.compareTo(n2);
			               		}
			             });
		}
		if(wifilist != null && wifilist.length > 0){ 
			for(ProfileInfo prof:wifilist) {
				m_li = new SettingsListItem();
				m_li.m_Text1 = prof.getName();
				Gson gson = StratusGsonBuilder.gsonBuilder().create();
				// Each profile's data is parsed separately; the flags, encryption type and EAP
				// settings below come from this object.
				AWifiConfig it = gson.fromJson(prof.getData(), AWifiConfig.class);
				String strText2 = "";
				if (it.HIDDEN_NETWORK) 
					strText2 += "Hidden Network";
				//Encryption Type
				String strEncrType = it.EncryptionType;
				// None shows as Open, WPA as WPA/WPA2 PSK, and Any as 802.1x EAP; any other value
				// is shown as stored.
				if (it.EncryptionType.compareTo("None") == 0)
					strEncrType = "Open";
				else if (it.EncryptionType.compareTo("WPA") == 0)
					strEncrType = "WPA/WPA2 PSK";
				else if (it.EncryptionType.compareTo("Any") == 0)
					strEncrType = "802.1x EAP";

				// The newline is added only after the hidden line, so a visible network's text
				// starts with the security type.
				if (strText2.isEmpty() == false)
					strText2 += "\n";
				strText2 += "Security Type:" + strEncrType;
				//EAP Method
				if (it.EncryptionType.compareTo("Any") == 0) {
					AEAPWifi joEAP = it.EAPClientConfiguration;
					if (joEAP != null)
						strText2 += "\nEAP method:" + joEAP.getEapSecurityType();
				}
				//Profile Status
				strText2 += "\nStatus:" + it.profileState;

				m_li.m_Text2 = strText2;
				m_RestrList.add(m_li);
				// Records the ID so the pending lists below do not repeat this profile.
				sectionList.add(prof.getID());

			} 		
		}
		//Profiles waiting to be installed
		ProfileInfo wifilistToInstall[] = TWifiProfileManager.Instance(this).getToInstallProfileList();
        if (wifilistToInstall != null && wifilistToInstall.length > 0) {
        	for (ProfileInfo prof : wifilistToInstall) {
				// Pending profiles whose ID matches an installed one are skipped, so each ID gets
				// one summary row.
				if (sectionList.contains(prof.getID()) == false){
	     			m_li = new SettingsListItem();
	      			m_li.m_Text1 = prof.getName();
	      			Gson gson = StratusGsonBuilder.gsonBuilder().create();
	      			AWifiConfig it = gson.fromJson(prof.getData(), AWifiConfig.class);
					String strText2 = "";
					if (it.HIDDEN_NETWORK)
						strText2 += "Hidden Network";
					//Encryption Type
					String strEncrType = it.EncryptionType;
					if (it.EncryptionType.compareTo("None") == 0)
						strEncrType = "Open";
					else if (it.EncryptionType.compareTo("WPA") == 0)
						strEncrType = "WPA/WPA2 PSK";
					else if (it.EncryptionType.compareTo("Any") == 0)
						strEncrType = "802.1x EAP";

					if (strText2.isEmpty() == false)
						strText2 += "\n";
					strText2 += "Security Type:" + strEncrType;
					//EAP Method
					if (it.EncryptionType.compareTo("Any") == 0) {
						AEAPWifi joEAP = it.EAPClientConfiguration;
						if (joEAP != null)
							strText2 += "\nEAP method:" + joEAP.getEapSecurityType();
					}
					//Profile Status
					strText2 += "\nStatus:" + it.profileState;

					m_li.m_Text2 = strText2;
	      			m_RestrList.add(m_li);
	      		}
	      	}
	     }

        // Debug rows are added only when PRODUCTION_BUILD is false, after all summary rows.
        if (!GlobalConstants.PRODUCTION_BUILD) {
     		if(wifilist !=null && wifilist.length > 0){
     			for (ProfileInfo prof : wifilist) {
	 
     				m_li = new SettingsListItem();
     				m_li.m_Text1 = "DEBUG VERSION ONLY:\n" + prof.getName();
     				Gson gson = StratusGsonBuilder.gsonBuilder().create();
     				AWifiConfig it = gson.fromJson(prof.getData(), AWifiConfig.class);
     				m_li.m_Text2 = "Hidden:" + it.HIDDEN_NETWORK + "\nSecurity Type:" + it.EncryptionType;
     				m_RestrList.add(m_li);
     				sectionList.add(prof.getID());
     			}
     		}
     		//Debug
     		if (wifilistToInstall != null && wifilistToInstall.length > 0) {
     			for (ProfileInfo prof : wifilistToInstall){
     				if (sectionList.contains(prof.getID()) == false){
     					m_li = new SettingsListItem();
     					// The ">-" prefix marks pending-install debug rows, and "<-" marks
     					// pending-delete rows.
     					m_li.m_Text1 = "DEBUG VERSION ONLY:\n>-" + prof.getName();
     					Gson gson = StratusGsonBuilder.gsonBuilder().create();
     					AWifiConfig it = gson.fromJson(prof.getData(), AWifiConfig.class);
     					m_li.m_Text2 = "Hidden:" + it.HIDDEN_NETWORK + "\nSecurity Type:" + it.EncryptionType;
     					m_RestrList.add(m_li);
     				}
     			}
     		}
      		//Debug
     		ProfileInfo wifilistToDelete[] = TWifiProfileManager.Instance(this).getToDeleteProfileList();
     		// The pending-delete list is read only in debug builds; deletions whose ID is already
     		// shown are skipped.
     		if(wifilistToDelete != null && wifilistToDelete.length > 0){
     			for (ProfileInfo prof : wifilistToDelete) {
     				if (sectionList.contains(prof.getID()) == false){
     					m_li = new SettingsListItem();
     					m_li.m_Text1 = "DEBUG VERSION ONLY:\n<-" + prof.getName();
     					Gson gson = StratusGsonBuilder.gsonBuilder().create();
    					AWifiConfig it = gson.fromJson(prof.getData(), AWifiConfig.class);
     					m_li.m_Text2 = "Hidden:" + it.HIDDEN_NETWORK + "\nSecurity Type:" + it.EncryptionType;
     					m_li.m_Text2 = prof.getData();
     					m_RestrList.add(m_li);
     				}
     			}
     		}
     	}
     	ListView listView = (ListView)findViewById(R.id.listView);
     	// m_RestrList now holds summary rows first, then any debug rows, in the order they were
     	// added.
     	SettingsListAdapter adapter = new SettingsListAdapter(this, R.layout.simple_list_item, R.id.list_view_item_text, R.id.list_view_item_text2, m_RestrList);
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
