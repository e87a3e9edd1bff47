/*
 * Listens for command-result broadcasts and hands each one to the listener that CmdManager returns
 * for the broadcast's transaction id. Registering happens in the constructor, which requires
 * senders to hold the command status permission. The TYPE_KEY extra selects which listener
 * interface the result is cast to and which callback fires. mCtx stays non-null only while the
 * receiver is registered, so close and finalize both rely on it.
 */
package com.selnenia.ccm.cmdcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.logs.CCMLog;

public class CommandReceiver extends BroadcastReceiver
{
    private Context mCtx;

    public CommandReceiver(Context ctx)
    {
        mCtx = ctx;
        // Only broadcasts whose sender holds CCMCOMMAND_STATUS_PERMISSION reach onReceive; no
        // scheduler Handler is passed, so delivery runs on the main thread.
        ctx.registerReceiver(this, new IntentFilter("com.selnenia.ccm.core.CCMCommands"), CCMCommands.CCMCOMMAND_STATUS_PERMISSION, null);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        CCMLog.i("CommandReceiver onReceive");
        int trId = intent.getIntExtra("TRID_KEY", -1);
        // A missing TRID_KEY gives -1, and whatever CmdManager returns for it decides whether
        // anything happens; a null listener drops the broadcast.
        CommandListener dl = CmdManager.getCommand(trId);
        if (dl != null)
        {
            int type = intent.getIntExtra("TYPE_KEY", -1);
            // Type values not listed here are ignored. The listener stored under the id must
            // implement the interface matching the type, or the cast throws ClassCastException.
            switch (type)
            {
            case 0:
                // A missing ERR_KEY passes -1 to CCMStatusCode.get, so the status for an absent
                // error code depends on that mapping.
                CCMCheckinListener ck = (CCMCheckinListener) dl;
                ck.onChekinCompleted(
                        CCMStatusCode.get(intent.getIntExtra("ERR_KEY", -1)),
                        intent.getStringExtra("MSG_KEY")
                        );
                break;
            case 3:
                CCMAuthenticationListener authListener = (CCMAuthenticationListener) dl;
                authListener.onAuthCompleted(
                        CCMStatusCode.get(intent.getIntExtra("ERR_KEY", -1)),
                        intent.getStringExtra("MSG_KEY"),
                        intent.getStringExtra("ERRMSG_KEY")
                        );
                break;
            case 11:
                CCMDownloadListener dlcb = (CCMDownloadListener) dl;
                dlcb.onDownloadCompleted(
                        CCMStatusCode.get(intent.getIntExtra("ERR_KEY", -1)),
                        intent.getStringExtra("MSG_KEY"),
                        intent.getStringExtra("MSG_KEY2")
                        );
                break;
            case 16:
                CCMCommandAckListener ackListener = (CCMCommandAckListener) dl;
                ackListener.onAckCompleted(
                        CCMStatusCode.get(intent.getIntExtra("ERR_KEY", -1))
                        );
                break;
            case 5:
                CCMCheckoutListener coutListener = (CCMCheckoutListener) dl;
                coutListener.onCheckOutCompleted(
                        CCMStatusCode.get(intent.getIntExtra("ERR_KEY", -1))
                        );
                break;
            case 9:
                CCMAppPolicyListener pl = (CCMAppPolicyListener) dl;
                pl.onAppPolicyCompleted(
                        CCMStatusCode.get(intent.getIntExtra("ERR_KEY", -1)),
                        intent.getStringExtra("MSG_KEY")
                        );
                break;
            case 17:
                CCMApkPathListener urlApkListener = (CCMApkPathListener) dl;
                urlApkListener.onGetApkPath(
                        CCMStatusCode.get(intent.getIntExtra("ERR_KEY", -1)),
                        intent.getStringExtra("MSG_KEY")
                        );
                break;
            }
        }
    }

    public void close()
    {
        // Setting mCtx to null marks the receiver as unregistered, so finalize skips a second
        // unregister.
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
