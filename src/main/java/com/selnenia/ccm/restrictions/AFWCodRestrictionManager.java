/*
 * Applies device-owner restriction policies on company-owned devices by turning policy items into
 * platform user restrictions, global settings, Wi-Fi and Bluetooth toggles, a ringer mode, a
 * status-bar lock and a system update policy. A new policy replaces the current one in three
 * steps: ProcessDefaultConfig undoes what the stored list set, the list is rebuilt from the
 * incoming items, and processConfig applies it. One restrictionMap serves both as the source of
 * user-restriction keys and as the source of global setting names. Global setting values are
 * backed up once to a separate preferences file and written back when all restrictions are
 * removed. The settings service is also told to start or stop monitoring.
 */
package com.selnenia.ccm.restrictions;

import android.annotation.TargetApi;
import android.app.admin.DevicePolicyManager;
import android.app.admin.SystemUpdatePolicy;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.provider.Settings.Global;
import android.util.SparseArray;

import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.logs.SLog;
import com.selnenia.ccm.utils.DeviceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.DeviceAdministrationManager;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.ccm.common.ARestrictedList;
import com.welletro.ccm.common.ConfigItem;
import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;
import com.welletro.stratus.common.util.StratusConstants;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ProcessDefaultConfig reads restrictedList to undo the previous policy, so the list must match
 * what was last applied to the device.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class AFWCodRestrictionManager extends RestrictionManagerBase {
    public final static SLog Log = new SLog("AFWCodRestrictionManager");
    public final static String Restrictions_Preference_Filename = "AFWCodRestrictionsPref";
    public final static String MONITOR_GLOBAL_SETTING = "monitor_global_setting";
    public final static String COMMAND_KEY = "cmd";
    /**
     * Command values sent by startService in the COMMAND_KEY int extra of the
     * MONITOR_GLOBAL_SETTING intent.
     */
    public final static int START_MONITORING = 1;
    public final static int STOP_MONITORING = 2;

    /**
     * Created lazily by getInstance. handleRestrictionRemoved locks on this field, which assumes
     * the object was obtained through getInstance.
     */
    private static AFWCodRestrictionManager INSTANCE = null;
    private ARestrictedList restrictedList = new ARestrictedList();
    /**
     * Set once in the constructor and never rebuilt. getRestrictionKey and getUriFromId both look
     * ids up here and get null for an id with no entry.
     */
    private SparseArray<String> restrictionMap;

    //PREF KEYS
    private static final String BACKUP_KEY = "backupKey";
    /**
     * This backup file is separate from Restrictions_Preference_Filename. restoreInitialSetting
     * clears the whole file after restoring.
     */
    private final String RESTRICTION_BACKUP_PREF = "InitialSettingPref";

    /**
     * The map must be built before backUpInitialSetting, because the backup iterates
     * restrictionMap.
     */
    protected AFWCodRestrictionManager(Context ctx) {
        super(ctx, Restrictions_Preference_Filename);
        restrictionMap = buildRestrictionMap();
        // Taking the backup when the singleton is created captures values before any policy is
        // applied. The backup does nothing unless the app is device owner.
        backUpInitialSetting();
    }

    /**
     * Creates the singleton under the class lock. The Context passed on later calls is ignored, so
     * the first caller's Context is kept.
     */
    synchronized public static AFWCodRestrictionManager getInstance(Context ctx) {
        if (INSTANCE == null)
            INSTANCE = new AFWCodRestrictionManager(ctx);
        return INSTANCE;
    }

    @Override
    public void addRestriction(int id, ConfigItem r) {
        restrictedList.addRestriction(id, r);
    }

    @Override
    public void removeRestriction(int id) {
        restrictedList.removeRestriction(id);
    }

    /**
     * @param configurationItem Configuration element to apply
     * Removes all restrictions if the element is marked as removed, otherwise applies its configuration items
     */
    public void handleRestriction(ConfigElementLean configurationItem) {
        IDeviceAdministrationManager admm = DAdminManager.getInstance(mCtx);
        if(!admm.isDeviceOwner()) {
            //If the current application is not device owner, return
            return;
        }
        if (configurationItem.getIsRemoved()) {
            handleRestrictionRemoved();
        }
        else {
            handleRestriction(configurationItem.getConfigurationItems());
        }
    }


    /**
     * @param configurationItems Configuration items to apply
     *                           Replaces the current restrictions with the given items,
     *                           applies them, saves them and broadcasts the policy change
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void handleRestriction(List<ConfigurationItemLean> configurationItems) {
        // A null or empty list returns before anything is logged or changed, so it does not clear
        // existing restrictions. Full removal goes through handleRestrictionRemoved instead.
        if (configurationItems == null)
            return;

        int configCount = configurationItems.size();
        if (configCount == 0)
            return;
        MQTTCommandsLogger.Instance(mCtx);
        MQTTCommandsLogger.logCommandToShare("Add Restriction(AFW company owned) count: %d", configCount);

        // The backup runs first so it sees values before this call changes anything, and an
        // existing backup is kept. The previous policy's user restrictions, status bar and update
        // policy are then undone from the old list before that list is emptied.
        backUpInitialSetting();
        ProcessDefaultConfig();
        restrictedList.clear();
        //create restriction map and process
        for (ConfigurationItemLean configItem : configurationItems) {

            int configItemType = configItem.getConfigurationParamCatalogType();
            // The user-restriction group and the plain value group use this allow flag. 1061 and
            // 1067 override it with a flag derived from their value.
            boolean allow = ItemToBool(configItem);

            // Types with no case here are dropped, so they are neither applied nor saved.
            switch(configItemType){
                // These ids become platform user restrictions looked up through restrictionMap.
                // Below Lollipop they are skipped entirely and never reach the list. processConfig
                // applies 1055 as the status-bar lock instead.
                case 1029:
                case 1030:
                case 1032:
                case 1033:
                case 1034:

                case 1035:
                case 1036:
                case 1037:
                case 1039:
                case 1040:

                case 1044:
                case 1045:
                case 1046:
                case 1048:
                case 1050:

                case 1051:
                case 1054:
                case 1055:
                case 1056:
                case 1057:
                case 1058:

                    // handled using RestrictionManger
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        addRestriction(configItemType, new ConfigItem(configItemType, allow, ConfigItem.ExecType.byodUserRestrictions));
                    break;
                case 1060:
                case 1062:
                case 1063:
                case 1064:
                case 1065:
                case 1066:
                case 1068:
                case 1069:
                case 1070: {
                    // The value is fixed at "0". When allow is false, processConfig writes "0" to
                    // the mapped global setting, or switches Wi-Fi or Bluetooth off. For 1070 it
                    // sets the update policy whether or not the item is allowed.
                    ConfigItem addItem = new ConfigItem(configItemType, "0", ConfigItem.ExecType.codRestrictions);
                    addItem.setAllow(allow);
                    addRestriction(configItemType, addItem);
                } break;
                case 1061:{
                    try {
                        String wifiSleepPolicy = configItem.getItemValue();

                        // Example: "Plugged" gives "1" and "Never" gives "0", both stored with
                        // allow false. Any other enum constant leaves "2" with allow true.
                        // processConfig writes the value to the Wi-Fi sleep policy setting
                        // whatever allow is.
                        int val = 2;
                        // A value that is not an enum constant name makes valueOf throw
                        // IllegalArgumentException, and a null value throws NullPointerException.
                        // The catch below then drops the item and leaves the setting untouched.
                        StratusConstants.Payload_AndroidCODWiFiOption enumWifiPolicy = StratusConstants.Payload_AndroidCODWiFiOption.valueOf(wifiSleepPolicy);
                        if (StratusConstants.Payload_AndroidCODWiFiOption.Plugged == enumWifiPolicy) {
                            val = 1;
                        }
                        else if (StratusConstants.Payload_AndroidCODWiFiOption.Never == enumWifiPolicy) {
                            val = 0;
                        }

                        ConfigItem addItem = new ConfigItem(configItemType,String.valueOf(val),ConfigItem.ExecType.codRestrictions);

                        if (val != 2) {
                            addItem.setAllow(false);
                        }
                        else {
                            addItem.setAllow(true);
                        }

                        addRestriction(configItemType,addItem);
                    }
                    catch (Exception ex) {
                    }
                }break;
                case 1067:{
                    try{
                        String RingerMode = configItem.getItemValue();
                        StratusConstants.Payload_AndroidCODRingerMode enumRingerMode =  StratusConstants.Payload_AndroidCODRingerMode.valueOf(RingerMode);

                        // Same scheme as 1061: "Vibrate" stores "1", "Silent" stores "0", and any
                        // other constant stores "2" with allow true. A name that valueOf rejects
                        // drops the item through the catch.
                        int val = 2;
                        if (StratusConstants.Payload_AndroidCODRingerMode.Vibrate == enumRingerMode){
                            val = 1;
                        }
                        else if (StratusConstants.Payload_AndroidCODRingerMode.Silent == enumRingerMode){
                            val = 0;
                        }

                        ConfigItem addItem = new ConfigItem(configItemType, String.valueOf(val), ConfigItem.ExecType.codRestrictions);

                        if (val != 2){
                            addItem.setAllow(false);
                        }
                        else{
                            addItem.setAllow(true);
                        }
                        addRestriction(configItemType,addItem);
                    }
                    catch(Exception ex){

                    }
                }break;
            }
        }

        // processConfig does nothing when the app is not device owner, yet the list is still saved
        // and the change is still broadcast.
        processConfig();
        saveRestrictionsToShare();
        broadcastRestrictionPolicyChanged("com.welletro.ccm.android.android.RESTRICTIONS_POLICY_CHANGED");
    }

    /**
     * Remove all restrictions.
     */
    @Override
    public void handleRestrictionRemoved() {
        // ProcessDefaultConfig must run before the clear, because it walks the current list to
        // undo each restriction. Global settings are then put back from the backup taken before
        // the restrictions were applied.
        synchronized (INSTANCE) {
            ProcessDefaultConfig();
            restrictedList.clear();
            saveRestrictionsToShare();
            restoreInitialSetting();
            broadcastRestrictionPolicyChanged("com.welletro.ccm.android.android.RESTRICTIONS_POLICY_CHANGED");
        }
        //Stop monitor settings when all restrictions are removed in COD mode.
        startService(STOP_MONITORING);
    }

    /**
     * Re-enable all settings
     */
    private void ProcessDefaultConfig() {
        // Only user restrictions, the status bar and the update policy are undone here.
        // Global-setting items 1060 to 1069 have no case and stay as last written.
        // handleRestrictionRemoved writes them back from the backup, but handleRestriction does
        // not.
        synchronized (this) {
            IDeviceAdministrationManager DM = DAdminManager.getInstance(mCtx);
            //Enable all restrictions which were previously configured
            for (ConfigItem it : restrictedList.getRestrictions()) {
                int id = it.getId();
                switch (id) {
                    // 1055 is not in this group, unlike in handleRestriction, because it is undone
                    // by the status-bar case below.
                    case 1029:
                    case 1030:
                    case 1032:
                    case 1033:
                    case 1034:

                    case 1035:
                    case 1036:
                    case 1037:
                    case 1039:
                    case 1040:

                    case 1044:
                    case 1045:
                    case 1046:
                    case 1048:
                    case 1050:

                    case 1051:
                    case 1054:
                    case 1056:
                    case 1057:
                    case 1058:

                        // handled using RestrictionManger
                        DM.setUserRestriction(getRestrictionKey(id), false);
                        break;

                    // Undoing 1070 clears the update policy and then also runs the 1055 branch, so
                    // the status bar is re-enabled as well.
                    case 1070:
                        applySystemUpdateRestriction(false);
                        // fall through
                    case 1055:
                        applyStatusBarRestriction(false);
                        break;
                }
            }
        }
    }

    public int getRestrictionsListCount() {
        return restrictedList.size();
    }

    /**
     * Keeps only items whose allow is false. Allowed items, such as a 1061 stored with "2", appear
     * only in getAllRestrictionList.
     */
    public List<ConfigItem> getRestrictionList() {
        List<ConfigItem> list = restrictedList.getRestrictions();
        List<ConfigItem> retList = new ArrayList<ConfigItem>();
        for (ConfigItem item : list) {
            if (!item.getAllow()) {
                retList.add(item);
            }
        }
        return retList;
    }

    public List<ConfigItem> getAllRestrictionList() {
        return restrictedList.getRestrictions();
    }

    @Override
    void processConfig() {
        IDeviceAdministrationManager DM = DAdminManager.getInstance(mCtx);
        if (DM.isDeviceOwner()) {
            synchronized (this) {
                for (ConfigItem globalSettingItem : restrictedList.getRestrictions()) {
                    int id = globalSettingItem.getId();
                    // gsUri is null for ids with no map entry, such as 1055 and 1070. The branches
                    // for those ids do not use it.
                    String gsUri = getUriFromId(id);
                    //If allow false, then disable the setting
                    switch (id) {
                        case 1029:
                        case 1030:
                        case 1032:
                        case 1033:
                        case 1034:

                        case 1035:
                        case 1036:
                        case 1037:
                        case 1039:
                        case 1040:

                        case 1044:
                        case 1045:
                        case 1046:
                        case 1048:
                        case 1050:

                        case 1051:
                        case 1054:
                        case 1056:
                        case 1057:
                        case 1058:
                            // The restriction is set when the item is not allowed and cleared when
                            // it is allowed. 1056-1058 have keys only if the map was built on M or
                            // later.
                            DM.setUserRestriction(getRestrictionKey(id), !globalSettingItem.getAllow());
                            break;
                        case 1055:
                            applyStatusBarRestriction(!globalSettingItem.getAllow());
                            break;
                        case 1061:
                            // The stored value is written regardless of allow, so the "2" that
                            // marks an allowed item is written too.
                            DM.setGlobalSetting(gsUri, globalSettingItem.getItemValue());
                            break;

                        /**
                          * There are 3 ringer modes
                          * 0 - Slient
                          * 1 - Vibrate
                          * 2 - Nomral
                          * Default is "Normal"
                          * When the configuration is "Silent" we need to turn on "Slient" mode.
                          * When the configuration is "Vibrate" we need to turn on "Vibrate" mode.
                        */
                        case 1067:
                            // convert2RingMode falls back to 2 when the stored value does not
                            // parse as an int.
                            int val = convert2RingMode(globalSettingItem.getItemValue());
                            DeviceUtils.setRingerMode(mCtx, val);
                            break;

                        // Reached by the codRestrictions items 1060, 1062 to 1066 and 1068 to
                        // 1070. For an allowed item only 1070 acts, and the other allowed settings
                        // are left as they are.
                        default:
                            // set setting value = "0" because if allow = false
                            if (!globalSettingItem.getAllow()) {
                                if (id == 1060) {
                                    DeviceUtils.setWifiEnabled(mCtx, false);
                                }
                                else if (id == 1062) {
                                    DeviceUtils.setBluetoothEnabled(mCtx, false);
                                }
                                else if (id == 1070) {
                                    applySystemUpdateRestriction(false);
                                }
                                else {
                                    // Example: 1063 with allow false writes "0" to the data
                                    // roaming global setting.
                                    DM.setGlobalSetting(gsUri, "0");
                                }
                            }
                            else {
                                if (id == 1070) {
                                    applySystemUpdateRestriction(true);
                                }
                            }
                            break;
                    }
                }
            }

            // Monitoring is requested after every device-owner apply, even when the list is empty.
            startService(START_MONITORING);
        }
    }

    /**
     * flag true installs the automatic-install system update policy, and false clears any policy
     * by passing null. Below M, or without device-owner status, the call does nothing.
     */
    private void applySystemUpdateRestriction(boolean flag) {
        IDeviceAdministrationManager admm = DAdminManager.getInstance(mCtx);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && admm.isDeviceOwner()) {
            DevicePolicyManager mDPM = (DevicePolicyManager) mCtx.getSystemService(Context.DEVICE_POLICY_SERVICE);
            ComponentName compName = new ComponentName(mCtx, DeviceAdministrationManager.StratusAdminAgentReceiver.class);

            try {
                if (flag) {
                    mDPM.setSystemUpdatePolicy(compName, SystemUpdatePolicy.createAutomaticInstallPolicy());
                }
                else {
                    mDPM.setSystemUpdatePolicy(compName, null);
                }
            }
            catch (Exception ex) {
                Log.e("applySystemUpdateRestriction(): setSystemUpdatePolicy call", ex);
            }
        }
    }

    /**
     * flag true disables the status bar. A false return from the platform is only logged, and
     * exceptions are logged and swallowed, so the method reports nothing to its callers.
     */
    private void applyStatusBarRestriction(boolean flag) {
        IDeviceAdministrationManager admm = DAdminManager.getInstance(mCtx);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && admm.isDeviceOwner()) {
            DevicePolicyManager mDPM = (DevicePolicyManager) mCtx.getSystemService(Context.DEVICE_POLICY_SERVICE);
            ComponentName compName = new ComponentName(mCtx, DeviceAdministrationManager.StratusAdminAgentReceiver.class);
            try {
                if (!mDPM.setStatusBarDisabled(compName, flag)) { // flag=true, means disable status bar
                    Log.w("applyStatusBarRestriction(): setStatusBarDisabled call return false");
                }
            }
            catch (Exception ex) {
                Log.e("applyStatusBarRestriction() setStatusBarDisabled call", ex);
            }
        }
    }

    public String getRestrictionKey(int key) {
        return restrictionMap.get(key);
    }

    /**
     * Null or non-numeric text leaves the default 2, so "abc" yields 2 while "0" yields 0.
     */
    private int convert2RingMode(String toConvert) {
        int ret = 2;
        try {
            ret = Integer.parseInt(toConvert);
        } catch (Exception e) {
        }
        return ret;
    }

    @Override
    ARestrictedList getRestrictedList() {
        return restrictedList;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public String getUriFromId(int id) {
        return restrictionMap.get(id);
    }


    /**
     * Construct a map between our generic restriction enums and the String representations used by the Android platform.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private SparseArray<String> buildRestrictionMap() {
        // 1055 and 1070 are never added. 1056-1058 are added only when this runs on M or later,
        // and the map is not rebuilt later.
        SparseArray<String> stratusConstMap = new SparseArray<String>();

        //User restrictions
        stratusConstMap.put(1032, "no_config_bluetooth");
        stratusConstMap.put(1034, "no_config_tethering");
        stratusConstMap.put(1035, "no_config_vpn");
        stratusConstMap.put(1036, "no_config_wifi");
        stratusConstMap.put(1037, "no_create_windows");

        stratusConstMap.put(1039, "no_debugging_features");
        stratusConstMap.put(1045, "no_outgoing_calls");
        stratusConstMap.put(1046, "no_remove_user");
        stratusConstMap.put(1048, "no_sms");
        stratusConstMap.put(1040, "no_factory_reset");

        stratusConstMap.put(1054, "no_config_mobile_networks");
        stratusConstMap.put(1030, "no_adjust_volume");
        stratusConstMap.put(1029, "no_add_user");
        stratusConstMap.put(1033, "no_config_cell_broadcasts");

        stratusConstMap.put(1051, "no_usb_file_transfer");
        stratusConstMap.put(1044, "no_physical_media");
        stratusConstMap.put(1050, "no_unmute_microphone");

        // The check uses only the platform version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            stratusConstMap.put(1056, "no_fun");
            stratusConstMap.put(1057, "no_network_reset");
            stratusConstMap.put(1058, "no_safe_boot");
        }

        //Global setting restrictions
        stratusConstMap.put(1060, Global.WIFI_ON);
        stratusConstMap.put(1061, Global.WIFI_SLEEP_POLICY);
        stratusConstMap.put(1062, Global.BLUETOOTH_ON);
        stratusConstMap.put(1063, Global.DATA_ROAMING);
        stratusConstMap.put(1064, Global.USB_MASS_STORAGE_ENABLED);
        stratusConstMap.put(1065, Global.AUTO_TIME);
        stratusConstMap.put(1066, Global.AUTO_TIME_ZONE);
        stratusConstMap.put(1067, Global.MODE_RINGER);
        stratusConstMap.put(1068, Global.DEVELOPMENT_SETTINGS_ENABLED);
        stratusConstMap.put(1069, Global.ADB_ENABLED);

        return stratusConstMap;
    }



    /**
     * Runs only once per backup. If the key already exists, the earlier values are kept, so the
     * originals survive reapplying restrictions. restoreInitialSetting clears the file, so the
     * next policy applied takes a new backup. Every name in the map is read as a global setting, and
     * the work is done on the calling thread.
     */
    private void backUpInitialSetting() {
        if (DAdminManager.getInstance(mCtx).isDeviceOwner()) {
            SharedPreferences prefs = mCtx.getSharedPreferences(RESTRICTION_BACKUP_PREF, Context.MODE_PRIVATE);
            if (!prefs.contains(BACKUP_KEY)) {
                Map<String, String> settingsMap = new HashMap<String, String>();
                for (int i = 0; i < restrictionMap.size(); i++) {
                    int key = restrictionMap.keyAt(i);
                    String name = restrictionMap.get(key);
                    String value = DAdminManager.getInstance(mCtx).getGlobalSetting(name);
                    settingsMap.put(name, value);
                }
                Gson gson = new Gson();
                String jsonStr = gson.toJson(settingsMap);
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so a following contains check already sees the key.
                prefs.edit().putString(BACKUP_KEY, jsonStr).apply();
            }
        }
    }

    /**
     * Writes every backed-up value back and then clears the file. With no backup it does nothing,
     * so a second call restores nothing.
     */
    private void restoreInitialSetting() {
        SharedPreferences prefs = mCtx.getSharedPreferences(RESTRICTION_BACKUP_PREF, Context.MODE_PRIVATE);
        String jsonStr = prefs.getString(BACKUP_KEY, null);
        if (jsonStr != null) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic Map<String, String> type so Gson
            // can build the map.
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> map = gson.fromJson(jsonStr, type);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String name = entry.getKey();
                String value = entry.getValue();
                // Wi-Fi and Bluetooth are switched through DeviceUtils rather than written as
                // settings. Only the value "1" turns them on, so a "0" or null backup value
                // switches them off.
                if (Settings.Global.WIFI_ON.equals(name)) {
                    DeviceUtils.setWifiEnabled(mCtx, "1".equals(value));
                }
                else if (Settings.Global.BLUETOOTH_ON.equals(name)) {
                    DeviceUtils.setBluetoothEnabled(mCtx, "1".equals(value));
                }
                else {
                    DAdminManager.getInstance(mCtx).setGlobalSetting(name, value);
                }
            }
            // commit is synchronous, so the backup is gone before the next backup checks for
            // BACKUP_KEY.
            prefs.edit().clear().commit();
        }
    }

    /**
     * START_MONITORING is sent after each device-owner apply, and STOP_MONITORING after all
     * restrictions are removed.
     */
    private void startService(int cmd) {
        //Ask MQTTService to start or stop monitoring the global settings
        Intent service = new Intent(mCtx, MQTTService.class);
        service.setAction(MONITOR_GLOBAL_SETTING);
        service.putExtra(COMMAND_KEY, cmd);
        mCtx.startService(service);
    }
}
