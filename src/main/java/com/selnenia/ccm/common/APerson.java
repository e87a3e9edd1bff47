/*
 * Reads a person's id from JSON text and writes the person's account and compliance flags back out
 * as a JSONObject.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.Person;

import org.json.JSONException;
import org.json.JSONObject;

public class APerson extends Person {

	public void fromJSON(String s) throws JSONException {
		JSONObject jo = new JSONObject(s);	
		// Only id is read; a missing id becomes -1, and text that is not a JSON object makes the
		// constructor throw JSONException.
		this.setId(jo.optLong("id", -1));
	}
	
	
	public Object toJSON() throws JSONException {
		JSONObject jo = new JSONObject();
		jo.accumulate("isSelfServiceAgreementAccepted", this.getIsSelfServiceAgreementAccepted());
		jo.accumulate("isRoot", this.getIsRoot());
		jo.accumulate("isManaged", this.getIsManaged());
		jo.accumulate("isDefault", this.getIsDefault());
		jo.accumulate("isActive", this.getIsActive());
		jo.accumulate("generateRandomPassword", this.getGenerateRandomPassword());
		jo.accumulate("useCustomPassword", this.getUseCustomPassword());
		jo.accumulate("compliantStatus", this.getCompliantStatus());
		// changePassword is always written as false, whatever the object holds.
		jo.accumulate("changePassword", false);
		jo.accumulate("confirmPassword", this.getConfirmPassword());
		jo.accumulate("isPasswordChangeForced", this.getIsPasswordChangeForced());
		jo.accumulate("isCompliant", this.getIsCompliant());
		jo.accumulate("dayNum", this.getDayNum());
		jo.accumulate("id", this.getId());
		return jo;
	}

}
