/*
 * Keeps three persisted profile lists (active, to install, to delete) in SharedPreferences and
 * moves profiles between them in two phases. Incoming config elements are first queued:
 * handleProfile validates, parses and adds them through addProfile, and handleRemoveProfile marks
 * them for deletion. Later, applyProfiles pushes the deletions and then the installs to the device
 * through subclass hooks. An entry moves between lists only when its hook reports success, so
 * failed entries stay queued. A change counter supplied by the subclass is incremented by the
 * setters and consumed one unit at a time by isAnyProfileChanged.
 */
package com.selnenia.ccm.profile;

import android.content.Context;
import android.content.SharedPreferences;

import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.profile.validation.IPropertiesDependenciesDefinition;
import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class provides a common interface to manage application profiles.
 */
public abstract class ProfileManager implements IProfileManager {

    /**
     * Created only in Load, which both constructors call. Every other method dereferences it
     * without a null check.
     */
    protected ProfileInfoLists mProfileLists;

    protected SharedPreferences mSettings = null;
    /**
     * Cleared on the first applyProfiles call that needs restart re-application, so active
     * profiles are re-applied at most once per manager instance.
     */
    protected boolean mfirstTime = true;
    protected IPropertiesDependenciesDefinition mValidator = null;

    protected Context mContext;

    protected abstract boolean applyOnDeviceRestart(JSONObject jObj);

    protected abstract boolean applyProfileToDevice(ProfileInfo profileInfo) throws JSONException;

    protected abstract boolean applyRemoveProfileToDevice(JSONObject jObj, boolean throwException)
            throws JSONException;

    protected abstract void applyRemoveProfileToDeviceAlternative(ProfileInfo profileInfo)
            throws JSONException;

    protected abstract boolean EnsurePostcondition();

    protected abstract boolean EnsurePrecondition();

    /***
     * Get a configuration object from a JSON string representation.
     *
     * @param strJson A raw JSON string.
     */
    protected abstract AConfig getConfigurationFromJSONString(String strJson);

    protected abstract String getFilenamePrefix();

    protected abstract AtomicInteger getProfileChangedCount();

    protected abstract void handleAddProfilePostAction(AConfig newConfig,
            ProfileInfo removedProfile);

    protected abstract boolean isAllPrerequisitesOKBeforeApplyingToDevice(
            JSONObject jobjConfigInfo);

    protected abstract boolean needToApplyOnDeviceRestart();

    /***
     * Should overwrite and return true in case profile manager remove old setting before adding the new one.
     */
    protected abstract boolean needToRemoveSettingIfConfigIsRenamed();

    protected abstract void notifyProfileHasChanged();

    protected abstract AConfig parseConfigurationElements(
            List<ConfigurationItemLean> configurationItems, int seqNumber);

    //----------- constructors -----------

    public ProfileManager(Context context) {
        mContext = context;
        // A mode value of 0 is Context.MODE_PRIVATE, so the preferences file is private to the
        // application.
        mSettings = context.getSharedPreferences(GetProfileStorageName(), 0);
        Load();
    }

    public ProfileManager(Context context, String settingListName,
            String settingInstallListName, String settingDeleteListName) {
        mContext = context;
        mSettings = context.getSharedPreferences(GetProfileStorageName(), 0);
        Load(settingListName, settingInstallListName, settingDeleteListName);
    }

    /**
     * Reads the information needed for profile management from local storage
     */
    public void Load() {
        // This guard makes Load idempotent: a later call keeps the lists already in memory instead
        // of reading storage again.
        if (mProfileLists == null) {
            mProfileLists = new ProfileInfoLists(mSettings);
        }
    }

    /**
     * Reads the information needed for profile management from local storage
     */
    public void Load(String settingListName, String settingInstallListName,
            String settingDeleteListName) {
        if (mProfileLists == null) {
            mProfileLists = new ProfileInfoLists(mSettings, settingListName,
                    settingInstallListName, settingDeleteListName);
        }
    }

    /**
     * Stores the profile information to local storage.
     */
    public void Save() {
        mProfileLists.Save();
    }

    /**
     * Sets the properties validator.
     *
     * @param validator
     */
    public void setProfileValidator(IPropertiesDependenciesDefinition validator) {
        mValidator = validator;
    }

    /**
     * Gets the profile validator
     */
    public IPropertiesDependenciesDefinition getProfileValidator() {
        return mValidator;
    }

