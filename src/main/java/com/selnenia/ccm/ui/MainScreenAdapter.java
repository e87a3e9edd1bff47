/*
 * Fills a one-row list with the device's compliance dashboard. getView inflates the row layout,
 * sets the check-in title and fonts, then calls UpdateNotificationsState and updateCompliantStatus
 * on that new row. UpdateNotificationsState reads a true/false state for five categories from
 * ComplianceManager and picks the status text, the icon and the arrow's visibility for each.
 * updateCompliantStatus then applies the bold form of the shared font to the status labels and the
 * policy title labels. Every lookup is by view id and is skipped when the layout lacks that view,
 * so layouts that omit some views still render.
 */
package com.selnenia.ccm.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnenia.ccm.core.ComplianceManager;
import com.selnenia.ccm.core.ComplianceManager.ComplianceCategory;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.R;

public class MainScreenAdapter extends BaseAdapter
{
	private static final SLog Log = new SLog(MainScreenAdapter.class.toString());
	/**
	 * Per instance; it comes from the activity passed to this adapter's constructor.
	 */
	private LayoutInflater m_inflater = null;
	/**
	 * Host activity. It supplies the inflater, the string resources and the context passed to
	 * ComplianceManager.getInstance on every state lookup.
	 */
	MQTTDeviceAdminActivity m_Activity = null;
	TextView    txtComplStatus = null;
	TextView    txtRestrAppInstalled = null;

