/*
 * Runs the device agent as an Android service. Once the base service starts, it starts the
 * monitors and a daily alarm. It also handles package install and removal events, turns server
 * check-in responses into policy and compliance work, and executes batches of remote device
 * commands, acknowledging them to the server. The live instance is kept in a static field so that
 * static helpers such as unEnroll and startBackgroundService can reach it. Global-setting
 * restrictions are watched by content observers registered from a background handler thread; when
 * a watched setting moves away from its required value, the observer puts it back and posts a
 * notification. Unenrolling tears down policies, stored state, alarms and monitors, then opens the
 * next screen.
 */
package com.selnenia.ccm.core;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;

import com.selnenia.ccm.advanced.AdvancedManager;
import com.selnenia.ccm.appmgmt.IAppStoreQueueItem;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;
import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.ccmutils.SimpleBroadcastReceiver;
import com.selnenia.ccm.cmdcore.BCommandService;
import com.selnenia.ccm.cmdcore.CCMAppPolicyListener;
import com.selnenia.ccm.cmdcore.CCMCheckoutListener;
import com.selnenia.ccm.cmdcore.CCMCommands;
import com.selnenia.ccm.cmdcore.CommandReceiver;
import com.selnenia.ccm.cmdcore.DeviceDataOut;
import com.selnenia.ccm.cmdservice.CommandService;
import com.selnenia.ccm.cmdservice.IPolicyManagerBase;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.selnenia.ccm.common.ADeviceCommand;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.logs.MQTTCommand;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.restrictions.AFWCodRestrictionManager;
import com.selnenia.ccm.ui.AFWCrossProfileActivity;
import com.selnenia.ccm.ui.CommandPromptActivity;
import com.selnenia.ccm.ui.CredentialsLoginDialog;
import com.selnenia.ccm.ui.PhotoTaker;
import com.selnenia.ccm.ui.UnenrolledDeviceActivity;
import com.selnenia.ccm.utils.DeviceUtils;
import com.selnenia.ccm.vpn.VPNProfileManager;
import com.selnenia.ccm.wifi.TWifiProfileManager;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;
import com.welletro.ccm.android.CertificateManager;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.R;
import com.welletro.ccm.appmgmt.AlarmReceiver;
import com.welletro.ccm.appmgmt.AppsManagerFactory;
import com.welletro.ccm.appmgmt.AppsMonitor;
import com.welletro.ccm.appmgmt.RemediationMonitor;
import com.welletro.ccm.common.ConfigItem;
import com.welletro.ccm.common.MQTTconnectionType;
import com.welletro.stratus.common.service.Parameter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Also receives checkout completion and app policy completion callbacks. Checkout completion is
 * where the wipe deferred by unEnroll happens.
 */
public class MQTTService extends CommandService implements CCMAppPolicyListener, CCMCheckoutListener
{	
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no service instance is
	 * alive. unEnroll and the start and stop helpers test it before using it.
	 */
	private static MQTTService _inst;
	/**
	 * Records whether the current unenroll asked for a checkout; onCheckOutCompleted wipes only
	 * when it is true. It is written only by the constructor and by unEnroll.
	 */
	public boolean needCheckout;

	/**
	 * Created in onCreate and closed in onDestroy.
	 */
	private CommandReceiver mCmdRec;

	public static MQTTService Instance() {return _inst;}
	
	public MQTTService()
	{
		needCheckout = false;
	}
	
	/**
	 * Maps a global setting name to the observer registered for it. This keeps at most one
	 * observer per setting and lets it be found again to unregister. It is filled from the handler
	 * thread and cleared in onDestroy.
	 */
	private HashMap<String, ContentObserver> contentObservers = new HashMap<String, ContentObserver>();


	@Override
	public void onCreate()
	{
		super.onCreate();
		// Published after super.onCreate, so static callers see the instance from here on.
		_inst = this;
		
		OpheliaManager.startService(this);
		mCmdRec = new CommandReceiver(this);
		
		// Flags a change on start; the same call is made after package events and passcode
		// changes.
		setChangedInSystem();	

		// Background-priority thread that runs global-setting monitoring off the main thread.
		// Observers created from it also get their callbacks on it, because
		// registerContentObserver builds their Handler with no Looper argument, which binds it to
		// the current thread.
		HandlerThread thread = new HandlerThread("MQTTService thread", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
    
        // Get the HandlerThread's Looper and use it for our Handler 
        Looper serviceLooper = thread.getLooper();
        // monitorGlobalSettingsHdlr posts to this handler, so it relies on onCreate having run
        // first.
        mServiceHandler = new ServiceHandler(serviceLooper);
		
	}


	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// From here on, static helpers such as unEnroll see no instance and skip the
		// instance-dependent work.
		_inst = null;
		if (mCmdRec!= null)
			mCmdRec.close();
		
		// Unregisters every observer still held in contentObservers and empties the map.
		stopMonitorGlobalSetting(MQTTService.this);
	}
	
	 // Handler that receives messages from the thread
    public class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int cmd = msg.arg1;
           
