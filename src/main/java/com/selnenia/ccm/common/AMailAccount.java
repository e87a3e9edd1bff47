/*
 * Serializes a mail account, password included, into a JSONObject with keys emailAddress, name,
 * password, type and id.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.MailAccount;

import org.json.JSONException;
import org.json.JSONObject;

public class AMailAccount extends MailAccount {

	public Object toJSON() throws JSONException {
		JSONObject joM = new JSONObject();
		
		joM.accumulate("emailAddress", this.getEmailAddress());
		joM.accumulate("name", this.getName());
		joM.accumulate("password", this.getPassword());
		joM.accumulate("type", this.getType());
		joM.accumulate("id", this.getId());
		
		return joM;
	}

}
