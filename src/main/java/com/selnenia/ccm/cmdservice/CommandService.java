/*
 * An abstract Android service that, while LocalStorage reports the device as registered, sets
 * alarms, connects an MQTT client that calls back into this class, and runs a keep-alive thread
 * that pulses the policy manager. An MQTT "alert" message starts a command fetch, and each message
 * also pushes back a ping alarm that PingSender reschedules every time it fires. The static _inst
 * field holds the running service, so static entry points forward to subclass hooks while it is
 * set and do nothing or return defaults otherwise. Subclasses supply the policy manager and the
 * abstract handlers.
 */
package com.selnenia.ccm.cmdservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.ccmutils.OSInfo;
import com.selnenia.ccm.cmdcore.BCommandService;
import com.selnenia.ccm.cmdcore.CCMCommands;
import com.selnenia.ccm.cmdcore.DeviceDataOut;
import com.selnenia.ccm.cmdcore.SMDMPackageReceiver;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.selnenia.ccm.common.ADeviceCommand;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;
import com.welletro.ccm.smqtt.ConnectionState;
import com.welletro.ccm.smqtt.DWMqttClient;
import com.welletro.ccm.smqtt.IDWMqttCallback;
import com.welletro.ccm.smqtt.IDWMqttClient;
import com.welletro.ccm.smqtt.MqttObj;

import java.util.Calendar;
import java.util.List;

public abstract class CommandService extends NetworkService implements IDWMqttCallback {
	/**
	 * Filled in onCreate from getPolicyManagerInstance; the base version returns null, and then
	 * the keep-alive thread exits on its first check.
	 */
	protected IPolicyManagerBase mpManager = null;
	private SMDMPackageReceiver mPakRec = null;
	public static final String MQTT_STATUS_INTENT = "com.welletro.ccm.android.mqtt.STATUS";
	public static final String MQTT_STATUS_KEY = "com.welletro.ccm.android.mqtt.STATUS_MSG_ID";
	public static final String MQTT_PING_ACTION = "com.welletro.ccm.android.mqtt.PING";
	public static final String MQTT_CONNECTED_TO_BROKER = "com.welletro.ccm.android.mqtt.CONNECTED_TO_BROKER";
	public static final String MQTT_RECONNECT_TO_BROKER = "com.welletro.ccm.android.mqtt.RECONNECT_TO_BROKER";
	public static final String MQTT_CONNECTION_TO_BROKER_FAILED = "com.welletro.ccm.android.mqtt.CONNECTION_TO_BROKER_FAILED";
	public static final String DEVICE_UNENROLLED = "com.welletro.ccm.android.android.DEVICE_UNENROLLED";
	public final static SLog Log = new SLog(CommandService.class.toString());
	private KeepAliveThread mKeepAliveTh = null;
	private IDWMqttClient mqttClient = null;

	/**
	 * The ping alarm fires this many seconds after each call to scheduleNextPing.
	 */
	private static final int mqttKeepAlivePingSeconds = 110;
	private PingSender pingSender = null;
	private OSInfo m_OSInfo = null;

	protected IPolicyManagerBase getPolicyManagerInstance() { return null; }