            if (MSG_NOTIFY_RESTRICTION == cmd) {
				monitorGlobalSetting();
            }else if (2 == cmd)
            	stopMonitorGlobalSetting(MQTTService.this.getBaseContext());
        }
    }

	private Handler mServiceHandler;
	/**
	 * Command value carried in arg1; value 2, which stops monitoring, is compared as a literal in
	 * handleMessage.
	 */
	private static final int MSG_NOTIFY_RESTRICTION = 1;
	
	@Override
	protected void monitorGlobalSettingsHdlr(Intent intent) 
	{
		// This is -1 when the intent carries no "cmd" extra; such messages are still posted and
		// then ignored by the handler.
		int cmd = intent.getIntExtra("cmd", -1);
		Message msg = mServiceHandler.obtainMessage();
		msg.arg1 = cmd;
		mServiceHandler.sendMessage(msg);
	}
	

	/**
	 * Runs only on API 17 and later, where Settings.Global exists; on older versions nothing is
	 * watched. A disallowed restriction item gets an observer on its setting, and an allowed one
	 * has any observer removed. Repeated calls therefore bring the observer set in line with the
	 * current list. For example, an item that was allowed before and is disallowed now gains an
	 * observer, and the reverse loses it.
	 */
	private void monitorGlobalSetting() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
		{
			AFWCodRestrictionManager restrictionManager = AFWCodRestrictionManager.getInstance(this);
			
			List<ConfigItem> configItemList = restrictionManager.getAllRestrictionList();
						
			for (ConfigItem item : configItemList)
			{
				int id = item.getId();
				String settingName = getUriFromId(id);
				if (!item.getAllow())
				{
					registerContentObserver(this,settingName);
				}
				else
				{
					unRegisterContentObserver(this,settingName);
				}
			}
		}
	}
	
	/**
	 * Delegates the id-to-setting-name lookup to the restriction manager.
	 */
	private String getUriFromId(int id)
	{
		AFWCodRestrictionManager restrictionManager = AFWCodRestrictionManager.getInstance(this);
		return restrictionManager.getUriFromId(id);
	}
	
	@Override
	protected IPolicyManagerBase getPolicyManagerInstance()
	{
		return PolicyManager.getInstance(this); 
	}
		
	/**
	 * Returns true only when the base services started and every start call below returned without
	 * throwing. Any exception is logged and reported as false.
	 */
	@Override
	protected boolean StartServices()
	{
		try{
			if (super.StartServices()){
				StartAppMonitoring();
				StartRemediationMonitor();
				StartMaxCheckinMonitorService();
				
				// Called only for its side effect of creating the apps manager instance before the
				// policy manager starts.
				AppsManagerFactory.getInstance(this);
				mpManager.Start();
				
				return true;
			}
		}
		catch (Exception e)
		{
			CCMLog.e("StartServices error", e);
		}
		return false;
	}

	/**
	 * 30 seconds in milliseconds; passed to setPasswordExpirationTimeout after a successful
	 * passcode reset.
	 */
	private static final long PasswordExpirationTimeOnChange = 30 * 1000;
	
	/**
	 * Sets a repeating RTC_WAKEUP alarm that broadcasts to AlarmReceiver once a day. Only hour and
	 * minute are set, so the current seconds and milliseconds are kept. Started at 15:30:20, it
	 * aims at 12:00:20 today; that time has already passed, so AlarmManager delivers it at once
	 * and then every INTERVAL_DAY.
	 */
	private void StartMaxCheckinMonitorService()
	{
		Log.i("**** Starting max checkin interval monitor now... ****");

		int alarmType = AlarmManager.RTC_WAKEUP;
		
		Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class).putExtra("com.welletro.ccm.android.AlarmReceiver.START_CHECK", 1000);
		// Request code 1234556479 must match the one in StopMaxCheckinMonitorService for cancel to
		// find this alarm. FLAG_UPDATE_CURRENT replaces the extras of an existing matching
		// PendingIntent.
		PendingIntent pIntent =  PendingIntent.getBroadcast(this, 1234556479, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY,12);
		calendar.set(Calendar.MINUTE,0);
		
		AlarmManager alarmMgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
		
		alarmMgr.setRepeating(alarmType, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pIntent);
	}

	/**
	 * Cancels the daily alarm. The Intent here carries no extra, but PendingIntent matching
	 * ignores extras and compares the component and request code, so it still matches the one
	 * built in StartMaxCheckinMonitorService.
	 */
	private void StopMaxCheckinMonitorService()
	{
		Log.i("**** Stop max checkin interval monitor now... ****");
		Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
		PendingIntent pIntent =  PendingIntent.getBroadcast(this, 1234556479, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		alarm.cancel(pIntent);
	}

	/**
	 * Starts the shared RemediationMonitor instance; StopRemediationMonitor stops that same
	 * instance.
	 */
	private void StartRemediationMonitor()
	{
		Log.i("**** Starting remediation monitor now... ****");
		RemediationMonitor ram =  RemediationMonitor.Instance(this);
		ram.startMonitoring();
	}
	
	
	private void StopRemediationMonitor()
	{
		Log.i("**** Stop remediation monitor now... ****");
		RemediationMonitor ram =  RemediationMonitor.Instance(this);
		ram.stopMonitoring();
	}
	
	
	/**
	 * A failed start is only logged; StartServices still continues and returns true.
	 */
	private void StartAppMonitoring()
	{
		// start app monitoring
		AppsMonitor amm =  AppsMonitor.Instance(this);

		if (amm.startMonitoring()){	
			Log.i("**** Starting apps monitor now... ****");
		}else{
			Log.e("**** Failed to start apps monitor. ****");
		}
	}
	
	/**
	 * Both outcomes are written to the shared command log. Any exception is logged and swallowed
	 * so the rest of unregisterAgent keeps running.
	 */
	private void StopAppMonitoring()
	{
		try{
			// stop app monitoring
			AppsMonitor amm =  AppsMonitor.Instance(this);
	
			if (amm.stopMonitoring()){
				Log.i("**** Apps monitor stopped. ****");
				
				String msgToLog = ">>> **** Apps monitor stopped. ****";
				MQTTCommandsLogger.logCommandToShare(msgToLog);
				
			}else{
				Log.e("**** Failed to stop apps monitor. ****");
				
				String msgToLog = ">>> **** Failed to stop apps monitor. ****";
				MQTTCommandsLogger.logCommandToShare(msgToLog);
			}
		}catch (Exception ex){
			Log.e("StopAppMonitoring", ex);
			
		}
	}

	/**
	 * When the apps manager reports it handled the package and the agent is profile or device
	 * owner, the package is blocked from uninstall and started as kiosk app if possible. The
	 * command prompt, Ophelia, compliance and system-changed updates run for every added package
	 * regardless.
	 */
	@Override
	protected void processPackageAddedIntentInternal(String pkName, int updateType)
	{
		if (AppsManagerFactory.getInstance(this).processPackageAddedIntent(pkName, updateType))
		{
			// something was installed.
			IDeviceAdministrationManager adminManager = DAdminManager.getInstance(this);
			if (adminManager.isProfileOwnerOrDeviceOwner()) {
				adminManager.setBlockUninstall(pkName, true);
				adminManager.startKioskAppIfPosible(pkName);
			}
		}
		CommandPromptActivity.packageInstalled(MQTTService.this, pkName);
		OpheliaManager.packageInstalled(MQTTService.this, pkName);
		ComplianceManager.getInstance(MQTTService.this).packageInstalled(pkName);
		CommandService.setChangedInSystem();
		
	}

	/**
	 * Mirrors the add path without any owner check: each manager drops the package and the system
	 * is marked changed.
	 */
	@Override
	protected void processPackageRemovedIntentInternal(String pkName){
		AppsManagerFactory.getInstance(this).processPackageRemovedIntent(pkName);
		OpheliaManager.packageRemoved(pkName);
		ComplianceManager.getInstance(MQTTService.this).packageRemoved(pkName);
		CommandService.setChangedInSystem();
	}
	
	
	/**
	 * Static, so it can run with or without a live service. A profile owner first sends a
	 * cross-profile request. With an instance, a non-manual call on an Ophelia platform wipes at
	 * once and returns. Otherwise a requested checkout is started. An owner on a production build,
	 * or any profile owner, then wipes now if no checkout was asked, or leaves the wipe to
	 * onCheckOutCompleted, and returns. Anyone else is unregistered. Without an instance, or after
	 * unregistering, the flags may be reset and the admin is uninstalled.
	 */
	public static void unEnroll(final Context ctx, String msg, boolean bCheckout,boolean unenrollValue, boolean manual)
	{
		if (DAdminManager.getInstance(ctx).isProfileOwner()) {
			Log.i(" firing intent to deactive admin on user space");
			AFWCrossProfileActivity.setupCrossProfileIntent(ctx);

			AFWCrossProfileActivity.sendCrossProfileIntent(ctx,2,0);
			AFWCrossProfileActivity.IsUnregister=true;
		}
		if (null != _inst) {
			
			// Stored before any branch, so onCheckOutCompleted can tell whether this unenroll
			// wanted the follow-up wipe.
			_inst.needCheckout = bCheckout;
			
			if (!manual && OpheliaManager.isOpheliaPlatformPresent(_inst)) {
				Log.i("**** Received >>>> WipeData <<<< command. Wiping the whole device now... ****");
				MQTTCommandsLogger.logCommandToShare(MQTTCommand.commandType.received, "Wipe Data");
				DAdminManager.getInstance(ctx).wipeData(0);
				return;
			}
			
			if (msg != null && msg.length() > 0)
				MQTTCommandsLogger.logCommandToShare(MQTTCommand.commandType.received, msg);
	
			if (bCheckout)
				CCMCommands.PerformCheckOutTh(_inst, _inst);
	
			// Both outcomes return without uninstalling the admin. When bCheckout is true, the
			// wipe happens only in onCheckOutCompleted.
			if (DAdminManager.getInstance(ctx).isProfileOwnerOrDeviceOwner() &&
				(GlobalConstants.PRODUCTION_BUILD || DAdminManager.getInstance(ctx).isProfileOwner())) {
				if (!bCheckout)
					DAdminManager.getInstance(_inst).wipeData(0);
				return;
			}
			else
				_inst.unregisterAgent(manual);
		}
		
		// Only when unenrollValue is true. The remote unenroll command passes false and so keeps
		// these flags.
		if ( unenrollValue == true ) {
            GlobalConstants.getInstance(ctx).isUnenrolled(false);
            GlobalConstants.getInstance(ctx).isRegister(false);
		}
		
		// Reached after unregisterAgent, or directly when no instance exists.
		DAdminManager.getInstance(ctx).UninstallDeviceAsAdministrator();
	}
	
	
	
	/**
	 * The result is not consulted. A finished checkout wipes whenever needCheckout is set and the
	 * same owner and build checks as in unEnroll hold.
	 */
	@Override
	public void onCheckOutCompleted(CCMStatusCode result)
	{
		if ( ( GlobalConstants.PRODUCTION_BUILD || DAdminManager.getInstance(this).isProfileOwner() )
				&& needCheckout && DAdminManager.getInstance(this).isProfileOwnerOrDeviceOwner())
		{
			DAdminManager.getInstance(this).wipeData(0);
		}
	}
	


	/**
	 * A missing file or a failed delete is only logged, and exceptions are swallowed, so
	 * unregistration goes on.
	 */
	private void DeletePhotoFile()
	{
		try {
			// Delete current file:
			File photo = PhotoTaker.getPicturePath();
			
	        if (photo.exists()) {
	            if (photo.delete()) {
	                Log.i("DeletePhotoFile() File was deleted.");
	            } else {
	                Log.w("DeletePhotoFile() Could not delete file.");
	            }
	        } else {
	            Log.i("DeletePhotoFile() File does not exist.");
	        }
		}
		catch (Exception e) {
			Log.e("DeletePhotoFile() - Exception:", e);
		}
	}
	
	
	/**
	 * Resets policies, profiles, stored flags, certificates and notifications. It then stops the
	 * connection, alarms, service and monitors, records the unenroll time and shows the next
	 * screen. manual selects that screen: the login dialog for a manual unenroll, otherwise the
	 * unenrolled-device screen.
	 */
	@Override
	public void unregisterAgent(boolean manual)
	{
		Log.i("unregisterAgent() called manual " + manual);
		
		// Remove policies (i.e. VPN, etc):
		PolicyManager.getInstance(this).RemoveAll();
		GlobalConstants.resetAdvanceSettingsProfile();
		GlobalConstants.setHasLoginPhotoTaken(false);
		GlobalConstants.setHasPhotoTaken(false);
		DeletePhotoFile();
		GlobalConstants.setCurrentView(GlobalConstants.CurrentView.DEFAULT_SREEN);
		GlobalConstants.setEmailInstructions("");
		GlobalConstants.setCompliantStatus(GlobalConstants.Compliant);
		GlobalConstants.setAppPolicy(null);
		
		// Asks the UI to refresh the user picture, which DeletePhotoFile has just removed.
		SimpleBroadcastReceiver.sendNotification(this, "com.welletro.ccm.android.agent.COMMAND_UI", "cmd", GlobalConstants.CMD_RefreshUserPicture);
		
		TWifiProfileManager.Instance(this).cleanDataOnUnregistration();
		AdvancedManager.Instance(this).cleanDataOnUnregistration();
		VPNProfileManager.cleanData(this);
		
		// On an Ophelia platform its settings and agent registration are removed; otherwise the
		// certificate is reset instead.
		if (OpheliaManager.isOpheliaPlatformPresent(this)) {
			OpheliaManager.handleOpheliaSettingsRemoved();
			OpheliaManager.unregisterAgent();
		}
		else
			CertificateManager.Instance(this).resetCertificate(true);
		
		GlobalConstants.setDefaultAddressLocation("");

		// and close the agent.
		clearNotification();
	
		
		// The connection shutdown and stopSelf come before the monitor and alarm cleanup below.
		// Those calls still run, because stopSelf only requests the stop and onDestroy follows
		// later.
		closeMQTT();
		BCommandService.removeAlarms(this);
		stopSelf();
		
		StopAppMonitoring();
		StopRemediationMonitor();
		StopMaxCheckinMonitorService();
		AppsManagerFactory.getInstance(this).deleteInstance();
		GlobalConstants globalSettings = GlobalConstants.getInstance(this);
		// Clears the owner id to -1.
		globalSettings.setOwnerId(-1L);
		
		Date deviceUnenrolledTimeAndDate = new Date(); 
		GlobalConstants.setDeviceUnenrolledTimeAndDate(deviceUnenrolledTimeAndDate);
		globalSettings.isUnenrolled(true);
		
		if ( manual == false ) {
			// FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a service context.
			Intent intent = new Intent(this, UnenrolledDeviceActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		else{
			Intent intent = new Intent(this, CredentialsLoginDialog.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	
			startActivity(intent);
		}
		globalSettings.isUnenrolled(true);	
	}

	
	/**
	 * cancelAll also removes the restriction notifications posted by GlobalSettingContentObserver.
	 */
	private void clearNotification() {
		NotificationManager nm = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		if(nm != null)
			nm.cancelAll();
    }
	
	/**
	 * Drains every pending install acknowledgement. UserRejected maps to 4, FailToInstall to 2,
	 * and any other status to 1. Only acks the server accepted are marked completed. If at least
	 * one succeeded, a single check-in is started afterwards.
	 */
	@Override
	protected void checkAndSendACKIfExist(){
		
		boolean bActivity = false;
		do{
			IAppStoreQueueItem item = AppsManagerFactory.getInstance(this).getNextACK();
			
			// getNextACK returning null ends the loop; it is the only exit.
			if (item == null)
				break;
			
			// 1 = acknowledged, 2 = failed to install, 4 = rejected by user
			int answer = 1;
			if (item.isStatusEquals(InstallingAppPackageInfo.statusEnum.UserRejected)){
				answer = 4;
			}else if (item.isStatusEquals(InstallingAppPackageInfo.statusEnum.FailToInstall)){
				answer = 2;
			}
			
			// The ack reuses the id of the install command that queued this app, wrapped in a
			// fresh command object.
			long cmdID = item.getInstallingAppPackageInfo().getDeviceCommandID(); 
			ADeviceCommand ndc = new ADeviceCommand();
			ndc.setId(cmdID);
				
			if (CCMCommands.PerformAck(this, ndc, answer) == CCMStatusCode.CCMStatus_SUCCESS ){
				
				AppsManagerFactory.getInstance(this).AckCompleted(cmdID);
				bActivity = true;
			}
			
		}while (true);
		
		if (bActivity){
			MQTTCommandsLogger.logCommandToShare("Check-in update compliancy!");

			CCMCommands.PerformCheckInTh(MQTTService.this, null);
		}
	}

	
	/**
	 * The flag is cleared before the request, so the full config is fetched once per time the flag
	 * is set.
	 */
	@Override
	protected void checkNeedReloadPolicyProfile()
	{
		if (GlobalConstants.isNeedReloadPolicyProfile()){
			GlobalConstants.setReloadPolicyProfile(false);

			CCMCommands.PerformGetFullConfig(this, 0);
		}
		
		if (GlobalConstants.getReapplyOpheliaPolicy())
			OpheliaManager.reaplyOpheliaProfile(true);
	}

	/**
	 * Returns the polling interval in milliseconds. A user who is not present gives 30000. A
	 * present user on a non-Ophelia device with no apps to process gives the base class value. A
	 * present user with apps pending, or on an Ophelia platform, keeps 5000.
	 */
	@Override
	protected int requireFasterCheck()
	{
		int interval = 5000;
		if (!isUserPresent()){
			interval = 30000;
		} else {
			if (!OpheliaManager.isOpheliaPlatformPresent(this) && !AppsManagerFactory.getInstance(this).isAnyApplicationToProcess())
				interval = super.requireFasterCheck();
		}
		
		return interval;
	}
	

	@Override
	protected DeviceDataOut onGetInfoInternal() throws CCMPermisionsNeeded
	{
		return DeviceMetrics.getInstance(this).getInfo(true);
	}
	
	@Override
	public void onAppPolicyCompleted(CCMStatusCode result, String strData)
	{
		ComplianceManager.getInstance(this).onAppPolicyCompleted(result, strData);
	}

	/**
	 * Marks the check-in compliant before processing. Remediation items are handled before
	 * configuration items, and the result is whatever performGetAppPolicies returns.
	 */
	@Override
	protected boolean onPutInfoInternal(ADeviceCheckinResponse deviceCheckinResponse, boolean bFull) {
		
		MQTTCommandsLogger.logCommandToShare("Automatic Checkin...");
		
		GlobalConstants.setIsCheckinCompliant(true);
		
		RemediationMonitor ram =  RemediationMonitor.Instance(this);
		ram.ProcessComplianceConfigurationItems(deviceCheckinResponse, bFull);

		PolicyManager.getInstance(this).ProcessConfigurationItems(deviceCheckinResponse, bFull);
	
		return ComplianceManager.getInstance(this).performGetAppPolicies();
	}

	/**
	 * The apps manager queues install and uninstall commands from the whole list, duplicates
	 * included, before the list is deduplicated by id. A repeated id is not run again; it is only
	 * acknowledged with code 1. For example, ids 7, 9, 7 run 7 and 9 once and just acknowledge the
	 * second 7.
	 */
	@Override
	protected void ProcessCommandsInternal(List<ADeviceCommand> listOfCmds)
	{
		notifyUser(this, NotificationManagerDisplayMsgId.Remote_command_received);
		
		//If there are application installing and removing commands, put the commands into the corresponding queues.
		AppsManagerFactory.getInstance(this).handleAppsInstallationCommand(this, listOfCmds);
		AppsManagerFactory.getInstance(this).handleAppsUninstallationCommand(this, listOfCmds);
		
		//sort out duplicates ADeviceCommand
		Map<Long, ADeviceCommand> uniqueSet = new HashMap<Long, ADeviceCommand>();
		
		for(Iterator<ADeviceCommand> i = listOfCmds.iterator(); i.hasNext();) {
		    ADeviceCommand item = i.next();
		    
		    if (uniqueSet.containsKey(item.getId())){
		    	if (CCMCommands.PerformAck(this, item, 1) != CCMStatusCode.CCMStatus_SUCCESS){
			    	Log.e("**** Acknowledgement failed to send to server. ****");
		    	}
		    }else{
		    	uniqueSet.put(item.getId(), item);
		    	
		    	ProcessCommand(item);
		    }
		}
	}
	
	/**
	 * Matches names case-insensitively and returns the first matching parameter, or null when none
	 * matches.
	 */
	private Parameter getParameterValue(List<Parameter> parameters, String name)
	{
		for (Parameter parameter : parameters)	
		{
			if (parameter.getName().equalsIgnoreCase(name))
			{
				return parameter;
			}
		}
		return null;
	}
	
	/**
	 * Dispatches on the action type. Lock, passcode, check-in, message, sound, update and types 15
	 * and 35 get a success ack after running, as do unlisted types that fall through. Wipe and
	 * unenroll send their ack before acting and then return. Types 11 and 19 return without an
	 * ack, and a failed passcode reset sends ack 2 instead. Any exception ends the command with
	 * only a log and no ack.
	 */
	private void ProcessCommand(ADeviceCommand deviceCommand)
	{
		if (deviceCommand != null){
			
			try {
				int commandType = deviceCommand.getDeviceAction().getType();
				String command = deviceCommand.getDeviceAction().getName();
				
				Log.i("Received: %s command. Execute now...", command);
				MQTTCommandsLogger.logCommandToShare(MQTTCommand.commandType.received, command);
			
				if (2 == commandType)
				{ 
					// lock device
					DAdminManager.getInstance(this).LockDeviceNow();
					
				}
				else if (8 == commandType)
				{
					// reset or clear passcode
					GlobalConstants.setForcePasswordChange(false);

					// Non-empty parameters reset the passcode; null or empty parameters clear it
					// instead.
					List<Parameter> parameters = deviceCommand.getParameters();
					
					if (parameters != null && parameters.size() != 0)
					{
					
						// A null result means the outcome is not known yet; true or false is
						// final.
						Boolean rAnswer = DAdminManager.getInstance(this).ResetPasscodeNow(parameters);
						
						if (rAnswer == null){
							// we need delay and wait to give user time to enter new PIN.
					
							int retry = 5;
							// Polls once a second. retry runs from 5 down to 0, so the loop sleeps
							// at most six times, about six seconds, and blocks this thread
							// meanwhile. A state that is still null counts as failure.
							while (GlobalConstants.getProcessCmd() == null){
								// user not set password yet.
								
								Thread.sleep(1000);
								if (retry-- <= 0)
									break;
							}
							
							// we got process cmd command.
							Boolean bCmdState = GlobalConstants.getProcessCmd();
							
							rAnswer = (bCmdState != null && bCmdState.booleanValue() ? true : false);
						}
						
						// On false, an ack with code 2 is sent and the return skips the success
						// ack below.
						if (rAnswer == false){
							if (CCMCommands.PerformAck(this, deviceCommand, 2) != CCMStatusCode.CCMStatus_SUCCESS){
								Log.e("**** Acknowledgement failed to send to server. ****");
							}
						
							
							
							return;
						}else{

							// After a successful reset the user is forced to change the passcode,
							// and the expiration timeout is set to PasswordExpirationTimeOnChange.
							GlobalConstants.setForcePasswordChange(true);
							DAdminManager.getInstance(this).setPasswordExpirationTimeout(PasswordExpirationTimeOnChange);
						}
					}
					else
					{
						DAdminManager.getInstance(this).ClearPasscodeNow();
					}
					
					setChangedInSystem();
				
				}
				
				else if (1 == commandType)
				{
					// wipe data
					try{
						// The ack is sent before the wipe, and any Throwable from it is swallowed,
						// so a failed ack never stops the wipe.
						if (CCMCommands.PerformSuccessAck(this, deviceCommand) != CCMStatusCode.CCMStatus_SUCCESS){
							Log.e("**** Acknowledgement Wipe failed to send to server. ****");
						}
					}catch(Throwable e){}
					
					int arg = 0;
					
					// arg becomes 1 only when a wipeExternal parameter exists whose value is
					// "true" in any letter case; otherwise it stays 0.
					Parameter parameter = getParameterValue(deviceCommand.getParameters(), "wipeExternal");
						
					if (parameter != null  && "true".equalsIgnoreCase(parameter.getValue()) )
					{
						arg = 1;
					}
					Log.i("Calling wipeData with arg : %d",arg);
					// The device is marked unenrolled before the wipe call.
					GlobalConstants.getInstance(this).isUnenrolled(true);
					
					DAdminManager.getInstance(this).wipeData(arg);
					
					return;
				}
				else if ((25 == commandType) ||
						 (13 == commandType) ||
						 (9  == commandType))
				{
				
					// Type 25 first removes all policies and requests the full config. All three
					// types then check in and set the check-in delay to 2.
					if (25 == commandType)
					{
						MQTTCommandsLogger.logCommandToShare("Group switch!");
						GroupChangeProcess();
					}
			    	
					MQTTCommandsLogger.logCommandToShare("Query - Checkin");
					CCMCommands.PerformCheckIn(this, 0);
					GlobalConstants.setDelayCheckin(2);
					
					
				}
				else if (3 == commandType)
				{
					// unenroll device
					try{
						// Follows the same pattern as wipe: ack first, failures swallowed, and the
						// return skips the trailing ack.
						if (CCMCommands.PerformSuccessAck(this, deviceCommand) != CCMStatusCode.CCMStatus_SUCCESS){
							Log.e("**** Acknowledgement UnEnrollDevice failed to send to server. ****");
						}
					}catch(Throwable e){}
					
					
					// Asks for no checkout, keeps the enrollment flags and counts as non-manual,
					// so on an Ophelia platform it wipes the device.
					unEnroll(this, "Unenroll Device", false, false, false);

					return;

				}
				else if ((11 == commandType) ||
						(19 == commandType))
				{
					// no acknowledgement is sent for these commands here
					return;
				}
				else if (15 == commandType)
				{	
					// nothing to do, only acknowledged
				}
				else if (35 == commandType)
				{	
					// nothing to do, only acknowledged
				}
				else if (30 == commandType)
				{
					MessageManager.SendMessage(this, deviceCommand);
				}
				else if (51 == commandType)
				{
					MessageManager.getInstance(this).AddSoundNotification("Ringing...");
				}
				else if (27 == commandType)
				{
				    OpheliaManager.CheckUpdate(this);
				}
				else if (28 == commandType)
				{
				    OpheliaManager.ForceCheckUpdate(this);
				}

				// Reached by every branch that did not return; a failed ack is only logged.
				if (CCMCommands.PerformSuccessAck(this, deviceCommand) != CCMStatusCode.CCMStatus_SUCCESS){
					Log.e("**** Acknowledgement failed to send to server. ****");
				}
				
			}
			catch (Exception e){
				Log.e("**** Fail to execute command. ****");
			}
		}
	}

	
	/**
	 * Removes all current policies and then requests the full config.
	 */
	private void GroupChangeProcess(){
		PolicyManager.getInstance(this).RemoveAll();

		CCMCommands.PerformGetFullConfig(this, 0);
	}
	
	/**
	 * Maps the alert to a connection type and a stored status; alerts not listed become
	 * disconnected with unknown-reason status. For DATA_OR_REQUEST_UPLOADED only the type changes
	 * and the stored status is left as it was. The timestamp and type are always stored before the
	 * alert is broadcast.
	 */
	public void notifyUser(Context ctx, NotificationManagerDisplayMsgId alert)
	{
		Date commandReceivedTimeAndDate = new Date();
		
		MQTTconnectionType mqttConnectionType = MQTTconnectionType.connected;
		
		if (alert == NotificationManagerDisplayMsgId.Connection_lost)
		{
			mqttConnectionType = MQTTconnectionType.disconnected;
			GlobalConstants.setMQTTConnectionStatus(GlobalConstants.MQTTConnectionStatus.NOTCONNECTED_UNKNOWNREASON);
		}
		else if (alert == NotificationManagerDisplayMsgId.DATA_OR_REQUEST_UPLOADED)
		{
			mqttConnectionType = MQTTconnectionType.receivedCommand;
		}
		else if (alert == NotificationManagerDisplayMsgId.Failed_to_connect)
		{
			mqttConnectionType = MQTTconnectionType.disconnected;
			GlobalConstants.setMQTTConnectionStatus(GlobalConstants.MQTTConnectionStatus.NOTCONNECTED_UNKNOWNREASON);
		}
		else if (alert == NotificationManagerDisplayMsgId.FAILED_TO_REGISTER)
		{
			mqttConnectionType = MQTTconnectionType.disconnected;
			GlobalConstants.setMQTTConnectionStatus(GlobalConstants.MQTTConnectionStatus.NOTCONNECTED_UNKNOWNREASON);
		}
		else if (alert == NotificationManagerDisplayMsgId.DATA_OR_REQUEST_UPLOADED)
		{
			mqttConnectionType = MQTTconnectionType.sentCommand;
			GlobalConstants.setMQTTConnectionStatus(GlobalConstants.MQTTConnectionStatus.CONNECTED);
		}
		else if (alert == NotificationManagerDisplayMsgId.Connecting)
		{
			mqttConnectionType = MQTTconnectionType.connecting;
			GlobalConstants.setMQTTConnectionStatus(GlobalConstants.MQTTConnectionStatus.CONNECTING);
		}
		else if (alert == NotificationManagerDisplayMsgId.Connected)
		{
			mqttConnectionType = MQTTconnectionType.connected;
			GlobalConstants.setMQTTConnectionStatus(GlobalConstants.MQTTConnectionStatus.CONNECTED);
		}
		else if (alert == NotificationManagerDisplayMsgId.Unable_to_subscribe)
		{
			mqttConnectionType = MQTTconnectionType.disconnected;
			GlobalConstants.setMQTTConnectionStatus(GlobalConstants.MQTTConnectionStatus.NOTCONNECTED_UNKNOWNREASON);
		}
		else if (alert == NotificationManagerDisplayMsgId.Remote_command_received)
		{
			mqttConnectionType = MQTTconnectionType.receivedCommand;
			GlobalConstants.setMQTTConnectionStatus(GlobalConstants.MQTTConnectionStatus.CONNECTED);
		}
		else {
			mqttConnectionType = MQTTconnectionType.disconnected;
			GlobalConstants.setMQTTConnectionStatus(GlobalConstants.MQTTConnectionStatus.NOTCONNECTED_UNKNOWNREASON);
		}
		
		GlobalConstants.setMQTTConnectionStatusUpdateDateAndTime(commandReceivedTimeAndDate);	
		GlobalConstants.setMQTTConnectionType(mqttConnectionType);
		
		broadcastMQTTServiceStatus(ctx, alert);
		
	}
	
	/**
	 * The extra is the enum ordinal, so receivers depend on the constant order of
	 * NotificationManagerDisplayMsgId; reordering it changes the numbers sent.
	 */
	private void broadcastMQTTServiceStatus(Context context, NotificationManagerDisplayMsgId statusDescriptionId) 
	{	
		String intentActionType = "com.welletro.ccm.android.mqtt.STATUS";		
		Intent statusIntent = new Intent();
		statusIntent.setAction(intentActionType);
		statusIntent.putExtra("com.welletro.ccm.android.mqtt.STATUS_MSG_ID", statusDescriptionId.ordinal());
		context.sendBroadcast(statusIntent);
	}

	/**
	 * Matches ids case-insensitively and stops at the first match. A null list returns false
	 * without logging the not-found line.
	 */
	public boolean isRequestedAppStillUnremoved(String appIDToCheck, ArrayList<InstallingAppPackageInfo> appsToRemove) 
	{
		Log.i("isRequestedAppStillUnremoved() called.");
        boolean appFound = false;
        
        if (appsToRemove != null) {

            for (InstallingAppPackageInfo t : appsToRemove) {
                if (t.getID().equalsIgnoreCase(appIDToCheck)) 
                {	
                	String appName = t.getName();
                    Log.w("---- %s -- %s -- is already in the queue and won't be added to the queue.", appName, appIDToCheck);
                    appFound = true;
                    break;
                }
            }
        if (!appFound) 
        {	
        	Log.i("---- %s -- not found in the queue.", appIDToCheck);
        }     
     }
     return appFound;
 }
	
	public static void startBackgroundService(Context ctx, boolean first)
	{
		// Does nothing while an instance exists, unless first is set: the registration's policies
		// may have created the instance only to monitor global settings, which starts no MQTT.
		// With first set, the first check-in is flagged before the start.
		if (null == _inst || first)
		{
			if (first)
			{
				GlobalConstants.setNeedFirstCheckIn(1);
			}
			ctx.startService(new Intent(ctx, MQTTService.class).putExtra("counter", 1));
		}
	}
	
	/**
	 * Sends the stop only when an instance exists; otherwise it does nothing.
	 */
	public static void stopBackgroundService(Context ctx)
	{
		if (null != _inst)
		{
			ctx.stopService(new Intent(ctx, MQTTService.class).putExtra("counter", 1));
		}
	}
	
	@Override
	public boolean connected() {
		
		return false;
	}
	
	@Override
	protected String getDeviceType() {
		return DeviceUtils.isOpheliaDevice() ? getString(R.string.device_type_Opehlia) : getString(R.string.device_type);
	}
	
	/**
	 * Skips a null URI and any name that already has an observer, so repeated monitorGlobalSetting
	 * calls never register twice for one setting.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private void registerContentObserver(Context context, String name){
		Uri uri = Settings.Global.getUriFor(name);
		ContentResolver resolver = context.getContentResolver();
		if (null != uri && !contentObservers.containsKey(name)){
			ContentObserver observer = new GlobalSettingContentObserver(new Handler());
			resolver.registerContentObserver(uri, false, observer);
			contentObservers.put(name, observer);
			
		}
	}
	
	/**
	 * A name with no registered observer is ignored.
	 */
	private void unRegisterContentObserver(Context context, String name){
		ContentObserver observer = contentObservers.get(name);
		if (observer != null){
			ContentResolver resolver = context.getContentResolver();
			resolver.unregisterContentObserver(observer);
			contentObservers.remove(name);
		}
	}
	
	/**
	 * Drops every observer; a later monitorGlobalSetting rebuilds them from the restriction list.
	 */
	private void stopMonitorGlobalSetting(Context context){
		ContentResolver resolver = context.getContentResolver();
		for(ContentObserver observer : contentObservers.values()){
			resolver.unregisterContentObserver(observer);
		}
		contentObservers.clear();
	}
	
	/**
	 * Inner class, so its callbacks can reach the service's base context.
	 */
	private class GlobalSettingContentObserver extends ContentObserver {

		public GlobalSettingContentObserver(Handler handler) {
			super(handler);
			
		}

		/**
		 * The one-argument callback forwards here with a null URI.
		 */
		@Override
		public void onChange(boolean selfChange) {
			onChange(selfChange, null);
		}
		
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		@Override
		public void onChange(boolean selfChange, Uri uri) {
			
			// Changes reported as self changes are ignored.
			if (!selfChange){
				handleGlobaSettingRestrChange(MQTTService.this.getBaseContext(), uri);
			}
		}
		
		/**
		 * Finds the restriction whose setting name equals the changed URI's last path segment. If
		 * the current global value differs from the required one, it enforces it. 1060 and 1062
		 * turn the radio off and notify, 1067 sets the ringer mode then writes the value back, and
		 * the other listed ids write the value back. Ids without a case do nothing. The loop ends
		 * at the first matching item whose value already holds.
		 */
		private void handleGlobaSettingRestrChange(Context context, Uri uri){
			List<ConfigItem> restrictionList = PolicyManager.getInstance(context).getCodRestrictList();
			String name = uri.getLastPathSegment();
			for (ConfigItem item : restrictionList){
				String itemName = AFWCodRestrictionManager.getInstance(context).getUriFromId(item.getId());
				String itemValue = item.getItemValue();
				
				if (itemName.equals(name)){
					String curValue = DAdminManager.getInstance(context).getGlobalSetting(name);
					
					if (!itemValue.equals(curValue)){
						switch(item.getId()){
							case 1060:
								DeviceUtils.setWifiEnabled(context, false);
								sendNotification(context, context.getString(R.string.restrict_wifi));
								break;
							case 1061:
								applyRestriction(context, itemName, itemValue, R.string.restrict_wifi_sleep_policy);
								break;
							case 1062:
								DeviceUtils.setBluetoothEnabled(context, false);
								sendNotification(context, context.getString(R.string.restrict_bt));
								break;
							case 1063:
								applyRestriction(context, itemName, itemValue, R.string.restrict_data_roaming);
								break;
							case 1064:
								applyRestriction(context, itemName, itemValue, R.string.restrict_usb_mass_storage);
								break;
							case 1065:
								applyRestriction(context, itemName, itemValue, R.string.restrict_auto_time);
								break;
							case 1066:
								applyRestriction(context, itemName, itemValue, R.string.restrict_auto_time_zone);
								break;
							case 1067:
								DeviceUtils.setRingerMode(context, convert2RingMode(itemValue));
								applyRestriction(context, itemName, itemValue, R.string.restrict_ringer_mode);
								break;
							case 1068:
								applyRestriction(context, itemName, itemValue, R.string.restrict_development_setting);
								break;
							case 1069:
								applyRestriction(context, itemName, itemValue, R.string.restrict_adb_enabled);
								break;
							default:
								break;
						}
					}
					else
					{
						// setting already has the required value
						break;
					}
				}
			}
		}
		
		
		/**
		 * Parses the value as an int; a value that fails to parse yields 2.
		 */
		private int convert2RingMode(String itemValue){
			int result = 2;
			try{
				result = Integer.parseInt(itemValue);
			}catch(Exception ex){}
			
			return result;
		}
		
		/**
		 * Writes the required value back through the admin manager, then notifies with the given
		 * string.
		 */
		private void applyRestriction(Context context, String name, String value, int resId){
			DAdminManager.getInstance(context).setGlobalSetting(name, value);
			sendNotification(context,context.getString(resId));
			
		}
		
		/**
		 * Always uses notification id 1, so each new restriction notice replaces the previous one
		 * instead of stacking. Errors from notify are logged and swallowed.
		 */
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		private void sendNotification(Context context,String text){
			NotificationManager notificationManager = (NotificationManager)context
					.getSystemService(Context.NOTIFICATION_SERVICE);
	
			Notification notification = new Notification.Builder(context)
					.setContentTitle(context.getString(R.string.cod_notif_body))
					.setContentText(text).setSmallIcon(R.drawable.icon)
					.setAutoCancel(true)
					.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
					.build();
	
			try {
				notificationManager.notify(1, notification);
			}
			catch (Exception ex) {
				CCMLog.e("Notification Alert Err", ex);
			}
		}
        
	}
}
