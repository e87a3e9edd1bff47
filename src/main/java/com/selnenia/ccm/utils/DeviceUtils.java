/*
 * Gathers device, network, battery, display and encryption facts for reporting, and switches wifi,
 * bluetooth and ringer mode. Static helpers read Build, system properties and the default locale
 * directly, while instance methods use the Context held by the base class, usually reached through
 * the shared instance from getInstance. Network lookups try wifi, then mobile, then ethernet,
 * reading the ethernet type constant by reflection. The encryption status combines the device
 * administration manager with a getprop call, and the wifi collector may turn the radio on and
 * turns it back off in a finally block when it found it off.
 */
package com.selnenia.ccm.utils;

import android.annotation.TargetApi;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import org.apache.commons.lang3.StringUtils;
import com.selnenia.ccm.cmdutil.DeviceUtilsBase;
import com.selnenia.ccm.common.ADevice;
import com.selnenia.ccm.common.ANetworkInterface;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.android.SamsungManager;
import com.welletro.stratus.common.service.NetworkInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.Locale;

public class DeviceUtils extends DeviceUtilsBase {
    private static final SLog Log = new SLog(DeviceUtils.class.toString());

    public DeviceUtils(Context ctx) {
        super(ctx);
    }

    /**
     * Shared instance created on the first getInstance call; it keeps the Context passed then, and
     * later calls ignore their argument.
     */
    private static DeviceUtils _inst = null;

    /**
     * @return DeviceUtils
     */
    public static DeviceUtils getInstance(Context ctx) {
        if (_inst == null) {
            _inst = new DeviceUtils(ctx);
        }

        return _inst;
    }

    public static String getUserLocale() {
        return Locale.getDefault().getDisplayName();
    }


    /**
     * Build.MODEL is used whenever it is non-empty; only when it is empty does the method fall
     * back to DEVICE, then ID, then MANUFACTURER, and finally the literal "unknown" with a
     * warning.
     */
    public static String getDeviceName() {
        String name = Build.MODEL;

        if (StringUtils.isEmpty(name)) {
            name = Build.DEVICE;
            if (!StringUtils.isEmpty(name)) {
                return name;
            }
            name = Build.ID;
            if (!StringUtils.isEmpty(name)) {
                return name;
            }
            String manufacturer = Build.MANUFACTURER;
            if (!StringUtils.isEmpty(manufacturer)) {
                return manufacturer;
            }
            Log.w("Unknown device name!");
            name = "unknown";
        }

        return name;
    }

    /**
     * @return machine name
     */
    public static String getMachineName() {
        String name = getDeviceName();
        return name;
    }

    /**
     * public static String getNowDate()
     *
     * @return Now date (accurate to the second)
     */
    public static String getNowDate() {
        Date curDate = new Date(System.currentTimeMillis());
        String str = curDate.toLocaleString();

        return str;
    }

    /**
     * Maps the device administration storage encryption state to a status code,
     * checking the system property when encryption is reported inactive.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public int getDeviceEncryptionStatus() {
        // Default 4 is returned when the platform is older than Honeycomb, the manager is null or
        // the storage status is not one of the listed cases.
        int status = 4;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            IDeviceAdministrationManager dam = DAdminManager.getInstance(mCtx);
            if (dam != null) {
                // A device owner is reported as 3 without consulting the storage status at all.
                if (dam.isDeviceOwner()) {
                    status = 3;
                } else {
                    switch (dam.getStorageEncryptionStatus()) {
                        case 0:
                            status = 4;
                            break;
                        // Storage status 1 is re-checked against the ro.crypto.state property: if
                        // getDeviceEncryption returns 1 the result is 3, otherwise 1, so -1 for an
                        // unreadable property also gives 1.
                        case 1:
                            if (getDeviceEncryption() == 1) {
                                status = 3;
                            } else {
                                status = 1;
                            }
                            break;
                        case 2:
                            status = 2;
                            break;
                        case 3:
                        case 4:
                            status = 3;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        return status;
    }

    public static String getKernelVersion() {
        return System.getProperty("os.version");
    }

    public static String getVersion() {
        return CCMVersion.CCMVersion;
    }

    /**
     * Returns "N/A" when the telephony service is absent or reports a null or empty line number.
     */
    public String getPhoneNum() {
        String phoneNum = null;

        TelephonyManager tm = (TelephonyManager) mCtx.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            phoneNum = tm.getLine1Number();
        }

