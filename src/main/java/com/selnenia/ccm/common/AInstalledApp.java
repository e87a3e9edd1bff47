/*
 * Serializes an installed app record to a JSONObject, one key per getter. APackageInfo.toJSON
 * casts its installed app to this class and nests the result under installedApp.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.InstalledApp;

import org.json.JSONException;
import org.json.JSONObject;

public class AInstalledApp extends InstalledApp {
	
	public Object toJSON() throws JSONException {

		JSONObject joApp = new JSONObject();
		// Each key is added once to a fresh object, so accumulate stores the value directly
		// instead of building an array.
		joApp.accumulate("sourceDir", this.getSourceDir());
		joApp.accumulate("className", this.getClassName());
		joApp.accumulate("dataDir", this.getDataDir());
		joApp.accumulate("name", this.getName());
		joApp.accumulate("processName", this.getProcessName());
		joApp.accumulate("appType", this.getAppType());
		joApp.accumulate("appStatus", this.getAppStatus());
		joApp.accumulate("targetSDKVersion", this.getTargetSDKVersion());
		joApp.accumulate("id", this.getId());
		joApp.accumulate("appState", this.getAppState());
		joApp.accumulate("appSize", this.getAppSize());
		
		return joApp;
	}

}
