/*
 * IntentService that, for each intent it receives, calls CommandService.Ping on the service's
 * worker thread and logs any failure instead of rethrowing it. onBind returns null, so clients can
 * only start it and never bind.
 */
package com.selnenia.ccm.cmdservice;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;

import com.selnenia.ccm.logs.SLog;

public class MQTTPingIntentService extends IntentService {
	SLog            Log             = new SLog("MQTTPing");



    public MQTTPingIntentService() {
        // Names the worker thread that handles the queued intents.
        super("MQTTPingIntentService");
        Log.i("MQTTPingIntentService() called.");


    }


    @Override
    public IBinder onBind(Intent intent) {
    	Log.i("onBind() called.");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("onDestroy() called.");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    	Log.i("onHandleIntent() called.");
        try {
        	// Every exception from Ping is logged with its cause and swallowed, so the intent
        	// always completes.
        	CommandService.Ping();


        } catch (Exception e) {
          Log.e("Unable to ping MQTT client: " + e);
        }
    }

}
