/*
 * Applies restriction policies when the app is profile owner or device owner, using platform user
 * restrictions plus two hardware controls: screen capture (1027) and master volume mute (1028). A
 * new policy first undoes the stored one in ProcessDefaultConfig, then rebuilds restrictedList,
 * applies it in processConfig, saves it and broadcasts the change. Removing all restrictions
 * undoes and empties the list. This manager keeps no settings backup and requests no monitoring.
 */
package com.selnenia.ccm.restrictions;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.SparseArray;

import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.ccm.common.ARestrictedList;
import com.welletro.ccm.common.ConfigItem;
import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.ArrayList;
import java.util.List;

/**
 * Restrictions Manager for AFW mode
 */
public class AFWRestrictionManager extends RestrictionManagerBase {
    public final static String Restrictions_Preference_Filename = "AFWRestrictionsPref";

    /**
     * Created by getInstance. handleRestrictionRemoved and processConfig lock on this field, so
     * both assume the object came from getInstance.
     */
    private static AFWRestrictionManager INSTANCE = null;
    private ARestrictedList restrictedList = new ARestrictedList();
    private SparseArray<String> restrictionMap;

    protected AFWRestrictionManager(Context ctx) {
        super(ctx, Restrictions_Preference_Filename);
        restrictionMap = buildRestrictionMap();
    }

    /**
     * The first caller's Context is kept, and later Context arguments are ignored.
     */
    synchronized public static AFWRestrictionManager getInstance(Context ctx) {
        if (INSTANCE == null)
            INSTANCE = new AFWRestrictionManager(ctx);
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
        // Ownership is not checked here. The list overload checks it, but handleRestrictionRemoved
        // runs without any check.
        if (configurationItem.getIsRemoved()) {
            handleRestrictionRemoved();
        } else {
            handleRestriction(configurationItem.getConfigurationItems());
        }
    }


    /**
     * @param configurationItems Configuration items to apply
     *                           Replaces the current restrictions with the given items,
     *                           applies them, saves them and broadcasts the policy change
     */
    @Override
    public void handleRestriction(List<ConfigurationItemLean> configurationItems) {
        // Without profile or device ownership, or with a null or empty list, nothing is logged or
        // changed. An empty list does not clear the current policy.
        if (!DAdminManager.getInstance(mCtx).isProfileOwnerOrDeviceOwner() || configurationItems == null)
            return;

        int configCount = configurationItems.size();
        if (configCount == 0)
            return;

        MQTTCommandsLogger.Instance(mCtx);
        MQTTCommandsLogger.logCommandToShare("Add Restriction(AFW user-restriction) count: %d", configCount);

        // The undo reads the old list, so it has to run before the clear.
        ProcessDefaultConfig();
        restrictedList.clear();
        //create restriction map and process
        for (ConfigurationItemLean configItem : configurationItems) {

            int configItemType = configItem.getConfigurationParamCatalogType();
            boolean allow = ItemToBool(configItem);

            switch(configItemType){
                // Below Lollipop no items are added, so a policy applied there ends with an empty
                // list that is still saved and broadcast. Types with no case here are dropped.
                case 1031:
                case 1038:
                case 1041:
                case 1042:
                case 1043:
                case 1047:
                case 1049:
                case 1052:
                case 1053:
                    // handled using RestrictionManger
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        addRestriction(configItemType, new ConfigItem(configItemType, allow, ConfigItem.ExecType.byodUserRestrictions));
                    break;

                case 1027:
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        addRestriction(configItemType, new ConfigItem(configItemType, allow, ConfigItem.ExecType.hardware));
                    break;
                // Example: an incoming 1028 with allow true is stored as false and ends muted. An
                // incoming allow false is stored as true and ends unmuted.
                case 1028:
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        // allow is stored inverted; processConfig mutes the master volume when the stored item is not allowed
                        addRestriction(configItemType, new ConfigItem(configItemType, !allow, ConfigItem.ExecType.hardware));
                    break;
            }
        }

        processConfig();
        saveRestrictionsToShare();
        broadcastRestrictionPolicyChanged("com.welletro.ccm.android.android.RESTRICTIONS_POLICY_CHANGED");
    }

