/*
 * Shows a modal confirmation for the next queued app to install or remove, built from the apps
 * manager's queue. The constructor dims the background and calls CreateView, which reads the next
 * item, marks it Prompting, fills the texts, wires the buttons and shows the dialog. Continue
 * dismisses the dialog and then launches the system uninstall screen or
 * AppsManagerActivity.ExecuteInstallOK. Cancel cancels in the apps manager, pings the keep-alive
 * task and finishes the activity; an install cancel also marks the device non-compliant. An
 * orientation listener rebuilds the view whenever the configured orientation differs from the last
 * one recorded, and onStop turns it off.
 */
package com.selnenia.ccm.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.selnenia.ccm.appmgmt.IAppStoreQueueItem;
import com.selnenia.ccm.appmgmt.IAppsManager;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DellFonts;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.R;
import com.welletro.ccm.appmgmt.AppsManagerFactory;

public class AppsPromptDialog extends Dialog {
	private static final SLog Log = new SLog("-- AppsPromptDialog --");
	boolean m_bIsInstallMode = false;
	private IAppsManager m_AppsManager = null;
	private AppsManagerActivity m_AppsManagerActivity = null;

	public AppsPromptDialog(AppsManagerActivity inst, boolean bIsInstallMode) {
		// A translucent theme with a 0.75 dim behind keeps the activity visible but darkened under
		// the dialog.
		super(inst,android.R.style.Theme_Translucent);
		m_AppsManagerActivity = inst;
		m_bIsInstallMode = bIsInstallMode;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().dimAmount = 0.75f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Runs before the orientation is recorded. If the orientation is neither portrait nor
        // landscape, m_currentOrientation stays -100, and the next known reading rebuilds the
        // view.
        CreateView();
		
        switch(inst.getResources().getConfiguration().orientation)
        {
        case Configuration.ORIENTATION_PORTRAIT:
           m_currentOrientation = Configuration.ORIENTATION_PORTRAIT;
            break;
        case Configuration.ORIENTATION_LANDSCAPE:
           m_currentOrientation = Configuration.ORIENTATION_LANDSCAPE;
           break;
        }
        m_OrientationEventListener = new OrientationEventListener(inst, 3)
        {
			@Override
			public void onOrientationChanged(int arg0) {
				// The sensor angle only filters out unknown readings. The rebuild decision uses
				// the resource configuration, so tilting the device does nothing until the
				// configured orientation actually changes.
				if(arg0 != OrientationEventListener.ORIENTATION_UNKNOWN)
				{
					switch(m_AppsManagerActivity.getResources().getConfiguration().orientation)
					{
					case Configuration.ORIENTATION_PORTRAIT:
					   if(m_currentOrientation != Configuration.ORIENTATION_PORTRAIT)
					   {
						   // A rebuild calls getNextApp(true) again and calls show() again, so the
						   // rebuilt dialog reflects whatever the queue returns at that moment.
						   CreateView();
						   m_currentOrientation =  Configuration.ORIENTATION_PORTRAIT;
					   }
					    break;
					case Configuration.ORIENTATION_LANDSCAPE:
					   if(m_currentOrientation != Configuration.ORIENTATION_LANDSCAPE)
					   {
						   CreateView();
						   m_currentOrientation =  Configuration.ORIENTATION_LANDSCAPE;
					   }
					   break;
					}
				}
			}
		};
		
		m_OrientationEventListener.enable();		
	}
	
	/**
	 * Sentinel that matches neither orientation constant, so any known orientation counts as a
	 * change.
	 */
	int m_currentOrientation = -100;
	OrientationEventListener m_OrientationEventListener;
	
