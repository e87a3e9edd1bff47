/*
 * Shows a read-only list of the kiosk lockdown settings taken from the first kiosk profile.
 * onCreate inflates the shared restrictions layout, and CreateView parses that profile's JSON data
 * into rows. Each row goes through createListItem into m_KioskSettingList, and the list is then
 * bound to the ListView with the two-column SettingsListAdapter. With no profile the list stays
 * empty and only the title shows.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnenia.ccm.kiosk.KioskItems;
import com.selnenia.ccm.kiosk.KioskManager;
import com.selnenia.ccm.profile.ProfileInfo;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsKiosk extends Activity {
    /**
     * Rows in display order. The adapter reads this same list, so rows must be added before
     * setAdapter is called.
     */
    List<SettingsListItem> m_KioskSettingList = new ArrayList<SettingsListItem>();
    SettingsListItem  m_li = null ;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_settings_restrictions);
        CreateView();
    }
        
    private void CreateView() {

        TextView txtBackToMainPage = (TextView) findViewById(R.id.txtBackToMainPage);
        txtBackToMainPage.setText(R.string.profile_kiosk_settings);
        txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);

        // only the first kiosk profile is shown
        ProfileInfo[] advSettinglist = KioskManager.Instance(this).getAllProfileList();
        if (null != advSettinglist && advSettinglist.length > 0)
        {
            // Any later profiles in the array are ignored.
            ProfileInfo profileInfo = advSettinglist[0];
            if(null != profileInfo)
            {
                // The empty KioskItems is used only to call fromJSONString; its result, cast back
                // to KioskItems, holds the profile's parsed settings.
                KioskItems conf = new KioskItems(0);  
                KioskItems conf1 = (KioskItems) conf.fromJSONString(profileInfo.getData());

                // Lockdown on gives two rows: the enforced flag as yes, then the app value.
                // Lockdown off gives a single row reading no.
                if(conf1.getEnableLockDown())
                {
                    createListItem(getResources().getString(R.string.kiosk_app_enforced_title) , getResources().getString(R.string.yes));
                    createListItem(getResources().getString(R.string.kiosk_app_title) , conf1.getApp());
                }
                else
                {
                    createListItem(getResources().getString(R.string.kiosk_app_enforced_title) , getResources().getString(R.string.no));
                }
            }
        }
    
        ListView listView = (ListView) findViewById(R.id.listView);
        SettingsListAdapter adapter = new SettingsListAdapter(this, R.layout.simple_list_item,
                R.id.list_view_item_text, R.id.list_view_item_text2, m_KioskSettingList);
        listView.setAdapter(adapter);
    }

    private void createListItem(String attributeName, String attributeValue)
    {
        m_li = new SettingsListItem();
        m_li.m_Text1 = attributeName;
        m_li.m_Text2 = attributeValue;
        m_KioskSettingList.add(m_li);
    }
    
    /**
     * Returns to SettingsPage and finishes, so this screen is not left on the back stack.
     */
    public void viewBackClickHandler(View v) {
        startActivity(new Intent(getBaseContext(), SettingsPage.class));
        finish();
    }
}
