/*
 * Receives alarm broadcasts and starts MaxCheckinIntervalMonitor as a service when the intent
 * carries task ID 1000 under EXTRA_TASK_ID.
 */
package com.welletro.ccm.appmgmt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The Class AlarmReceiver.
 */
public class AlarmReceiver extends BroadcastReceiver
{

	public static final int REQUEST_CODE = 1234556479;

	public static final String MAX_CHECKIN_INTERVAL_ALARM = "com.welletro.ccm.android.AlarmReceiver.MAX_CHECKIN_INTERVAL_ALARM";

	public static final String  EXTRA_TASK_ID     = "com.welletro.ccm.android.AlarmReceiver.START_CHECK";


	@Override
	public void onReceive(final Context context,
						  final Intent  intent)
	{
		final Bundle  bundle = intent.getExtras();

		final int  taskID = bundle.getInt(EXTRA_TASK_ID);

		// Bundle.getInt returns 0 when the key is absent, so an intent without a task ID starts
		// nothing; any ID other than 1000 is ignored as well.
		if (taskID == 1000)   // check max checkin interval
		{
			final Intent  serviceintent = new Intent(context,
					MaxCheckinIntervalMonitor.class);

			context.startService(serviceintent);
		}
	}

}
