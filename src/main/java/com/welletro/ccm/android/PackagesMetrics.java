package com.welletro.ccm.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.selnenia.ccm.logs.SLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * The Class PackagesMetrics.
 * The class returns a list of applications installed on the device.
 */

public class PackagesMetrics {

	private static final SLog Log = new SLog(PackagesMetrics.class.toString());

	public class _PkgInfo {
		private String appName = ""; //$NON-NLS-1$
		private String pkgName = ""; //$NON-NLS-1$
		private String versionName = ""; //$NON-NLS-1$
		private int versionCode = -1;
		private Drawable icon = null;
		private Date firstInstallTime = null;
		private Date lastUpdateTime = null;
		private boolean isEnabled = true;
		private String parentProcess = ""; //$NON-NLS-1$
		private boolean isSystem = false;
		private ApplicationInfo applicationInfo = null;

		/**
		 * Pretty print.
		 */
		private void prettyPrint() {

			Log.i("** App name:" + appName +
					"  Pkg name:" + pkgName +
					"  Ver name:" + versionName +
					"  Ver code:" + versionCode +
					"  Installed:" + firstInstallTime.toString() +
					"  Updated:" + lastUpdateTime.toString() +
					"  Enabled:" + isEnabled +
					"  Parent process:" + parentProcess + " **"); //$NON-NLS-1$
		}

		public String getAppName() {
			return appName;
		}

		public void setAppName(String appName) {
			this.appName = appName;
		}

		public String getPkgName() {
			return pkgName;
		}

		public void setPkgName(String pkgName) {
			this.pkgName = pkgName;
		}

		public String getVersionName() {
			return versionName;
		}

		public void setVersionName(String versionName) {
			this.versionName = versionName;
		}

		public int getVersionCode() {
			return versionCode;
		}

		public void setVersionCode(int versionCode) {
			this.versionCode = versionCode;
		}

		public Drawable getIcon() {
			return icon;
		}

		public void setIcon(Drawable icon) {
			this.icon = icon;
		}

		public Date getFirstInstallTime() {
			return firstInstallTime;
		}

		public void setFirstInstallTime(Date firstInstallTime) {
			this.firstInstallTime = firstInstallTime;
		}

		public Date getLastUpdateTime() {
			return lastUpdateTime;
		}

		public void setLastUpdateTime(Date lastUpdateTime) {
			this.lastUpdateTime = lastUpdateTime;
		}

		public boolean getIsEnabled() {
			return isEnabled;
		}

		public void setIsEnabled(boolean isEnabled) {
			this.isEnabled = isEnabled;
		}

		public String getParentProcess() {
			return parentProcess;
		}

		public void setParentProcess(String parentProcess) {
			this.parentProcess = parentProcess;
		}

		public boolean getIsSystem() {
			return isSystem;
		}

		public void setIsSystem(boolean value) {
			isSystem = value;
		}

		public ApplicationInfo getApplicationInfo() {
			return applicationInfo;
		}

		public void setApplicationInfo(ApplicationInfo applicationInfo) {
			this.applicationInfo = applicationInfo;
		}
	}

	private Context ctx;

	/**
	 * Instantiates a new PackagesMetrics object.
	 *
	 * @param c the Android Context
	 */
	public PackagesMetrics(Context c) {
		Log.i("PackagesMetrics() called.");

		// use the provided app service context
		ctx = c;
	}

	/**
	 * Collect metrics that are required by CCM.
	 *
	 * @return array list of installed applications' data
	 * @throws GetInstalledAppException the get installed application exception
	 */
	public ArrayList<_PkgInfo> collectRequiredMetrics(boolean getSysPackages) throws GetInstalledAppException {

		Log.i("collectRequiredMetrics() called.");
		return getPackages(getSysPackages);
	}

	/**
	 * Get a list of installed packages by a given criteria.
	 *
	 * @return array list of installed packages data
	 * @throws GetInstalledAppException the get installed application exception
	 */
	private ArrayList<_PkgInfo> getPackages(boolean getSysPackages) throws GetInstalledAppException {

		Log.i("getPackages() called.");

		ArrayList<_PkgInfo> pkgList = getInstalledApps(getSysPackages);

		if (Log.MESSAGE_LOGGING >= 2) {
			for (_PkgInfo pkg : pkgList) {
				pkg.prettyPrint();
			}
		}
		return pkgList;
	}

