/*
 * Serializes a storage entry to JSON and orders entries by mounted path.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.DeviceStorage;

import org.json.JSONException;
import org.json.JSONObject;

public class ADeviceStorage extends DeviceStorage implements Comparable<ADeviceStorage> {

	public Object toJSON() throws JSONException {
		JSONObject joStorageItem = new JSONObject();
		
		joStorageItem.accumulate("mountedPath", this.getMountedPath());
		// Device time goes out as epoch milliseconds in a string; a null time throws
		// NullPointerException here.
		joStorageItem.accumulate("deviceTime", Long.toString(this.getDeviceTime().getTime()));
		joStorageItem.accumulate("availableSpace", this.getAvailableSpace());
		joStorageItem.accumulate("totalSpace", this.getTotalSpace());
		joStorageItem.accumulate("id", this.getId());
		
		return joStorageItem;
	}

	@Override
	public int compareTo(ADeviceStorage o) {
		// Plain lexicographic String order, e.g. /mnt sorts before /storage.
		return this.getMountedPath().compareTo(o.getMountedPath());
	}

}
