package com.selnenia.ccm.cmdcore;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.logs.SLog;

import java.util.ArrayList;
import java.util.List;

public class BCommandService extends BroadcastReceiver {

	private static SLog Log = new SLog("-- BackgroundAlarmManager --");

	public static final String CHECK_IN_ALARM_ACTION = "com.welletro.ccm.android.BackgroundAlarmManager.CHECK_IN_ALARM_ACTION";
	public static final String GPS_UPDATE_ALARM_ACTION = "com.welletro.ccm.android.BackgroundAlarmManager.GPS_UPDATE_ALARM_ACTION";
	public static final String HEARTBEAT_ALARM_ACTION = "com.welletro.ccm.android.BackgroundAlarmManager.HEARTBEAT_ALARM_ACTION";
	public static final String KeyForAlarmAction = "com.welletro.ccm.android.BackgroundAlarmManager.ALARM_ACTION";
	public static final String KeyForTransactionID = "com.welletro.ccm.android.BackgroundAlarmManager.TransactionID";

	@Override
	public void onReceive(Context context, Intent intentPassed) {
		Intent i = new Intent(context, BCommandWorker.class);
		i.putExtras(intentPassed.getExtras());
		BCommandWorker.ExecuteCommand(context, i);
	}

	public static CCMStatusCode startWorker(Context ctx, int alarmAction,
			List<String> listData, int nTransactionID) {
		CCMStatusCode cmdExecutionStatus;
		if (listData == null) {
			Intent i = new Intent(ctx, BCommandWorker.class);
			i.putExtra(KeyForAlarmAction, alarmAction);
			i.putExtra(KeyForTransactionID, nTransactionID);
			cmdExecutionStatus = BCommandWorker.ExecuteCommand(ctx, i);
		} else {
			Intent i = new Intent(ctx, BCommandWorker.class);
			i.putExtra(KeyForAlarmAction, alarmAction);
			i.putExtra(KeyForTransactionID, nTransactionID);
			i.putStringArrayListExtra(BCommandWorker.DATA_KEY,
					(ArrayList<String>) listData);
			cmdExecutionStatus = BCommandWorker.ExecuteCommand(ctx, i);
		}

		return cmdExecutionStatus;
	}

	@Override
	public String toString() {
		return "com.selnenia.ccm.core.BAlarmService";
	}

	public static void setAlarms(Context ctx) {
		LocalStorage ls = LocalStorage.getInstance();
		final boolean bForce = ls.IsAlarmUpdated();
		boolean checkinSetRes, heartbeatSetRes, gpsSetRes;
		checkinSetRes = UpdateAlarmsSet(ctx, ls.getCheckInTimeInterval(),
				BCommandService.CHECK_IN_ALARM_ACTION, BCommandWorker.BK_CMD_CHECKIN, bForce);
		heartbeatSetRes = UpdateAlarmsSet(ctx,
				ls.getHearBeatTimeInterval(),
				BCommandService.HEARTBEAT_ALARM_ACTION, BCommandWorker.BK_CMD_HEARTBEAT, bForce);
		gpsSetRes = UpdateAlarmsSet(ctx, ls.getGPSUpddateTimeInterval(),
				BCommandService.GPS_UPDATE_ALARM_ACTION, BCommandWorker.BK_CMD_GPS, bForce);

		if (checkinSetRes && heartbeatSetRes && gpsSetRes) {
			ls.setAlarmUpdated(true);
		}
	}

	// Schedules the repeating alarm unless one already exists and force is not set.
	public static boolean UpdateAlarmsSet(Context ctx, long timeInterval,
			String alarmAction, int typeAction, boolean force)
	{
		try {
			boolean bResult = false;
            Intent intent =  new Intent()
                    .setAction(alarmAction)
                    .putExtra(KeyForAlarmAction, typeAction);
			if (force || PendingIntent.getBroadcast(ctx,
					typeAction, intent,
					PendingIntent.FLAG_NO_CREATE) == null) {

				PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx,
						typeAction, intent,
						PendingIntent.FLAG_UPDATE_CURRENT);
				AlarmManager mAlarmManager = (AlarmManager) ctx
					.getSystemService(Context.ALARM_SERVICE);
				if (typeAction == BCommandWorker.BK_CMD_GPS) {
					mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
							System.currentTimeMillis(), timeInterval,
							pendingIntent);
				} else {
					mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
							System.currentTimeMillis() + timeInterval,
							timeInterval, pendingIntent);
				}
				bResult = true;
			}

			return bResult;
		} catch (Exception e) {
			Log.e("Failed CheckAlarmsState.", e);
		}
		return false;
	}

	public static void removeAlarms(Context ctx) {

		removeAlarm(ctx, BCommandService.CHECK_IN_ALARM_ACTION, BCommandWorker.BK_CMD_CHECKIN);
		removeAlarm(ctx, BCommandService.HEARTBEAT_ALARM_ACTION, BCommandWorker.BK_CMD_HEARTBEAT);
		removeAlarm(ctx, BCommandService.GPS_UPDATE_ALARM_ACTION, BCommandWorker.BK_CMD_GPS);
	}
	public static void removeAlarm(Context ctx, String action, int alarmAction){
        AlarmManager mAlarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent().setAction(action).putExtra(KeyForAlarmAction, alarmAction);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, alarmAction, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mAlarmManager.cancel(pendingIntent);
    }
}
