package com.welletro.ccm.appmgmt;

import android.content.Context;
import android.os.Build;

import com.selnenia.ccm.appmgmt.IAppsManager;
import com.welletro.ccm.android.OpheliaManager;

/**
 * AppsManagerFactory class.
 *
 * This factory class is used to implement the singleton mechanism.
 */

public class AppsManagerFactory
{
    protected static IAppsManager _inst = null;

    /**
     * The method returns the platform specific apps manager instance.
     * @param ctx context
     * @return instance of IAppsManager
     */
    public synchronized static IAppsManager getInstance(Context ctx)
    {
        // _inst is never assigned here, so every call re-runs platform detection. The chosen
        // subclass keeps the real singleton. Ophelia is tested before the SDK level, so an Ophelia
        // device on M or later still gets AppsManagerOphelia.
        if(_inst == null)
        {
            if (OpheliaManager.isOpheliaPlatformPresent(ctx))
                return AppsManagerOphelia.getInstance(ctx);
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                return AppsManagerM.getInstance(ctx);
            else
                return AppsManagerAndroidVanilla.getInstance(ctx);
        }
        return _inst;
    }
}
