/*
 * Holds one stored profile's ID, name, description, data and previous data, and converts it to and
 * from a JSONObject. Reading accepts both the lower-case keys that toJSON writes and the
 * capitalised keys, so stored lists in either form load.
 */
package com.selnenia.ccm.profile;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class holds name ID description and data for stored profile
 */
public class ProfileInfo implements IProfileInfo
 {

    static public final String PROFILE_NAME = "name";

    /**
     * The capitalised keys are only read, as fallbacks in fromJSON; toJSON never writes them.
     */
    static public final String PROFILE_NAME_OLD = "Name";

    static public final String PROFILE_ID = "id";

    static public final String PROFILE_ID_OLD = "ID";

    static public final String PROFILE_DESCRIPTION = "ident";

    static public final String PROFILE_DESCRIPTION_OLD = "Ident";

    static public final String PROFILE_DATA = "data";

    static public final String PROFILE_OLD_DATA = "olddata";

    private String mData;

    private String mName;

    private String mDescription;

    private String mID;

    private String mOldData;

    /**
     * @return the iD
     */
    public String getID()
    {
        return mID;
    }

    /**
     * @param iD
     *            the iD to set
     */
    public void setID(String iD)
    {
        mID = iD;
    }

    /**
     * @return the mName
     */
    public String getName()
    {
        return mName;
    }

    /**
     * @param name
     *            the mName to set
     */
    public void setName(String name)
    {
        this.mName = name;
    }

    /**
     * @return the description
     */
    public String getDescription()
    {
        return mDescription;
    }

    /**
     * @param description
     *            the description to set
     */
    public void setDescription(String description)
    {
        this.mDescription = description;
    }

    /**
     * @return the data
     */
    public String getData()
    {
        return mData;
    }

    /**
     * @param data
     *            the data to set
     */
    public void setData(String data)
    {
        this.mData = data;
    }

    /**
     * @return the old data
     */
    public String getOldData()
    {
        return mOldData;
    }

    /**
     * @param data
     *            the old data to set
     */
    public void setOldData(String data)
    {
        this.mOldData = data;
    }

    public JSONObject toJSON() throws JSONException
    {
        JSONObject jo = null;
        {
            jo = new JSONObject();
            try
            {
                jo.accumulate(PROFILE_ID, this.mID);
                jo.accumulate(PROFILE_NAME, this.mName);
                jo.accumulate(PROFILE_DESCRIPTION, this.mDescription);
                jo.accumulate(PROFILE_DATA, this.mData);
                jo.accumulate(PROFILE_OLD_DATA, this.mOldData);
            }
            catch (JSONException e)
            {
                throw e;
            }
        }
        return jo;
    }

    /**
     * Fills every field from the object; the ID and the data are required, so a JSONException is
     * thrown when the ID is missing under both keys or the data key is absent.
     */
    public void fromJSON(JSONObject jo) throws JSONException
    {
        try
        {
            // optString yields an empty string for a missing key, which isEmpty treats like null,
            // and only then is the capitalised key tried; for the ID that fallback uses getString,
            // so a missing capitalised key throws.
            mID = jo.optString(PROFILE_ID);
            if( StringUtils.isEmpty(mID) )
            {
                mID = jo.getString(PROFILE_ID_OLD);
            }
            mName = jo.optString(PROFILE_NAME);
            if( StringUtils.isEmpty(mName) )
            {
                // Name and description fall back without failing and stay empty strings when
                // neither key exists.
                mName = jo.optString(PROFILE_NAME_OLD);
            }
            mDescription = jo.optString(PROFILE_DESCRIPTION);
            if( StringUtils.isEmpty(mDescription) )
            {
                mDescription = jo.optString(PROFILE_DESCRIPTION_OLD);
            }
            mData = jo.getString(PROFILE_DATA);
            // The null fallback keeps a missing old-data key as null rather than an empty string.
            mOldData = jo.optString(PROFILE_OLD_DATA, null);
        }
        catch (JSONException e)
        {
            throw e;
        }
    }

}