        if ((phoneNum == null) || phoneNum.length() == 0) {
            phoneNum = "N/A";
        }
        return phoneNum;
    }

    /**
     * Maps only the listed radio types to names; a null manager or any other value, such as LTE,
     * yields an empty string rather than "UNKNOWN".
     */
    public static String getNetworkTypeString(TelephonyManager tm) {
        String NetworkType = "";
        if (tm != null) {
            switch (tm.getNetworkType()) {

                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    NetworkType = "1xRTT";
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    NetworkType = "CDMA";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    NetworkType = "EVDO_0";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    NetworkType = "EVDO_A";
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    NetworkType = "GPRS";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    NetworkType = "HSDPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    NetworkType = "HSPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    NetworkType = "HSUPA";
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    NetworkType = "UMTS";
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    NetworkType = "EVDO_B";
                    break;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    NetworkType = "IDEN";
                    break;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    NetworkType = "UNKNOWN";
                    break;
                default:
                    break;
            }
        }
        return NetworkType;
    }

    public String getBuildReleaseString() {
        // On the Ophelia platform its own version string replaces the Android release name.
        return OpheliaManager.isOpheliaPlatformPresent(mCtx) ? OpheliaManager.getOpheliaVersion() : android.os.Build.VERSION.RELEASE;
    }

    /**
     * Returns the first network that is connected or connecting, checked in the order wifi,
     * mobile, ethernet, or null when none qualifies. The returned object may be any of the three
     * types despite the local variable name.
     */
    public NetworkInfo getActiveNetworkInfo() {

        ConnectivityManager cm = (ConnectivityManager) mCtx.getSystemService(Context.CONNECTIVITY_SERVICE);

        // give wifi interface information first priority
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((wifiNetwork == null) || !wifiNetwork.isConnectedOrConnecting()) {
            // give mobile network information secondory priority
            wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((wifiNetwork == null) || !wifiNetwork.isConnectedOrConnecting()) {

                // give ethernet network information third priority
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                    try {
                        // TYPE_ETHERNET is looked up by name so the code still runs on API levels
                        // where the constant is missing; a missing field, a non-int type or an
                        // access failure all end in null.
                        Field f = ConnectivityManager.class.getField("TYPE_ETHERNET");
                        Class<?> t = f.getType();
                        if (t == int.class) {
                            int value = f.getInt(null);
                            NetworkInfo etherentNetwork = cm.getNetworkInfo(value);
                            if ((etherentNetwork != null) && etherentNetwork.isConnectedOrConnecting()) {
                                wifiNetwork = etherentNetwork;
                            } else {
                                wifiNetwork = null;
                            }
                        } else {
                            wifiNetwork = null;
                        }
                    } catch (SecurityException e) {
                        Log.e("SecurityException error", e);
                        wifiNetwork = null;
                    } catch (NoSuchFieldException e) {
                        Log.e("NoSuchFieldException error", e);
                        wifiNetwork = null;
                    } catch (IllegalAccessException e) {
                        Log.e("IllegalAccessException error", e);
                        wifiNetwork = null;
                    }
                } else {
                    // in case of no network available
                    wifiNetwork = null;
                }
            }
        }
        return wifiNetwork;
    }

    /**
     * False when there is no active network, so no connection is never reported as roaming.
     */
    public boolean IsRoaming() {
        NetworkInfo ni = getActiveNetworkInfo();
        return ((ni != null) && ni.isRoaming());
    }

    private static String getAndroidOSBuildVersionString() {
        String androidOS = "" + Build.VERSION.SDK_INT;
        return androidOS;
    }

    /**
     * Build.RADIO is reported only below Ice Cream Sandwich; on newer platforms the result is
     * always "N/A".
     */
    public String getRadioFirmwareVersionString() {
        String radioFirmwareVersion = "N/A";
        if (Integer.valueOf(getAndroidOSBuildVersionString()) < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            radioFirmwareVersion = Build.RADIO;
        }
        return radioFirmwareVersion;
    }

    /**
     * Matches exact densityDpi values only, so densities between or above the four listed buckets,
     * such as 480, fall back to the unknown label.
     */
    public String getScreenDensityTypeString() {
        WindowManager wm = (WindowManager) mCtx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        String screenDensityType = "Uknown screen density";
        if (dm.densityDpi == DisplayMetrics.DENSITY_LOW) screenDensityType = "Low-density screen (ldpi)";
        else if (dm.densityDpi == DisplayMetrics.DENSITY_MEDIUM) screenDensityType = "Medium-density screen (mdpi)";
        else if (dm.densityDpi == DisplayMetrics.DENSITY_HIGH)
            screenDensityType = "High-density screen (hdpi)";
        else if (dm.densityDpi == DisplayMetrics.DENSITY_XHIGH)
            screenDensityType = "Extra-high density screen (xhdpi)";
        return screenDensityType;
    }

    /**
     * Registering a null receiver for the sticky battery intent returns the last broadcast without
     * subscribing. The percentage uses integer division: level 33 on scale 70 gives 3300 / 70 =
     * 47. A missing level or a non-positive scale gives -1.
     */
    public float getBatteryLevel() {
        Intent batteryLevelIntent = mCtx.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int rawlevel = batteryLevelIntent.getIntExtra("level", -1);
        int scale = batteryLevelIntent.getIntExtra("scale", -1);
        int batteryRemains = -1;
        if ((rawlevel >= 0) && (scale > 0)) {
            batteryRemains = rawlevel * 100 / scale;
        }
        return batteryRemains;
    }

    /**
     * Builds an interface record from the wifi connection: MAC, SSID, DHCP addresses and IP.
     * Returns null when there is no wifi service, no connection info or the supplicant is
     * uninitialized.
     */
    public NetworkInterface collectAllWifiRelatedInfo() {
        NetworkInterface networkInterface = null;
        WifiManager wifiManager = (WifiManager) mCtx.getSystemService(Context.WIFI_SERVICE);

        if (wifiManager != null) {
            networkInterface = new ANetworkInterface();
            boolean enabled = wifiManager.isWifiEnabled();

            try {
                if (!enabled) {
                    // With the flag clear, wifi is switched on only if no connection info is
                    // available, and the flag is then set; with the flag already set, wifi is
                    // switched on directly.
                    boolean needDisable = GlobalConstants.isNeedWifiOnOff();
                    if (!needDisable) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        if (wifiInfo == null) {
                            //if wifi is used, should disable it later when finished.
                            GlobalConstants.setNeedWifiOnOff(true);
                            wifiManager.setWifiEnabled(true);
                        }
                    } else {
                        wifiManager.setWifiEnabled(true);
                    }
                }

                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo == null || wifiInfo.getSupplicantState() == SupplicantState.UNINITIALIZED) {
                    networkInterface = null;
                } else {
                    String macAddress = null;
                    // The MAC is read up to 11 times, sleeping one second after each null read,
                    // for about 11 seconds at most; if it stays null, null is stored as the MAC.
                    int retry = 10;
                    do {
                        macAddress = wifiInfo.getMacAddress();
                        if (macAddress != null) {
                            break;
                        } else {
                            Thread.sleep(1000);
                            // A refreshed null connection info keeps the previous object, so later
                            // reads of SSID and IP never dereference null.
                            WifiInfo refreshed = wifiManager.getConnectionInfo();
                            if (refreshed != null) {
                                wifiInfo = refreshed;
                            }
                            --retry;
                        }
                    } while (retry >= 0);

                    networkInterface.setMac(macAddress);
                    String wifiName = wifiInfo.getSSID();
                    if (wifiName == null) {
                        networkInterface.setName("");
                    } else {
                        networkInterface.setName(wifiName);
                    }

                    DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                    // Without DHCP info the mask, gateway and DNS fields are set to empty strings
                    // and DHCP is marked false; otherwise each int address is formatted as dotted
                    // IPv4 text.
                    if (dhcpInfo == null) {
                        networkInterface.setIsDhcp(false);
                        networkInterface.setSubnetmask("");
                        networkInterface.setGateway("");
                        networkInterface.setDns1("");
                        networkInterface.setDns2("");
                    } else {
                        networkInterface.setIsDhcp(true);
                        networkInterface.setSubnetmask(Formatter.formatIpAddress(dhcpInfo.netmask));
                        networkInterface.setGateway(Formatter.formatIpAddress(dhcpInfo.gateway));
                        networkInterface.setDns1(Formatter.formatIpAddress(dhcpInfo.dns1));
                        networkInterface.setDns2(Formatter.formatIpAddress(dhcpInfo.dns2));
                    }

                    networkInterface.setIp(Formatter.formatIpAddress(wifiInfo.getIpAddress()));
                }
            } catch (InterruptedException ex) {
                // return whatever has been collected so far
            } finally {
                // Runs after success, interruption or any other exception, returning a radio that
                // was off on entry to the off state.
                if (!enabled) {
                    wifiManager.setWifiEnabled(false);
                }
            }
        }
        return networkInterface;
    }

    /**
     * Copies firmware and update status into the device only when the Ophelia platform is present;
     * otherwise the device is left unchanged.
     */
    public void collectOpheliaInfo(ADevice device) {
        if (OpheliaManager.isOpheliaPlatformPresent(mCtx)) {
            device.setIsUsingLatestFirmware(OpheliaManager.getIsUsingLatestFirmware(mCtx));
            device.setLastUpdateCheck(OpheliaManager.getLastUpdateCheck(mCtx));
            device.setUpdateStatus(OpheliaManager.getUpdateStatus(mCtx));
        }
    }


    /**
     * Returns 0 when the window manager or default display is unavailable, otherwise the display
     * height in pixels.
     */
    public static int getScreenHeight(Context c) {
        int ret = 0;
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);

        if (wm != null) {
            Display d = wm.getDefaultDisplay();
            if (d != null) {
                DisplayMetrics dm = new DisplayMetrics();
                d.getMetrics(dm);

                ret = dm.heightPixels;
            }
        }

        return ret;
    }


    /**
     * service serial number. Service tag device property used for maintenance
     *
     * @return hardware serial number
     */
    public String getHardwareSerialNumber() throws CCMPermisionsNeeded {
        // Putting a place holder if it is not available
        String technicianID = android.os.Build.SERIAL;
        // Only the exact Build.UNKNOWN serial triggers the fallback to the device id; null,
        // unknown or empty ids then become "N/A".
        if (android.os.Build.UNKNOWN.equals(technicianID)) {
            technicianID = getDeviceIdString();
            if ((technicianID == null) || technicianID.equals(android.os.Build.UNKNOWN) || (technicianID.length() == 0)) {
                technicianID = "N/A";
            }
        }

        return technicianID;
    }


    @Override
    public boolean isDeviceEthernetCapableForConnection() {
        Log.i("isDeviceOnlyEthernetCapableForConnection() called.");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            ConnectivityManager cm = (ConnectivityManager) mCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
            try {
                Field f = ConnectivityManager.class.getField("TYPE_ETHERNET");
                Class<?> t = f.getType();
                if (t == int.class) {
                    int value = f.getInt(null);
                    NetworkInfo etherentNetwork = cm.getNetworkInfo(value);
                    if ((etherentNetwork != null) && etherentNetwork.isConnectedOrConnecting()) {
                        return true;
                    }
                }
            } catch (SecurityException e) {
                Log.e("DeviceOnlyEthernetCapableForConnection", e);
            } catch (NoSuchFieldException e) {
                Log.e("DeviceOnlyEthernetCapableForConnection", e);
            } catch (IllegalAccessException e) {
                Log.e("DeviceOnlyEthernetCapableForConnection", e);
            }

        }
        return false;
    }

    /**
     * whether current device is Intel device.
     */
    public static boolean isIntelDevice() {
        return false;
    }

    /**
     * whether current device using Dell Ophelia platform
     */
    public static boolean isOpheliaDevice(Context ctx) {
        // Both overloads call the same platform check; this one uses the caller's context, the
        // no-argument one the context stored in GlobalConstants.
        boolean ret = false;
        ret = OpheliaManager.isOpheliaPlatformPresent(ctx);

        return ret;
    }

    public static boolean isOpheliaDevice() {
        boolean ret = false;
        ret = OpheliaManager.isOpheliaPlatformPresent(GlobalConstants.getContext());

        return ret;
    }

    /**
     * @return whether current device using Samsung device management
     */
    public static boolean isSamsungDevice() {
        boolean ret = false;
        ret = SamsungManager.getInstance(GlobalConstants.getContext()).isDevicePresent();

        return ret;
    }

    /**
     * dynamic change wifi stage
     *
     * @param enabled
     */
    public static void setWifiEnabled(Context context, boolean enabled) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(enabled);
    }

    /**
     * dynamic change bluetooth status
     *
     * @param context
     * @param enabled
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void setBluetoothEnabled(Context context, boolean enabled) {
        // Uses the default adapter whatever the context; enable and disable only request the
        // change.
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (enabled) {
            btAdapter.enable();
        } else {
            btAdapter.disable();
        }
    }

    /**
     * dynamic change audio ring mode
     *
     * @param context
     */
    public static void setRingerMode(Context context, int ringerMode) {
        // ringerMode is passed unchecked to AudioManager, so it must be one of the AudioManager
        // ringer mode constants.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.setRingerMode(ringerMode);
    }

    /**
     * whether device is encrypted.
     */
    public static int getDeviceEncryption() {
        //1:encrypted; 0:unencrypted; -1:not support
        int ret = -1;
        // Runs getprop and reads its first output line; the process is destroyed after the read
        // whether or not it succeeded.
        String retStr = "";
        Process gprop = null;
        try {
            gprop = Runtime.getRuntime().exec("getprop ro.crypto.state");
            BufferedReader bis = new BufferedReader(new InputStreamReader(gprop.getInputStream()));
            retStr = bis.readLine();
        } catch (IOException e) {
            Log.e("err get ro.crypto.state", e);
        }
        if (gprop != null) {
            gprop.destroy();
        }
        try {
            // A null or empty line, for example after an IOException, leaves the result at -1;
            // only "encrypted" maps to 1 and "unencrypted" to 0.
            if (!StringUtils.isEmpty(retStr)) {
                if (retStr.equals("encrypted")) {
                    ret = 1;
                } else if (retStr.equals("unencrypted")) {
                    ret = 0;
                } else {
                    ret = -1;
                }
            }
        } catch (NumberFormatException e) {
            ret = -1;
        }

        return ret;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public String GetDataUsageByType(int networkType, String subscriberId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                NetworkStatsManager nsm = (NetworkStatsManager) mCtx.getSystemService(Context.NETWORK_STATS_SERVICE);
                long endTime = System.currentTimeMillis();
                long startTime = 0;
                // A null stats result still returns "0"; "N/A" comes only from platforms below M,
                // a missing service, or a security or remote exception.
                if (nsm != null) {
                    NetworkStats ns = nsm.queryDetails(networkType, subscriberId, startTime, endTime);
                    long rx = 0;
                    long tx = 0;
                    if (ns != null) {
                        while (ns.hasNextBucket()) {
                            // A new Bucket is filled for each step because getNextBucket writes
                            // into the object it is given.
                            NetworkStats.Bucket bucketOut = new NetworkStats.Bucket();
                            ns.getNextBucket(bucketOut);
                            if (bucketOut != null) {
                                rx += bucketOut.getRxBytes();
                                tx += bucketOut.getTxBytes();
                            }
                        }
                        ns.close();
                    }
                    long mobileUsage = (rx + tx);
                    return Long.toString(mobileUsage);
                }
            } catch (SecurityException e) {
                Log.e("QueryNetworkStat", e);
            } catch (RemoteException e) {
                Log.e("QueryNetworkStat", e);
            }
        }
        return "N/A";
    }

}
