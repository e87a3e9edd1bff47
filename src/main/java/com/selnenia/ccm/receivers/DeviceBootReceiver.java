/*
 * Starts MQTTService when the broadcast arrives and passes a RebootCompleted extra set to true;
 * failures are logged rather than thrown.
 */
package com.selnenia.ccm.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.SLog;

/**
 * Catch Boot events
 */
public class DeviceBootReceiver extends BroadcastReceiver {

    private static SLog Log = new SLog("-- DeviceBootReceiver --");

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Any exception from starting the service is caught and logged, so it does not escape
        // onReceive.
        try {
            Log.i("BootReceiver onReceive");
            context.startService(new Intent(context, MQTTService.class).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("RebootCompleted", true));
        } catch (Exception e) {
            Log.e("BootReceiver onReceive error", e);
        }
    }
}
