package com.selnenia.ccm.ccmutils;

import android.content.Context;
import android.content.Intent;

/**
 * Callback of SimpleBroadcastReceiver.
 */
public interface SimpleBroadcastListener
{
	public void onSimpleReceive(Context context, Intent intent);
}