    /**
     * Removes a profile by it's ID.
     */
    protected boolean removeProfile(String itemID) {
        // The result is true for any non-empty ID, because the finally block sets it even when the
        // ID is unknown or the lookup throws. It is false only for a null or empty ID.
        boolean rtn = false;
        if (itemID != null && !itemID.isEmpty()) {
            try {
                ProfileInfo info = mProfileLists.getProfileInfo(itemID);
                if (info != null) {
                    // An active profile is only queued for deletion here. It stays in the active
                    // list until applyProfiles confirms its removal from the device.
                    mProfileLists.addToDeleteProfile(info);
                } else {
                    info = mProfileLists.getProfileInfoFromToInstall(itemID);
                    if (info != null) {
                        mProfileLists.addToDeleteProfile(info);
                        // A profile still waiting to install never reached the device, so it is
                        // moved from the to-install list straight to the to-delete list.
                        mProfileLists.removeToInstallProfile(itemID);
                    }
                }
            } catch (Exception e) {
                CCMLog.e("removeProfile err", e);
            } finally {
                rtn = true;
            }
        }
        return rtn;
    }

    /**
     * Rebuilds the old AConfig from its stored JSON and lets the new config decide. The result is
     * false when either argument is null.
     */
    protected boolean isConfigChangeRequireReInstallation(AConfig newConfig, ProfileInfo oldProfile) {
        boolean rtn = false;
        if (newConfig != null && oldProfile != null) {
            AConfig oldConfig = getConfigurationFromJSONString(oldProfile.getData());
            rtn = newConfig.isDifferenceRequireReinstall(oldConfig);
        }
        return rtn;
    }

    /**
     * If no profile with the same ID is active, newInfo is left unchanged. Otherwise the old data
     * is kept only when a reinstall is needed, and is cleared otherwise.
     */
    protected void saveOldInfoForRemoval(ProfileInfo newInfo, AConfig newConfig) {
        ProfileInfo oldInfo = this.getProfileInfo(newInfo.getID());
        if (oldInfo != null) {
            if (this.isConfigChangeRequireReInstallation(newConfig, oldInfo)) {
                newInfo.setOldData(oldInfo.getData());
            } else {
                newInfo.setOldData(null);
            }
        }
    }

    /**
     * Applies common validation and processing of profiles.
     */
    @Override
    public void handleProfile(ConfigElementLean configElement) {

        CCMLog.i("handleProfile() called.");

        if (configElement.getIsRemoved()) {
            // It is a remove profile request
            handleRemoveProfile(configElement);
        } else {

            List<ConfigurationItemLean> configurationItems = configElement
                    .getConfigurationItems();

            int numItems = 0;
            if (configurationItems != null) {
                numItems = configurationItems.size();
            }
            CCMLog.i("**** Handle Profile - number of configuration items received: "
                    + numItems + " ****");

            // An element with no items adds nothing and sends no change notification.
            if (numItems != 0) {
                // Verify if the properties elements are correct and valid
                if (mValidator != null) {
                    List<ConfigurationItemLean> removedItems = new ArrayList<ConfigurationItemLean>();
                    // The validator sees the items before parsing. The removedItems list exists
                    // only for this call and is not read afterwards.
                    mValidator.Purge(configurationItems, removedItems);
                }

                AConfig objConfig = parseConfigurationElements(configurationItems,
                        configElement.getSeqNumber());

                // Add the configuration elements to the application
                try {
                    addProfile(objConfig);

                    // This notification is skipped when addProfile throws a JSONException.
                    notifyProfileHasChanged();
                } catch (JSONException e) {
                    CCMLog.e("handleProfile err", e);
                }
            }
        }
    }

    /**
     * Removes a profile by it's sequence number;
     *
     * @param configElement
     */
    @Override
    public void handleRemoveProfile(ConfigElementLean configElement) {

        CCMLog.i("**** handleRemoveProfile ****");

        int seqNumber = configElement.getSeqNumber();
        try {
            // The profile ID is the prefix followed by the decimal sequence number; for example,
            // prefix "wifi_" and sequence 12 give "wifi_12".
            removeProfile(getFilenamePrefix() + String.valueOf(seqNumber));

            notifyProfileHasChanged();
        } catch (Exception e) {
            CCMLog.e("handleRemoveProfile err", e);
        }
    }

