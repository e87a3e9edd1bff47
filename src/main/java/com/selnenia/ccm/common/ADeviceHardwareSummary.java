/*
 * Serializes the hardware summary into a JSONObject with one key per getter plus id; each key is
 * accumulated once on a fresh object, so accumulate acts like a plain put.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.DeviceHardwareSummary;

import org.json.JSONException;
import org.json.JSONObject;

public class ADeviceHardwareSummary extends DeviceHardwareSummary {

	public Object toJSON() throws JSONException {
		JSONObject jo = new JSONObject();
		jo.accumulate("cpu", this.getCpu());
		jo.accumulate("cpuSpeed", this.getCpuSpeed());
		jo.accumulate("manufacturer", this.getManufacturer());
		jo.accumulate("memory", this.getMemory());
		jo.accumulate("soundCard", this.getSoundCard());
		jo.accumulate("videoCard", this.getVideoCard());
		jo.accumulate("id", this.getId());
		return jo;
	}

}
