/*
 * Manages Wi-Fi profiles on top of the shared profile lifecycle, keeping them in three named lists
 * (active, to install, to delete) and handing device work to a Wi-Fi config manager fetched once
 * in the constructor. Incoming configuration items are parsed into a Wi-Fi config. The batch apply
 * runs only while Wi-Fi is enabled, and a per-profile check gates on certificates named in the EAP
 * section. Removal deletes the network and then those certificates. A singleton and a static
 * change counter hold shared state, certificate passwords arriving later are written into the
 * pending profile's stored JSON, and a small string map is kept in preferences.
 */
package com.selnenia.ccm.wifi;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.selnenia.ccm.ccmutils.SimpleBroadcastReceiver;
import com.selnenia.ccm.cmdcore.CCMCommands;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.core.MessageManager;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.profile.AConfig;
import com.selnenia.ccm.profile.ProfileInfo;
import com.selnenia.ccm.profile.ProfileManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welletro.ccm.android.CertificateManager;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;
import com.welletro.stratus.common.util.StratusGsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class TWifiProfileManager extends ProfileManager {
	public static final String kActivelistName = "wifiPlist";
	public static final String kToInstallPListName = "toInstalleWifiPlist";
	public static final String kToDeletePListname = "toDeleteWifiPlist";
	public static final String CA_CERTIFICATE = "CACertificates";
	public static final String USER_CERTIFICATE = "UserCertificates";
	/**
	 * Lazily created singleton; Instance is synchronized so concurrent first calls build only one
	 * manager.
	 */
	private static TWifiProfileManager _Inst = null;
	/**
	 * Static, so every instance shares one counter; it starts at 1 and is exposed through
	 * getProfileChangedCount.
	 */
	private static AtomicInteger mIsProfileChanged = new AtomicInteger(1);

	public static synchronized TWifiProfileManager Instance(Context ctx) {
		if (_Inst == null) {
			_Inst = new TWifiProfileManager(ctx);
		}
		return _Inst;
	}

	/**
	 * Device-side Wi-Fi operations used by the apply, remove and Wi-Fi on/off calls here.
	 */
	ICcmWifiConfigManager mWifiConfig;

	public TWifiProfileManager(Context ctx) {
		super(ctx, kActivelistName, kToInstallPListName, kToDeletePListname);
		mWifiConfig = TWIFIConfig.Instance(ctx);
	}

	protected boolean applyProfileToDevice(ProfileInfo info)
			throws JSONException {
		// Returns false instead of throwing when no config manager is available, so the profile
		// counts as not applied.
		if (mWifiConfig == null)
			return false;

		return mWifiConfig.applyProfile(info);
	}

	protected boolean applyRemoveProfileToDevice(JSONObject jObj,
			boolean setChangedFlag) throws JSONException {
		boolean result = false;

		if (mWifiConfig != null) {
			// Removal is keyed only on the SSID_STR field; if that field is missing, a
			// JSONException reaches the caller.
			result = mWifiConfig.removeProfile(jObj.getString("SSID_STR"),
					false);

			// Certificates are removed only after the network removal succeeds, so a failed
			// removal leaves them installed.
			if (result) {
				removeWifiProfileCertificates(jObj);
			}
		}

		return result;
	}

	@Override
	protected void applyRemoveProfileToDeviceAlternative(ProfileInfo info)
			throws JSONException {
		// The minimal JSON holds only the SSID, taken from the profile name. It has no
		// EAPClientConfiguration, so this path removes no certificates. The profile is then
		// dropped from both lists whether or not the device removal succeeded.
		JSONObject jObj = new JSONObject();
		jObj.put("SSID_STR", info.getName());
		applyRemoveProfileToDevice(jObj, false);

		mProfileLists.removeProfile(info);
		mProfileLists.removeToDeleteProfile(info);
	}

	public String GetProfileStorageName() {
		return "com.welletro.ccm.android.agent";
	}

	public boolean applyProfiles()

	{
		boolean result = false;

		// While Wi-Fi is off the whole batch is skipped and false is returned. Passcode prompting
		// is switched off before the base apply runs.
		if (mWifiConfig.isWifiEnabled()) {
			GlobalConstants.setPromptForPasscode(false);
			result = super.applyProfiles();
		}

		return result;
	}

	protected boolean isAllPrerequisitesOKBeforeApplyingToDevice(
			JSONObject jObj) {
		boolean result = false;
		// Profiles needing no certificates pass. API 14-15 passes regardless of installation. API
		// 16+ passes only if the certificate manager reports the names installed. Older releases
		// fail. Example: API 15 with two named certificates gives true; API 16 with one missing
		// gives false.
		boolean fullCertSupport = isCurrentOSSupportFullyCertificateAPI();
		boolean partialCertSupport = isCurrentOSSupportPartiallyCertificateAPI();

		List<String> certificateNames = requireCertificates(jObj);

		int certificateFlag = (certificateNames.size() > 0) ? 1 : 0;
		boolean certificateIsInstalled = CertificateManager.Instance(mContext)
				.isCertificateInstalled(certificateNames, 1);

		if (certificateFlag == 0) {
			result = true;
		} else if (partialCertSupport) {
			result = true;
		} else if (fullCertSupport && certificateFlag != 0
				&& certificateIsInstalled)
			result = true;

		return result;
	}

	public static boolean isCurrentOSSupportFullyCertificateAPI() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}

	/**
	 * Partial cert support on Android 4.0.x (API 14 and 15)
	 */
	public static boolean isCurrentOSSupportPartiallyCertificateAPI() {
		// True only for API 14 and 15, so this and the full-support check are never both true.
		int currentapiVersion = Build.VERSION.SDK_INT;
		return currentapiVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
			&& currentapiVersion < Build.VERSION_CODES.JELLY_BEAN;
	}

	/**
	 * User certificates are added before CA certificates. An absent EAPClientConfiguration object,
	 * or one that parses to null, yields an empty list.
	 */
	private List<String> requireCertificates(JSONObject jObj) {
		List<String> certificateNames = new ArrayList<String>();
		JSONObject jo = jObj.optJSONObject("EAPClientConfiguration");

		if (jo != null) {
			Gson gson = StratusGsonBuilder.gsonBuilder().create();
			AEAPWifi eapConfig = gson.fromJson(jo.toString(), AEAPWifi.class);

			if (eapConfig != null) {
				getCertificate(eapConfig, USER_CERTIFICATE, certificateNames);
				getCertificate(eapConfig, CA_CERTIFICATE, certificateNames);
			}
		}

		return certificateNames;
	}

	/**
	 * Any type name other than UserCertificates (case-insensitive) selects the CA list; a null
	 * list adds nothing.
	 */
	public static void getCertificate(AEAPWifi jObj, String certTypeName,
			List<String> certificateNames) {

		if (certTypeName.equalsIgnoreCase(USER_CERTIFICATE)) {
			if (jObj.UserCertificates != null) {
				certificateNames.addAll(jObj.UserCertificates);
			}
		} else {
			if (jObj.CACertificates != null) {
				certificateNames.addAll(jObj.CACertificates);
			}
		}
	}

	protected void notifyProfileHasChanged() {
		// The change is recorded before the Wi-Fi policy notification is broadcast.
		setIsAnyProfileChanged();
		SimpleBroadcastReceiver.sendNotification(mContext,
			"com.welletro.ccm.android.android.WIFI_POLICY_CHANGED"

		);
	}

	protected String getFilenamePrefix() {
		return "wifi";
	}

	protected AConfig parseConfigurationElements(
			List<ConfigurationItemLean> items, int sequenceNumber) {
		// Every item is folded into the same config carrying the given sequence number; an empty
		// list yields a config with nothing parsed in.
		AWifiConfig objWifiConfig = new AWifiConfig(sequenceNumber);
		MQTTCommandsLogger.logCommandToShare(
				"Add WIFI Config seq:[%d] count %d", sequenceNumber,
				items.size());

		for (ConfigurationItemLean configItem : items) {
			objWifiConfig.parseConfigurationElements(mContext, configItem);
		}

		return objWifiConfig;
	}

	protected boolean needToRemoveSettingIfConfigIsRenamed() {
		return true;
	}

	protected void handleAddProfilePostAction(AConfig newConfig,
			ProfileInfo oldInfo) {
		if (newConfig != null) {
			CertificateManager.Instance(mContext).isAnyCertificateToInstall();
		}
	}

	protected void removeWifiProfileCertificates(ProfileInfo wifiProfile) {
		try {
			// Parse errors in the stored data are swallowed, so a profile with invalid JSON keeps
			// its certificates.
			JSONObject jObj = new JSONObject(wifiProfile.getData());
			removeWifiProfileCertificates(jObj);
		} catch (JSONException e) {
		}

	}

	protected void removeWifiProfileCertificates(JSONObject jObj) {
		if (jObj != null) {
			List<String> certificateNames = requireCertificates(jObj);

			// Each name is removed with the same type argument 1 that the install check in the
			// prerequisite test uses.
			for (String certName : certificateNames) {
				CertificateManager.Instance(mContext).RemoveCertificate(
						certName, 1);
			}
		}

	}

	protected boolean EnsureWifiOn() {
		return mWifiConfig.EnsureWifiOn();
	}

	protected boolean EnsureWifiOff() {
		return mWifiConfig.EnsureWifiOff();
	}

	/**
	 * The precondition turns Wi-Fi on and the postcondition turns it off, both delegated to the
	 * config manager.
	 */
	protected boolean EnsurePrecondition() {
		return EnsureWifiOn();
	}

	protected boolean EnsurePostcondition() {
		return EnsureWifiOff();
	}

	protected boolean needToApplyOnDeviceRestart() {
		return false;
	}

	protected boolean applyOnDeviceRestart(JSONObject jObj) {
		return true;
	}

	protected AConfig getConfigurationFromJSONString(String jsonString) {
		AWifiConfig config = null;

		// Null or empty input returns null. Otherwise a throwaway config with sequence 0 serves
		// only as the parser, and its result is cast to AWifiConfig.
		if (jsonString != null && !jsonString.isEmpty()) {
			AWifiConfig config1 = new AWifiConfig(0);
			config = (AWifiConfig) config1.fromJSONString(jsonString);
		}

		return config;
	}

	@Override
	protected AtomicInteger getProfileChangedCount()

	{
		return mIsProfileChanged;
	}

	public static AWifiConfig toWifiConfig(ProfileInfo prof) {
		Gson gson = StratusGsonBuilder.gsonBuilder().create();
		return gson.fromJson(prof.getData(), AWifiConfig.class);
	}

	public boolean updateCertificatePassword(String profileID, int type,
			String value) {
		boolean bUpdate = false;
		// Only profiles still waiting in the to-install list can have a certificate password
		// updated.
		ProfileInfo prof = mProfileLists.getProfileInfoFromToInstall(profileID);

		if (prof != null) {
			AWifiConfig wifiCfg = toWifiConfig(prof);

			if (wifiCfg != null) {
				// Any type other than WIFI_CA_CERT_PASSWORD updates the user certificate password.
				if (type == MessageManager.WIFI_CA_CERT_PASSWORD) {
					bUpdate = wifiCfg.updateEAPCACertificatePassword(value);
				} else {
					bUpdate = wifiCfg.updateEAPUserCertificatePassword(value);
				}
			}

			// The profile data is re-serialized and saved only when the update reports success.
			if (bUpdate) {
				Gson gson = StratusGsonBuilder.gsonBuilder().create();
				prof.setData(gson.toJson(wifiCfg));
				Save();
			}

			// The status update runs whenever the profile was found, even if nothing changed.
			ProfileStatusUpdate();
		}

		return bUpdate;
	}

	private void ProfileStatusUpdate() {
		setIsAnyProfileChanged();
		// Marks a change and notifies the MQTT service's keep-alive task.
		MQTTService.NotifyKeepAliveTask();
	}

	/**
	 * Stores a key/value pair in the JSON map kept under the "pd" preference
	 * and returns the previous value for the key.
	 */
	public String AddKey(String key, String value) {
		Gson gson = StratusGsonBuilder.gsonBuilder().create();
		Map<String, String> mapItems;

		try {
			Type listType = new TypeToken<Map<String, String>>() {
			}.getType();
			// A missing preference reads as an empty map. Any parse failure also starts from an
			// empty map, so unreadable stored content is overwritten on commit.
			String tmpString = mSettings.getString("pd", "{}");
			mapItems = gson.fromJson(tmpString, listType);
		} catch (Exception e) {
			mapItems = new HashMap<String, String>();
		}

		// Returns the key's previous value, or null if the key was new; AddKey("a","1") followed
		// by AddKey("a","2") returns "1".
		String oldVal = mapItems.put(key, value);

		SharedPreferences.Editor editor = mSettings.edit();
		editor.putString("pd", gson.toJson(mapItems));
		// commit writes synchronously, so the map is persisted before this method returns.
		editor.commit();

		return oldVal;
	}

	public String GetKey(String key) {
		String s = null;
		Gson gson = StratusGsonBuilder.gsonBuilder().create();

		try {
			Type listType = new TypeToken<Map<String, String>>() {
			}.getType();
			Map<String, String> mapItems = gson.fromJson(
					mSettings.getString("pd", "{}"), listType);
			// Any failure while reading or parsing yields null, the same as an absent key.
			s = mapItems.get(key);
		} catch (Exception e) {

		}

		return s;
	}

	public void SendAuditPasswordMissing() {
		try {
			String description = "Failed to install certificate on device. Reason: Device must have a passcode configured.";
			// Failures while sending the audit event are logged and not rethrown.
			CCMCommands.PerformRealTimeEventsTh(mContext, description);
		} catch (Exception e) {
			CCMLog.e("Audit send error", e);
		}
	}

}
