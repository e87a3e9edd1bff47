/*
 * Lists the installed configuration entries reported by getConfigurationList, one row per entry
 * with its name and description, then appends a final row with the version string from
 * getOPMVersion. shouldDisplayAttribute filters out entries whose name matches either of two
 * property-name strings. All rows go into m_RestrList, which is bound once to the ListView with
 * the two-column adapter.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.R;
import com.welletro.ccm.common.OpheliaConfigItem;

import java.util.ArrayList;
import java.util.List;

public class SettingsOphelia extends Activity{
    List<SettingsListItem> m_RestrList = new ArrayList<SettingsListItem>();
    SettingsListItem  m_li = null ;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_settings_restrictions);
        CreateView();
    }
        
    private void CreateView() {

        TextView txtBackToMainPage = (TextView) findViewById(R.id.txtBackToMainPage);
        txtBackToMainPage.setText(getString(R.string.installed_ophelia_list));
        txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);
        
        List<OpheliaConfigItem> cfglist = OpheliaManager.getConfigurationList(this);
        // A null or empty list skips the loop, leaving only the version row.
        if(cfglist!=null && cfglist.size()>0){
            for (OpheliaConfigItem prof : cfglist) {
                // some attributes are hidden from the list
                if(shouldDisplayAttribute(String.valueOf(prof.mName))){
                    m_li = new SettingsListItem();
                    m_li.m_Text1 = (String)prof.mName;
                    m_li.m_Text2 = prof.mDescription;
                    m_RestrList.add(m_li);
                }
            }
        }

        // Add custom items
        {
            // The version row is added unconditionally, so the list always holds at least one row.
            m_li = new SettingsListItem();
            m_li.m_Text1 = getString(R.string.title_ophelia_version);
            m_li.m_Text2 = OpheliaManager.getOPMVersion(this);
            m_RestrList.add(m_li);
        }

        ListView listView = (ListView) findViewById(R.id.listView);
        SettingsListAdapter adapter = new SettingsListAdapter(this, R.layout.simple_list_item,R.id.list_view_item_text, R.id.list_view_item_text2, m_RestrList);
        listView.setAdapter(adapter);
    }
    
    private boolean shouldDisplayAttribute(String attributeName){
        // Because && binds tighter than ||, this returns true for a null name or for a name equal
        // to neither hidden property string, ignoring case. For example, a name matching the
        // WifiPrivilegeMode string in any letter case is hidden.
        if(attributeName == null || !attributeName.equalsIgnoreCase(getString(R.string.ophelia_poperty_BlockOtherAgentsFromDeviceAdminRight)) &&!attributeName.equalsIgnoreCase(getString(R.string.ophelia_poperty_WifiPrivilegeMode))){
            return true;
        }
        return false;
    }
    
    public void viewBackClickHandler(View v) {
        // Opens SettingsPage without finishing, so this activity stays on the back stack beneath
        // it.
        startActivity(new Intent(getBaseContext(), SettingsPage.class));
    }
}
