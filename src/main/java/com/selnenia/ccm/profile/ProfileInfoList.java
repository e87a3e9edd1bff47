/*
 * Keeps profiles in a HashMap keyed by ID, built from a JSON array string and written back as one.
 * Lookups by ID, additions and removals act on the map directly, and the array-returning getters
 * give null rather than an empty array when the map is empty.
 */
package com.selnenia.ccm.profile;

import com.selnenia.ccm.logs.CCMLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class implements a HashMap to store, retrieve, and search for profiles
 * and turn it into JSON for storage
 */
public class ProfileInfoList
{
    /**
     * Created only by stringToArrayList, so the string constructor must run before any other
     * method uses the map.
     */
    HashMap<String, ProfileInfo> mMap;
    
    public ProfileInfoList()
    {
    }
    
    public ProfileInfoList(String jsonProfile)
    {
        stringToArrayList(jsonProfile);
    }
    
    /**
     * Replaces the map with the parsed array; an empty string gives an empty map, a repeated ID
     * keeps its first entry, and a JSONException is logged with the entries read so far kept.
     */
    protected void stringToArrayList(String prefString)
    {
        mMap = new HashMap<String, ProfileInfo>();
        try
        {
            if (prefString.length() > 0)
            {
                JSONArray ja = new JSONArray(prefString);
                JSONObject jo;
                
                for (int i = 0; i < ja.length(); i++)
                {
                    jo = ja.getJSONObject(i);
                    ProfileInfo info = new ProfileInfo();
                    info.fromJSON(jo);
                    if( false == mMap.containsKey(info.getID()))
                    {
                        mMap.put(info.getID(), info);
                    }
                }
            }
            
        }
        catch (JSONException e)
        {
            CCMLog.e("stringToArrayList", e);
        }
    }

    public String toJSONString()
    {
        JSONArray ja = new JSONArray();
        JSONObject jo;
        ProfileInfo info;
        for (Map.Entry<String, ProfileInfo> entry : mMap.entrySet())
        {
            jo = null;
            info = entry.getValue();
            try
            {
                jo = info.toJSON();
            }
            catch (JSONException e)
            {
                CCMLog.e("arrayListToString", e);
            }
            ja.put(jo);
        }
        
        return ja.toString();
    }
    
    public ProfileInfo[] getProfileList()
    {
        return mMap.isEmpty() ? null : mMap.values().toArray(new ProfileInfo[0]);
    }

    /**
     * @return the mMap
     */
    public HashMap<String, ProfileInfo> getProfileMap()
    {
        return mMap;
    }
    
    /**
     * Always reports a change, so callers that check it write every list.
     */
    public boolean hasAnyChange()
    {
        return true;
    }

    /**
     * Returns the same ID keys as getProfileIDs.
     */
    public String[] getProfileInfoList()
    {
        return mMap.isEmpty() ? null : mMap.keySet().toArray(new String[0]);
    }

    public ProfileInfo getProfileInfo(String id)
    {
        return mMap.get(id);
    }

    public String[] getProfileIDs()
    {
        return mMap.isEmpty() ? null : mMap.keySet().toArray(new String[0]);
    }

    /**
     * Both addProfile forms replace any entry under the same ID and return the one replaced, or
     * null.
     */
    public ProfileInfo addProfile(String iD, ProfileInfo info)
    {
        return mMap.put(iD, info);
    }

    public void removeAll()
    {
        mMap.clear();
    }

    public ProfileInfo removeProfile(ProfileInfo profile)
    {
        return mMap.remove(profile.getID());
    }

    public ProfileInfo addProfile(ProfileInfo info)
    {
       return mMap.put(info.getID(), info);
    }

    public ProfileInfo removeProfile(String iD)
    {
        return mMap.remove(iD);
    }
}
