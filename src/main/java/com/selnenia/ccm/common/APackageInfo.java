/*
 * Serializes a package record, with its installed app nested as an object, and orders packages by
 * package name.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.PackageInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class APackageInfo extends PackageInfo implements Comparable<APackageInfo> {

	public class PackageInfoCheckin {

	}

	public Object toJSON() throws JSONException {
		JSONObject joPK = new JSONObject();
		
		joPK.accumulate("versionName", this.getVersionName());
		joPK.accumulate("packageName", this.getPackageName());
		// Both timestamps go out as epoch milliseconds in strings; either Date being null throws
		// NullPointerException.
		joPK.accumulate("firstInstallTime", Long.toString(this.getFirstInstallTime().getTime()));
		joPK.accumulate("lastUpdateTime", Long.toString(this.getLastUpdateTime().getTime()));
		joPK.accumulate("isMdmManaged", this.getIsMdmManaged());
		joPK.accumulate("enabled", this.getEnabled());
		joPK.accumulate("dynamicSize", this.getDynamicSize());
		joPK.accumulate("monitoringAlertSent", this.getMonitoringAlertSent());
		joPK.accumulate("bundleSize", this.getBundleSize());
		joPK.accumulate("appPolicy", this.getAppPolicy());
		joPK.accumulate("removeWhenNotManaged", this.getRemoveWhenNotManaged());
		joPK.accumulate("removeWhenNotManagedAppPolicy", this.getRemoveWhenNotManagedAppPolicy());
		joPK.accumulate("allowDataBackupAppPolicy", this.getAllowDataBackupAppPolicy());
		joPK.accumulate("allowDataBackup", this.getAllowDataBackup());
		joPK.accumulate("versionCode", this.getVersionCode());
		joPK.accumulate("id", this.getId());
		joPK.accumulate("isInstalled", this.getIsInstalled());
		joPK.accumulate("managedAppStatus", this.getManagedAppStatus());
		// The installed app must be a non-null AInstalledApp; its toJSON result is stored as a
		// nested JSONObject, not as a string.
		joPK.accumulate("installedApp", ((AInstalledApp)this.getInstalledApp()).toJSON());
		
		return joPK;
	}

	@Override
	public int compareTo(APackageInfo o) {
		// Lexicographic order on package name, e.g. com.a.x before com.b.y; both names must be
		// non-null.
		return this.getPackageName().compareTo(o.getPackageName());
	}

}