    protected boolean addProfile(AConfig objConfig) throws JSONException {
        ProfileInfo profileInfo = new ProfileInfo();
        profileInfo.setID(objConfig.PayloadUUID);
        profileInfo.setName(objConfig.PayloadDisplayName);
        profileInfo.setDescription(objConfig.PayloadIdentifier);
        String data = objConfig.toJSONString();
        profileInfo.setData(data);

        /*
         * Add profile to local storage
         */
        CCMLog.i("Add profile to local storage");
        ProfileInfo savedProfile, removedProfile = null;

        if (needToRemoveSettingIfConfigIsRenamed()) {
            // This must run before the removal on the next step. getProfileInfo reads the active
            // list, and mProfileLists.removeProfile takes the entry out of that list.
            this.saveOldInfoForRemoval(profileInfo, objConfig);
        }

        // Each call puts the new info into the to-install list and takes it out of the other two
        // lists. The returned values are the entries those lists held before.
        savedProfile = mProfileLists.removeProfile(profileInfo);
        removedProfile = mProfileLists.addToInstallProfile(profileInfo);
        ProfileInfo deletedProfile = mProfileLists.removeToDeleteProfile(profileInfo);

        // The previous entry passed to the post action is chosen by priority: the active entry
        // first, then the replaced to-install entry, then the to-delete entry. For example, a
        // profile that was both active and pending install reports its active entry.
        if (savedProfile != null
                || removedProfile != null) {
            // The profile is already in the general server config list
            // or already in the to install list
            if (savedProfile != null) {
                removedProfile = savedProfile;
            }
        } else {
            // The profile was in the to delete list if it was not in general server list or
            // to install list
            removedProfile = deletedProfile;
        }

        handleAddProfilePostAction(objConfig, removedProfile);

        // Always true. Failures reach the caller only as a JSONException.
        return true;
    }

    @Override
    public boolean applyProfiles() {

        // Remove profiles first
        ProfileInfo[] mToDeleteNames = mProfileLists.getToDeleteProfileList();
        // Deletions run before the restart re-application and before the installs, so each call
        // removes old settings first.
        if (mToDeleteNames != null) {
            for (ProfileInfo profileInfo : mToDeleteNames) {
                CCMLog.d("Applying remove profile " + profileInfo.getName());
                try {
                    JSONObject jobjConfigInfo = new JSONObject(profileInfo.getData());
                    // When the hook returns false, the entry stays in both lists and is retried on
                    // the next call.
                    if (applyRemoveProfileToDevice(jobjConfigInfo, false)) {
                        mProfileLists.removeProfile(profileInfo);
                        mProfileLists.removeToDeleteProfile(profileInfo);
                    }
                } catch (JSONException e) {
                    // This fallback runs when the stored data is not valid JSON. Nothing here
                    // removes the entry from the to-delete list afterwards.
                    try {
                        applyRemoveProfileToDeviceAlternative(profileInfo);
                    } catch (JSONException e1) {
                        CCMLog.e("applyProfiles err", e1);
                    }
                }
            }

            // The notification fires whenever a to-delete array exists, even if no removal
            // succeeded.
            notifyProfileHasChanged();
        }

        if (needToApplyOnDeviceRestart()) {
            if (mfirstTime) {
                mfirstTime = false;

                /*
                 * Re-apply active profiles
                 */
                ProfileInfo[] mNames = mProfileLists.getProfileList();
                if (mNames != null) {
                    for (ProfileInfo profileInfo : mNames) {
                        CCMLog.d("Re-applying profile " + profileInfo.getName());

                        try {
                            JSONObject jobjConfigInfo = new JSONObject(profileInfo.getData());
                            boolean bRtn = applyOnDeviceRestart(jobjConfigInfo);
                            // A failed re-application is only logged. The profile stays in the
                            // active list.
                            if (bRtn == false) {
                                CCMLog.e("Unable to re-apply the profile on device restart: " + profileInfo.getName());
                            }
                        } catch (JSONException e) {
                            CCMLog.e("Cannot get profile info from JSON.", e);
                        }
                    }
                }
            }
        }

        // Install and add to the active profile list
        ProfileInfo[] mNames = mProfileLists.getToInstallProfileList();
        if (mNames != null) {
            for (ProfileInfo profileInfo : mNames) {

                CCMLog.d("Applying profile " + profileInfo.getName());

                try {
                    JSONObject jobjConfigInfo = new JSONObject(profileInfo.getData());
                    // If the prerequisites fail or the apply hook returns false, the profile stays
                    // in the to-install list and is retried on the next call.
                    if (isAllPrerequisitesOKBeforeApplyingToDevice(jobjConfigInfo)) {
                        if (applyProfileToDevice(profileInfo)) {
                            mProfileLists.addProfile(profileInfo);
                            mProfileLists.removeToInstallProfile(profileInfo);
                        }
                    }
                } catch (JSONException e) {
                    CCMLog.e("getProfileList err", e);
                }
            }
        }

        return true;

    }

