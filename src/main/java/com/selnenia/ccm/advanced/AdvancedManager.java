/*
 * Manages the advanced-settings profile on top of ProfileManager. It turns a list of configuration
 * items into an AdvancedItems object. When a stored profile is applied, it rebuilds that object
 * from JSON with Gson and calls its applyProfile with the device admin manager captured in the
 * constructor. Removing the profile resets the encryption, location, rooted-device and installed
 * flags to fixed values. A single instance is shared through the synchronized Instance factory,
 * and most precondition and restart hooks return a constant without doing any work.
 */
package com.selnenia.ccm.advanced;

import android.content.Context;

import com.selnenia.ccm.core.MessageManager;
import com.selnenia.ccm.core.PolicyManager;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.profile.AConfig;
import com.selnenia.ccm.profile.ProfileInfo;
import com.selnenia.ccm.profile.ProfileManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvancedManager extends ProfileManager
    {
	
	private static AdvancedManager _inst = null;
	private IDeviceAdministrationManager m_DeviceAdminMgr=null;
	
	public static final String ADV_SETTINGS_PROFILE_ID = "com.selnenia.ccm.advanced";
	
	/**
	 * The counter is static, so it is shared across the process and handed to the base class
	 * through getProfileChangedCount; it starts at 1.
	 */
	private static AtomicInteger mIsProfileChanged = new AtomicInteger(1);
	
	
	@Override
	public String GetProfileStorageName()
	{
		return ADV_SETTINGS_PROFILE_ID;
	}
	
	@Override
    protected AConfig getConfigurationFromJSONString(String jsonString)
	{
	    AConfig config = null;

        if (jsonString != null && !jsonString.isEmpty())
        {
            config = new AdvancedItems(0 /*no seq number*/);

            // fromJSONString returns an AConfig, which the cast requires to be an AdvancedItems.
            // Null or empty input skips this step and returns null.
            config = (AdvancedItems) config.fromJSONString(jsonString);
        }

        return config;
	}

	private AdvancedManager(Context ctxt)
	{
		super(ctxt);
		
		m_DeviceAdminMgr = DAdminManager.getInstance(mContext);
		
	}
	public static synchronized AdvancedManager Instance(Context c){
		  if(_inst == null) {
			  // Only the first caller's Context is used; later calls ignore their argument and get
			  // the same instance.
			  _inst = new AdvancedManager(c);  
		  }
		  return _inst;
	 }
	
	@Override
	protected boolean EnsurePrecondition()
	{
		return true;
	}
	
	@Override
	protected boolean EnsurePostcondition()
	{
		return true;
	}
	
	@Override
    protected boolean needToRemoveSettingIfConfigIsRenamed()
    {
        return false;
    }
	
	@Override
	protected void handleAddProfilePostAction(final AConfig newConfig, final ProfileInfo oldItem)
	{
		
		
	}
	
	@Override
	protected boolean isAllPrerequisitesOKBeforeApplyingToDevice(JSONObject jObj) {
    	return true;
    }
	
	@Override
	protected String getFilenamePrefix() 
	{
		return AdvancedItems.ADVANCED_FILENAME_PREFIX;
	}


	@Override
	protected boolean needToApplyOnDeviceRestart()
	 {
		return false;
	}

	@Override
	protected boolean applyOnDeviceRestart(final JSONObject jObj) 
	{
	    return true;
    }
	
	@Override
	protected boolean applyProfileToDevice(final ProfileInfo info) throws JSONException {
		
		boolean bRet = false;
		
		// Without an admin manager nothing is applied and the method returns false.
		if(m_DeviceAdminMgr != null)
		{
			AdvancedItems objAdvConfig = getConfig(info.getData());
			bRet = objAdvConfig.applyProfile(m_DeviceAdminMgr);
		}
		
		return bRet;
	}

	private AdvancedItems getConfig(final String sJsonData) throws JSONException 
	{
		
		final Gson gson = StratusGsonBuilder.gsonBuilder().create();
		
		final Type objType = new TypeToken<AdvancedItems>(){}.getType();
		
		// Boolean fields missing from the JSON stay null, so the getters' defaults (location
		// allowed, rooted devices not allowed) apply when the profile is applied.
		AdvancedItems objAdvConfig =  gson.fromJson(sJsonData, objType);
		
		return objAdvConfig;
	}

	@Override
	protected boolean applyRemoveProfileToDevice(final JSONObject info, final boolean setChangedFlag) throws JSONException 
	{
	    // Removal restores the state of having no profile. Encryption is turned off and its
	    // notification removed, location is allowed, rooted devices are restricted, and the
	    // advanced profile is marked as not installed.
	    MessageManager.getInstance(mContext).RemoveEncriptionNotification();
	    DAdminManager.getInstance(mContext).setStorageEncryption(false);

	    GlobalConstants.setAllowLocation(true);
	    GlobalConstants.setRestrictRootedDevice(true);
        GlobalConstants.setIsAdvancedSettingsProfileInstalled(false);

        return true;
    }

	
	@Override
	protected void applyRemoveProfileToDeviceAlternative(final ProfileInfo info) throws JSONException {
	}

	
	@Override
	protected AConfig parseConfigurationElements(final List<ConfigurationItemLean> configItems, int seqNum)
	{

		// Each item updates only the field its catalog type maps to. A later item of the same type
		// overwrites an earlier one, and unknown types are ignored.
		AdvancedItems objAdvancedConfig = new AdvancedItems(seqNum);

		MQTTCommandsLogger.logCommandToShare("Add Advanced Profile seq:%d count:%d", seqNum, configItems.size());

		for(final ConfigurationItemLean configItem : configItems)
		{
			objAdvancedConfig.parseConfigurationElements(configItem);

		}

		return objAdvancedConfig;

	}

    @Override
    protected void notifyProfileHasChanged() {
    	
    	// Marks the change both through the base class and in the policy manager, so the rest of
    	// the system also sees it.
    	setIsAnyProfileChanged();
    	
    	com.selnenia.ccm.core.IPolicyManager policyMgr = PolicyManager.getInstance(mContext);
    	policyMgr.SetAnyChangeInSystem(true);
    	
    }

    @Override
    protected AtomicInteger getProfileChangedCount() {
        return mIsProfileChanged;
    }

    public boolean needEncryption() {

        boolean bRet = false;

        IDeviceAdministrationManager deviceAdminMan = DAdminManager.getInstance(mContext);

        // Only status 1 goes on to the check; in that case the result is the admin manager's
        // storage-encryption setting, and any other status returns false.
        int nStore = deviceAdminMan.getStorageEncryptionStatus();

        // Only encryption status 1 is considered for encryption
        if(1 == nStore )
        {
            // check if encryption is set by advanced settings
            bRet = deviceAdminMan.getStorageEncryption();
        }

        return bRet;
    }
}
