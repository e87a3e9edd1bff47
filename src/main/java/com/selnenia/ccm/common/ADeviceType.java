/*
 * Serializes a device type as a JSONObject holding isAssignable, family, type and id, each read
 * from the inherited getters.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.DeviceType;

import org.json.JSONException;
import org.json.JSONObject;

public class ADeviceType extends DeviceType {

	public Object toJSON() throws JSONException {
		JSONObject joType = new JSONObject();
		
		joType.accumulate("isAssignable", this.getIsAssignable());
		joType.accumulate("family", this.getFamily());
		joType.accumulate("type", this.getType());
		joType.accumulate("id", this.getId());
		
		return joType;
	}

}
