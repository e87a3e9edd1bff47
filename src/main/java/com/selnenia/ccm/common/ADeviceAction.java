/*
 * Fills this device action's id, priorities, name, auto-success flag and type from a parsed JSON
 * object. A null object leaves every field untouched, and missing keys fall back to the org.json
 * defaults of 0, false or an empty string.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.DeviceAction;

import org.json.JSONObject;

/**
 * Agent DeviceAction wrapper
 *
 */
public class ADeviceAction extends DeviceAction {

    /**
     * convert JSONObject DeviceAction to object
     *
     * @param optJSONObject
     */
    public void fromJSON(JSONObject optJSONObject) {
        if(optJSONObject!=null) {
            this.setId(optJSONObject.optInt("id"));
            this.setRegistrationPriority(optJSONObject.optInt("registrationPriority"));
            this.setPriority(optJSONObject.optInt("priority"));
            this.setName(optJSONObject.optString("name"));
            this.setIsAutoSuccess(optJSONObject.optBoolean("isAutoSuccess"));
            this.setType(optJSONObject.optInt("type"));
        }
    }
}
