package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnenia.ccm.kiosk.KioskItems;
import com.selnenia.ccm.kiosk.KioskManager;
import com.selnenia.ccm.profile.ProfileInfo;
import com.welletro.ccm.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Kiosk home screen that DeviceAdministrationManager.StartLockHomeActivity() starts. Its grid shows
 * the launcher entries of the app that the first kiosk profile enforces (none when lockdown is off),
 * and a tap starts that app.
 */
public class HomeActivity extends Activity {
	private List<AppDetail> m_apps = new ArrayList<AppDetail>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		loadApps();

		GridView gridview = (GridView) findViewById(R.id.gridview);
		gridview.setAdapter(new ArrayAdapter<AppDetail>(this, R.layout.list_item, m_apps) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) convertView = getLayoutInflater().inflate(R.layout.list_item, parent, false);
				AppDetail app = m_apps.get(position);
				((ImageView) convertView.findViewById(R.id.item_app_icon)).setImageDrawable(app.icon);
				((TextView) convertView.findViewById(R.id.item_app_label)).setText(app.label);
				((TextView) convertView.findViewById(R.id.item_app_name)).setText(app.name);
				return convertView;
			}
		});
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(getPackageManager().getLaunchIntentForPackage(m_apps.get(position).name.toString()));
			}
		});
	}

	private void loadApps() {
		String kioskApp = null;
		ProfileInfo[] profiles = KioskManager.Instance(this).getAllProfileList();
		if (profiles != null && profiles.length > 0 && profiles[0] != null) {
			KioskItems conf = (KioskItems) new KioskItems(0).fromJSONString(profiles[0].getData());
			if (conf.getEnableLockDown()) kioskApp = conf.getApp();
		}

		PackageManager pm = getPackageManager();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		for (ResolveInfo ri : pm.queryIntentActivities(launcher, 0)) {
			if (!ri.activityInfo.packageName.equals(kioskApp)) continue;
			AppDetail app = new AppDetail();
			app.label = ri.loadLabel(pm);
			app.name = ri.activityInfo.packageName;
			app.icon = ri.activityInfo.loadIcon(pm);
			m_apps.add(app);
		}
	}
}
