/*
 * Translates between JSON device-policy documents and individual secure-settings keys. Reads go
 * straight to Settings.Secure through the context's content resolver, while every write and every
 * private-string read goes through mService. A filter name such as "blacklist", "settings" or
 * "homeScreen" picks one policy section. getPolicyDetailObject and putPolicyDetail hand that
 * section to its own reader or writer, and getAllPolicies and putAllPolicies loop over those two
 * for a whole document. Package lists are stored as one semicolon-joined string per key, and
 * lastError holds the latest failure message for callers to fetch after a false or empty result.
 */
package com.welletro.opheliasys;

import android.content.Context;
import android.provider.Settings;

import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GlobalPolicyWrapper {
    /**
     * Used only to reach the content resolver for Settings.Secure reads; writes go through
     * mService.
     */
    private Context mContext;
    private IOpheliaPMService mService;
    /**
     * Set by concatJsonStringArray on a non-array input and by the two whole-document methods on
     * JSON errors, and cleared to "" only when putAllPolicies stores every section.
     */
    private String lastError;
    
    public GlobalPolicyWrapper(Context context, IOpheliaPMService dataService) {
        mContext = context;
        mService = dataService;
    }
    
    public String getLastError() {
        return lastError;
    }
    
    /**
     * Splits a semicolon-joined list back into a JSON array and turns a trailing "." back into
     * ".*", reversing concatJsonStringArray. For example, "com.a.;com.b" becomes
     * ["com.a.*","com.b"]. An unset or empty key gives null when mayReturnNull is set and an empty
     * array otherwise.
     */
    private JSONArray createJsonArray(String key, boolean mayReturnNull) {
        JSONArray ja = new JSONArray();
        try {
            String concat = getSecureString(key, "");
            // An unset key reads as "" through the default, so both the missing and the empty case
            // land here.
            if (mayReturnNull && concat.length() == 0) {
                ja = null; // nothing there
            } else if (concat.length() > 0) {
                String[] items = concat.split(";");
                for (String item : items) {
                    if (item.endsWith(".")) {
                        ja.put(item + "*");
                    } else {
                        ja.put(item);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure makes the section absent rather than partly filled.
            ja = null;
        }
        return ja;
    }
    
    private boolean getSecureBoolean(String key, boolean def) {
        boolean retval = def;
        try {
            String tmp = getSecureString(key, null);
            // getSecureString is given a null default, so an unset key passes null to
            // Boolean.parseBoolean.
            retval = Boolean.parseBoolean(tmp);
        } catch (Exception e) {
            // ignore, keep default
        }
        return retval;
    }
    
    private int getSecureInt(String key, int def) {
        int retval = def;
        try {
            String tmp = getSecureString(key, null);
            // An unset key passes null to Integer.parseInt, which throws, so the caller's default
            // is kept; a non-numeric value is handled the same way.
            retval = Integer.parseInt(tmp);
        } catch (Exception e) {
            // ignore, keep default
        }
        return retval;
    }
    
    /**
     * Writes the signage section. The pairing-wizard flag is always switched off first, and a
     * missing useSymphonyService is stored as "0". Any JSON type error returns false, and writes
     * made before it stay in place.
     */
    private boolean putSignagePolicy(String json) {
        boolean retval = false;
        try {
            JSONObject newValues = new JSONObject(json);
            mService.putSecureString("com.welletro.use_pairing_wizard", "0"); // never for signage
            if (newValues.has("startApp")) {
                String ss = newValues.getString("startApp");
                mService.putSecureString("com.welletro.signage_app", ss);
            }
            // Supplying eulaVersion also moves the device to family 3, which getSettingsPolicy
            // reports as "signage".
            if (newValues.has("eulaVersion")) {
                String ss = newValues.getString("eulaVersion");
                mService.putPrivateString("priv.wyse.eula_version", ss);
                // switch to signage family
                mService.putSecureInt("com.welletro.device_family", 3);
            }
            if (newValues.has("useSymphonyService")) {
                boolean bb = newValues.getBoolean("useSymphonyService");
                mService.putSecureString("com.welletro.use_symphony_service", bb ? "1" : "0");
            } else {
                mService.putSecureString("com.welletro.use_symphony_service", "0");
            }
            retval = true;
        }
        catch (Exception ex) {
            // ignore
        }
        return retval;
    }
    
    /**
     * Encodes the home-screen mode in one second_home integer: the low six bits hold the mode (2
     * force-launch, 1 unlocked, 0 locked with shortcuts) and bit 64 holds blockSpecialKeys. For
     * example, forceLaunch with blockSpecialKeys true stores 2|64 = 66, which getHomeScreenPolicy
     * splits back into mode 2 and the flag.
     */
    private boolean putHomeScreenPolicy(String json) {
        boolean retval = false;
        try {
            JSONObject newValues = new JSONObject(json);
            // start with blocking special keys off
            int blockSpecialKeys = 0;
            if (newValues.has("blockSpecialKeys")) {
                if (newValues.getBoolean("blockSpecialKeys")) {
                    blockSpecialKeys = 64;
                }
            }
            // forceLaunch takes priority: locked and shortcuts are ignored when it is present, and
            // its string is stored as-is in the shortcuts key.
            if (newValues.has("forceLaunch")) {
                String ss = newValues.getString("forceLaunch");
                mService.putSecureInt("com.welletro.second_home", 2 | blockSpecialKeys);
                mService.putSecureString("com.welletro.sh_shortcuts", ss);
            } else {
                boolean locked = false;
                if (newValues.has("locked")) {
                    locked = newValues.getBoolean("locked");
                }
                String shortcuts = "";
                if (newValues.has("shortcuts")) {
                    String ss = newValues.getString("shortcuts");
                    // A value that does not parse as a JSON array makes concatJsonStringArray
                    // throw, so nothing after this point is written and the method returns false.
                    shortcuts = concatJsonStringArray(ss);
                } else {
                    // no shortcuts defined: leave the home screen unlocked
                    locked = false;
                }
                // Only a locked request that also carries shortcuts reaches mode 0. For example,
                // {"locked":true,"shortcuts":["a"]} stores 0 and "a". In the unlocked branch the
                // shortcuts key is left as it was.
                if (locked) {
                    mService.putSecureInt("com.welletro.second_home", blockSpecialKeys);
                    mService.putSecureString("com.welletro.sh_shortcuts", shortcuts);
                } else {
                    mService.putSecureInt("com.welletro.second_home", 1 | blockSpecialKeys);
                }
            }
            if (newValues.has("unlockPassphrase")) {
                String ss = newValues.getString("unlockPassphrase");
                mService.putPrivateString("com.welletro.ophelia.admin_unlock_code", ss);
            }
            // Written on every successful call, even when unlockPassphrase is absent.
            mService.putPrivateString("com.welletro.ophelia.admin_unlock_method", "none"); // reset these
            retval = true;
        } 
        catch (Exception ex) {
            // ignore
        }
        return retval;
    }
    
    /**
     * Writes the settings section. Each absent key is reset to the same default that
     * getSettingsPolicy assumes when reading, so a partial document also restores the unmentioned
     * settings. The two "[cmd]" keys and deviceFamily are only written when their values ask for
     * it.
     */
    private boolean putSettingsPolicy(String json) {
        boolean retval = false;
        try {
            JSONObject newValues = new JSONObject(json);
            if (newValues.has("enableExternalFlash")) {
                boolean bb = newValues.getBoolean("enableExternalFlash");
                mService.putSecureInt("com.welletro.allow_sdcard", bb ? 1 : 0);
            } else {
                mService.putSecureInt("com.welletro.allow_sdcard", 1);
            }
            if (newValues.has("bluetoothMode")) {
                int ii = newValues.getInt("bluetoothMode");
                mService.putSecureInt("com.welletro.policy_bluetooth", ii);
            } else {
                mService.putSecureInt("com.welletro.policy_bluetooth", 2);
            }
            if (newValues.has("hideNotifications")) {
                int ii = newValues.getInt("hideNotifications");
                mService.putSecureInt("com.welletro.notification_dnd", ii);
            } else {
                mService.putSecureInt("com.welletro.notification_dnd", 0);
            }
            if (newValues.has("enableUnknownSourcesField")) {
                boolean bb = newValues.getBoolean("enableUnknownSourcesField");
                mService.putSecureInt("com.welletro.policy_unknown_sources", bb ? 1 : 0);
            } else {
                mService.putSecureInt("com.welletro.policy_unknown_sources", 1);
            }
            if (newValues.has("checkUnknownSourcesEnabled")) {
                boolean bb = newValues.getBoolean("checkUnknownSourcesEnabled");
                mService.putSecureInt("install_non_market_apps", bb ? 1 : 0);
            } else {
                mService.putSecureInt("install_non_market_apps", 0);
            }
            if (newValues.has("allowSleep")) {
                boolean bb = newValues.getBoolean("allowSleep");
                // allowSleep true writes nothing, so it does not undo an earlier block.
                if (!bb) {
                    mService.putSecureInt("[cmd]blockScreenSleep", 1);
                }
            }
            if (newValues.has("showTaskbar") || newValues.has("showTaskBar")) {
                // Both spellings are accepted; when both are present, "showTaskbar" wins. The
                // reader reports the value as "showTaskBar".
                boolean bb = newValues.has("showTaskbar") ? newValues.getBoolean("showTaskbar")
                        : newValues.getBoolean("showTaskBar");
                mService.putSecureInt("com.welletro.show_taskbar", bb ? 1 : 0);
            } else {
                mService.putSecureInt("com.welletro.show_taskbar", 1);
            }
            if (newValues.has("devUSBdebug")) {
                boolean bb = newValues.getBoolean("devUSBdebug");
                if (bb) {
                    mService.putSecureInt("[cmd]devSettingsOn", 1);
                }
            }
            if (newValues.has("deviceFamily")) {
                String ss = newValues.getString("deviceFamily");
                // Any other deviceFamily string leaves the stored family unchanged.
                if ("unlocked".equals(ss)) {
                    mService.putSecureInt("com.welletro.device_family", 1);
                }
                if ("managed".equals(ss)) {
                    mService.putSecureInt("com.welletro.device_family", 2);
                }
                if ("signage".equals(ss)) {
                    mService.putSecureInt("com.welletro.device_family", 3);
                }
            }
            retval = true;
        }
        catch (Exception ex) {
            // ignore
        }
        return retval;
    }
    
    /**
     * Builds the settings section from the same keys and defaults that putSettingsPolicy writes,
     * turning 0/1 flags into booleans with "== 1".
     */
    private JSONObject getSettingsPolicy(boolean mayReturnNull) {
        JSONObject object = null;
        try {
            TreeMap<String, Object> map = new TreeMap<String, Object>();
            map.put("enableExternalFlash", getSecureInt("com.welletro.allow_sdcard", 1) == 1);
            map.put("bluetoothMode", getSecureInt("com.welletro.policy_bluetooth", 2));
            map.put("hideNotifications", getSecureInt("com.welletro.notification_dnd", 0));
            map.put("enableUnknownSourcesField", getSecureInt("com.welletro.policy_unknown_sources", 1) == 1);
            map.put("checkUnknownSourcesEnabled", getSecureInt("install_non_market_apps", 0) == 1);
            map.put("showTaskBar", getSecureInt("com.welletro.show_taskbar", 1) == 1);
            // Family 2, the default when unset, and any other value add no deviceFamily entry.
            switch (getSecureInt("com.welletro.device_family", 2)) {
                case 1:
                    map.put("deviceFamily", "unlocked");
                    break;
                case 3:
                    map.put("deviceFamily", "signage");
                    break;
            }
            object = new JSONObject(map);
        }
        catch (Exception ex) {
            // ignored
        }
        return object;
    }
    
    /**
     * With mayReturnNull false, both entries are always present. With it true, startApp is added
     * only when non-empty, useSymphonyService only when the family is 3 or unset, and an empty
     * result becomes null, so getAllPolicies can drop the section.
     */
    private JSONObject getSignagePolicy(boolean mayReturnNull) {
        JSONObject object = null;
        try {
            TreeMap<String, Object> map = new TreeMap<String, Object>();
            // create one value at the time
            String tmp = getSecureString("com.welletro.signage_app", "");
            if (!mayReturnNull || tmp.length() > 0) {
                map.put("startApp", tmp);
            }
            
            if (!mayReturnNull || getSecureInt("com.welletro.device_family", 3) == 3) {
                // An unset symphony key reads as enabled here, while putSignagePolicy stores "0"
                // when the field is missing.
                String ss = getSecureString("com.welletro.use_symphony_service", "1");
                map.put("useSymphonyService", "1".equals(ss));
            }
            
            object = (mayReturnNull && map.isEmpty()) ? null : new JSONObject(map);
        }
        catch (Exception ex) {
            // ignored
        }
        return object;
    }
    
    private JSONObject getHomeScreenPolicy() {
        JSONObject object = null;
        try {
            TreeMap<String, Object> map = new TreeMap<String, Object>();
            // create one value at the time
            int shFull = getSecureInt("com.welletro.second_home", 1);
            // Masks the mode apart from the 0x40 blockSpecialKeys bit. For example, 65 gives mode
            // 1 with the flag set.
            int sh = shFull & 0x3f;
            if ((shFull & 0x40) > 0) {
                map.put("blockSpecialKeys", true);
            } else {
                map.put("blockSpecialKeys", false);
            }
            
            if (sh == 2) {
                map.put("locked", true);
                map.put("forceLaunch", getSecureString("com.welletro.sh_shortcuts", null));
            } else if (sh == 1) {
                map.put("locked", false);
            } else { // locked home screen with shortcuts
                map.put("locked", true);
                // Passing false yields an empty array rather than null when no shortcuts are
                // stored.
                map.put("shortcuts", createJsonArray("com.welletro.sh_shortcuts", false));
            }
            map.put("autoLogin", getSecureBoolean("com.welletro.auto_login", false));
            map.put("unlockPassphrase", mService.getPrivateString("com.welletro.ophelia.admin_unlock_code", "1234"));
            map.put("passphraseMethod", mService.getPrivateString("com.welletro.ophelia.admin_unlock_method", "none"));
            
            object = new JSONObject(map);
        }
        catch (Exception ex) {
            // ignored
        }
        return object;
    }
    
    /**
     * A key that is not set comes back as defValue instead of null.
     */
    private String getSecureString(String key, String defValue) {
        String retval = Settings.Secure.getString(mContext.getContentResolver(), key);
        return retval != null ? retval : defValue;
    }
    
    /**
     * Returns a JSONArray, JSONObject, String, null or Boolean false depending on the filter;
     * unknown filters yield false. A reader exception leaves null.
     */
    private Object getPolicyDetailObject(String filter, boolean mayReturnNull) {
        Object retval = null;
        try {
            if ("blacklist".equals(filter)) {
                retval = createJsonArray("com.welletro.blacklist_packages", mayReturnNull);
            }
            else if ("whitelist".equals(filter)) {
                retval = createJsonArray("com.welletro.whitelist_packages", mayReturnNull);
            }
            else if ("blockUninstall".equals(filter)) {
                retval = createJsonArray("com.welletro.block_uninstall_packages", mayReturnNull);
            }
            else if ("blockRun".equals(filter)) {
                retval = createJsonArray("com.welletro.block_run_packages", mayReturnNull);
            }
            else if ("onlyRun".equals(filter)) {
                retval = createJsonArray("com.welletro.only_run_packages", mayReturnNull);
            }
            else if ("settings".equals(filter)) {
                retval = getSettingsPolicy(mayReturnNull);
            }
            else if ("homeScreen".equals(filter)) {
                // getHomeScreenPolicy takes no mayReturnNull, so this section is kept in
                // getAllPolicies unless reading it fails.
                retval = getHomeScreenPolicy(); // never nulls out
            }
            else if ("signage".equals(filter)) {
                retval = getSignagePolicy(mayReturnNull);
            }
            else if ("deviceAdmin".equals(filter)) {
                retval = getSecureString("com.welletro.device_admin_package", null);
            }
            else { // invalid query
                retval = false;
            }
        } 
        catch (Exception e) {
            // ignore any parsing errors
        }
        return retval;
    }
    
    /**
     * Always reads with mayReturnNull false and pretty-prints JSON with a two-space indent. A null
     * detail, such as an unset deviceAdmin, throws on toString and is returned as "". An unknown
     * filter returns "false".
     */
    public String getPolicyDetail(String filter) {
        String retval = "";
        try {
            Object tmp = getPolicyDetailObject(filter, false);
            if (tmp instanceof JSONObject) {
                retval = ((JSONObject) tmp).toString(2);
            } else if (tmp instanceof JSONArray) {
                retval = ((JSONArray) tmp).toString(2);
            } else {
                retval = tmp.toString();
            }
        } catch (Exception e) {
            // ignore errors
        }
        return retval;
    }
    
    /**
     * Joins a JSON array into one semicolon-separated string, storing each "pkg.*" item without
     * its final "*" (["com.a.*","com.b"] becomes "com.a.;com.b"). On a non-array input it records
     * lastError and throws, and putPolicyDetail's catch turns that into a false result.
     */
    private String concatJsonStringArray(String json) {
        StringBuilder sb = new StringBuilder();
        try {
            JSONArray ja = new JSONArray(json);
            for (int ix=0; ix<ja.length(); ix++) {
                if (ix > 0) {
                    sb.append(';');
                }
                String item = ja.get(ix).toString();
                sb.append(item);
                if (item.endsWith(".*")) {
                    // "pkg.*" is stored as "pkg."; the wildcard is restored when read back
                    sb.deleteCharAt(sb.length() - 1);
                }
            }
        }
        catch (Exception ex) {
            lastError = "Array expected, please use []";
            throw new NullPointerException();
        }
        return sb.toString();
    }
    
    /**
     * Dispatches one section to its writer and returns whether the write was reported as
     * successful. An unknown filter, a malformed value or any thrown exception gives false.
     */
    public boolean putPolicyDetail(String filter, String json) {
        boolean retval = false;
        try {
            if ("blacklist".equals(filter)) {
                // The array is parsed before the opposite list is cleared, so a malformed input
                // leaves both lists untouched. Only one of blacklist and whitelist is ever kept at
                // a time.
                String tmp = concatJsonStringArray(json);
                mService.putSecureString("com.welletro.whitelist_packages", null);
                retval = mService.putSecureString("com.welletro.blacklist_packages", tmp);
            }
            else if ("whitelist".equals(filter)) {
                String tmp = concatJsonStringArray(json);
                mService.putSecureString("com.welletro.blacklist_packages", null);
                retval = mService.putSecureString("com.welletro.whitelist_packages", tmp);
            }
            else if ("settings".equals(filter)) {
                retval = putSettingsPolicy(json);
            }
            else if ("homeScreen".equals(filter)) {
                retval = putHomeScreenPolicy(json);
            }
            else if ("signage".equals(filter)) {
                retval = putSignagePolicy(json);
            }
            else if ("onlyRun".equals(filter)) {
                retval = mService.putSecureString("com.welletro.only_run_packages", 
                        concatJsonStringArray(json));
            }
            else if ("blockRun".equals(filter)) {
                retval = mService.putSecureString("com.welletro.block_run_packages", 
                        concatJsonStringArray(json));
            }
            else if ("blockUninstall".equals(filter)) {
                retval = mService.putSecureString("com.welletro.block_uninstall_packages", 
                        concatJsonStringArray(json));
            }
            else if ("deviceAdmin".equals(filter)) {
                // The raw value is stored without JSON parsing, since this section is a single
                // package string.
                retval = mService.putSecureString("com.welletro.device_admin_package", 
                        json);
            }
            else { // invalid query
                retval = false;
            }
        } 
        catch (Exception e) {
            // ignore any parsing errors
        }
        return retval;
    }
    
    /**
     * Collects every filter named in Filter.ALL_FILTERNAMES into one object, reading with
     * mayReturnNull true so that empty sections are left out. For example, an unset blacklist key
     * makes createJsonArray return null and no "blacklist" entry is added.
     */
    public String getAllPolicies() {
        String retval = "";
        try {
            JSONObject jsonAll = new JSONObject();
            for (String policy : Filter.ALL_FILTERNAMES) {
                Object detail = getPolicyDetailObject(policy, true);
                if (detail != null) {
                    jsonAll.accumulate(policy, detail);
                }
            }
            retval = jsonAll.toString(2);
        } 
        catch (JSONException ex) {
            lastError = ex.getMessage();
        }
        return retval;
    }
    
    /**
     * Stores each top-level key of the document as its own section through putPolicyDetail. Each
     * value is passed on as its toString text. A failing section makes the result false but does
     * not stop the remaining ones or undo the ones already written. A null or empty input with
     * validation passing counts as success.
     */
    public boolean putAllPolicies(String potentialJson) {
        boolean retval = false;
        boolean allStored = true;
        try {
            if (this.validate(potentialJson)) {
                if (potentialJson != null && potentialJson.length() > 0) {
                    JSONObject jsonAll = new JSONObject(potentialJson);
                    JSONArray jsonArray = jsonAll.names();
                    // names() is null for an empty object
                    for (int ix=0; jsonArray != null && ix<jsonArray.length(); ix++) {
                        String key = jsonArray.getString(ix);
                        String value = jsonAll.get(key).toString();
                        // Keys that putPolicyDetail does not recognise also count as failures
                        // here.
                        if (!this.putPolicyDetail(key, value)) {
                            allStored = false;
                        }
                    }
                }
                // A JSON parse error skips this assignment, so the method returns false with
                // lastError set to the parser's message.
                retval = allStored;
                if (allStored) {
                    lastError = ""; // clear this
                }
            }
        }
        catch (JSONException ex) {
            lastError = ex.getMessage();
        }
        return retval;
    }
    
    private boolean validate(String potentialJson) {
        boolean retval = true;
        return retval;
    }

}
