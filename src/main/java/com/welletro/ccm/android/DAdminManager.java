/*
 * Caches the first device administration manager it gets; later calls return it whatever Context
 * they pass.
 */
package com.welletro.ccm.android;

import android.content.Context;

public class DAdminManager {
    private static IDeviceAdministrationManager _inst = null;

    public static IDeviceAdministrationManager getInstance(Context ctx) {
        if (_inst == null) {
            _inst = DeviceAdministrationManager.Instance(ctx);
        }
        return _inst;
    }
}
