/*
 * Contract for converting a profile to and from a JSONObject.
 */
package com.selnenia.ccm.profile;

import org.json.JSONException;
import org.json.JSONObject;

public interface IProfileInfo
{
    JSONObject toJSON() throws JSONException;

    void fromJSON(JSONObject jo) throws JSONException;
}