	/**
	 * Set in onCreate and cleared in onDestroy; every static forwarder checks it for null first.
	 */
	static CommandService _inst;
	@Override
	public void onCreate() {
		_inst = this;
		super.onCreate();
		mpManager = getPolicyManagerInstance();
		if (mPakRec == null) {
			mPakRec = new SMDMPackageReceiver();
			mPakRec.register(getBaseContext(), true);
		}
		
		// The OS version is parsed once here and read by requireFasterCheck on every keep-alive
		// cycle.
		m_OSInfo = new OSInfo();
		m_OSInfo.resolveOSVersion(Build.VERSION.RELEASE);		
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		Log.i("onStartCommand() called.");

		// This action goes only to the subclass handler, skipping the registration check and
		// startup, and still returns START_STICKY.
		if ( intent != null && "monitor_global_setting".equals(intent.getAction()) ) {
			monitorGlobalSettingsHdlr(intent);			
		} else {
			try {
				// An unregistered device stops the service and returns START_NOT_STICKY, so the
				// system does not restart it.
				if( !LocalStorage.isRegistered(this) ) {
					this.stopSelf();
					return Service.START_NOT_STICKY;
				}
				// If StartMQTT throws, the boot flag and StartWorker are skipped; the exception is
				// only logged and START_STICKY is still returned.
				StartServices();
				StartMQTT(false);
                if (intent != null)
                {
                    Bundle b = intent.getExtras();
                    if (b != null)
                    {
                        // The flag is read by pulseOnline, which sends a "device was started"
                        // event and clears the flag only after that event succeeds.
                        boolean rebootCompleted = b.getBoolean("RebootCompleted");
                        if (rebootCompleted)
                        {
                            LocalStorage.setDeviceBootupCompleted(true);
                        }
                    }
                }
				StartWorker();	    
			} catch (Exception e) {
				Log.e("MDM Service onStart err", e);
			}
			Log.v("MQTT Service onStart");
		}
		return Service.START_STICKY;
	}

	/**
	 * Returns true only when the device is registered and BCommandService has set its alarms.
	 */
	protected boolean StartServices() {
		boolean bret = false;
		//setup alarm if enrolled
		if( LocalStorage.isRegistered(this) ) {
			BCommandService.setAlarms(this);
			bret = true;
		}
		return bret;
	}

	/**
	 * With force false and a client present, nothing changes and true is returned. Otherwise the
	 * old client is closed first; a failed disconnect or an unregistered device returns false
	 * without starting a new one.
	 */
	private boolean StartMQTT(boolean force) throws Exception {
		boolean bret = true;
		if (force || (mqttClient == null)) {
			if (closeMQTT() == false)
			{
				bret = false;
			}
			else if (LocalStorage.isRegistered(this) == false)
			{
				bret = false;
			}
			else
			{
				if( LocalStorage.getAllowLocation()) LocationMonitor.Instance(this);
				mqttClient = DWMqttClient.getInstance(this);
				if (mqttClient != null) {
					LocalStorage ls = LocalStorage.getInstance();
					// Passing this as the callback routes publishArrived, connectionLost and
					// closeMqttWorker back to this service.
					mqttClient.start(ls.getMqttUrl(), ls.getMqttPort(), ls.getWyseId(), true, 120, this);
				}
				// The ping receiver is registered at most once per client and removed again by
				// closeMQTT.
				if (pingSender == null) {
					pingSender = new PingSender();
					registerReceiver(pingSender, new IntentFilter(MQTT_PING_ACTION));
				}
			}
		}
		return bret;
	}
	/**
	 * Returns the disconnect result, or true when there is no client; exceptions are logged and
	 * not rethrown.
	 */
	protected boolean closeMQTT() {
		boolean bRet = true;
		try {
			if (mqttClient != null) {			
				bRet = mqttClient.disconnect();
				mqttClient = null;
			}
			if (pingSender != null) {
				unregisterReceiver(pingSender);        
				pingSender = null;
			}
		} catch (Exception e) {
			Log.e("MQTT Service stop error.",e);
		}
		return bRet;
	}

	/**
	 * Starts the keep-alive thread at most once while registered; an exception tears everything
	 * down through WorkerExit.
	 */
	private boolean StartWorker() {
		boolean bret = false;
		try
		{
			if( LocalStorage.isRegistered(this) )
			{
				if (mKeepAliveTh == null) {
					mKeepAliveTh = new KeepAliveThread();
					mKeepAliveTh.start();
				}
				bret = true;
			}
		}
		catch(Exception e)
		{
			Log.e("StartWorker onStart err", e);
			WorkerExit();
		}		
		return bret;
	}

