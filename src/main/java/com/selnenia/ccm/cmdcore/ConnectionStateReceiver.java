/*
 * Forwards network-state broadcasts to one ConnectionStateListener, turning the int extras back
 * into enum values. Instances come only from Register, which builds the receiver and registers it
 * in one step. close unregisters it and clears mCtx, and finalize calls close if that has not
 * happened.
 */
package com.selnenia.ccm.cmdcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.selnenia.ccm.cmdservice.NetworkState;
import com.selnenia.ccm.cmdservice.NetworkType;
import com.selnenia.ccm.logs.CCMLog;

public class ConnectionStateReceiver extends BroadcastReceiver
{
    private Context              mCtx;
    private ConnectionStateListener mListener;

    private ConnectionStateReceiver(Context ctx, ConnectionStateListener listener)
    {
        mCtx = ctx;
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        CCMLog.i("ConnectionStateReceiver onReceive");
        if (mListener != null)
        {
            mListener.onConnectionStateChange(
                    intent.getBooleanExtra("CONNECTED_KEY", false),
                    NetworkType.values()[intent.getIntExtra("TYPE_KEY", 0)],
                    NetworkState.values()[intent.getIntExtra("STATE_KEY", 0)]
                    );
        }
    }

    static public ConnectionStateReceiver Register(Context ctx, ConnectionStateListener listener)
    {
        ConnectionStateReceiver rec = new ConnectionStateReceiver(ctx, listener);
        // No permission is passed, so any sender of this action reaches the listener.
        ctx.registerReceiver(rec, new IntentFilter("com.selnenia.ccm.core.NetworkStateChange"));
        return rec;
    }

    public void close()
    {
        mCtx.unregisterReceiver(this);
        mCtx = null;
    }

    @Override
    protected void finalize() throws Throwable
    {
        if (mCtx != null) close();
        super.finalize();
    }
}
