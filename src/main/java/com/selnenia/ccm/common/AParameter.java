package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.Parameter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Agent Parameter wrapper
 *
 */
public class AParameter extends Parameter {

	/**
	 * Missing keys become "" or 0.
	 */
	public void fromJSON(JSONObject jo) {
		this.setName(jo.optString("name"));
		this.setValue(jo.optString("value"));
		this.setType(jo.optInt("type"));
	}

	/**
	 * Returns a JSONObject. Keys whose getter returns null are left out.
	 */
	public Object toJSON() throws JSONException {
		JSONObject jo = new JSONObject();

		jo.accumulate("name", this.getName());
		jo.accumulate("value", this.getValue());
		jo.accumulate("type", this.getType());

		return jo;
	}

}