	/**
	 * The inflater is fetched from the activity here, so a null argument fails at construction
	 * rather than at the first getView.
	 */
	public MainScreenAdapter(MQTTDeviceAdminActivity aActivity) {
		m_Activity = aActivity;
		m_inflater = (LayoutInflater)m_Activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated with no parent on each call, so every status view starts from the
        // layout's defaults. The update methods rely on this, because they only ever make the
        // warning arrows visible.
        View vi = m_inflater.inflate(R.layout.listview_row, null);
        // The header and last-check-in views are used only if the layout contains them, so layout
        // variants without them still work.
        TextView txtCheckin 			= (TextView)vi.findViewById(R.id.txtCheckin);
        if ( txtCheckin != null)
        {
            txtCheckin.setTypeface(DellFonts.MuseoSans300);
            txtCheckin.setText(m_Activity.getResources().getString(R.string.checkin_title1));
        }

        TextView txvLastCheckInTime		= (TextView)vi.findViewById(R.id.txvLastCheckInTime);
		if (txvLastCheckInTime != null){
			txvLastCheckInTime.setTypeface(DellFonts.MuseoSans300);
		}

        // Status text and icons are set first, then fonts. Both methods act only on views found
        // inside this freshly inflated row.
        UpdateNotificationsState(vi);
        updateCompliantStatus(vi);

        return vi;
    }
    /**
     * The whole dashboard is a single list item, so the ListView asks getView for position 0 only.
     */
    @Override public int getCount()
    {
        return 1;
    }
    /**
     * Item and id are both the position itself, boxed here for getItem. With one row, both are 0.
     */
    @Override public Object getItem(int position)
    {
        return  position;
    }
    @Override public long getItemId(int position)
    {
        return  position;
    }
    
    
    /**
     * For each of five categories in turn (CHECKIN, ROOTING, PASSCODE, ENCRYPTION, APPLICATIONS),
     * this looks up a status text, an icon and an arrow, and fills them only when all three exist.
     * A false state gives the not-compliant text, the warning_red icon and a visible arrow. A true
     * state gives the compliant text and the okat2 icon, and leaves the arrow as the inflated
     * layout set it.
     */
    public void UpdateNotificationsState(View v)
    {    	
    	
    	TextView txtComplStatusCheckinPolicy 	= (TextView)v.findViewById(R.id.txtComplStatusCheckinPolicy);
    	ImageView imvCheckinPolicy				= (ImageView)v.findViewById(R.id.imvCheckinPolicy);
    	ImageView imvCheckinPolicyArrow			= (ImageView)v.findViewById(R.id.imvCheckinPolicyArrow);
    	
    	// All three views must be present. If any id is missing, the check-in row is left
    	// untouched rather than partly updated.
    	if( txtComplStatusCheckinPolicy != null && imvCheckinPolicy != null && imvCheckinPolicyArrow != null)
    	{
    		// ComplianceManager is queried again for each category, so the row shows the state at
    		// the time getView runs.
    		if(ComplianceManager.getInstance(m_Activity).getState(ComplianceCategory.CHECKIN) == false)
            {
            	txtComplStatusCheckinPolicy.setText(R.string.not_compliant_status);
            	imvCheckinPolicy.setImageResource(R.drawable.warning_red);
            	imvCheckinPolicyArrow.setVisibility(View.VISIBLE);
            }
        	else
        	{
        		txtComplStatusCheckinPolicy.setText(R.string.compliant_status);
            	imvCheckinPolicy.setImageResource(R.drawable.okat2);
        	}
    	}
    	
    	TextView txtComplStatusRootPolicy 		= (TextView)v.findViewById(R.id.txtComplStatusRootPolicy);
    	ImageView imvRootPolicy			    	= (ImageView)v.findViewById(R.id.imvRootPolicy);
    	ImageView imvRootPolicyArrow			= (ImageView)v.findViewById(R.id.imvRootPolicyArrow);
    	
    	// Same rule for the ROOTING category: status text, icon and arrow must all be present
    	// before anything is set.
    	if( txtComplStatusRootPolicy != null && imvRootPolicy != null && imvRootPolicyArrow != null)
    	{
    		if(ComplianceManager.getInstance(m_Activity).getState(ComplianceCategory.ROOTING) == false)
            {
				txtComplStatusRootPolicy.setText(R.string.not_compliant_status);
				imvRootPolicy.setImageResource(R.drawable.warning_red);
				imvRootPolicyArrow.setVisibility(View.VISIBLE);
            }
        	else
        	{
				txtComplStatusRootPolicy.setText(R.string.compliant_status);
				imvRootPolicy.setImageResource(R.drawable.okat2);
        	}
    	}
    	
    	TextView txtComplStatusPasscPolicy 		= (TextView)v.findViewById(R.id.txtComplStatusPasscPolicy);
    	ImageView imvPasscodePolicy			    = (ImageView)v.findViewById(R.id.imvPasscodePolicy);
    	ImageView imvPasscPolicyArrow			= (ImageView)v.findViewById(R.id.imvPasscPolicyArrow);
    	
    	// Same rule for the PASSCODE category, using its own three views.
    	if( txtComplStatusPasscPolicy != null && imvPasscodePolicy != null && imvPasscPolicyArrow != null)
    	{
    		if(ComplianceManager.getInstance(m_Activity).getState(ComplianceCategory.PASSCODE) == false)
            {
            	txtComplStatusPasscPolicy.setText(R.string.not_compliant_status);
            	imvPasscodePolicy.setImageResource(R.drawable.warning_red);
            	imvPasscPolicyArrow.setVisibility(View.VISIBLE);
            }
        	else
        	{
            	txtComplStatusPasscPolicy.setText(R.string.compliant_status);
    			imvPasscodePolicy.setImageResource(R.drawable.okat2);
        	}
    	}
    	
    	
    	TextView txtComplStatusEncPolicy 		= (TextView)v.findViewById(R.id.txtComplStatusEncPolicy);
    	ImageView imvEncrPolicy			    	= (ImageView)v.findViewById(R.id.imvEncrPolicy);
    	ImageView imvEncPolicyArrow			    = (ImageView)v.findViewById(R.id.imvEncPolicyArrow);
    	
    	// Same rule for the ENCRYPTION category, using its own three views.
    	if( txtComplStatusEncPolicy != null && imvEncrPolicy != null && imvEncPolicyArrow != null)
    	{
    		if(ComplianceManager.getInstance(m_Activity).getState(ComplianceCategory.ENCRYPTION) == false)
            {
            	txtComplStatusEncPolicy.setText(R.string.not_compliant_status);
            	imvEncrPolicy.setImageResource(R.drawable.warning_red);
            	imvEncPolicyArrow.setVisibility(View.VISIBLE);
            }
        	else
        	{
            	txtComplStatusEncPolicy.setText(R.string.compliant_status);
            	imvEncrPolicy.setImageResource(R.drawable.okat2);
        	}
    	}
    	
    	TextView txtComplStatusAppsPolicy 		= (TextView)v.findViewById(R.id.txtComplStatusAppsPolicy);
    	ImageView imvAppsPolicy			    	= (ImageView)v.findViewById(R.id.imvAppsPolicy);
    	ImageView imvAppsPolicyArrow			= (ImageView)v.findViewById(R.id.imvAppsPolicyArrow);
    	
    	// Same rule for the APPLICATIONS category, the last of the five.
    	if( txtComplStatusAppsPolicy != null && imvAppsPolicy != null && imvAppsPolicyArrow != null)
    	{
    		if(ComplianceManager.getInstance(m_Activity).getState(ComplianceCategory.APPLICATIONS) == false)
            {
            	txtComplStatusAppsPolicy.setText(R.string.not_compliant_status);
            	imvAppsPolicy.setImageResource(R.drawable.warning_red);
            	imvAppsPolicyArrow.setVisibility(View.VISIBLE);
            }
        	else
        	{
				txtComplStatusAppsPolicy.setText(R.string.compliant_status);
				imvAppsPolicy.setImageResource(R.drawable.okat2);
        	}
    	}
    }
    /**
     * Styles ten labels from v, each only if found: the five category status texts and the five
     * policy titles. A failure during the lookups or the font calls is caught and logged, not
     * thrown back into getView.
     */
    public void updateCompliantStatus(View v)
    {
    	Log.i("updateCompliantStatus() called.");
    	
		try
		{	    		
			TextView txtComplStatusAppsPolicy 		= (TextView)v.findViewById(R.id.txtComplStatusAppsPolicy);
	    	TextView txtComplStatusEncPolicy 		= (TextView)v.findViewById(R.id.txtComplStatusEncPolicy);
	    	TextView txtComplStatusPasscPolicy 		= (TextView)v.findViewById(R.id.txtComplStatusPasscPolicy);
	    	TextView txtComplStatusRootPolicy 		= (TextView)v.findViewById(R.id.txtComplStatusRootPolicy);
	    	TextView txtComplStatusCheckinPolicy 	= (TextView)v.findViewById(R.id.txtComplStatusCheckinPolicy);
	    	
	    	TextView txtAppsPolicy 		= (TextView)v.findViewById(R.id.txtAppsPolicy);
	    	TextView txtEncryptionPolicy= (TextView)v.findViewById(R.id.txtEncryptionPolicy);	    	
	    	TextView txtPasscodePolicy	= (TextView)v.findViewById(R.id.txtPasscodePolicy);
	    	TextView txtRootPolicy 		= (TextView)v.findViewById(R.id.txtRootPolicy);
	    	TextView txtCheckinPolicy 	= (TextView)v.findViewById(R.id.txtCheckinPolicy);
			
	    	if (txtComplStatusCheckinPolicy != null)
			{
	    		// The following call with Typeface.BOLD sets the final typeface. If the font has
	    		// no bold form, Android draws a synthetic bold.
	    		txtComplStatusCheckinPolicy.setTypeface(DellFonts.MuseoSans300);
	    		txtComplStatusCheckinPolicy.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);
	    	}
	    	if (txtComplStatusAppsPolicy != null)
			{
				txtComplStatusAppsPolicy.setTypeface(DellFonts.MuseoSans300);
				txtComplStatusAppsPolicy.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);
			}
	    	if (txtComplStatusEncPolicy != null)
			{
				txtComplStatusEncPolicy.setTypeface(DellFonts.MuseoSans300);
				txtComplStatusEncPolicy.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);
			}
	    	if (txtComplStatusPasscPolicy != null)
			{
				txtComplStatusPasscPolicy.setTypeface(DellFonts.MuseoSans300);
				txtComplStatusPasscPolicy.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);
			}
	    	if (txtComplStatusRootPolicy != null)
			{
				txtComplStatusRootPolicy.setTypeface(DellFonts.MuseoSans300);
				txtComplStatusRootPolicy.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);
			}
			
	    	if ( txtAppsPolicy != null)
			{
				txtAppsPolicy.setTypeface(DellFonts.MuseoSans300);
				txtAppsPolicy.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);
			}
			if ( txtEncryptionPolicy != null)
			{
				txtEncryptionPolicy.setTypeface(DellFonts.MuseoSans300);
				txtEncryptionPolicy.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);
			}
			if ( txtRootPolicy != null)
			{
				txtRootPolicy.setTypeface(DellFonts.MuseoSans300);
				txtRootPolicy.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);
			}
			if ( txtPasscodePolicy != null){
				txtPasscodePolicy.setTypeface(DellFonts.MuseoSans300);
				txtPasscodePolicy.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);
			}
			if ( txtCheckinPolicy != null)
			{
				txtCheckinPolicy.setTypeface(DellFonts.MuseoSans300);
				txtCheckinPolicy.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);
			}
						
		}
		catch (Exception e)		{
			e.printStackTrace();
			Log.e("updateCompliantStatus()",e);
		}
    }
}
