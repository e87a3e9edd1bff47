package com.selnenia.ccm.ccmutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Receiver registered on a context for one or more in-app actions; passes each broadcast to its listener.
 */
public class SimpleBroadcastReceiver extends BroadcastReceiver
{
	private Context mCtx;
	private SimpleBroadcastListener mListener;
	private IntentFilter mFilter;

	public SimpleBroadcastReceiver(Context ctx, SimpleBroadcastListener listener, String action)
	{
		mCtx = ctx;
		mListener = listener;
		mFilter = new IntentFilter(action);
		register();
	}

	private void register()
	{
		// From API 33 on, a receiver of app broadcasts must say whether other apps may reach it.
		if (Build.VERSION.SDK_INT >= 33)
			mCtx.registerReceiver(this, mFilter, Context.RECEIVER_NOT_EXPORTED);
		else
			mCtx.registerReceiver(this, mFilter);
	}

	/**
	 * Adds an action: the receiver is registered again with the grown filter.
	 */
	public void addFilter(String action)
	{
		mFilter.addAction(action);
		mCtx.unregisterReceiver(this);
		register();
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (mListener != null)
			mListener.onSimpleReceive(context, intent);
	}

	public void close()
	{
		mCtx.unregisterReceiver(this);
		mListener = null;
	}

	static public void sendNotification(Context ctx, String action)
	{
		ctx.sendBroadcast(new Intent(action));
	}

	static public void sendNotification(Context ctx, String action, String extraKey, int value)
	{
		ctx.sendBroadcast(new Intent(action).putExtra(extraKey, value));
	}
}