    protected boolean addProfileToBeDeleted(String ID) {
        return mProfileLists.addProfileToBeDeleted(ID);
    }

    /**
     * The result of addProfileToBeDeleted is ignored, so this method always returns true.
     */
    protected boolean removeProfile(String ID, boolean notifyChanges) {
        addProfileToBeDeleted(ID);
        if (notifyChanges) {
            notifyProfileHasChanged();
        }
        return true;
    }

    public ProfileInfo[] getProfileList() {
        return mProfileLists.getProfileList();
    }

    /**
     * Marks all profiles for removal
     */
    @Override
    public boolean removeAllProfile(boolean notifyChanges) {
        // The result becomes true once any profile is queued without an exception. It is false
        // when there is no list or the precondition fails. The postcondition runs only after the
        // precondition passed, and its result is ignored. When notifyChanges is true, one
        // notification is sent per profile.
        ProfileInfo[] profileList = mProfileLists.getAllProfileList();
        boolean result = false;
        if (profileList != null && EnsurePrecondition()) {
            for (ProfileInfo profile : profileList) {
                try {
                    removeProfile(profile.getID(), notifyChanges);
                    result = true;
                } catch (Exception e) {
                    CCMLog.e("removeAllProfile", e);
                }

            }

            EnsurePostcondition();
        }
        return result;
    }

    @Override
    public void cleanDataOnUnregistration() {
        // Every profile is queued for deletion, and the deletions are then applied at once rather
        // than waiting for applyProfiles. Unlike applyProfiles, invalid JSON here is only logged
        // and has no alternative removal.
        removeAllProfile(true);

        if (EnsurePrecondition()) {

            ProfileInfo[] mNames = mProfileLists.getToDeleteProfileList();
            if (mNames != null) {
                for (ProfileInfo profileInfo : mNames) {
                    try {
                        JSONObject jobjConfigInfo = new JSONObject(profileInfo.getData());
                        if (applyRemoveProfileToDevice(jobjConfigInfo, false)) {
                            mProfileLists.removeProfile(profileInfo);
                            mProfileLists.removeToDeleteProfile(profileInfo);
                        }
                    } catch (JSONException e) {
                        CCMLog.e("cleanData err", e);
                    }

                }
            }

            EnsurePostcondition();
        }

    }

    @Override
    public void cleanDataBeforeRegistration() {
        // Clears the stored lists without calling any device hook.
        mProfileLists.removeAllProfile();
    }

    public String[] getProfileInfoList() {
        return mProfileLists.getActiveProfileInfoList();
    }

    public ProfileInfo getProfileInfo(String ID) {
        return mProfileLists.getProfileInfo(ID);
    }

    public ProfileInfo[] getToInstallProfileList() {
        return mProfileLists.getToInstallProfileList();
    }

    public ProfileInfo[] getToDeleteProfileList() {
        return mProfileLists.getToDeleteProfileList();
    }

    public String[] getProfileIDs() {
        return mProfileLists.getProfileIDs();
    }

    public ProfileInfo[] getAllProfileList() {
        return mProfileLists.getAllProfileList();
    }

    @Override
    public synchronized boolean isAnyProfileChanged() {
        boolean rtn = false;
        AtomicInteger count = getProfileChangedCount();
        if (count.getAndDecrement() > 0) {
            rtn = true;
        }
        if (count.get() < 0) {
            count.set(0);
        }
        return rtn;
    }

    @Override
    public synchronized void setIsAnyProfileChanged() {
        AtomicInteger count = getProfileChangedCount();
        count.incrementAndGet();
    }

    @Override
    public synchronized void setOnlyIfNoProfileChanged() {
        AtomicInteger count = getProfileChangedCount();
        // This raises the count only from 0 to 1, so it adds at most one pending change.
        if (count.get() == 0) {
            count.incrementAndGet();
        }
    }
}
