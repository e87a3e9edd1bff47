/*
 * Shows the restriction list from PolicyManager as rows sorted by ascending id. getDisplaySetting
 * maps each ConfigItem to a title string resource and, for some ids, a right-hand value. That
 * value is on/off text from getStateResId or an entry from a string array indexed by the item's
 * value. Rows are bound with the adapter variant that also fills list_view_item_text_right.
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

public class SettingsCodRestrictions extends Activity
{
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
		txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);

		// Collections.sort below reorders this list in place, so the list object PolicyManager
		// returned is itself sorted.
		List<ConfigItem> restrictions = PolicyManager.getInstance(this).getCodRestrictList();
		List<SettingsListItem> lstRestrItems = new ArrayList<SettingsListItem>();
		// Sort restrictions by id
		Collections.sort(restrictions, new Comparator<ConfigItem>() {
			@Override
			public int compare(ConfigItem ci1, ConfigItem ci2)
			{
				int id1;
				int id2;
				int comp = 0;
				// If a NumberFormatException is raised, the pair compares as equal (0), keeping
				// their relative order.
				try {
					id1 = ci1.getId();
					id2 = ci2.getId();
					comp = Integer.valueOf(id1).compareTo(id2);
				} catch (NumberFormatException ignored) {
				}
				return comp;
			}
		});
		// Every restriction yields a row, including ids getDisplaySetting has no case for.
		for (ConfigItem item : restrictions) {
			SettingsListItem lstitem = getDisplaySetting(item);
			lstRestrItems.add(lstitem);
		}

		// Fill the list with values
		ListView listView = (ListView) findViewById(R.id.listView);
		// The extra view id receives each row's m_TextRight value.
		SettingsListAdapter adapter = new SettingsListAdapter(this, R.layout.simple_list_item,
			R.id.list_view_item_text, R.id.list_view_item_text2, R.id.list_view_item_text_right, lstRestrItems);
		listView.setAdapter(adapter);
	}

	public void viewBackClickHandler(View v)
	{
		Intent i = new Intent(getBaseContext(), SettingsPage.class);
		startActivity(i);
	}

	/**
	 * The switch only picks resources; the row is built after it. An id with no case leaves both
	 * markers at -1 and resText null, so neither m_Text1 nor m_TextRight is assigned.
	 */
	private SettingsListItem getDisplaySetting(ConfigItem item)
	{
		int resIdTitle = -1;
		int resIdState = -1;
		String resText = null;
		switch (item.getId()) {
			// Ids in this first group get a title only, with no right-hand value.
			case 1029:
				resIdTitle = R.string.user_restrict_add_user;
				break;
			case 1030:
				resIdTitle = R.string.user_restrict_adjust_volume;
				break;
			case 1032:
				resIdTitle = R.string.user_restrict_bt_control;
				break;
			case 1033:
				resIdTitle = R.string.user_restrict_config_cell_broadcasts;
				break;
			case 1034:
				resIdTitle = R.string.user_restrict_config_tethering;
				break;
			case 1035:
				resIdTitle = R.string.user_restrict_config_vpn;
				break;
			case 1036:
				resIdTitle = R.string.user_restrict_config_wifi;
				break;
			case 1037:
				resIdTitle = R.string.user_restrict_create_windows;
				break;
			case 1039:
				resIdTitle = R.string.user_restrict_debugging_features;
				break;
			case 1040:
				resIdTitle = R.string.user_restrict_factory_reset;
				break;
			case 1044:
				resIdTitle = R.string.user_restrict_mount_physical_media;
				break;
			case 1045:
				resIdTitle = R.string.user_restrict_outgoing_calls;
				break;
			case 1046:
				resIdTitle = R.string.user_restrict_remove_user;
				break;
			case 1048:
				resIdTitle = R.string.user_restrict_sms;
				break;
			case 1050:
				resIdTitle = R.string.user_restrict_unmute_microphone;
				break;
			case 1051:
				resIdTitle = R.string.user_restrict_usb_file_transfer;
				break;
			case 1054:
				resIdTitle = R.string.user_restrict_config_mobile_networks;
				break;
			case 1055:
				resIdTitle = R.string.user_restrict_status_bar;
				break;
			case 1056:
				resIdTitle = R.string.user_restrict_fun;
				break;
			case 1057:
				resIdTitle = R.string.user_restrict_network_reset;
				break;
			case 1058:
				resIdTitle = R.string.user_restrict_safe_boot;
				break;
			case 1060:
				resIdTitle = R.string.restrict_wifi;
				resIdState = getStateResId(item);
				break;
			case 1061:
				resIdTitle = R.string.restrict_wifi_sleep_policy;
				String[] arrayItems = getResources().getStringArray(R.array.wifi_policy);
				try {
					// The item value is used as an array index, so "2" picks entry 2. A null,
					// non-numeric or out-of-range value throws and falls back to entry 0.
					resText = arrayItems[Integer.parseInt(item.getItemValue())];
				} catch (Exception e) {
					resText = arrayItems[0];
				}
				break;
			case 1062:
				resIdTitle = R.string.restrict_bt;
				resIdState = getStateResId(item);
				break;
			case 1063:
				resIdTitle = R.string.restrict_data_roaming;
				resIdState = getStateResId(item);
				break;
			case 1064:
				resIdTitle = R.string.restrict_usb_mass_storage;
				resIdState = getStateResId(item);
				break;
			case 1065:
				resIdTitle = R.string.restrict_auto_time;
				resIdState = getStateResId(item);
				break;
			case 1066:
				resIdTitle = R.string.restrict_auto_time_zone;
				resIdState = getStateResId(item);
				break;
			case 1067:
				resIdTitle = R.string.restrict_ringer_mode;
				String[] ringerModes = getResources().getStringArray(R.array.ringer_mode);
				// Same indexing and fallback to entry 0 as the Wi-Fi sleep policy case above.
				try {
					resText = ringerModes[Integer.parseInt(item.getItemValue())];
				} catch (Exception e) {
					resText = ringerModes[0];
				}
				break;
			case 1068:
				resIdTitle = R.string.restrict_development_setting;
				resIdState = getStateResId(item);
				break;
			case 1069:
				resIdTitle = R.string.restrict_adb_enabled;
				resIdState = getStateResId(item);
				break;
			case 1070:
				// Gets a title only; its value is not shown.
				resIdTitle = R.string.restrict_system_updates;
				break;
		}

		SettingsListItem item2 = new SettingsListItem();
		if (resIdTitle != -1) {
			item2.m_Text1 = getResources().getString(resIdTitle);
		}
		// A state resource takes precedence over resText, though no case sets both.
		if (resIdState != -1) {
			item2.m_TextRight = getResources().getString(resIdState);
		} else if (resText != null) {
			item2.m_TextRight = resText;
		}
		return item2;
	}

	/**
	 * Only the exact string "1" maps to on; null, "0", "true" or any other value map to off.
	 */
	private int getStateResId(ConfigItem item)
	{
		int resIdState = R.string.state_off;
		if ("1".equals(item.getItemValue())) {
			resIdState = R.string.state_on;
		}
		return resIdState;
	}
}
