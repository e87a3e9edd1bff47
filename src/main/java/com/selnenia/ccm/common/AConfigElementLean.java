/*
 * Fills this configuration element from a parsed JSON object: it reads four scalar fields, then
 * builds one AConfigurationItemLean per entry of the configurationItems array and stores that list
 * on the element.
 */
package com.selnenia.ccm.common;

import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AConfigElementLean wrapper class.
 *
 */
public class AConfigElementLean extends ConfigElementLean {

    /**
     * Fill the Lean JSON object to AConfigElementLean object
     *
     * @param jo
     */
    public void fromJSON(JSONObject jo){
        this.setParameterGroupType(jo.optInt("parameterGroupType"));
        this.setSeqNumber(jo.optInt("seqNumber"));
        this.setIsRemoved(jo.optBoolean("isRemoved"));
        this.setParameterGroupVersion(jo.optString("parameterGroupVersion"));
        // When the key is absent or not an array, the item list keeps whatever it held before; an
        // empty array sets an empty list.
        JSONArray ja = jo.optJSONArray("configurationItems");
        if (ja != null) {
            List<ConfigurationItemLean> cillist = new ArrayList<ConfigurationItemLean>();
            for (int i = 0; i < ja.length(); i++) {
                AConfigurationItemLean cil = new AConfigurationItemLean();
                cil.fromJSON(ja.optJSONObject(i));
                cillist.add(cil);
            }
            this.setConfigurationItems(cillist);
        }

    }
}
