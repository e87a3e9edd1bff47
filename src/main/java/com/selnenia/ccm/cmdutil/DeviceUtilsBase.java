package com.selnenia.ccm.cmdutil;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DeviceUtils;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;

import java.io.File;

/**
 * Device identity and status read from the context; utils.DeviceUtils adds the rest.
 */
public class DeviceUtilsBase {
    private static final SLog Log = new SLog(DeviceUtilsBase.class.toString());

    protected Context mCtx;

    public DeviceUtilsBase(Context ctx) {
        mCtx = ctx;
    }

    /**
     * @return the one DeviceUtils instance
     */
    public static DeviceUtilsBase getInstance(Context ctx) {
        return DeviceUtils.getInstance(ctx);
    }

    private void needPermission(String permission) throws CCMPermisionsNeeded {
        if (mCtx.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw new CCMPermisionsNeeded(permission);
        }
    }

    /**
     * @return the IMEI/MEID where the app may read it, else the Android ID
     */
    public String getDeviceIdString() throws CCMPermisionsNeeded {
        needPermission(Manifest.permission.READ_PHONE_STATE);
        String id = null;
        TelephonyManager tm = (TelephonyManager) mCtx.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            if (tm != null) {
                id = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            // From API 29 on only device or profile owners may read it.
            Log.w("getDeviceId not allowed", e);
        }
        if (id == null || id.length() == 0) {
            id = Settings.Secure.getString(mCtx.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id;
    }

    public String getMACAddress() throws CCMPermisionsNeeded {
        return getWifiMACAddress();
    }

    /**
     * @return the Wi-Fi MAC address; from API 23 on Android gives apps "02:00:00:00:00:00"
     */
    public String getWifiMACAddress() throws CCMPermisionsNeeded {
        needPermission(Manifest.permission.ACCESS_WIFI_STATE);
        WifiManager wm = (WifiManager) mCtx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return (wm != null) ? wm.getConnectionInfo().getMacAddress() : "";
    }

    /**
     * @return versionName of the app, "" if unknown
     */
    public String getAppVersion() {
        try {
            return mCtx.getPackageManager().getPackageInfo(mCtx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getAppVersion", e);
            return "";
        }
    }

    /**
     * @return true when the build is signed with test keys or an su binary is present
     */
    public boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : new String[] { "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk" }) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public boolean isDeviceEthernetCapableForConnection() {
        return false;
    }
}