	private void CreateView()
	{
		// Replaces the whole layout, which is why every view lookup and button listener is redone
		// on each call.
		setContentView(R.layout.custom_app_inst_or_remove_dialog);
		m_AppsManager = AppsManagerFactory.getInstance(m_AppsManagerActivity.getBaseContext());
		
		TextView txtAppDlgTitle = (TextView) findViewById(R.id.txtAppDlgTitle);
		txtAppDlgTitle.setTypeface(DellFonts.MuseoSans300, Typeface.BOLD);
		if (m_bIsInstallMode)
		{
			txtAppDlgTitle.setText(R.string.txtAppDlgInstallTitle);
		}
		else
		{
			txtAppDlgTitle.setText(R.string.txtAppDlgRemoveTitle);
		}
		
		TextView txtText = (TextView) findViewById(R.id.txtAppDlgInstallRemoveText);
		txtText.setTypeface(DellFonts.MuseoSans300);
		TextView txtAppDlgText = (TextView) findViewById(R.id.txtAppDlgText);
		txtAppDlgText.setTypeface(DellFonts.MuseoSans300);
		Button btnContinue = (Button) findViewById(R.id.btnContinue);
		btnContinue.setTypeface(DellFonts.MuseoSans300);

		btnContinue.setFocusableInTouchMode(true);
		btnContinue.requestFocus();

		
		// If the queue returns no item, or an item without package info, the buttons stay unwired
		// and the dialog is never shown.
		final IAppStoreQueueItem appPackageInfo = m_AppsManager.getNextApp(true);
		if (appPackageInfo != null && appPackageInfo.getInstallingAppPackageInfo() != null)
		{
				final String appID = appPackageInfo.getInstallingAppPackageInfo().getID();
				final String appURI = appPackageInfo.getInstallingAppPackageInfo().getURI();
				final String appName = appPackageInfo.getInstallingAppPackageInfo().getName();
				// Uses the "package:<id>" URI form that ACTION_DELETE expects.
				final String name_URI = "package:" + appID;
				final Uri package_URI = Uri.parse(name_URI);
				final InstallingAppPackageInfo.appTypeEnum appType = appPackageInfo.getInstallingAppPackageInfo().getAppType();
				final String installation_URI_Enterprise = appPackageInfo.getInstallingAppPackageInfo().getURI();
				
				appPackageInfo.getInstallingAppPackageInfo().setStatus(InstallingAppPackageInfo.statusEnum.Prompting);
				
				if(m_bIsInstallMode == true)
				{
					// If we have an app URI pointing to the store, it's store based.
					if(appURI.contains("play.google.com") == true)
					{
						if(appType != InstallingAppPackageInfo.appTypeEnum.AndroidMarket)
						{
							// Wrong. Make it right.
							appPackageInfo.getInstallingAppPackageInfo().setAppType(InstallingAppPackageInfo.appTypeEnum.AndroidMarket);
							Log.e("---- Invalid app type. Retagged to market.");
						}
						txtAppDlgText.setText(R.string.txtAppDlgTextMarketInstall);
					}
					else
					{
						if(appType != InstallingAppPackageInfo.appTypeEnum.Enterprise)
						{
							// Again wrong, and again with a retag.
							Log.e("---- Invalid app type. Retagged to Enterprise.");
							appPackageInfo.getInstallingAppPackageInfo().setAppType(InstallingAppPackageInfo.appTypeEnum.Enterprise);
						}
						txtAppDlgText.setText(R.string.txtAppDlgTextEnterpiseInstall);
					}
				}
				else
				{
					// We are removing an app.
					txtAppDlgText.setText(R.string.txtAppDlgTextRemove);
				}
				String strText;
				if (m_bIsInstallMode) {
					strText = txtText.getContext().getString(
							R.string.txtAppDlgTextCompliancyInstall);
				} else {
					strText = txtText.getContext().getString(
							R.string.txtAppDlgTextCompliancyRemove);
				}
				// Puts the app name in place of the "APP_ID" placeholder, so "Install APP_ID now"
				// becomes "Install Mail now" for an app named Mail.
				txtText.setText(strText.replace("APP_ID", appName));
		
				btnContinue.setOnClickListener(new android.view.View.OnClickListener() {
		
					@Override
					public void onClick(View v) {
						if (!m_bIsInstallMode)
						{
							Log.w("User tapped >> Ok << on the app removal confirmation view.");
							try {
		
								Log.i("---- App to be removed: -- " + appID + " -- " + appName+ " --");
								Log.i("---- Package URI: " + name_URI + ".");
		
								// The dialog is dismissed before the uninstall screen opens.
								dismiss();
								m_AppsManagerActivity.startActivity(new Intent(
										Intent.ACTION_DELETE, package_URI)
										.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
							} catch (Exception ex) {
								Log.e("Exception: ", ex);
							}
						}
						else
						{
							dismiss();
							// Install mode hands the type, id, name and URI to the static
							// installer entry point with the activity's base context.
							AppsManagerActivity.ExecuteInstallOK(m_AppsManagerActivity.getBaseContext(), appType, appID, appName, installation_URI_Enterprise);
						}
					}});
			
				Button btnCancel = (Button) findViewById(R.id.btnCancel);
				btnCancel.setTypeface(DellFonts.MuseoSans300);
				btnCancel
					.setOnClickListener(new android.view.View.OnClickListener() {
			
						@Override
						public void onClick(View v) {
							if (!m_bIsInstallMode)
							{
								Log.w("User tapped >> Cancel << on the app removal confirmation alert view.");
								try {
									m_AppsManager.cancelUninstall(true);
									MQTTService.NotifyKeepAliveTask();
									m_AppsManagerActivity.finish();
								} catch (Exception ex) {
								Log.e("Err onCancel:", ex);
								}
							}
							else
							{
								Log.w("User tapped >> Cancel << on the app installation confirmation alert view.");
								try {
									m_AppsManager.cancelInstall(true);
									// The status is changed and the broadcast sent only when the
									// device was not already NotCompliant, so repeated cancels do
									// not rebroadcast.
									if(GlobalConstants.getCompliantStatus() != GlobalConstants.NotCompliant)
									{
										GlobalConstants.setCompliantStatus(GlobalConstants.NotCompliant);
										Intent intent = new Intent();
										intent.setAction("com.welletro.ccm.android.APP_CHEKIN_IN_PROGRESS");
										m_AppsManagerActivity.sendBroadcast(intent);
									}
									MQTTService.NotifyKeepAliveTask();
									m_AppsManagerActivity.finish();
								} catch (Exception ex) {
								Log.e("Err onCancel:", ex);
								}
							}
							// Runs after either branch, even when the branch caught an exception.
							dismiss();
						}
					});
			// Not cancelable, so the back key cannot close the dialog without a choice.
			setCancelable(false);
			show();
		}
	}
	
	protected void onStop ()
	{
		super.onStop();
		// Stops sensor updates; otherwise the listener would keep rebuilding and re-showing the
		// dialog after the activity stops.
		m_OrientationEventListener.disable();
	}
}
