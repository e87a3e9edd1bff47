/*
 * Copies seven fields of one configuration item from a parsed JSON object into this item, using
 * the org.json opt getters, so a missing key yields 0 or an empty string rather than an exception;
 * AConfigElementLean calls it once per array entry.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import org.json.JSONObject;

/**
 * AConfigurationItemLean wrapper class
 */
public class AConfigurationItemLean extends ConfigurationItemLean {

    public void fromJSON(JSONObject jo)
    {
        this.setItemValue(jo.optString("itemValue"));
        this.setConfigurationParamCatalogType(jo.optInt("configurationParamCatalogType"));
        this.setConfigurationParamCatalogName(jo.optString("configurationParamCatalogName"));
        this.setConfigurationParamCatalogVersion(jo.optString("configurationParamCatalogVersion"));
        this.setItemRealValue(jo.optString("itemRealValue"));
        this.setItemKey(jo.optString("itemKey"));
        this.setValueType(jo.optInt("valueType"));
    }
}
