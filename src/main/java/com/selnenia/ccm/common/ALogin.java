/*
 * Serializes login name, password and id, and returns the JSON text itself rather than a
 * JSONObject, unlike the sibling toJSON methods.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.Login;

import org.json.JSONException;
import org.json.JSONObject;

public class ALogin extends Login {

	public String toJSON() throws JSONException {
		JSONObject obj = new JSONObject();

		obj.accumulate("loginName", this.getLoginName());
		obj.accumulate("password", this.getPassword());
		obj.accumulate("id", this.getId());

		return obj.toString();
	}

}
