/*
 * Lists the VPN profiles stored by VPNProfileManager. load returns JSON text whose top-level keys
 * each map to one profile object. CreateView parses it, sorts the keys numerically, and builds one
 * summary row per profile with server, connection type and status. In non-production builds it
 * adds extra rows with the raw profile fields. A JSONException while parsing is logged, and then
 * no adapter is set, so the list stays empty.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.utils.DellFonts;
import com.selnenia.ccm.vpn.VPNConfigItem;
import com.selnenia.ccm.vpn.VPNProfileManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsVPN extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_settings_restrictions);
		TextView tw = (TextView) findViewById(R.id.txtBackToMainPage);
		if (tw != null)
			tw.setText(R.string.custom_settings_vpn);
		CreateView();
	}
	/**
	 * Fills the list with the stored VPN profiles.
	 */
	private void CreateView(){
		TextView txtBackToMainPage= (TextView)findViewById(R.id.txtBackToMainPage);
		txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);
		try {
   
			JSONObject jo = new JSONObject(VPNProfileManager.load(this));
			List<SettingsListItem> lstRestrItems = new ArrayList<SettingsListItem>();

			// The keys are copied into a list so that they can be sorted before the rows are
			// built.
			ArrayList<String> key_names = new ArrayList<String>();
			for (@SuppressWarnings("unchecked")
				 Iterator<String> iter = jo.keys(); iter.hasNext();) {
				String str_key = iter.next();
				key_names.add(str_key);
			}
			// Numeric order, so key "2" comes before "10". If either key is not an integer,
			// compare returns 0 and the pair counts as equal.
			Collections.sort(key_names, new Comparator<String>(){

				@Override
				public int compare(String lhs, String rhs) {
					int i = 0;
					try {
						int i1 = Integer.valueOf(lhs);
						int i2 = Integer.valueOf(rhs);

						i = Integer.valueOf(i1).compareTo(Integer.valueOf(i2));
					}
					catch(NumberFormatException e) { }
					return i;				
				}
			});	 
			for (String key : key_names){
				// Keys whose values are not JSON objects are skipped and add no row.
				if(jo.get(key) instanceof JSONObject){
					VPNConfigItem vpnItem = new VPNConfigItem(jo.getJSONObject(key));
					SettingsListItem settingsList = new SettingsListItem();
					String text2 = "";
					String strStatus = "";
					// States 0, 1, 2 and 4 get labels; any other state, such as 3, leaves the
					// status text empty.
					switch (vpnItem.state) {
					case 0: strStatus = "PendingInstall" ;break;
					case 1: strStatus = "Installed" ;break;
					case 2: strStatus = "Failed" ;break;
					case 4: strStatus = "PendingUninstall" ;break;	
					}
					// Only Cisco_AnyConnect and SonicWALL_SSL get display names; any other type
					// shows an empty connection type.
					String strVpnType = "";
					if (vpnItem.VPNType.compareTo("Cisco_AnyConnect") == 0)
					    strVpnType = "Cisco AnyConnect";
					else if (vpnItem.VPNType.compareTo("SonicWALL_SSL") == 0)
					    strVpnType = "SonicWALL";

					SettingsListItem li = new SettingsListItem();
					li.m_Text1 = vpnItem.Name;
					text2 += "Server: " + vpnItem.Server;
					text2 += "\nConnection type: " + strVpnType;
					text2 += "\nStatus: " + strStatus;
					li.m_Text2 = text2;
					lstRestrItems.add(li);

					// Debug builds add a header row and then the name, server and type.
					// SonicWALL_SSL profiles also show username, password, realm and domain. Other
					// profiles show whether a certificate is used, and its name when it is.
					if (!GlobalConstants.PRODUCTION_BUILD){
						li = new SettingsListItem();
						li.m_Text1 = "DEBUG VERSION ONLY";
						li.m_Text2 = vpnItem.Name;
						lstRestrItems.add(li);

						li = new SettingsListItem();
						li.m_Text1 = "Server";
						li.m_Text2 = vpnItem.Server;
						lstRestrItems.add(li);

						li = new SettingsListItem();
						li.m_Text1 = "Connection Type";
						li.m_Text2 = vpnItem.VPNType;
						lstRestrItems.add(li);

						if (vpnItem.VPNType.compareTo("SonicWALL_SSL") == 0) {
							li = new SettingsListItem();
							li.m_Text1 = "Username";
							li.m_Text2 = vpnItem.UserName;
							lstRestrItems.add(li);

							li = new SettingsListItem();
							li.m_Text1 = "Password";
							li.m_Text2 = vpnItem.Password;
							lstRestrItems.add(li);

							li = new SettingsListItem();
							li.m_Text1 = "Realm";
							li.m_Text2 = vpnItem.Realm;
							lstRestrItems.add(li);

							li = new SettingsListItem();
							li.m_Text1 = "Domain";
							li.m_Text2 = vpnItem.Domain;
							lstRestrItems.add(li);
						} else {
							li = new SettingsListItem();
							li.m_Text1 = "Use Certificate";
							li.m_Text2 = vpnItem.UseCertificate?"True":"False";
							lstRestrItems.add(li);

							if (vpnItem.UseCertificate){
								li = new SettingsListItem();
								li.m_Text1 = "Certificate";
								li.m_Text2 = vpnItem.CertName;
								lstRestrItems.add(li);
							}
						}
					}
				}
			}

			ListView listView = (ListView)findViewById(R.id.listView);
			SettingsListAdapter adapter = new SettingsListAdapter(this, R.layout.simple_list_item, R.id.list_view_item_text, R.id.list_view_item_text2, lstRestrItems);
			listView.setAdapter(adapter);
		} catch (JSONException e) {
			// On failure the error is only logged, and the adapter lines above are never reached.
			CCMLog.e("CreateView error", e);	
		}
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
