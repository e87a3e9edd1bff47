/*
 * Builds a read-only summary of the passcode policy held by the PasscodeManager obtained from
 * PolicyManager. When a passcode is required, CreateView adds rows in a fixed order: the quality
 * row, an optional complex-numeric row, minimum length, the per-character minimums, the lock grace
 * period, failed attempts before wipe, maximum age and history length. When no passcode is
 * required a single explanatory row is shown, and when no manager is found the list stays empty.
 * Every row is appended to m_RestrList, which is bound to the ListView at the end.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnenia.ccm.core.PolicyManager;
import com.selnenia.ccm.passcode.PasscodeData;
import com.selnenia.ccm.passcode.PasscodeManager;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsPasscode extends Activity {
    List<SettingsListItem> m_RestrList = new ArrayList<SettingsListItem>();
    SettingsListItem m_li = null;
    /**
     * Set in onCreate before CreateView because every helper reads its strings through it; calling
     * CreateView first would dereference null.
     */
    Resources m_res = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_settings_restrictions);
        m_res = getResources();
        CreateView();
    }

    private void CreateView() {

        TextView txtBackToMainPage = (TextView) findViewById(R.id.txtBackToMainPage);
        txtBackToMainPage.setText("Passcode Policy");
        txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);

        // The manager is looked up by the name PasscodeManager and cast; a null result skips every
        // row.
        PasscodeManager pm = (PasscodeManager)PolicyManager.getInstance(this).getManager(
                "PasscodeManager");
        if (pm != null) {
                if(pm.getRequiredPasscode()){
            
                PasscodeData pData = pm.getData();
                showPasscodeQuality(pData);
                // This row needs API level 21 or higher and appears only when alphabetic and
                // complex passcodes are both not required.
                if (Build.VERSION.SDK_INT >= 21) {
                    if(pData.requireComplexNumeric && !pData.RequireAlphabetic && !pData.RequireComplexPasscode){
                    	m_li = new SettingsListItem();	
                    	m_li.m_Text1 = m_res.getString(R.string.passcode_item_require_complexnumeric);
                    	m_RestrList.add(m_li);
                    }
                }
                // A length of zero adds no row.
                if(pData.minPasscodeLength!=0){
                    m_li = new SettingsListItem();
                    m_li.m_Text1 = m_res.getString(R.string.passcode_item_minPasscodeLength);
                    m_li.m_Text2 = Integer.toString(pData.minPasscodeLength);
                    m_RestrList.add(m_li);
                }
                showComplexPasscodeRestrictions(pData);

                // None is a sentinel meaning no grace-period row. It is kept when the value is -1
                // or when the minute count has no case below.
                String strSummary = "None";

                if (pData.MaxGracePeriodForDeviceLock != -1) {
                    // Dividing by 60000 turns milliseconds into whole minutes. For example, 300000
                    // gives 5 and shows 5 Minutes, 90000 truncates to 1 and shows 1 Minute, and
                    // 120000 gives 2, which has no case, so no row is added.
                    int mins = pData.MaxGracePeriodForDeviceLock / 60000;
                    switch (mins) {
                        case 0:
                            strSummary = "Immediately";
                            break;
                        case 1:
                            strSummary = "1 Minute";
                            break;
                        case 5:
                            strSummary = "5 Minutes";
                            break;
                        case 15:
                            strSummary = "15 Minutes";
                            break;
                        case 60:
                            strSummary = "1 Hour";
                            break;
                        case 240:
                            strSummary = "4 Hours";
                            break;
                    }
                    
                }
                if (strSummary.compareTo("None") != 0) {
                    m_li = new SettingsListItem();
                    m_li.m_Text1 = m_res.getString(R.string.passcode_item_MaxGracePeriodForDeviceLock);
                    m_li.m_Text2 = strSummary;
                    m_RestrList.add(m_li);
                }

                // Zero for this value and for each of the next two adds no row; any other value is
                // shown as a plain number.
                if (pData.NumberOfFailedAttemptsBeforeWipe != 0) {
                    m_li = new SettingsListItem();
                    m_li.m_Text1 = m_res.getString(R.string.NumberOfFailedAttemptsBeforeWipe);
                    m_li.m_Text2 = Integer.toString(pData.NumberOfFailedAttemptsBeforeWipe);
                    m_RestrList.add(m_li);
                }
                if (pData.MaxPasscodeAge != 0) {
                    m_li = new SettingsListItem();
                    m_li.m_Text1 = m_res.getString(R.string.MaxPasscodeAge);
                    m_li.m_Text2 = Integer.toString(pData.MaxPasscodeAge);
                    m_RestrList.add(m_li);
                }
                if (pData.PasswordHistoryLength!= 0) {
                    m_li = new SettingsListItem();
                    m_li.m_Text1 = m_res.getString(R.string.passcode_item_NumberOfHistoricalPasswords);
                    m_li.m_Text2 = Integer.toString(pData.PasswordHistoryLength);
                    m_RestrList.add(m_li);
                }
            }else{
                // Without a required passcode, this single title and summary row is the whole
                // list.
                m_li = new SettingsListItem();
                m_li.m_Text1 = m_res.getString(R.string.title_nonpasscode_preference);
                m_li.m_Text2 = m_res.getString(R.string.summary_nonpasscode_preference);
                m_RestrList.add(m_li);
            }
        }
        ListView listView = (ListView) findViewById(R.id.listView);
        SettingsListAdapter adapter = new SettingsListAdapter(this, R.layout.simple_list_item,
                R.id.list_view_item_text, R.id.list_view_item_text2, m_RestrList);
        listView.setAdapter(adapter);
    }

    /**
     * Adds nothing unless complex passcodes are required. Otherwise it adds one row per minimum
     * above zero, in the order letters, lower case, upper case, numeric, symbols.
     */
    private void showComplexPasscodeRestrictions(PasscodeData pData) {

        if (pData.RequireComplexPasscode) {
            if (pData.PasswordMinimumLetters > 0) {
                m_li = new SettingsListItem();
                m_li.m_Text1 = m_res.getString(R.string.passcode_item_min_letters);
                m_li.m_Text2 = Integer.toString(pData.PasswordMinimumLetters);
                m_RestrList.add(m_li);
            }
            if (pData.PasswordMinimumLowerCase > 0) {
                m_li = new SettingsListItem();
                m_li.m_Text1 = m_res.getString(R.string.passcode_item_min_lower_case);
                m_li.m_Text2 = Integer.toString(pData.PasswordMinimumLowerCase);
                m_RestrList.add(m_li);
            }
            if (pData.PasswordMinimumUpperCase > 0) {
                m_li = new SettingsListItem();
                m_li.m_Text1 = m_res.getString(R.string.passcode_item_min_upper_case);
                m_li.m_Text2 = Integer.toString(pData.PasswordMinimumUpperCase);
                m_RestrList.add(m_li);
            }
            if (pData.PasswordMinimumNumeric > 0) {
                m_li = new SettingsListItem();
                m_li.m_Text1 = m_res.getString(R.string.passcode_item_min_numeric);
                m_li.m_Text2 = Integer.toString(pData.PasswordMinimumNumeric);
                m_RestrList.add(m_li);
            }
            if (pData.PasswordMinimumSymbols > 0) {
                m_li = new SettingsListItem();
                m_li.m_Text1 = m_res.getString(R.string.passcode_item_min_symbols);
                m_li.m_Text2 = Integer.toString(pData.PasswordMinimumSymbols);
                m_RestrList.add(m_li);
            }

        }

    }

    /**
     * Always adds exactly one title-only row. The complex flag wins; otherwise the first true flag
     * among alphanumeric, alphabetic and alphanumeric-or-numeric picks the title, and the
     * simple-value case and the fallback share the same required-passcode title.
     */
    private void showPasscodeQuality(PasscodeData pm) {
        m_li = new SettingsListItem();
        if (pm.RequireComplexPasscode) {

            m_li.m_Text1 = m_res.getString(R.string.passcode_item_require_complex_passcode);
            m_RestrList.add(m_li);

        } else {
            if (pm.RequireAlphaNumeric) {

                m_li.m_Text1 = m_res.getString(R.string.passcode_item_requirealphanumeric);

            } else if (pm.RequireAlphabetic) {

                m_li.m_Text1 = m_res.getString(R.string.passcode_item_requirealphabetic);

            } else if (pm.RequireAlphaNumericOrNumeric) {

                m_li.m_Text1 = m_res.getString(R.string.passcode_item_requirealphaNumericornumeric);

            } else if (pm.AllowSimpleValue) {

                m_li.m_Text1 = m_res.getString(R.string.passcode_item_requiredpasscode);

            } else {

                m_li.m_Text1 = m_res.getString(R.string.passcode_item_requiredpasscode);

            }
            m_RestrList.add(m_li);
        }
    }

	public void viewBackClickHandler(View v) {
		// Opens SettingsPage without finishing, so this activity stays on the back stack.
		startActivity(new Intent(getBaseContext(), SettingsPage.class));
	}
}
