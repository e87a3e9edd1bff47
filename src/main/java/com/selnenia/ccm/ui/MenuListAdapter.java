/*
 * Builds the rows of a menu list from SettingsListItem entries and acts on taps. Each row shows
 * the item's m_Text1 in the shared font. A touch listener recolors the row while it is pressed,
 * and a click listener picks an action by matching the row's text. Actions either start another
 * activity or call methods on the host activity, which is cast to a specific type depending on the
 * entry.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.R;

import java.util.List;

public class MenuListAdapter extends BaseAdapter 
{
	/**
	 * Per-instance, so each adapter inflates with its own activity's inflater.
	 */
	private LayoutInflater m_inflater = null;
    /**
     * Layout id and TextView id supplied by the caller. They stay -1 only until the constructor
     * sets them.
     */
    private int m_resource = -1;
    private int m_textViewResourceId = -1;
    /**
     * Holds the caller's list itself, so clear() here and changes made elsewhere show up on both
     * sides.
     */
    List<SettingsListItem>m_data = null;
    Activity m_Activity = null;


    public MenuListAdapter(Activity aActivity, int resource, int textViewResourceId,  List<SettingsListItem> objects)
    {
    	m_inflater = (LayoutInflater)aActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	m_resource = resource;
    	m_textViewResourceId = textViewResourceId;
    	m_data = objects;
    	m_Activity = aActivity;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View vi = m_inflater.inflate(m_resource, null);
        TextView txtTitle = (TextView)vi.findViewById(m_textViewResourceId);
        // Each click listener captures its own row's item, so the action depends on the text that
        // row showed.
        final SettingsListItem li = m_data.get(position);
        
        txtTitle.setText(li.m_Text1);
        txtTitle.setTypeface(DellFonts.MuseoSans300);
        
        LinearLayout lyt = (LinearLayout) vi.findViewById(R.id.lyt_list_view_item_text);
		// Gives press feedback by recoloring the row on ACTION_DOWN and restoring it on ACTION_UP
		// or ACTION_CANCEL. Returning false leaves the event unconsumed, so the click listener
		// below still fires.
		lyt.setOnTouchListener(new View.OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event) 
				{				    
				   if (event.getAction() == MotionEvent.ACTION_DOWN) 
				   {
				        v.setBackgroundColor(Color.parseColor("#59595b"));
				   } 
				   else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) 
				   {
				        v.setBackgroundColor(Color.parseColor("#ff444444"));
				   }
				   return false;
				}
			});
        
        // Dispatch is by the item's text, where compareTo(...) == 0 means an exact match. Some
        // entries match fixed strings and others match string resources. Text that matches no
        // branch does nothing. Most branches cast the host to MQTTDeviceAdminActivity; "About" and
        // "AFW Provisioning" cast it to CredentialsLoginDialog. The host must be of the matching
        // class, or the click throws ClassCastException.
        lyt.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				if (li.m_Text1.compareTo("Take Photo") == 0)
				{
					Intent i = new Intent(m_Activity.getBaseContext(), PhotoTaker.class);
				    // The photo screen is told not to upload; this is the only branch that adds an
				    // extra.
				    i.putExtra("UploadToServer", false);
				    m_Activity.startActivity(i);
				}
				
				else if (li.m_Text1.compareTo("System settings") == 0)
				{
					Intent i = new Intent(m_Activity.getBaseContext(), SystemSettings.class);
				    m_Activity.startActivity(i);
				}
				else if (li.m_Text1.compareTo("Settings") == 0)
				{
					m_Activity.startActivity( new Intent(m_Activity.getBaseContext(),  SettingsPage.class));
					((MQTTDeviceAdminActivity)m_Activity).DismissMenuDialog();
				}
				
				else if (li.m_Text1.compareTo("Check-in") == 0)
				{
					((MQTTDeviceAdminActivity)m_Activity).MenuClickCheckin();
					((MQTTDeviceAdminActivity)m_Activity).DismissMenuDialog();
				}
				else if (li.m_Text1.compareTo(m_Activity.getString(R.string.main_menu_republish)) == 0)
				{
					OpheliaManager.reaplyOpheliaProfile(false);
					((MQTTDeviceAdminActivity)m_Activity).DismissMenuDialog();
				}
				else if (li.m_Text1.compareTo(m_Activity.getString(R.string.main_menu_unregister)) == 0)
				{
					((MQTTDeviceAdminActivity)m_Activity).ShowUnenrollCofirmationDialog();
					((MQTTDeviceAdminActivity)m_Activity).DismissMenuDialog();
				}
				else if (li.m_Text1.compareTo(m_Activity.getString(R.string.main_menu_logs)) == 0)
				{
					m_Activity.startActivity(new Intent(m_Activity.getBaseContext(),  MQTTCommandsLogListView.class));
					((MQTTDeviceAdminActivity)m_Activity).DismissMenuDialog();
				}
				else if (li.m_Text1.compareTo("About") == 0)
				{
					m_Activity.startActivity( new Intent(m_Activity.getBaseContext(), SettingsAbout.class));
					((CredentialsLoginDialog)m_Activity).DismissMenuDialog();
				}
				else if (li.m_Text1.compareTo("AFW Provisioning") == 0)
				{
					m_Activity.startActivity( new Intent(m_Activity.getBaseContext(), AFWProvisioningActivity.class));
					((CredentialsLoginDialog)m_Activity).DismissMenuDialog();
				}
			}
		});
        
        return vi;
    }
    @Override
    public int getCount() {
        // The row count follows the list's size at the time of the call.
        return m_data.size();
    }
    @Override
    public Object getItem(int position) {
        return  position;
    }
    @Override
    public long getItemId(int position) {
        return  position;
    }
    
    /**
     * Empties the shared list. No change notification is sent from here.
     */
    public void clear(){
    	m_data.clear();
    }

}