	public void WorkerExit() {
		Log.v("MDM Service WorkerExit");
		try {
			closeMQTT();
			if (mKeepAliveTh != null) {	        
				// The interrupt makes a thread blocked in wait throw and leave its loop; the
				// notify also sets the keep-alive flag. Dropping the reference lets a later
				// StartWorker create a new thread.
				mKeepAliveTh.interrupt();
				NotifyKeepAliveTask();
				mKeepAliveTh = null;
			}
		} catch (Exception e) {
			Log.e("WorkerExit err", e);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// WorkerExit runs before _inst is cleared, because NotifyKeepAliveTask reaches this
		// instance only through _inst.
		WorkerExit();
		_inst = null;
		if (mPakRec != null) {
			mPakRec.unregister();
			mPakRec = null;
		}
		if (mpManager != null) {
			mpManager.close();
			mpManager = null;
		}
	}

	@Override
	public void connectionLost() {
		Log.v("MQTT connectionLost");
	}

	@Override
	public void closeMqttWorker() {
		Log.v("MQTT close");
	}

	/**
	 * Holds a partial wake lock so the CPU stays awake during handling; the caller must release
	 * it, as publishArrived does in its finally block.
	 */
	private PowerManager.WakeLock PowerLock() {
		PowerManager mgr = (PowerManager) getSystemService(Context.POWER_SERVICE);        
		PowerManager.WakeLock wl = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MQTT");
		wl.acquire();
		return wl;
	}

	@Override
	public void publishArrived(String name, String payload, MqttObj.QoS qos, boolean m_return) {
		Log.v("MQTT callback method - publishArrived() called.");
		final PowerManager.WakeLock wl = PowerLock();
		try {
			String messageBody = new String(payload);
			Log.v("MQTT publish: %s,%s", name,messageBody);
			handleMessage(messageBody);
			// Each incoming message moves the next ping alarm to 110 seconds from now.
			scheduleNextPing();
		} finally {
			wl.release();
		}
	}

	private void scheduleNextPing() {
		Log.i("scheduleNextPing() called.");
		// The same request code, action and FLAG_UPDATE_CURRENT give the same PendingIntent each
		// time, so set replaces the pending alarm instead of adding one: a message at t=0
		// schedules t=110 s, and another at t=60 s moves it to t=170 s.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new
				Intent(MQTT_PING_ACTION), PendingIntent.FLAG_UPDATE_CURRENT);
		Calendar wakeUpTime = Calendar.getInstance();
		wakeUpTime.add(Calendar.SECOND, mqttKeepAlivePingSeconds);

		AlarmManager aMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
		aMgr.set(AlarmManager.RTC_WAKEUP, wakeUpTime.getTimeInMillis(), pendingIntent);
	}

	public static void processPackageAddedIntent( String pkName, int updateType ) {
		Log.i("---- processPackageAddedIntent () called.");
		if(_inst != null) _inst.processPackageAddedIntentInternal(pkName, updateType);
	}

	abstract protected void processPackageAddedIntentInternal( String pkName, int updateType );

	public static void processPackageRemovedIntent( String pkName ) {
		Log.i("---- processPackageRemovedIntent () called.");
		if(_inst != null) _inst.processPackageRemovedIntentInternal(pkName);
	}

	abstract protected void processPackageRemovedIntentInternal( String pkName );
	
	abstract public void unregisterAgent( boolean forceUnRegister );	

	/**
	 * Each alarm starts the ping service only when online, but always reschedules, so pinging
	 * resumes once the connection returns.
	 */
	public class PingSender extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			//Signal the broker we are alive and schedule the next ping
			Log.i("PingSender::onReceive() called.");

