/*
 * Lists every certificate known to CertificateManager. Each row shows the certificate's name and a
 * display text for its state, and the list is shown through SettingsListAdapter.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.CCMCertificateInfo;
import com.welletro.ccm.android.CertificateManager;
import com.welletro.ccm.android.ICertKey;
import com.welletro.ccm.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SettingsCertificate extends Activity
{
	List<SettingsListItem> m_CertificateList = new ArrayList<SettingsListItem>();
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
		txtBackToMainPage.setText(R.string.profile_certificate);
		txtBackToMainPage.setTypeface(DellFonts.MuseoSans300);

		Map<ICertKey, CCMCertificateInfo> certificateList = CertificateManager.getCertificateInfoList();
		// A null or empty map produces no rows; the adapter is still attached.
		if (certificateList != null && certificateList.size() > 0) {
			// Row order follows the map's values() iteration order.
			for (CCMCertificateInfo cert : certificateList.values()) {
				m_li = new SettingsListItem();
				m_li.m_Text1 = cert.name;
				// The numeric state is turned into display text by CertificateManager.
				m_li.m_Text2 = CertificateManager.getCertificatesState(cert.state);
				m_CertificateList.add(m_li);
			}
		}

		ListView listView = (ListView) findViewById(R.id.listView);
		SettingsListAdapter adapter = new SettingsListAdapter(this, R.layout.simple_list_item,
			R.id.list_view_item_text, R.id.list_view_item_text2, m_CertificateList);
		listView.setAdapter(adapter);
	}

	public void viewBackClickHandler(View v)
	{
		Intent i = new Intent(getBaseContext(), SettingsPage.class);
		startActivity(i);
	}
}
