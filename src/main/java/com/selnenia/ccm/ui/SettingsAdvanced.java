/*
 * Shows three advanced settings read from the first profile that AdvancedManager returns. That
 * profile's JSON data is parsed into AdvancedItems, and each setting becomes a name and value row
 * in m_AdvancedSettingList. The rows are then bound to the list view through SettingsListAdapter.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnenia.ccm.advanced.AdvancedItems;
import com.selnenia.ccm.advanced.AdvancedManager;
import com.selnenia.ccm.profile.ProfileInfo;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdvanced extends Activity
{
	/**
	 * Rows appended by createListItem in the order CreateView calls it, which is the order shown
	 * on screen.
	 */
	List<SettingsListItem> m_AdvancedSettingList = new ArrayList<SettingsListItem>();
	/**
	 * Holds the row most recently built; it is only read inside createListItem.
	 */
	SettingsListItem m_li = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_settings_restrictions);

		CreateView();
	}

	private void CreateView()
	{
		// Back to main page textview
		TextView txtBackToMainPage = (TextView) findViewById(R.id.txtBackToMainPage);
		txtBackToMainPage.setText(R.string.profile_advanced_settings);
		txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);

		// Get list of all profiles; only the first one is shown.
		ProfileInfo profileInfo;
		ProfileInfo[] advSettinglist = AdvancedManager.Instance(this).getAllProfileList();
		// A null or empty profile array leaves the list empty, but the adapter is still set, so
		// the screen shows no rows.
		if (advSettinglist != null && advSettinglist.length > 0) {
			profileInfo = advSettinglist[0];
			if (profileInfo != null) {
				AdvancedItems conf = new AdvancedItems(0);
				// `conf` only serves to call fromJSONString; the parsed object is cast to
				// AdvancedItems.
				AdvancedItems conf1 = (AdvancedItems) conf.fromJSONString(profileInfo.getData());

				// Should the device send geolocation ?
				if (!conf1.isAllowGeoLocation())
					createListItem("Enable devices to send geolocation data", "No");
				else
					createListItem("Enable devices to send geolocation data", "Yes");

				// Should rooted devices be allowed ?
				if (conf1.allowRootedDevice())
					createListItem("Allow Rooted Devices", "Yes");
				else
					createListItem("Allow Rooted Devices", "No");

				// Encryption Management
				switch (conf1.getAllowEncryption()) {
					case 1:
						createListItem("Data Encryption Management Level", "Warning");
						break;
					case 2:
						createListItem("Data Encryption Management Level", "Enforced");
						break;
					// Any value other than 1 or 2, such as 0 or 3, shows as None.
					default:
						createListItem("Data Encryption Management Level", "None");
						break;
				}
			}
		}

		ListView listView = (ListView) findViewById(R.id.listView);
		SettingsListAdapter adapter = new SettingsListAdapter(this, R.layout.simple_list_item,
			R.id.list_view_item_text, R.id.list_view_item_text2, m_AdvancedSettingList);
		listView.setAdapter(adapter);
	}

	private void createListItem(String attributeName, String attributeValue)
	{
		m_li = new SettingsListItem();
		m_li.m_Text1 = attributeName;
		m_li.m_Text2 = attributeValue;
		m_AdvancedSettingList.add(m_li);
	}

	public void viewBackClickHandler(View v)
	{
		Intent i = new Intent(getBaseContext(), SettingsPage.class);
		startActivity(i);
		// Finishes after opening SettingsPage, so Back from there does not return here.
		finish();
	}
}
