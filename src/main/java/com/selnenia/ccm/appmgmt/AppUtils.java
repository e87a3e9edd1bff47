/*
 * Provides static helpers for Android app management: checks for foreground or visible processes,
 * a scan of launcher-visible packages into CustomPackageInfo records, AppKey lookups in those
 * records or in a pending install list, icon loading, decoding of AppPolicy lists from JSON, and a
 * status summary for one app. checkAppIsInUserInstalledList ties these together: it refreshes
 * IAppsManager's stored list, reads the queued entry's status, and falls back to scanning the
 * device with getInstalledApps when the queue has no entry. The two device lookups, isAppInTheList
 * and isAppAlreadyInstalledInDevice, are synchronized on the AppUtils class, so calls to them run
 * one at a time.
 */
package com.selnenia.ccm.appmgmt;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import com.selnenia.ccm.appmgmt.AppStoreQueueItem.queueItemType;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo.statusEnum;
import com.selnenia.ccm.logs.SLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welletro.stratus.common.service.AppPolicy;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class AppUtils.
 */
public class AppUtils {

    public static final String ANDROID_SYSTEM_UI = "com.android.systemui";
    public static final String ANDROID_MARKET_PACKAGE_ID = "com.android.vending";
    public static final String ANDROID_MARKET_PACKAGE_ID_HONEYCOMB = "com.google.android.finsky";
    private static final SLog Log = new SLog("-- AppUtils --");

    /**
     * Checks if is android market running in foreground.
     *
     * @param ctx the ctx
     * @return true, if is android market running in foreground
     */
    public static boolean isAndroidMarketRunningInForeground(Context ctx) {
        // The map serves only as a set of process names; its values are never read. A foreground
        // process under either Play Store package name counts.
        Map<String, String> strMap = new HashMap<String, String>();
        strMap.put(ANDROID_MARKET_PACKAGE_ID, "");
        strMap.put(ANDROID_MARKET_PACKAGE_ID_HONEYCOMB, "");

        return isApplicationRunningInForeground(ctx, strMap);
    }

