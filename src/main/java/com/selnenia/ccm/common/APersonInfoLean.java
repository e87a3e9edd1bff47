/*
 * Extends PersonInfoLean with one public JSONObject field, DataInfo.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.device.PersonInfoLean;

import org.json.JSONObject;

public class APersonInfoLean extends PersonInfoLean {

	public JSONObject DataInfo;
	
	
}
