/*
 * Builds usage JSON where only batteryLevel is read from this object; every other key, id
 * included, is written as a fixed 0 or false regardless of what the object holds.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.DeviceUsage;

import org.json.JSONException;
import org.json.JSONObject;

public class ADeviceUsage extends DeviceUsage {

	public Object toJSON() throws JSONException {
		JSONObject joDevUsage = new JSONObject();
		joDevUsage.accumulate("batteryLevel", this.getBatteryLevel());
		joDevUsage.accumulate("batteryStatusCode", 0);
		joDevUsage.accumulate("availMemory", 0);
		joDevUsage.accumulate("isLowMemory", false);
		joDevUsage.accumulate("numOfLoadedPackage", 0);
		joDevUsage.accumulate("numOfProcessInError", 0);
		joDevUsage.accumulate("numOfRunningApps", 0);
		joDevUsage.accumulate("numOfRunningServices", 0);
		joDevUsage.accumulate("numOfRunningTask", 0);
		joDevUsage.accumulate("id", 0);
		
		return joDevUsage;
	}

}