	private String truncateString(String originalString, int limit) {
		if (originalString != null && originalString.length() > limit) {
			return originalString.substring(0, limit);
		} else {
			return originalString;
		}
	}

	/**
	 * Get Installed package data.
	 *
	 * @param getSysPkgs the flag used to determine whether to include system packages or not
	 * @return an array list of installed application data
	 * @throws GetInstalledAppException the get installed application exception
	 */
	public synchronized ArrayList<_PkgInfo> getInstalledApps(boolean getSysPkgs) throws GetInstalledAppException {

		Log.i("getInstalledApps() called.");

		ArrayList<_PkgInfo> res = new ArrayList<_PkgInfo>();
		HashSet<String> seenPkgs = new HashSet<String>();

		PackageManager pm = ctx.getPackageManager();

		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		// find all apps with a launch intent
		List<ResolveInfo> pkgAppsList = pm.queryIntentActivities(mainIntent, 0);

		if (pkgAppsList == null) {
			Log.i("queryIntentActivities returned null!");
			return res;
		}

		for (ResolveInfo rInfo : pkgAppsList) {
			if (!seenPkgs.add(rInfo.activityInfo.packageName))
				continue;
			_PkgInfo info = new _PkgInfo();

			info.setAppName(rInfo.activityInfo.applicationInfo.loadLabel(pm).toString());
			info.setPkgName(rInfo.activityInfo.packageName);

			PackageInfo pInfo;

			try {
				pInfo = pm.getPackageInfo(info.getPkgName(), 0);

				if (pInfo == null)
					continue;
			} catch (PackageManager.NameNotFoundException e) {
				Log.e("NameNotFoundException: " + e.getMessage());
				e.printStackTrace();
				continue;
			}

			info.setVersionName(pInfo.versionName);

			//some applications do not have a version name  - ignore in such cases
			if (!getSysPkgs && info.getVersionName() == null)
				continue;

			//-----------------------------
			// Is it a system application?
			//  true  : system
			//  false : not system
			//-----------------------------
			info.setIsSystem((rInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1);

			if (!getSysPkgs && info.getIsSystem()) {
				continue;
			}

			info.setVersionCode(pInfo.versionCode);
			Calendar cal = Calendar.getInstance();

			//---------------------------------------------------
			// Always consider Build.TIME
			// (i) If pInfo.firstInstallTime is less than the Build.TIME, use Build.TIME as the installed time
			// (ii) Else use the pInfo.firstInstallTime
			//---------------------------------------------------
			if (pInfo.firstInstallTime <= Build.TIME) {
				cal.setTimeInMillis(Build.TIME);
			} else {
				cal.setTimeInMillis(pInfo.firstInstallTime);
			}
			info.setFirstInstallTime(cal.getTime());

			cal.setTimeInMillis(pInfo.lastUpdateTime);
			info.setLastUpdateTime(cal.getTime());

			info.setIsEnabled(rInfo.activityInfo.applicationInfo.enabled);
			info.setParentProcess(rInfo.activityInfo.applicationInfo.processName);
			info.setApplicationInfo(rInfo.activityInfo.applicationInfo);

			res.add(info);
		}

		return res;
	}

	/**
	 * Is this application system app.
	 *
	 * @param appID App Id/ package name of the application
	 * @return True or False depending on application type
	 * @throws GetInstalledAppException the get installed application exception
	 */
	public synchronized boolean IsSystemApp(String appID) throws GetInstalledAppException{

		Log.i("IsSystemApp() called.");

		boolean bRet = false;

		PackageManager pm = ctx.getPackageManager();

		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

		// find all apps with a launch intent
		List<ResolveInfo> pkgAppsList = pm.queryIntentActivities(mainIntent, 0);

		if (pkgAppsList == null) {
			Log.i("queryIntentActivities returned null!");
			return bRet;
		}

		for (ResolveInfo rInfo : pkgAppsList) {
			String appPackageName = rInfo.activityInfo.packageName;

			PackageInfo pInfo;

			try {
				pInfo = pm.getPackageInfo(appPackageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				Log.e("NameNotFoundException: " + e.getMessage());
				e.printStackTrace();
				continue;
			}

			if (pInfo == null || pInfo.versionName == null) {
				continue;
			}

			if (appID.compareTo(appPackageName) == 0) {
				//-----------------------------
				// Is it a system application?
				//  true  : system
				//  false : not system
				//-----------------------------
				boolean bIsSystem = (rInfo.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
				bRet = bIsSystem;
				break;

			}
		}
		return bRet;
	}
}
