/*
 * Manages email-instruction profiles through the ProfileManager hooks it overrides. Configuration
 * items are parsed into an EmailItems, or one is restored from a JSON string. Applying a profile
 * reads its stored data back with Gson, writes the instructions into GlobalConstants and
 * broadcasts the email policy change notification. Removing a profile clears the instructions and
 * sends the same notification. A static AtomicInteger change counter is shared by every
 * EmailManager instance and handed to the base class through getProfileChangedCount.
 */
package com.selnenia.ccm.email;

import android.content.Context;

import com.selnenia.ccm.ccmutils.SimpleBroadcastReceiver;
import com.selnenia.ccm.core.PolicyManager;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.profile.AConfig;
import com.selnenia.ccm.profile.ProfileInfo;
import com.selnenia.ccm.profile.ProfileManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailManager extends ProfileManager {

	/**
	 * Email settings profile unique identifier
	 */
	public static final String EMAIL_SETTINGS_PROFILE_ID = 
			"com.selnenia.ccm.email";

	/**
	 * Created lazily by Instance; once set, the Context passed on later calls is ignored.
	 */
	private static EmailManager _inst;

	// profile change counter
	private static AtomicInteger mIsProfileChanged = new AtomicInteger(1);

	public EmailManager(Context context) {
		super(context);
	}

	/**
	 * Singleton
	 */
	public static synchronized EmailManager Instance (Context ctx){
		// Synchronized, so two threads making the first call still get one shared instance built
		// with the first caller's context.
		if ( _inst == null )
			_inst = new EmailManager(ctx);

		return _inst;
	}

	/**
	 * Email settings profile unique identifier
	 */
	@Override
	public String GetProfileStorageName() {
		return EMAIL_SETTINGS_PROFILE_ID;
	}

	@Override
	protected AConfig parseConfigurationElements(List<ConfigurationItemLean> lConfigItem, 
	                                             int sequenceNumber) {
		// Each call builds a fresh EmailItems tied to sequenceNumber. Items are fed in list order,
		// and EmailItems keeps only catalog type 8560, so a later 8560 item overwrites an earlier
		// one. An empty list gives an EmailItems whose instructions stay null.
		EmailItems objEmailConfig = new EmailItems(sequenceNumber);
		
		// Log commands to share profile.
		MQTTCommandsLogger.logCommandToShare(
			"Add Advanced Profile seq:%d count:%d",
			sequenceNumber,
			lConfigItem.size()
		);
		for ( ConfigurationItemLean ci : lConfigItem ) {
			objEmailConfig.parseConfigurationElements(ci);
		}
		
		return objEmailConfig;
	}

	@Override
	protected boolean needToRemoveSettingIfConfigIsRenamed() {
		return false;
	}

	@Override
	protected AConfig getConfigurationFromJSONString(String jData) {
		EmailItems objEmailConfig = null;
		// A null or empty string returns null rather than a config. The sequence-0 EmailItems only
		// serves as the object fromJSONString is called on.
		if ( jData != null && !jData.isEmpty() ) {
			EmailItems eitms = new EmailItems( 0 );
			objEmailConfig = (EmailItems) eitms.fromJSONString(jData);
		}
		return objEmailConfig;
	}

	@Override
	protected void handleAddProfilePostAction(AConfig pi, ProfileInfo profileInfo) {
		// Do nothing
	}

	@Override
	protected boolean isAllPrerequisitesOKBeforeApplyingToDevice(JSONObject pr) {
		// Default operation - can specialize later
		return true;
	}

	private EmailItems getConfig(String profile) throws JSONException {
		Gson gson = StratusGsonBuilder.gsonBuilder().create();
		// The TypeToken gives Gson the concrete EmailItems type to build from the profile JSON.
		Type objType = new TypeToken<EmailItems>(){}.getType();
		EmailItems objEmailConfig = (EmailItems)gson.fromJson(profile, objType);

		return objEmailConfig;
	}

	/**
	 * EmailItems applies the Email instructions to system in this method.
	 * If the email configuration is successfully applied, the 
	 * EMAIL_POLICY_CHANGED notification is broadcast.
	 */
	@Override
	protected boolean applyProfileToDevice(ProfileInfo profileInfo)
			throws JSONException {
		boolean res;
		
		EmailItems objEmailConfig = getConfig(profileInfo.getData());
		
		// As shown, EmailItems.applyProfile always returns true, so the broadcast follows every
		// profile that parses.
		res = objEmailConfig.applyProfile(); 
		if ( res == true ) {
			// Send Intent "EMAIL_POLICY_CHANGED" to receiver
			SimpleBroadcastReceiver.sendNotification(mContext,
					"com.welletro.ccm.android.android.EMAIL_POLICY_CHANGED");
		}
		
		return res;
	}

	/**
	 * Removes an email configuration from system.
	 */
	@Override
	protected boolean applyRemoveProfileToDevice(
			JSONObject pr, boolean removeOptional)
					throws JSONException { 
		// Removal resets the instructions to an empty string rather than null, then notifies the
		// same receiver as applying does.
		GlobalConstants.setEmailInstructions("");
		//  Send Intent "EMAIL_POLICY_CHANGED" to receiver.
		SimpleBroadcastReceiver.sendNotification(mContext, 
				"com.welletro.ccm.android.android.EMAIL_POLICY_CHANGED");
		return true;
	}

	@Override
	protected void applyRemoveProfileToDeviceAlternative(ProfileInfo pi)
			throws JSONException {
		// Do nothing
	}

	@Override
	protected void notifyProfileHasChanged() {
		// The shared change counter is updated first, then the PolicyManager singleton is flagged
		// so that the system-wide state also records the change.
		setIsAnyProfileChanged();
		PolicyManager.getInstance(mContext).SetAnyChangeInSystem(true);
		
	}

	@Override
	protected boolean EnsurePrecondition() {
		return false; // Default operation - can specialize later
	}

	@Override
	protected boolean EnsurePostcondition() {
		return false; // Default operation - can specialize later
	}

	@Override
	protected String getFilenamePrefix() {
		// Matches EmailItems.getPrefix, so stored configurations and this manager use the same
		// email file name prefix.
		return EmailItems.EMAIL_FILENAME_PREFIX;
	}

	@Override
	protected boolean needToApplyOnDeviceRestart() {
		return false; // Default operation - can specialize later
	}

	@Override
	protected boolean applyOnDeviceRestart(JSONObject params) {
		return false; // Default operation - can specialize later
	}

	@Override
	protected AtomicInteger getProfileChangedCount() {
		// Static, so all instances report one counter, which starts at 1.
		return mIsProfileChanged;
	}

}
