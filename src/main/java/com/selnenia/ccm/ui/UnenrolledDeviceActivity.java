/*
 * Screen shown for an unenrolled device: it builds the same custom title bar as the other pages,
 * sized by the sw600/sw800/sw1080 flags, and then opens UnenrolledMessageDialog over itself. That
 * dialog handles everything after, including finishing this activity.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;

public class UnenrolledDeviceActivity extends Activity 
{
	private static final SLog Log 			= new SLog(UnenrolledDeviceActivity.class.toString());
	private static UnenrolledDeviceActivity _inst = null;
	public static UnenrolledDeviceActivity Instance() { return _inst; }
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setTitle(R.string.app_fullname);
		// Must come before setContentView; the custom action bar layout is then installed after
		// the content exists.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.unenrolled_device);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.custom_action_bar);
			
		TextView tv = (TextView)findViewById(R.id.app_title);
		// A detached TextView keeps the styling calls from throwing when the layout has no title.
		if (tv == null) { tv = new TextView(this); Log.e("CreateView - findViewById(R.id.app_title) error"); }
		tv.setText(this.getTitle());
		tv.setTypeface(DellFonts.MuseoSans300);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(17.0f);
		boolean tabletSize600 = getResources().getBoolean(R.bool.is_sw600dp);	
		boolean tabletSize800 = getResources().getBoolean(R.bool.is_sw800dp);
		boolean tabletSize1080 = getResources().getBoolean(R.bool.is_sw1080dp);
		if (tabletSize600) 		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30.0f);
		else if (tabletSize800 || tabletSize1080) 		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40.0f);
		else tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
		
		LinearLayout lyt_custom_actionbar = (LinearLayout)findViewById(R.id.custom_actionbar);
		if (lyt_custom_actionbar == null) { lyt_custom_actionbar = new LinearLayout(this); Log.e("CreateView - findViewById(R.id.custom_actionbar) error"); }
		lyt_custom_actionbar.setVisibility(View.VISIBLE);
		
		LinearLayout lytCustomMenu = (LinearLayout)findViewById(R.id.lytCustomMenu);
		if (lytCustomMenu == null) { lytCustomMenu = new LinearLayout(this); Log.e("CreateView - findViewById(R.id.lytCustomMenu) error"); }
		lytCustomMenu.setVisibility(View.GONE);

		//Show unenrolled message dialog
		new UnenrolledMessageDialog(this);
	}
}
