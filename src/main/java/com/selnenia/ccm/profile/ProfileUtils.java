/*
 * Converts the string value of a configuration item into an int, a boolean, a string or a list of
 * strings. A null or empty value maps to 0, false, an empty string, or null for the list methods.
 */
package com.selnenia.ccm.profile;

import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility methods for converting configuration item values of profiles
 */
public class ProfileUtils {

    public static int itemToInt(ConfigurationItemLean item) {
        String str = item.getItemValue();
        // A non-numeric value throws NumberFormatException.
        return str != null && !str.isEmpty() ? Integer.parseInt(str) : 0;
    }

    public static boolean itemToBool(ConfigurationItemLean item) {
        String str = item.getItemValue();
        // Only "yes", in any letter case, gives true; values such as "true" or "1" give false.
        return str != null && !str.isEmpty() ? str.equalsIgnoreCase("yes") : false;
    }

    public static String itemToString(ConfigurationItemLean item) {
        String str = "";
        String str1 = item.getItemValue();
        if (str1 != null && !str1.isEmpty()) {
            str = str1;
        }
        return str;

    }

    public static List<String> ItemToStringList(ConfigurationItemLean item, String delimeter) {
        List<String> strList = null;
        String str1 = item.getItemValue();
        if (str1 != null && !str1.isEmpty()) {
            strList = new ArrayList<String>();
            // The delimiter is a regular expression, so "|" or "." must be escaped. Trailing empty
            // fields are dropped: "a,b," gives [a, b]. The returned list has a fixed size.
            strList = Arrays.asList(str1.split(delimeter));
        }
        return strList;
    }

    public static List<String> itemToStringListFromJSON(String field, ConfigurationItemLean item) {
        List<String> strList = null;
        String items = item.getItemValue();
        // Each array element must be an object with the given field. If parsing fails, the values
        // collected so far are returned; for example, if the second element lacks the field, the
        // list holds only the first value.
        if (items == null || items.isEmpty()) {
            return null;
        }
        strList = new ArrayList<String>();
        try {
            JSONArray ja = new JSONArray(items);
            JSONObject jo;
            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);
                strList.add(jo.getString(field));
            }
        } catch (JSONException e) {
        }
        return strList;
    }
}