			if (isOnline()) {
				startService(new Intent(getBaseContext(), MQTTPingIntentService.class));
			} else {
				Log.w("Pinging aborted as no connection exist currently.");
			}
			scheduleNextPing();
		}
	}

	// Worker thread
	public static void NotifyKeepAliveTask() {
		if (_inst != null) _inst.NotifyKeepAliveTaskInternal();
	}

	@Override
	protected void NotifyKeepAliveTaskInternal() {
		if( mKeepAliveTh != null ) {
			// notify needs the monitor of the thread object, the same one run waits on with
			// synchronized (this). run resets the flag set here to false at the start of each
			// loop.
			synchronized (mKeepAliveTh) {
				try {
					mpManager.SetKeepAliveNotify(true);
					mKeepAliveTh.notify();
				} catch (Exception e) {			
					Log.e("MDM Service NotifyKeepAliveTh err", e);
				}
			}
		}
	}

	public static void setChangedInSystem() {
		if (_inst != null) {
			// Records a change and wakes the keep-alive thread at once instead of waiting out its
			// timeout.
			_inst.mpManager.SetAnyChangeInSystem(true);
			_inst.NotifyKeepAliveTaskInternal();
		}
	}
	

	public static void passwordChanged() {
		// Only stores the two values; pulseOnline checks isDelayCheckin on its next online cycle.
		LocalStorage.setNeedCheckIn((Integer) 1);
		LocalStorage.setDelayCheckin((Integer) 2);
	}

	public void sendPing() {
		if (mqttClient != null) {
			mqttClient.SendPingReq();
		}
	}

	public static void Ping() {
		if (_inst != null) _inst.sendPing();
	}

	public static void CheckConnection() throws Exception {
		if (_inst != null) _inst.CheckConnectionI();
	}

	private void CheckConnectionI() throws Exception {
		if (mqttClient != null) {
			if (isOnline()) {
				// A client still in Connecting while the device is online is taken as having no
				// broker reply: it is disconnected, then after 3 seconds restarted with
				// force=true.
				if (mqttClient.getConnectinState() == ConnectionState.Connecting) {
					Log.i("CONNACK missing.");
					mqttClient.disconnect();
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
						// intentional
					}
					StartMQTT(true);
				}
			}
		}
	}

	/**
	 * synchronized so MQTT callbacks and pulseOnline on the keep-alive thread never handle
	 * messages at the same time. Only "alert", ignoring case, acts: it clears the tenant-disabled
	 * flag and starts a command fetch. A failure sets the in-progress-check flag.
	 */
	public synchronized void handleMessage(String body) {
		try {
			if ("alert".equalsIgnoreCase(body) == false) {
					Log.i("Not handling event %s for now", body);
			} else { 
				if( LocalStorage.isRegistered(this) ) {
					LocalStorage ls = LocalStorage.getInstance();
					if (ls.IsServerTenantDisabled()) {
						Log.i("Server Tenant Disabled");
						ls.setServerTenantDisabled(false);
					}
					CCMCommands.PerformGetCommandsTh(this);
				}
			}
		} catch (Exception ex) {
			Log.e("Error......", ex);
			LocalStorage.setInProgressCheckNeeded(true);
		}
	}

	/**
	 * Runs on the keep-alive thread each cycle that finds the device online. The first check-in
	 * runs alert handling and a check-in, then stores 2 in the first-check-in flag.
	 */
	public void pulseOnline() {
		checkAndSendACKIfExist();
		checkNeedReloadPolicyProfile();
		if( LocalStorage.getNeedFirstCheckIn() ) {
			handleMessage("alert"); 
			CCMCommands.PerformCheckInTh(this, null);
			LocalStorage.setNeedFirstCheckIn((Integer) 2);
		}
		if( LocalStorage.isDelayCheckin() ) {
			CCMCommands.PerformCheckInTh(this, null);
		}
		
        if (LocalStorage.isDeviceBootupCompleted())
        { 
            Log.i("Device Boot up completed flag is true and is online.");
            String description = getDeviceType() + " device was started";
            CCMStatusCode status = CCMCommands.PerformRealTimeEvents(this, description);
            if (status == CCMStatusCode.CCMStatus_SUCCESS)
            {
                Log.i("Perform Real time event successful. Resetting the flag."); 
                LocalStorage.setDeviceBootupCompleted(false);
            }
        }
	}

	/**
	 * Returns a wait in milliseconds: 10000 when there is no policy manager or no active
	 * restrictions on OS 4.1 or later, and 30000 otherwise, for example whenever restrictions are
	 * active.
	 */
	protected int requireFasterCheck() {
		// Below 4.1 use a 30 second check
		int timeout = 1000 * 30;
		
		// Without active restrictions, 4.1 or higher uses a 10 second check
		if( mpManager == null || !mpManager.AnyRestrictions()) {
			if( m_OSInfo != null && m_OSInfo.isOSVersionHigherThanOrEqual(4, 1) ) {
				timeout = 1000 * 10;
			}
		}
		return timeout;
	}
	
	protected abstract void monitorGlobalSettingsHdlr(Intent internalIntent);
	protected abstract String getDeviceType();
	protected abstract void checkAndSendACKIfExist();
	protected abstract void checkNeedReloadPolicyProfile();
	
	//end worker thread 

	public class KeepAliveThread extends Thread {
		@Override
		public void run() {
			// Each cycle: clear the notify flag, stop if interrupted, unregistered or without a
			// manager, Pulse, wait, check again, run pulseOnline when online, then Pulse with user
			// presence.
			while (true) {
				if( mpManager != null ) mpManager.SetKeepAliveNotify(false);
				else break;
				if( interrupted() || (LocalStorage.isRegistered(CommandService.this) == false ) || mpManager == null ) break;

				mpManager.Pulse();
				synchronized (this) {
					int sleepTime = requireFasterCheck();
					try {
						// wait releases the monitor so NotifyKeepAliveTaskInternal can enter and
						// wake the thread early; an interrupt here ends the loop.
						wait(sleepTime);
					} catch (InterruptedException e) {
						Log.v("KeepAliveThread interrupt");
						break;
					}
				}
				if ((mpManager == null) || interrupted() || (LocalStorage.isRegistered(CommandService.this)== false) ) break;
				if (isOnline()) {
					pulseOnline();
				} 
				// A local copy is taken because onDestroy can set mpManager to null from another
				// thread between the check and the call.
				IPolicyManagerBase pm = mpManager;
				if (pm == null) break; 
				pm.Pulse(isUserPresent());
			}
			Log.d("KeepAliveThread exit");
		}
	}

	
	@Override
	public boolean isRegistered(){
		return LocalStorage.getInstance().isRegister();
	}

	@Override
	public String getWyseId(){
		return LocalStorage.getInstance().getWyseId();
	}
	
	static public DeviceDataOut onGetInfo() throws CCMPermisionsNeeded {
		DeviceDataOut dev= null;
		// Without a running service the caller gets a DeviceDataOut carrying CCMStatus_ERROR and a
		// null device.
		if (_inst != null) {
			dev = _inst.onGetInfoInternal();
		} else {
		    dev = new DeviceDataOut(CCMStatusCode.CCMStatus_ERROR);
		}
		return dev;
	}
	
	abstract protected DeviceDataOut onGetInfoInternal() throws CCMPermisionsNeeded;
	
	/**
	 * Returns false when no service instance is running.
	 */
	static public boolean onPutInfo(ADeviceCheckinResponse deviceCheckinResponse, boolean bFull) {
		boolean bRet = false;
		if (_inst != null)
		{
			bRet = _inst.onPutInfoInternal(deviceCheckinResponse, bFull);
		}
		return bRet;
	}
	
	abstract protected boolean onPutInfoInternal(ADeviceCheckinResponse deviceCheckinResponse, boolean bFull);
	
	static public void ProcessCommands(List<ADeviceCommand> comList) {
	    if (_inst != null) _inst.ProcessCommandsInternal(comList);
	}
	abstract protected void ProcessCommandsInternal(List<ADeviceCommand> comList);
}
