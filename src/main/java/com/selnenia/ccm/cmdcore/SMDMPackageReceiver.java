package com.selnenia.ccm.cmdcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.selnenia.ccm.cmdservice.CommandService;
import com.selnenia.ccm.logs.CCMLog;

/**
 * Runtime receiver of package added/removed broadcasts, passed on to CommandService.
 * updateType: 0 = new install, 1 = update of an installed package.
 */
public class SMDMPackageReceiver extends BroadcastReceiver
{
    private Context mCtx;
    private boolean mNotifyUpdates;

    /**
     * @param notifyUpdates also pass on updates of installed packages
     */
    public void register(Context ctx, boolean notifyUpdates)
    {
        mCtx = ctx;
        mNotifyUpdates = notifyUpdates;
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        ctx.registerReceiver(this, filter);
    }

    public void unregister()
    {
        if (mCtx != null)
        {
            mCtx.unregisterReceiver(this);
            mCtx = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String pkg = intent.getData().getSchemeSpecificPart();
        // During an update the old package is removed and the new one added, both with EXTRA_REPLACING.
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        CCMLog.i("SMDMPackageReceiver %s %s replacing:%b", intent.getAction(), pkg, replacing);
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()))
        {
            if (!replacing || mNotifyUpdates)
                CommandService.processPackageAddedIntent(pkg, replacing ? 1 : 0);
        }
        else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()) && !replacing)
        {
            CommandService.processPackageRemovedIntent(pkg);
        }
    }
}