    /**
     * Remove all restrictions.
     */
    @Override
    public void handleRestrictionRemoved() {
        synchronized (INSTANCE) {
            ProcessDefaultConfig();
            restrictedList.clear();
            saveRestrictionsToShare();
            broadcastRestrictionPolicyChanged("com.welletro.ccm.android.android.RESTRICTIONS_POLICY_CHANGED");
        }
    }

    /**
     * Remove all restrictions. Restore default settings for settings that are not managed by UserRestrictions
     * Remove all restrictions set to true
     */
    private void ProcessDefaultConfig() {
        // Screen capture and mute are reset whatever the list holds. Every other stored id has its
        // user restriction cleared through getRestrictionKey.
        synchronized (this) {
            IDeviceAdministrationManager DM = DAdminManager.getInstance(mCtx);
            //Disable restrictions
            DM.setScreenCaptureDisabled(false);
            DM.setMasterVolumeMuted(false);

            //Enable all restrictions which were previously configured
            for (ConfigItem it : restrictedList.getRestrictions()) {
                int id = it.getId();
                if ((id != 1027) &&
                        (id != 1028))
                    DM.setUserRestriction(getRestrictionKey(id), false);
            }

        }
    }

    public int getRestrictionsListCount() {
        return restrictedList.size();
    }

    /**
     * Lists items whose stored allow is false. For 1028 this happens when the incoming item
     * allowed it.
     */
    public List<ConfigItem> getRestrictionList() {
        List<ConfigItem> list = restrictedList.getRestrictions();
        List<ConfigItem> retList = new ArrayList<ConfigItem>();
        for (ConfigItem item : list) {
            if (!item.getAllow())
                retList.add(item);
        }

        return retList;
    }

    @Override
    void processConfig() {
        // Each item is applied inside its own try, so an exception skips only that item. The
        // Throwable is discarded.
        synchronized (INSTANCE) {
            IDeviceAdministrationManager DM = DAdminManager.getInstance(mCtx);
            for (ConfigItem it : restrictedList.getRestrictions()) {

                int id = it.getId();
                try{
                    switch (id) {
                        case 1027:
                                // Screen capture is disabled when the item is not allowed.
                                DM.setScreenCaptureDisabled(!it.getAllow());
                                break;

                        case 1028:
                                DM.setMasterVolumeMuted(!it.getAllow());
                                break;

                        default: {
                                // The restriction is set when the item is not allowed and cleared
                                // when it is allowed.
                                DM.setUserRestriction(getRestrictionKey(id), !it.getAllow());
                            }
                            break;
                    }
                }catch(Throwable t) {
                    t.getMessage();
                }
            }
        }
    }

    @Override
    ARestrictedList getRestrictedList() {
        return restrictedList;
    }

    /**
     * Construct a map between our generic restriction enums and the String representations used by the Android platform.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private SparseArray<String> buildRestrictionMap() {
        // The map holds only user-restriction keys. 1027 and 1028 have no entry because they are
        // applied through their own calls. 1053 uses a literal key rather than a UserManager
        // constant.
        SparseArray<String> stratusConstMap = new SparseArray<String>();
        stratusConstMap.put(1031, UserManager.DISALLOW_APPS_CONTROL);
        stratusConstMap.put(1038, UserManager.DISALLOW_CROSS_PROFILE_COPY_PASTE);
        stratusConstMap.put(1041, UserManager.DISALLOW_INSTALL_APPS);
        stratusConstMap.put(1042, UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES);
        stratusConstMap.put(1043, UserManager.DISALLOW_MODIFY_ACCOUNTS);

        stratusConstMap.put(1047, UserManager.DISALLOW_SHARE_LOCATION);
        stratusConstMap.put(1049, UserManager.DISALLOW_UNINSTALL_APPS);
        stratusConstMap.put(1052,  UserManager.ENSURE_VERIFY_APPS);
        stratusConstMap.put(1053, "no_config_credentials");
        return stratusConstMap;
    }

    /**
     * Returns null for ids with no entry, including 1027 and 1028.
     */
    public String getRestrictionKey(int key){
        return restrictionMap.get(key);
    }

}
