package com.selnenia.ccm.cmdcore;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.common.ADeviceCommand;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;

import java.util.ArrayList;

import org.json.JSONObject;

public class BCommandWorker extends IntentService {

	public static final int BK_CMD_CHECKIN = 0;
	public static final int BK_CMD_HEARTBEAT = 1;
	public static final int BK_CMD_GPS = 2;
	public static final int BK_AUTHENTICATE = 3;
	public static final int BK_CMD_GETFULLCONFIG = 4;
	public static final int BK_CMD_CHECKOUT = 5;
	public static final int BK_CMD_GETPOCKETCLOUD_CONNECTIONLIST = 6;
	public static final int BK_CMD_GETFULLCONFIGWITHDEFAULTS = 8;
	public static final int BK_CMD_APPPOLICY = 9;
	public static final int BK_CMD_GETCOMMANDS = 10;
	public static final int BK_CMD_DOWNLOAD = 11;
	public static final int BK_CMD_UPLOADPHOTO = 12;
	public static final int BK_CMD_REALTIMEEVENT = 14;
	public static final int BK_CMD_GETSCREENSHOT = 15;
	public static final int BK_CMD_ACKNOWLEDGE = 16;
	public static final int BK_CMD_GETURLAPK = 17;
	public static final int BK_CMD_GETTOKENGMS = 21;
	public static final int BK_CMD_LAST = 20;
	static final String NAME = "com.welletro.ccm.BackgroundAlarmWorker";
	static final String DATA_KEY = "data";

	private static final SLog Log = new SLog(BCommandWorker.class.toString());

	private static volatile PowerManager.WakeLock lockStatic = null;

	synchronized private static PowerManager.WakeLock getLock(Context context) {
		if (lockStatic == null) {
			try {
				PowerManager mgr = (PowerManager) context
						.getSystemService(Context.POWER_SERVICE);

				lockStatic = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
						NAME);

				lockStatic.setReferenceCounted(true);
			} catch (Exception ex) {

			}
		}

		return (lockStatic);
	}

	public BCommandWorker() {
		super(NAME);
		setIntentRedelivery(true);
	}

	public static CCMStatusCode ExecuteCommand(Context ctxt, Intent i) {

		getLock(ctxt.getApplicationContext()).acquire();
		CCMStatusCode cmdExecutionStatus = CCMStatusCode.CCMStatus_INPROGRESS;
		try {
			ctxt.startService(i);

		} catch (Exception ex) {
			Log.e("Err", ex);
			cmdExecutionStatus = CCMStatusCode.CCMStatus_ERROR;
		}
		return cmdExecutionStatus;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			int elementIndex = intent.getIntExtra(
					BCommandService.KeyForAlarmAction, -1);
			if (elementIndex == -1) {
				return;
			}
			Bundle b = intent.getExtras();
			if (b == null) {

				return;
			}

			elementIndex = b.getInt(BCommandService.KeyForAlarmAction);

			int trId = b.getInt(BCommandService.KeyForTransactionID);
			switch (elementIndex) {
			case BK_CMD_CHECKIN:
				CCMCommands.PerformCheckIn(getApplicationContext(), trId);
				break;

			case BK_CMD_HEARTBEAT:
				CCMCommands.PerformHeartBeat(getApplicationContext(), trId);
				break;

			case BK_CMD_GPS:
				CCMCommands.PerformGPSUpdate(getApplicationContext(), trId);
				break;

			case BK_AUTHENTICATE:
				ArrayList<String> data = intent.getStringArrayListExtra(DATA_KEY);
				CCMCommands.PerformAuthenticate(getApplicationContext(),
						data.get(0), data.get(1), Boolean.parseBoolean(data.get(2)), trId);
				break;

			case BK_CMD_GETFULLCONFIG:
				CCMCommands.PerformGetFullConfig(getApplicationContext(), trId);
				break;

			case BK_CMD_CHECKOUT:
				CCMCommands.PerformCheckout(this, trId);
				break;

			case BK_CMD_APPPOLICY:
				CCMCommands.PerformGetApplPolicies(getApplicationContext(),
						trId);
				break;

			case BK_CMD_GETCOMMANDS:
				CCMCommands.PerformGetCommands(getApplicationContext(), trId);
				break;

			case BK_CMD_DOWNLOAD:
				ArrayList<String> dataDownload = intent
						.getStringArrayListExtra(DATA_KEY);
				CCMCommands.PerformDownload(this, dataDownload.get(0),
						dataDownload.get(1), trId, dataDownload.get(2),
						dataDownload.get(3));
				break;
			case BK_CMD_UPLOADPHOTO:
				CCMCommands.PerformUploadPhoto(this, trId);
				break;
			case BK_CMD_REALTIMEEVENT:
				ArrayList<String> dataRealtimeevent = intent
						.getStringArrayListExtra(DATA_KEY);
				CCMCommands.PerformRealTimeEvents(this,
						dataRealtimeevent.get(0));
				break;
			case BK_CMD_GETSCREENSHOT:
				ArrayList<String> datas = intent
						.getStringArrayListExtra(DATA_KEY);
				CCMCommands.PerformUploadScreenshot(this, trId, datas.get(0),
						Integer.parseInt(datas.get(1)),
						Integer.parseInt(datas.get(2)));
				break;
			case BK_CMD_ACKNOWLEDGE:
				ArrayList<String> ackParam = intent
						.getStringArrayListExtra(DATA_KEY);
				String commandJSONString = ackParam.get(0);
				int status = Integer.parseInt(ackParam.get(1));
				ADeviceCommand deviceCommand = new ADeviceCommand();
				deviceCommand.fromJSON(new JSONObject(commandJSONString));
				CCMCommands.PerformAck(this, deviceCommand, status, trId, true);

				break;
			case BK_CMD_GETURLAPK:
				CCMCommands.PerformGetUrlApk(this, trId);
				break;
			case BK_CMD_GETTOKENGMS:
				ArrayList<String> gmsParam = intent
						.getStringArrayListExtra(DATA_KEY);
				String type = gmsParam.get(0);
				CCMCommands.PerformGetTokenGMS(this, type, trId);
			}
		} catch (CCMPermisionsNeeded pe) {
			Log.e("Permission error", pe);
		} catch (Throwable t) {

			Log.e("Error Worker", t);
		} finally {
			PowerManager.WakeLock lock = this.getLock(this
					.getApplicationContext());
			if (lock.isHeld()) {
				lock.release();
			}
		}
	}
}