    /**
     * Only IMPORTANCE_FOREGROUND processes are considered, and their names must match a key
     * exactly, with case sensitivity.
     */
    private static boolean isApplicationRunningInForeground(Context ctx, Map<String, String> strMap) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (strMap.containsKey(appProcess.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The whole process name must equal packageName, ignoring case, so a process named like
     * "pkg:remote" does not match "pkg".
     */
    public static boolean isApplicationRunningInForeground(Context ctx, String packageName) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equalsIgnoreCase(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This also accepts IMPORTANCE_VISIBLE, so an app that is shown but not focused still counts.
     */
    public static boolean isApplicationRunningVisible(Context ctx, String packageName) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                if (appProcess.processName.equalsIgnoreCase(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks if is app in the list.
     *
     * @param packageInfoList the package info list
     * @param appID           the app id
     * @return true, if is app in the list
     */
    public static synchronized boolean isAppInTheList(ArrayList<CustomPackageInfo> packageInfoList, AppKey appID) {
        Log.i("isAppInTheList() called.");
        // Matching is by package name, ignoring case, through CustomPackageInfo.hasThisApp; a null
        // appID never matches.
        for (CustomPackageInfo cpi : packageInfoList) {
            if (cpi.hasThisApp(appID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if is app already installed in device.
     *
     * @param context      the context
     * @param appID        the app id
     * @param includedSysApp include system apps or not
     * @return true, if is app already installed in device
     */
    public static synchronized boolean isAppAlreadyInstalledInDevice(Context context, AppKey appID, boolean includedSysApp) {
        Log.i("isAppAlreadyInstalledInDevice() called.");
        // Each call scans the package manager again. Passing includedSysApp as true also keeps
        // entries whose versionName is null.
        ArrayList<CustomPackageInfo> packageInfoList = getInstalledApps(context, includedSysApp);

        return isAppInTheList(packageInfoList, appID);
    }

    /**
     * Gets the installed apps.
     *
     * @param context the context
     * @return the installed apps
     */
    public static ArrayList<CustomPackageInfo> getInstalledApps(Context context, boolean getSysApps) {
        Log.i("getInstalledApps() called.");
        ArrayList<CustomPackageInfo> packageInfoList = new ArrayList<CustomPackageInfo>();
        PackageInfo manager;
        PackageManager pm = context.getPackageManager();

        // Create an intent and set it to get every application on the system that has a launcher
        final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Now, query the package manager for all activities that respond to the intent we just created.
        List<ResolveInfo> list = pm.queryIntentActivities(mainIntent, 0);
        if (list == null) {
            Log.i("queryIntentActivities returned null!");
        } else {
            // This counts only launcher entries skipped as system apps, so it stays 0 when
            // getSysApps is true.
            int systemAppsCount = 0;

            // The query returns one ResolveInfo per launcher activity, so a package with two
            // launcher activities yields two entries.
            for (ResolveInfo rInfo : list) {
                try {
                    manager = pm.getPackageInfo(rInfo.activityInfo.packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("NameNotFoundException: %s", e.getMessage());
                    e.printStackTrace();
                    // A package that disappears between the query and this lookup is skipped, not
                    // added.
                    continue;
                }
                if (manager != null) {
                    // Do not add packages whose versionName is null unless system apps are requested
                    if (getSysApps || (manager.versionName != null)) {
                        // FLAG_SYSTEM is bit 0, so the masked value equals 1 exactly for system
                        // apps.
                        if (!getSysApps && ((rInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1)) {
                            systemAppsCount++;
                            continue;
                        }
                        CustomPackageInfo cpi = new CustomPackageInfo();
                        cpi.appName = rInfo.activityInfo.loadLabel(pm).toString();
                        cpi.packageName = rInfo.activityInfo.packageName;
                        cpi.versionName = manager.versionName;
                        cpi.versionCode = manager.versionCode;
                        // The full ApplicationInfo flags are kept, including FLAG_SYSTEM, so a
                        // caller can tell system entries apart when getSysApps was true.
                        cpi.flags = rInfo.activityInfo.applicationInfo.flags;
                        packageInfoList.add(cpi);
                    }
                }
            }

            Log.i("Number of non-system apps installed in device: %d", packageInfoList.size());
            Log.i("Number of system apps installed in device: %d", systemAppsCount);
        }
        return packageInfoList;
    }

    /**
     * Checks if is requested app still uninstalled.
     *
     * @param appKey_forCheck the app key_for check
     * @param appsToInstall   the app to install
     * @return true, if is requested app still uninstalled
     */
    public static boolean isRequestedAppStillUninstalled(AppKey appKey_forCheck, ArrayList<IInstallingAppPackageInfo> appsToInstall) {
        Log.i("isRequestedAppStillUninstalled() called.");
        // Returns true when appKey_forCheck equals, by AppKey.equals, the key of an entry already
        // in appsToInstall, which the log reports as a duplicate. A null list or no match gives
        // false.
        if (appsToInstall != null) {
            for (IInstallingAppPackageInfo installingAppPackageInfo : appsToInstall) {
                if (installingAppPackageInfo.getAppKey().equals(appKey_forCheck)) {

                    String appName = installingAppPackageInfo.getName();
                    Log.w("---- %s -- %s -- is already in the queue and won't be added to the queue.", appName, appKey_forCheck);
                    return true;
                }
            }
            Log.i("---- %s -- not found in the queue.", appKey_forCheck);
        }
        return false;
    }

    /**
     * Looks up the icon by appKey.packageId and returns null when the package is not installed.
     */
    public static Drawable GetIcon(Context ctx, AppKey appKey) {
        Drawable image = null;
        PackageManager pdfPkgManager = ctx.getPackageManager();
        try {
            image = pdfPkgManager.getApplicationIcon(appKey.packageId);
        } catch (PackageManager.NameNotFoundException e) {
            // if we couldn't retrieve the image, don't display the icon
        }
        return image;
    }

    /**
     * Any failure, such as malformed JSON, is logged and gives null, so callers must handle null
     * as well as an empty list.
     */
    public static List<AppPolicy> appPolicyFromJSONString(String strData) {
        List<AppPolicy> appPolicies = null;
        try {
            // decode an array of appPolicy objects as a list of appPolicy objects
            Gson gson = StratusGsonBuilder.gsonBuilder().create();
            // The anonymous TypeToken subclass keeps the generic type List<AppPolicy>, which a
            // plain class literal loses to erasure.
            Type setOfAppPolicies = new TypeToken<List<AppPolicy>>() {
            }.getType();
            appPolicies = gson.fromJson(strData, setOfAppPolicies);
        } catch (Exception e) {
            Log.e("appPolycyFromJSONString error: %s", e.getMessage());
        }
        return appPolicies;
    }

    /**
     * Only one flag is set, chosen by the first matching branch, plus an icon for every found
     * case. When am is null, the AppData comes back with none of these flags set here.
     */
    public static AppData checkAppIsInUserInstalledList(Context ctx, IAppsManager am, AppKey app_id) {
        Log.i("checkAppIsInUserInstalledList() called.");
        AppData ad = new AppData();
        if (am != null) {
            // The managed list is reloaded from shared storage before the lookup, so the status
            // comes from the last saved state.
            am.getManagedAppsListFromShare();

            IAppStoreQueueItem app = null;

            Log.i("checkAppIsInUserInstalledList() app_id:" + app_id);
            app = am.getAppByAppKey(app_id);
            if (app != null) {
                // Order matters: an entry with status Installed that also needs an update stops at
                // this branch. A removeApps entry with status UserRejected passes the first three
                // checks and sets m_IsUserRejectedRemoval. An entry matching no branch leaves
                // every flag unset, including m_Unknown.
                if (app.isStatusEquals(statusEnum.Installed)) {
                    ad.m_IsInstalled = true;
                    ad.m_Drawable = GetIcon(ctx, app_id);

                    Log.i("checkAppIsInUserInstalledList() FOUND: App is Installed");
                } else if (app.isStatusEquals(statusEnum.UserInstalled)) {
                    ad.m_IsUserInstalled = true;
                    ad.m_Drawable = GetIcon(ctx, app_id);

                    Log.i("checkAppIsInUserInstalledList() FOUND: App is UserInstalled");
                } else if (app.isQueueTypeAndStateEquals(queueItemType.installApps, statusEnum.UserRejected)) {
                    ad.m_IsUserRejected = true;
                    ad.m_Drawable = GetIcon(ctx, app_id);

                    Log.i("checkAppIsInUserInstalledList() FOUND: App is UserRejected");
                } else if (app.isQueueTypeAndStateEquals(queueItemType.removeApps, statusEnum.UserRejected)) {
                    ad.m_IsUserRejectedRemoval = true;
                    ad.m_Drawable = GetIcon(ctx, app_id);

                    Log.i("checkAppIsInUserInstalledList() FOUND: App is UserRejectedRemoval");
                } else if (app.isStatusEquals(statusEnum.UnInstalled)) {
                    ad.m_IsUnInstalled = true;
                    ad.m_Drawable = GetIcon(ctx, app_id);

                    Log.i("checkAppIsInUserInstalledList() FOUND: App is UnInstalled");
                } else if (app.isStatusEquals(statusEnum.FailToInstall)) {
                    ad.m_IsFailToInstall = true;
                    ad.m_Drawable = GetIcon(ctx, app_id);

                    Log.i("checkAppIsInUserInstalledList() FOUND: App is FailToInstall");
                } else if (app.isNeedUpdate()) {
                    ad.m_IsInstalled = true;
                    ad.m_Drawable = GetIcon(ctx, app_id);

                    Log.i("checkAppIsInUserInstalledList() FOUND: App Need Update");
                }
            } else {
                Log.i("checkAppIsInUserInstalledList() AppStoreQueueItem returned null.");
                // With no queue entry, the scan includes system apps, so a preinstalled app is
                // reported as UserInstalled.
                boolean is_in_the_list = isAppAlreadyInstalledInDevice(ctx, app_id, true);
                if (is_in_the_list) {
                    ad.m_IsUserInstalled = true;
                    ad.m_Drawable = GetIcon(ctx, app_id);

                    Log.i("checkAppIsInUserInstalledList() FOUND: App is UserInstalled");
                } else {
                    ad.m_Unknown = true;
                }
            }
        }
        return ad;
    }
}
