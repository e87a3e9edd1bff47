/*
 * Handles the kiosk profile type inside the ProfileManager framework. Incoming configuration items
 * become a KioskItems, stored profiles are rebuilt from JSON with Gson, and the result is applied
 * to, removed from or re-applied on the device through the device administration manager. Most
 * hooks return fixed answers (true, false or nothing), so only parsing, applying, removal and
 * restart handling do work. Instance hands out one shared instance, and the changed counter is
 * static, so every instance reports the same count.
 */
package com.selnenia.ccm.kiosk;

import android.content.Context;

import com.selnenia.ccm.core.PolicyManager;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.profile.AConfig;
import com.selnenia.ccm.profile.ProfileInfo;
import com.selnenia.ccm.profile.ProfileManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class KioskManager extends ProfileManager {
	
	private static final String KIOSK_SETTINGS_PROFILE_ID = "com.selnenia.ccm.kiosk";
	private static KioskManager _inst;
	/**
	 * Static, so every instance shares it; it is handed to the base class through
	 * getProfileChangedCount.
	 */
	private static AtomicInteger mIsProfileChanged = new AtomicInteger(1); 
	/**
	 * Holds whatever DAdminManager.getInstance returned; when it is null, the apply and restart
	 * paths skip the device calls.
	 */
	private IDeviceAdministrationManager m_DeviceAdminMgr = null;
	
	public KioskManager(Context context) {
		super(context);
		m_DeviceAdminMgr = DAdminManager.getInstance(context);
	}

	@Override
	protected AConfig parseConfigurationElements(List<ConfigurationItemLean> profileItems, int sequenceNumber) {
		KioskItems objAdvancedConfig = new KioskItems(sequenceNumber);
		MQTTCommandsLogger.logCommandToShare("Add Kiosk Profile seq:%d count:%d", sequenceNumber, profileItems.size());
		
		// Items go to KioskItems one by one. A later item of the same catalog type overwrites an
		// earlier one, and unknown types are ignored.
		for (ConfigurationItemLean configItem : profileItems) {
			objAdvancedConfig.parseConfigurationElements(configItem);
		}
		return objAdvancedConfig;
	}

	@Override
	protected boolean needToRemoveSettingIfConfigIsRenamed() {
		return false;
	}

	@Override
	protected AConfig getConfigurationFromJSONString(String jsonString) {
        AConfig config = null;
        // Null or empty JSON yields a null config rather than an object with unset fields.
        if (jsonString != null && !jsonString.isEmpty()) {
            KioskItems config1 = new KioskItems(0);
            config = (KioskItems) config1.fromJSONString(jsonString);
        }
		return config;
	}

	@Override
	protected void handleAddProfilePostAction(AConfig newConfig ,ProfileInfo configProfileInfoToBeRemoved) {
	}

	@Override
	protected boolean isAllPrerequisitesOKBeforeApplyingToDevice(JSONObject jObj) {
		return true;
	}

	/*
	 * Apply Profile
	 */
	@Override
	protected boolean applyProfileToDevice(ProfileInfo profileInfo) throws JSONException {
		boolean bApplyProfile = false;
        //call DA Kiosk APIs to set Kiosk mode profile
		if (m_DeviceAdminMgr != null){
		    KioskItems objConfig = getConfig(profileInfo.getData());		
		    bApplyProfile = objConfig.applyProfile(m_DeviceAdminMgr);
		}
		return bApplyProfile;
	}
	
	private KioskItems getConfig(String profileJSON) throws JSONException{
		// Gson fills the KioskItems fields directly from the stored profile JSON, without going
		// through fromJSONString.
		Gson gson = StratusGsonBuilder.gsonBuilder().create();
		Type objType = new TypeToken<KioskItems>() {}.getType();
		KioskItems objConfig = gson.fromJson(profileJSON, objType);
		return objConfig;
	}
	/*
	 * Remove All Profile
	 */
	@Override
	protected boolean applyRemoveProfileToDevice(JSONObject jObj, boolean setChangedFlag) throws JSONException {
        //call DA Kiosk APIs 
		IDeviceAdministrationManager dAdminMngr = DAdminManager.getInstance(mContext);
		dAdminMngr.removeKioskApps();
		return true;
	}
	
	@Override
	protected void applyRemoveProfileToDeviceAlternative(ProfileInfo profileInfo) throws JSONException {
	}

	@Override
	protected void notifyProfileHasChanged() {
		setIsAnyProfileChanged();
		PolicyManager.getInstance(mContext).SetAnyChangeInSystem(true);
	}

	@Override
	protected boolean EnsurePrecondition() {
		return true;
	}

	@Override
	protected boolean EnsurePostcondition() {
		return true;
	}

	@Override
	protected String getFilenamePrefix() {
		return KioskItems.KIOSK_FILENAME_PREFIX;
	}
	
	@Override
	protected boolean needToApplyOnDeviceRestart() {
		// re-apply profile on device restart
		return true;
	}

    @Override
    protected boolean applyOnDeviceRestart(JSONObject profileInfo) {
    	boolean reApplyNonPersistentConfig = true;
    	// A null manager counts as success. Any exception while parsing or re-applying turns the
    	// result to false instead of propagating, and the profile is parsed from the JSONObject's
    	// text.
    	if (m_DeviceAdminMgr != null){
	        try{
	            KioskItems objConfig = getConfig(profileInfo.toString());
	            reApplyNonPersistentConfig = objConfig.reApplyNonPersistentConfig(m_DeviceAdminMgr);
		        }
	        catch (Exception e)
		        {
		            reApplyNonPersistentConfig = false;
		        }
		    }
		return reApplyNonPersistentConfig;	
	}

	@Override
	protected AtomicInteger getProfileChangedCount() {
		return mIsProfileChanged;
	}
		
	@Override
	public String GetProfileStorageName() {
		return KIOSK_SETTINGS_PROFILE_ID;
	}
	/**
	 * Lazily creates one shared instance; the context of the first call is kept and later contexts
	 * are ignored. The constructor is public, so other instances can still exist beside this one.
	 */
	public static synchronized KioskManager Instance(Context ctx) {
		if (_inst == null) {	
			_inst = new KioskManager(ctx) ;	
		}	
		return _inst;	
	}
}
