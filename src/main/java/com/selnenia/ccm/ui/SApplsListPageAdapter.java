/*
 * Binds a list of AppItem entries to rows of an app catalogue, with one button per row that either
 * installs the app or removes it, depending on the screen type. The owner passes in the list,
 * screen type, progress dialog and status through the constructor or setList, and the list view
 * then calls getCount and getView. With status 0, each row starts a DownloadFileAsync to fetch its
 * icon, and the Handler puts the result into the row's ImageView. Both paths count bound rows in
 * m_nCount and dismiss the progress dialog once that count reaches the list size.
 */
package com.selnenia.ccm.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnenia.ccm.appmgmt.AppItem;
import com.selnenia.ccm.appmgmt.IAppsManager;
import com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.R;
import com.welletro.ccm.appmgmt.AppsManagerFactory;
import com.welletro.ccm.common.ViewData;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class SApplsListPageAdapter extends BaseAdapter
{
	/**
	 * Per instance; it comes from the activity passed to this adapter's constructor.
	 */
	private LayoutInflater m_inflater = null;
	Drawable m_drawable = null;
	
	private static final SLog Log = new SLog(SApplsListPageAdapter.class.toString());
	
	CustomProgressDialog m_ProgressDlg = null;
	/**
	 * Number of rows bound so far; it is never reset, so the dismiss check compares a running
	 * total with the current list size.
	 */
	int m_nCount = 0;
	/**
	 * Status chosen by the caller; 0 makes getView download icons, while any other value uses the
	 * drawable already stored on each AppItem.
	 */
	int m_appStatus = -1;
	/**
	 * Set when the list is empty, so that getCount reports one row and getView draws the
	 * empty-list message in it.
	 */
	boolean m_bShowNoApps = false;
	/**
	 * Holds the caller's own list object, not a copy, so any change the caller makes to it shows
	 * up in the rows.
	 */
	private ArrayList<AppItem> m_data;
	
	Context m_ctx;
	
	private Activity m_activity=null;
    private AlertDialog m_altDlg = null;
    private SAppsListPage.ScreenType m_ScreenType = SAppsListPage.ScreenType.MANDATORY;
    
    /**
     * The progress dialog is dismissed straight away here, whether or not anything has been drawn
     * yet.
     */
    @SuppressWarnings("unchecked")
	public SApplsListPageAdapter(Context ctx, Activity act, ArrayList<AppItem> data, SAppsListPage.ScreenType scrType, CustomProgressDialog progressDlg, int appStatus)
	{
		m_activity = act;
		// The data list must not be null, because size() is called on it below.
		m_data = data;
		m_ScreenType = scrType;
		m_inflater = (LayoutInflater)m_activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		m_ProgressDlg = progressDlg;
		m_appStatus = appStatus;
		m_ctx = ctx;
		if (m_data.size() == 0)
		{
			m_bShowNoApps = true;
		}
		if (m_ProgressDlg != null)
		{
			m_ProgressDlg.dismiss();
		}
	}
	
	/**
	 * Replaces the list and settings for a reused adapter; unlike the constructor it also clears
	 * m_bShowNoApps when the new list has items.
	 */
	public void setList(ArrayList<AppItem> data, SAppsListPage.ScreenType scrType, CustomProgressDialog progressDlg, int appStatus)
	{
		m_ProgressDlg = progressDlg;
		m_appStatus = appStatus;
		
		m_data = data;
		m_ScreenType = scrType;
		if (m_data.size() == 0)
		{
			m_bShowNoApps = true;
		}
		else
		{
			m_bShowNoApps = false;
		}
		if (m_ProgressDlg != null)
		{
			m_ProgressDlg.dismiss();
		}
	}
	
	public int getCount()
	{
		// Returns 1 for an empty list so that the list view asks for exactly one row, the
		// empty-list message.
		return (!m_bShowNoApps? m_data.size() : 1);
	}
	
	public Object getItem(int position)
	{
		// Returns the position itself rather than the AppItem; click handlers look the item up in
		// m_data again.
		return position;
	}
	
	public long getItemId(int position)
	{
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		int index = position;
		AppItem entry = null;
		// A non-empty list always inflates a fresh row layout, and convertView is not reused.
		if (m_data.size() != 0)
		{
            entry = m_data.get(index);
            view = m_inflater.inflate(R.layout.appl_list_row, null);
		}
		
		if (m_bShowNoApps && (m_data.size() == 0))
		{
			view = m_inflater.inflate(R.layout.appl_list_row_empty, null);
			TextView txv = (TextView)view.findViewById(R.id.txtEmptyList);
			txv.setTypeface(DellFonts.MuseoSans300);
			if (this.m_ScreenType == SAppsListPage.ScreenType.MANDATORY)
			{
				txv.setText(R.string.no_apps_in_this_category);
			}
			else if (this.m_ScreenType == SAppsListPage.ScreenType.RESTRICTED)
			{
				txv.setText(R.string.apps_title_no_restrapps_installed);
			}
			else
			{
				txv.setText(R.string.no_apps_in_this_category);
			}
		}
		else
		{
	        TextView title = (TextView)view.findViewById(R.id.title);
	        title.setTypeface(DellFonts.MuseoSans300);
	        
	        String appname = entry.m_Name;
	        
			// These flags come from resource qualifiers; in the chain below the first true flag
			// decides the length limit, with w800 checked first.
			boolean w800 = m_activity.getResources().getBoolean(R.bool.is_sw800dp);
			boolean w600 = m_activity.getResources().getBoolean(R.bool.is_sw600dp);
			boolean w500 = m_activity.getResources().getBoolean(R.bool.is_sw500dp);
			boolean w360 = m_activity.getResources().getBoolean(R.bool.is_sw360dp);
			boolean is480 = m_activity.getResources().getBoolean(R.bool.is_hdpi);
			
			int currentOrientation = -1;
			
			switch (m_activity.getResources().getConfiguration().orientation)
	        {
	            case Configuration.ORIENTATION_PORTRAIT:
	            	currentOrientation = Configuration.ORIENTATION_PORTRAIT;
	            	break;
	            case Configuration.ORIENTATION_LANDSCAPE:
	            	currentOrientation = Configuration.ORIENTATION_LANDSCAPE;
	            	break;
	        }
			
			// Names are shortened only in portrait; landscape and undefined orientations show the
			// full name.
			if (currentOrientation == Configuration.ORIENTATION_PORTRAIT)
			{
				int numberofChars;
				
				if (w800)
					numberofChars = 22;
				else if (w600)
					numberofChars = 22;
				else if (w500)
					numberofChars = 32;
				else if (w360)
					numberofChars = 22;
				else if (is480)
					numberofChars = 16;
				else
					numberofChars = 24;
			
				// Example: with is480 true the limit is 16, so a 20-character name keeps its first
				// 16 characters plus "...", giving 19 characters.
				if (appname.length() > numberofChars)
				{
					appname = appname.substring(0, numberofChars);
					appname += "...";
				}
			}
	        title.setText(appname);
	        
			ImageView iv = (ImageView)view.findViewById(R.id.list_image);
			
			ImageView imvAppInstalled = (ImageView)view.findViewById(R.id.imvAppInstalled);
			
	        final Button button = (Button)view.findViewById(R.id.btn_install);
	        button.setTypeface(DellFonts.MuseoSans300);
	        
	        if (m_ScreenType == SAppsListPage.ScreenType.RESTRICTED)
	        {
	        	if (entry.m_IsInstalled)
	        	{
	        		imvAppInstalled.setVisibility(View.GONE);
	        		
	                button.setVisibility(View.VISIBLE);
	                button.setClickable(true);
	                // The row position is stored as the button's id, and the click handler reads
	                // it back with getId to find its AppItem in m_data.
	                button.setId(position);
	                
	                String strBtnTitle = m_activity.getString(R.string.remove_btn_title);
	                button.setText(strBtnTitle.toUpperCase());
	                
	                button.setOnClickListener(new View.OnClickListener()
	                {
	                    public void onClick(View v)
	                    {
	                        int id = v.getId();
	                        AppItem entry = m_data.get(id);
	                        // System apps can be removed only when the device admin is profile
	                        // owner or device owner; otherwise a warning dialog is shown and
	                        // nothing is removed.
	                        if (entry.m_IsSystemApp && 
	                        		!DAdminManager.getInstance( m_ctx ).isProfileOwnerOrDeviceOwner()) //Accept the restriction for the owner
	                        {
	                        	ShowDialog(m_activity.getString(R.string.system_app_warning_message));
	                        }
	                        else
	                        {
	                        	IInstallingAppPackageInfo pkinfo = AppsManagerFactory.getInstance( m_ctx ).createNewInstallingAppPackageInfo();
	                        	pkinfo.setName(entry.m_Name);
	                        	pkinfo.setID(entry.m_ID);
	                        	
	                        	AppsManagerActivity.ExecuteRemoveOK(m_activity.getBaseContext(), pkinfo);
	                        }
	                    }
	                });
	        	}
	        	else
	        	{
	        		button.setVisibility(View.GONE);
	        		if (imvAppInstalled != null)
	        			imvAppInstalled.setVisibility(View.VISIBLE);
	        	}
	        }
	        else
	        {
		        if (!entry.m_IsInstalled)
		        {
		        	imvAppInstalled.setVisibility(View.GONE);
		        	
			        button.setVisibility(View.VISIBLE);
			        button.setClickable(true);
			        button.setId(position);
			        
			        button.setText(m_activity.getString(R.string.install_btn_title).toUpperCase());
			        
			        button.setOnClickListener(new View.OnClickListener()
			        {
			            public void onClick(View v)
			            {
			                int id = v.getId();
			                AppItem entry = m_data.get(id);
			                
		                	// A static flag on the main activity is raised before the install is
		                	// queued.
		                	MQTTDeviceAdminActivity.IsUserClickInstall = true;
		                	
		                	IAppsManager appsManager = AppsManagerFactory.getInstance( m_ctx );
		                	if (appsManager != null) {
		                		IInstallingAppPackageInfo app = AppsManagerFactory.getInstance( m_ctx ).createNewInstallingAppPackageInfo();
		                		// fromAppItem is called again for as long as the manager already
		                		// holds the resulting command ID, so the package is queued only
		                		// under an ID the manager does not yet have.
		                		do {
		                			 app.fromAppItem(entry);
		                		}
		                		while (appsManager.hasThisCommandId(app.getDeviceCommandID()));
	                		
	                			appsManager.addPackageToInstall(app);
		                	}
			                
			                // Runs even when no apps manager was available, in which case nothing
			                // was queued beforehand.
			                AppsManagerActivity.ExecuteInstallOK(m_ctx, entry.m_Type, entry.m_ID, entry.m_Name, entry.m_URI);
			            }
			        });
		        }
		        else
		        {
		        	button.setVisibility(View.GONE);
		        	if (imvAppInstalled != null)
		        		imvAppInstalled.setVisibility(View.VISIBLE);
		        }
	        }
	        
	        if (m_appStatus == 0)
	        {
		        ViewData vd = new ViewData();
		        
		        vd.m_URL = entry.m_Icon;
		        vd.m_handler = handler;
		        vd.m_iview = iv;
		        new DownloadFileAsync().execute(vd);
	        }
	        else
	        {
	        	// Without a download the stored drawable is used, and this row counts towards
	        	// dismissing the progress dialog.
	        	iv.setImageDrawable(entry.m_Drawable);
				
				m_nCount++;
				// Uses >= rather than == because getView runs again on scroll and redraw, which
				// pushes the count past the list size.
				if (m_nCount >=  m_data.size())
				{
					if (m_ProgressDlg != null)
					{
						m_ProgressDlg.dismiss();
					}
				}
	        }
		}
		return view;
	}
	
	/**
	 * Computes the screen diagonal in inches from pixel size over dpi on each axis. Example: 1080
	 * px at 400 xdpi gives 2.7, 1920 px at 400 ydpi gives 4.8, and sqrt(7.29 + 23.04) is about
	 * 5.51. Any error returns 0.
	 */
	public double GetDeviceSize()
	{
		double diagonalInches = 0;
		try
		{
			DisplayMetrics dm = m_activity.getResources().getDisplayMetrics();
			float screenWidth = dm.widthPixels / dm.xdpi;
			float screenHeight = dm.heightPixels / dm.ydpi;
			diagonalInches = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
		} 
		catch (Throwable t) 
		{
		}
		return diagonalInches;
	}
	
	/**
	 * Shows a dialog that cannot be cancelled and whose OK button only closes it; the latest one
	 * is kept in m_altDlg.
	 */
	public void ShowDialog(String strMsg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(m_activity);
        
        builder.setMessage(strMsg)
        .setCancelable(false)
        .setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
            }
        });
        
        m_altDlg = builder.create();
        m_altDlg.show();
    }
	
	/**
	 * Fetches one row's icon in the background and hands it to the Handler, because the ImageView
	 * may only be changed on the UI thread.
	 */
	class DownloadFileAsync extends AsyncTask<ViewData, String, String>
	{
		@Override
		protected String doInBackground(ViewData... vd)
		{
			try
			{
				// When the URL is null no message is sent, so the row keeps whatever image its
				// layout had, but the row still counts towards m_nCount.
				if (vd[0].m_URL != null)
				{
					Drawable drawable = LoadImageFromURL(vd[0].m_URL);
					if (drawable != null)
					{
						vd[0].m_drawable = drawable;
					}
					else
					{
						// A failed download falls back to the platform default app icon, so the
						// row never gets a null drawable.
						vd[0].m_drawable = m_activity.getResources().getDrawable(R.drawable.sym_def_app_icon);
					}
					Message msg = new Message();
					
					// The Handler acts only on messages whose arg1 is 10.
					msg.arg1 = 10;
					msg.obj = vd[0];
					vd[0].m_handler.sendMessage(msg);
				}
				
				m_nCount++;
				if (m_nCount >= m_data.size())
				{
					// The dialog is dismissed here only for statuses 3, 0 and 2.
					if (	(m_appStatus == 3) ||
							(m_appStatus == 0) ||
							(m_appStatus == 2) )
					{
						if (m_ProgressDlg != null)
						{
							m_ProgressDlg.dismiss();
						}
					}
				}
			}
			catch (Exception e)
			{
				Log.e("doInBackground(), LoadImageFromURL(): " + e);
			}
			return null;
		}
		
	    /**
	     * Opens the URL content as a stream and decodes a drawable from it, closing the stream in
	     * finally; any failure is logged and gives null.
	     */
	    private Drawable LoadImageFromURL(String url)
	    {
	        Drawable drawable = null;
	        try
	        {
	            InputStream is = ( InputStream )new URL(url).getContent();
	            try
	            {
	                drawable = Drawable.createFromStream(is, "src");
	            }
	            finally
	            {
	                is.close();
	            }
	        }
	        catch (Exception e)
	        {
	            Log.e("LoadImageFromURL(): " + e);
	        }
	        return drawable;
	    }
	}
	
	/**
	 * A Handler built with no arguments is tied to the looper of the thread that constructs the
	 * adapter, so handleMessage runs there.
	 */
	final Handler handler = new Handler()
	{
	        @Override
	        public void handleMessage(Message msg)
	        {
		        Log.i("SApplsListPageAdapter():Handler(): Handling communication ...");
		        if (msg.arg1 == 10)
		        {
			        Log.i(">>>> SApplsListPageAdapter(): Get message successfully. <<<<");
					ViewData vd = (ViewData)msg.obj;
					ImageView iv = vd.m_iview;
					iv.setImageDrawable(vd.m_drawable);
		        }
	    }
	};
	
	/**
	 * Empties the caller's list object itself, since m_data is a reference to it.
	 */
	public void clear()
	{
		m_data.clear();		
	}
}
