/*
 * Android service that keeps a device policy service, reached through the static opm connection,
 * in step with the agent's own stored configuration in GlobalConstants. Static entry points
 * forward server configuration to the live instance held in _MInst. For each setting the normal
 * path stores the value locally first and then, unless its key is in the overload map,
 * read-modify-writes one JSON section (settings, homeScreen, blockUninstall or blacklist) through
 * getPolicyDetail and putPolicyDetail. The advanced path instead merges raw key=value overrides
 * into the whole policy document and records those keys so the normal path leaves them alone.
 * Flags such as NeedHomeAction and NeedCleanSettings collect side effects during a batch, and
 * showSettings and showHomeScreen act on them afterwards.
 */
package com.welletro.ccm.android;

import android.app.ActivityManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;

import com.selnenia.ccm.appmgmt.AppKey;
import com.selnenia.ccm.appmgmt.AppUtils;
import com.selnenia.ccm.appmgmt.IInstallingAppPackageInfo;
import com.selnenia.ccm.appmgmt.InstallingAppPackageInfo;
import com.selnenia.ccm.cmdcore.CCMCommands;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.selnenia.ccm.logs.SLog;
import com.welletro.ccm.common.OpheliaConfigItem;
import com.welletro.opheliasys.OpheliaPolicyManager;
import com.welletro.stratus.common.service.AppPolicy;
import com.welletro.stratus.common.service.ManagedApp;
import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpheliaManager extends Service  {
	/**
	 * The running service, set in onCreate and cleared in onDestroy or DestroyInstance; the static
	 * entry points do nothing, or return false, null or "N/A", while it is null.
	 */
	private static OpheliaManager _MInst;
	/**
	 * Shared policy-service connection: created lazily by CheckConnection and nulled by close. It
	 * is static so that static helpers such as getActiveUpdateServerAddress can use it without an
	 * instance.
	 */
	private static OpheliaPolicyManager opm;

	public final static SLog Log = new SLog("-- OpheliaManager --", 6);
	private LocalBinder<OpheliaManager> mBinder;

	/**
	 * User-mode codes compared with UserModeType and GlobalConstants.getUserMode(); any other
	 * value means neither launchpad nor kiosk.
	 */
	public static int LaunchPad = 0;
	public static int Kiosk = 1;

	/**
	 * Queue of pending install prompts, filled by the Validate* methods and emptied by
	 * DropPreviousAppInstallCommands.
	 */
	private CommandPromptManager m_commanddPromptMgr;

	/**
	 * Returns true or throws, and never returns false. When the status is still not 12 after one
	 * connect attempt it throws RemoteException, so callers see a missing connection as that
	 * exception rather than through their `if (!CheckConnection())` branches.
	 */
	private boolean CheckConnection() throws RemoteException {
		// 10 = not connected, 12 = connected
		int kState = 10;
		try {
			Log.v("CheckConnection start....");

			if (opm == null) {
				opm = OpheliaPolicyManager.getInstance();
			}
			kState = opm.getConnectionStatus();
			// Only one connect attempt is made, and the status is read again straight away with no
			// wait or retry.
			if (kState == 10) {
				// Try to connect if the service is not connected yet
				opm.connect(this);
				kState = opm.getConnectionStatus();
			}
		} catch (Exception e) {
			Log.e("CheckConnection error:", e);
		}
		if (kState != 12) throw new RemoteException();
		return true;
	}

	/**
	 * Both branches make the same connection attempt and swallow its failure, so a service with no
	 * policy connection still gets its prompt manager and certificate manager. Runs from onCreate
	 * and again on every Instance2 call.
	 */
	private boolean init() {
		if (opm == null) {
			try {
				CheckConnection();
			} catch (Exception e) {
			}
		} else {
			try {
				CheckConnection();
			} catch (Exception e) {
			}
		}

		m_commanddPromptMgr = CommandPromptManagerFactory.Instance()
				.getCommandPromptManager();

		m_certificateMgr = CertificateManager.Instance(this);
		return true;
	};

	private CertificateManager m_certificateMgr;

	@Override
	public void onCreate() {
		super.onCreate();
		// GlobalConstants is set up with this context before init and before any static entry
		// point can reach the instance.
		GlobalConstants.getInstance(this);
		// Publishing the instance before init lets the static forwarding methods reach it from
		// this point on.
		_MInst = this;
		init();
	}

	@Override
	public void onDestroy() {
		// Disconnects the policy service and clears _MInst; _MInst is cleared again here in case
		// DestroyInstance found it already null.
		DestroyInstance();
		_MInst = null;
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Calls init again on each lookup, so each caller triggers a fresh connection check and a
	 * fresh fetch of the prompt and certificate managers. Returns null before onCreate or after
	 * onDestroy.
	 */
	public static synchronized OpheliaManager Instance2() {
		if (_MInst != null)
			_MInst.init();
		return _MInst;
	}

	/**
	 * Disconnects and drops the shared connection so the next CheckConnection fetches a new
	 * instance through getInstance.
	 */
	public void close() {
		if (opm != null) {
			opm.disconnect();
			opm = null;
		}
	}

	/**
	 * An error from close is logged and _MInst is still cleared, so a failed disconnect cannot
	 * leave a stale instance published.
	 */
	public static synchronized void DestroyInstance() {
		if (_MInst != null) {
			try {
				_MInst.close();
			} catch (Exception ex) {
				Log.w("OPM DestroyInstance", ex);
			}
			_MInst = null;
		}
	}

	/**
	 * Tri-state cache: -1 means not yet computed, 1 means present and 0 means absent.
	 * setOpheliaPlatformPresent can overwrite it, for example with -1 to force a recheck.
	 */
	static private int mIsOpheliaPlatformPresent = -1;

	/**
	 * Computes the answer once through isOpheliaPlatformPresent2 and afterwards returns the cached
	 * value.
	 */
	static public boolean isOpheliaPlatformPresent(Context ctx) {
		if (mIsOpheliaPlatformPresent == -1) {
			mIsOpheliaPlatformPresent = isOpheliaPlatformPresent2(ctx);
		}
		return (mIsOpheliaPlatformPresent == 1) ? true : false;
	}

	static public void setOpheliaPlatformPresent(int val) {
		mIsOpheliaPlatformPresent = val;
	}

	/**
	 * Cached build display id, "N/A" when it could not be read.
	 */
	public static String mOpheliaVersion = "";

	/**
	 * Runs getprop for one system property and returns 1 when the first output line is non-empty,
	 * otherwise 0. An unset property prints an empty line, and an IOException or a null line also
	 * gives 0.
	 */
	static private int getDeviceType() {
		String devType = "";
		Process gprop = null;
		try {
			gprop = Runtime.getRuntime().exec("getprop ro.dell.wyse.device_type");
			BufferedReader bis = new BufferedReader(new InputStreamReader(gprop.getInputStream()));
			devType = bis.readLine();
		} catch (IOException e) {
			Log.e("Errrrrrrrr", e);
		}
		if (gprop != null) {
			gprop.destroy();
		}

		Integer dv = 0;
		try {
			dv = (devType != null) && (devType.length() > 0) ? 1 : 0;
		} catch (NumberFormatException e) {
		}
		if (dv > 1) dv = 1;
		else if (dv < 0) dv = 0;
		return dv;
	}

	static public String getOpheliaVersion() {
		// Only values longer than four characters are cached, so "N/A" (three characters) or a
		// short id is read again on every call.
		if (mOpheliaVersion.length() > 4) return mOpheliaVersion;

		String devType = "";
		Process gprop = null;
		try {
			gprop = Runtime.getRuntime().exec("getprop ro.build.display.id");
			BufferedReader bis = new BufferedReader(new InputStreamReader(gprop.getInputStream()));
			devType = bis.readLine();
		} catch (IOException e) {
			Log.e("Errrrrrrrr", e);
		}
		if (gprop != null) {
			gprop.destroy();
		}

		// Set before the read is inspected so that a null line leaves "N/A" as the result.
		mOpheliaVersion = "N/A";
		try {
			if (devType != null) mOpheliaVersion = devType;
		} catch (NumberFormatException e) {
		}
		return mOpheliaVersion;
	}

	/**
	 * Non-production builds use the OS platform chosen inside the agent: a match with the second
	 * entry of the os_platform array means present. Production builds need the device-type
	 * property first. After that, either the ignore-model flag answers yes or Build.MODEL must
	 * equal the model token, compared without case. Example: property non-empty, flag false, MODEL
	 * "cs-1a13" gives 1.
	 */
	static public int isOpheliaPlatformPresent2(Context ctx) {
		int result = 1;
		Log.i("isOpheliaPlatformPresent2 called().");

		// non-production builds use the OS platform selected inside the agent
		if (!GlobalConstants.PRODUCTION_BUILD) {

			String OSPlatformSelected = GlobalConstants.getInstance(ctx).getOSPlatform();
			String[] OSPlatformList = ctx.getResources().getStringArray(R.array.os_platform);

			if (OSPlatformSelected.equalsIgnoreCase(OSPlatformList[1])) {
				// Ophelia selected
				Log.w("**** Forcing agent to recognize device as Ophelia platform based! ****");
				Log.w("**** This option only available in debug build of agent ****");
			} else {
				// android selected
				Log.w("**** Non Ophelia device found. Device type selected: " + OSPlatformSelected + " ****");
				result = 0;
			}

		} else {
			// A device without the property is absent whatever its model or the build flags say.
			result = getDeviceType();
			if (result == 0) {
				result = 0;
			} else if (GlobalConstants.IGNORE_OS_MODEL_FOR_OPHELIA_BUILD) {
				result = 1;
			} else {
				result = 0;
				String opheliaModelToken = "CS-1A13";
				try {
					if (Build.MODEL.equalsIgnoreCase(opheliaModelToken)) {
						result = 1;
					}
				} catch (Exception e) {
					result = 0;
					Log.e("**** Exception: " + e.getMessage() + " ****");
					Log.e("**** Error determining android.os.Build.MODEL. ****");
				}
			}
		}
		return result;
	}

	/**
	 * Uses only the system-property test, skipping the build-flavour and model checks, so it can
	 * be true where isOpheliaPlatformPresent is false.
	 */
	static public boolean isOpheliaPlatformPresent_ForLayoutLoading() {
		Log.i("isOpheliaPlatformPresent_ForLayoutLoading called().");
		return (getDeviceType() == 1) ? true : false;
	}

	/**
	 * Logs the removal and, when the service is running, resets every policy to its default
	 * through removeCCMPolicy.
	 */
	static public void handleOpheliaSettingsRemoved() {
		MQTTCommandsLogger.logCommandToShare("Remove All Ophelia");
		if (_MInst != null) {
			_MInst.removeCCMPolicy();
		}
	}

	/**
	 * Restores defaults: external flash allowed, Bluetooth mode 0 (full level, radio on),
	 * lock-down off, notifications shown, certificates reset, unknown-sources mode 0 and the
	 * default passphrase. Each setter except ResetLockDownToSingleHomeScreen still respects the
	 * overload map, so advanced overrides survive. The profile is then marked as default, so
	 * ApplyPolicyIfNeeded skips it.
	 */
	public void removeCCMPolicy() {
		Map<String, Integer> overloadItems = getOverloadItems();

		AllowExternalFlash("Yes", overloadItems);
		BluetoothPrivilegeMode("0", overloadItems);
		ResetLockDownToSingleHomeScreen();
		AllowNotifications("yes", overloadItems);
		m_certificateMgr.resetCertificate(false);
		UnknownAppInstallationMode("0", overloadItems);
		SetAdminModePassword("1234", overloadItems);
		// The home screen is relaunched only for a registered agent, and even then only if one of
		// the steps above set NeedHomeAction.
		if (GlobalConstants.isRegistered(this))
			showHomeScreen();
		GlobalConstants.setDefaultOpheliaProfile(true);
	}

	/**
	 * Routes a configuration element either to the full reset or to the apply path; nothing
	 * happens while no instance exists.
	 */
	static public void handleOpheliaSettings(ConfigElementLean element) {
		if (_MInst != null) {
			if (element.getIsRemoved()) {
				handleOpheliaSettingsRemoved();
			} else {
				_MInst.handleOpheliaSettingsI(element);
			}
		}
	}

	/**
	 * Applies one full set of normal configuration items in two passes. The first pass handles
	 * lock-down, user mode and auto-install, which set LockSingleScreen and UserModeType. The
	 * second pass (notifications, launchpad, kiosk and the rest) reads those fields, so the result
	 * does not depend on the order of the items in the list. Afterwards the whole state is
	 * reconciled, and the Settings and home screens are refreshed.
	 */
	public void handleOpheliaSettingsI(ConfigElementLean element) {

		Log.i("handleOpheliaSettings called().");
		List<ConfigurationItemLean> items = element.getConfigurationItems();
		MQTTCommandsLogger.logCommandToShare("Add Ophelia count %d", items.size());
		// Both flags are cleared so that only changes made in this batch decide whether Settings
		// and Home are relaunched.
		NeedHomeAction = false;
		NeedCleanSettings = false;

		// Keeps the agent's own package on the do-not-uninstall list every time configuration
		// arrives.
		blockUninstall(getPackageName());

		// setGMS returns true only when the stored allow value changed, which seeds the
		// home-screen refresh.
		NeedHomeAction = setGMS(GlobalConstants.allowGooglePlay()?1:0);
		Map<String, Integer> overloadItems = getOverloadItems();

		for (ConfigurationItemLean configItem : items) {
			int configItemType = configItem.getConfigurationParamCatalogType();
			String configItemValue = configItem.getItemValue();
			switch (configItemType) {
				case 13007:
					LockDownToSingleHomeScreen(configItemValue, overloadItems);
					break;
				case 13008:
					UserMode(configItemValue, overloadItems);
					break;
				case 13011:
					m_certificateMgr.AutoInstallCertificates(configItemValue);
					break;
			}
		}

		for (ConfigurationItemLean configItem : items) {
			int configItemType = configItem.getConfigurationParamCatalogType();
			String configItemValue = configItem.getItemValue();
			switch (configItemType) {
				case 13001:
					AllowExternalFlash(configItemValue, overloadItems);
					break;
				case 13002:
					BluetoothPrivilegeMode(configItemValue, overloadItems);
					break;
				case 13003:
					UnknownAppInstallationMode(configItemValue, overloadItems);
					break;
				case 13004:
					AllowNotifications(configItemValue, overloadItems);
					break;
				case 13009:
					OphelialaunchPadApps(configItem.getItemRealValue(), overloadItems);
					break;
				case 13010:
					OpheliaKioskApp(configItem.getItemRealValue(), overloadItems);
					break;
				case 13012:
					m_certificateMgr.Certificates(configItemValue, configItem.getItemRealValue());
					break;
				case 13014:
					SetAdminModePassword(configItemValue, overloadItems);
					break;
			}
		}

		// Non-forced reconciliation: re-sends any local value that still differs from the policy
		// document and is not overridden.
		ReApplyifNeeded(overloadItems, false);
		// showSettings runs before showHomeScreen because relaunching Settings also sets
		// NeedHomeAction.
		showSettings();
		showHomeScreen();
		GlobalConstants.setDefaultOpheliaProfile(false);

		// When certificates are waiting to be installed, the keep-alive task is nudged to process
		// them.
		if (m_certificateMgr.isAnyCertificateToInstall()) {
			MQTTService.NotifyKeepAliveTask();
		}
	}

	/**
	 * Returns the overridden keys; on a JSON error an empty map is used, so every setting is
	 * treated as not overridden.
	 */
	private Map<String, Integer> getOverloadItems() {
		Map<String, Integer> map = null;
		try {
			map = GlobalConstants.loadOverloadItems();
		} catch (JSONException e) {
			map = new HashMap<String, Integer>();
		}
		return map;
	}

	/**
	 * Keys within the policy document. The first four name sections passed to getPolicyDetail,
	 * where blockUninstall and blacklist are arrays of package ids; the rest are fields inside the
	 * settings or homeScreen objects.
	 */
	final static private String BLOCK_UNINSTALL = "blockUninstall";
	final static private String BLACKLIST = "blacklist";
	final static private String SETTINGS = "settings";
	final static private String HOME_SCREEN = "homeScreen";
	final static private String BLUETOOTHMODE = "bluetoothMode";
	final static private String CHECK_UNKNOWN_SOURCES_ENABLED = "checkUnknownSourcesEnabled";
	final static private String ENABLE_EXTERNAL_FLASH = "enableExternalFlash";
	final static private String ENABLE_UNKNOWN_SOURCES_FIELD = "enableUnknownSourcesField";
	final static private String FORCELAUNCH = "forceLaunch";
	final static private String HIDENOTIFICATIONS = "hideNotifications";
	final static private String LOCKED = "locked";
	final static private String SHORTCUTS = "shortcuts";
	final static private String UNLOCK_PASSPHRASE = "unlockPassphrase";

	/**
	 * A null section name fetches the whole policy document. A null or unparsable answer becomes
	 * an empty object, so readers fall back to their defaults.
	 */
	private JSONObject getAllPolicy() throws RemoteException{
		if (!CheckConnection()) throw new RemoteException();
		try {
			String pd = opm.getPolicyDetail(null);
			return pd == null ? new JSONObject()
					: new JSONObject(pd);
		} catch (JSONException e) {
			Log.e("getPolicy error:", e);
		}
		return new JSONObject();
	}

	/**
	 * Outcome of the last policy write: -1 means none yet, 1 accepted, 0 refused and 2 a
	 * RemoteException. getOPMVersion reports it.
	 */
	private static int LastSetPolicyResult = -1;

	/**
	 * Writes the whole document back in one call; used by the advanced path after merging
	 * overrides.
	 */
	private boolean setAllPolicy(JSONObject cfg) throws RemoteException {
		if (CheckConnection())
			try {

				boolean res = opm.putPolicyDetail(null, cfg.toString());
				LastSetPolicyResult = res ? 1 : 0;
				if (res) {
					Log.i("setUninstallListPolicy Succsess");
				} else {
					Log.i("setUninstallListPolicy Fail");
				}
				return res;
			} catch (RemoteException e) {
				Log.e("setPolicy error:", e);
				LastSetPolicyResult = 2;
			}
		return false;
	}

	/**
	 * Reads the do-not-uninstall array, giving an empty array when the section is null or
	 * unparsable.
	 */
	private JSONArray getUninstallListPolicy() throws RemoteException{
		if (!CheckConnection())
			return new JSONArray();
		try {
			String pd = opm.getPolicyDetail(BLOCK_UNINSTALL);
			return pd == null ? new JSONArray() : new JSONArray(pd);
		} catch (JSONException e) {
			Log.e("getPolicy error:", e);
		}
		return new JSONArray();
	}

	/**
	 * Reads the blacklist array, with the same empty-array fallback as the uninstall list.
	 */
	private JSONArray getBlackListPolicy() throws RemoteException{
		if (!CheckConnection())
			return new JSONArray();
		try {
			String pd = opm.getPolicyDetail(BLACKLIST);
			return pd == null ? new JSONArray() : new JSONArray(pd);
		} catch (JSONException e) {
			Log.e("getPolicy error");
		}
		return new JSONArray();
	}

	private boolean setUninstallListPolicy(JSONArray configBlockUninstallData) throws RemoteException {
		if (CheckConnection())
			try {
				boolean res = opm.putPolicyDetail(BLOCK_UNINSTALL,
						configBlockUninstallData.toString());
				LastSetPolicyResult = res ? 1 : 0;
				if (res) {
					Log.i("setUninstallListPolicy Succsess");
				} else {
					Log.i("setUninstallListPolicy Fail");
				}
				return res;
			} catch (RemoteException e) {
				Log.e("setPolicy error:", e);
				LastSetPolicyResult = 2;
			}
		return false;
	}

	private boolean setBlackListPolicy(JSONArray configBlackListData) throws RemoteException{
		if (CheckConnection())
			try {
				boolean res = opm.putPolicyDetail(BLACKLIST,
						configBlackListData.toString());
				if (res) {
					Log.i("setBlackListPolicy Succsess");
				} else {
					Log.i("setBlackListPolicy Fail");
				}
				LastSetPolicyResult = res ? 1 : 0;
				return res;
			} catch (RemoteException e) {
				Log.e("setPolicy error:", e);
				LastSetPolicyResult = 2;
			}
		return false;
	}

	/**
	 * Reads the settings section. A parse error gives an empty object, so the setters that use it
	 * rebuild the fields they need.
	 */
	private JSONObject getSetting() throws RemoteException {
		if (!CheckConnection())
			return new JSONObject();
		try {
			return new JSONObject(opm.getPolicyDetail(SETTINGS));
		} catch (JSONException e) {
		}
		return new JSONObject();
	}

	private boolean setSetting(JSONObject configData) throws RemoteException{
		if (CheckConnection())
			try {
				boolean res = opm.putPolicyDetail(SETTINGS, configData.toString());
				if (res) {
					Log.i("setSetting Succsess");
				} else {
					Log.i("setSetting Fail");
				}
				// Set on every write attempt, whether or not it succeeded, so that showSettings
				// later relaunches an open Settings screen.
				NeedCleanSettings = true;
				LastSetPolicyResult = res ? 1 : 0;
				return res;
			} catch (RemoteException e) {
				Log.e("setPolicy error:", e);
				LastSetPolicyResult = 2;
			}
		return false;
	}

	private JSONObject getHomeScreen() throws RemoteException {

		if (!CheckConnection())
			return new JSONObject();
		try {
			return new JSONObject(opm.getPolicyDetail(HOME_SCREEN));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new JSONObject();
	}

	private boolean setHomeScreen(JSONObject configData) throws RemoteException{
		if (CheckConnection())
			try {
				boolean res = opm.putPolicyDetail(HOME_SCREEN, configData.toString());
				if (res) {
					Log.i("setHomeScreen Succsess");
				} else {
					Log.i("setHomeScreen Fail");
				}
				LastSetPolicyResult = res ? 1 : 0;
				return res;
			} catch (RemoteException e) {
				Log.e("setPolicy error:", e);
				LastSetPolicyResult = 2;
			}
		return false;
	}

	/**
	 * The local value is always stored; the homeScreen section is rewritten only when the key is
	 * not overridden and its value differs.
	 */
	private void SetAdminModePassword(String configItemValue, Map<String, Integer> overloadItems) {
		try {
			GlobalConstants.setAdminModePassword( configItemValue);
			if (overloadItems.containsKey(UNLOCK_PASSPHRASE)) return;
			JSONObject jo = getHomeScreen();
			if (applyIfNeed(jo, UNLOCK_PASSPHRASE, configItemValue)) {
				setHomeScreen(jo);
			}
		} catch (RemoteException e) {
			Log.e("SetAdminModePassword error:", e);
		}
	}

	/**
	 * "Yes" in any case allows flash storage and any other value forbids it. When the policy
	 * changes to forbidden, the SD card and USB volumes are unmounted before the setting is
	 * written; when it changes to allowed, the setting is written first and the volumes are
	 * mounted afterwards. Nothing happens when the policy already matches.
	 */
	private void AllowExternalFlash(String configItemValue, Map<String, Integer> overloadItems) {
		try {
			GlobalConstants.setAllowExternalFlash(configItemValue.equalsIgnoreCase("Yes"));
			if (overloadItems.containsKey(ENABLE_EXTERNAL_FLASH)) return;
			JSONObject jo = getSetting();

			int newPolicy = 0;
			if (applyIfNeed(jo, ENABLE_EXTERNAL_FLASH, configItemValue.equalsIgnoreCase("Yes"))) {
				newPolicy = configItemValue.equalsIgnoreCase("Yes") ? 1 : 0;
				if (newPolicy == 0) {
					opm.unMountSdCard();
					manageVolume(false);
				}
				setSetting(jo);
				if (newPolicy == 1) {
					opm.mountSdCard();
					manageVolume(true);
				}
			}
		} catch (RemoteException e) {
			Log.e("AllowExternalFlash error:", e);
		}
	}

	/**
	 * Scans /mnt for entries whose path starts with "/mnt/usb", such as "/mnt/usb1", and mounts or
	 * unmounts each one. Any exception, including an unreadable /mnt, ends the scan silently.
	 */
	private void manageVolume(boolean b) throws RemoteException{
		try {
			File start = new File("/mnt");
			File[] list = start.listFiles();
			for ( File item : list ) {
				String path = item.getAbsoluteFile().toString();
				if ( path.startsWith("/mnt/usb")) {
					if (b) {
						opm.mountVolume(path);
					} else {
						opm.unMountVolume(path);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Puts the value into jo in place and returns true when the key was missing or held a
	 * different string; callers write jo back only on true.
	 */
	private boolean applyIfNeed(JSONObject jo, String name, String value) {
		try {
			String oldValue = jo.getString(name);
			if (!value.equals( oldValue )) {
				jo.put(name, value);
				return true;
			}
		} catch (JSONException e) {
			try {
				jo.put(name, value);
				return true;
			} catch (JSONException e1) {
				Log.e("applyIfNeed error:", e1);
			}
		}
		return false;
	}

	/**
	 * Boolean variant. getBoolean also accepts the strings "true" and "false", so a stored string
	 * that matches counts as unchanged.
	 */
	private boolean applyIfNeed(JSONObject jo, String name, boolean value) {
		try {
			boolean oldValue = jo.getBoolean(name);
			if (value != oldValue) {
				jo.put(name, value);
				return true;
			}
		} catch (JSONException e) {
			try {
				jo.put(name, value);
				return true;
			} catch (JSONException e1) {
				Log.e("applyIfNeed error:", e1);
			}
		}
		return false;
	}

	/**
	 * Int variant. getInt coerces numeric strings and doubles, so a stored "2" or 2.0 equals 2 and
	 * is not rewritten.
	 */
	private boolean applyIfNeed(JSONObject jo, String name, int value) {
		try {
			int oldValue = jo.getInt(name);
			if (value != oldValue) {
				jo.put(name, value);
				return true;
			}
		} catch (JSONException e) {
			try {
				jo.put(name, value);
				return true;
			} catch (JSONException e1) {
				Log.e("applyIfNeed error:", e1);
			}
		}
		return false;
	}

	/**
	 * Maps the agent's five-value mode to a device level and a radio state. For example "3"
	 * (BT_MinimumOff) gives level 1 with the radio off; an unknown number keeps the full level and
	 * turns the radio off. A non-numeric value throws NumberFormatException out of this method.
	 */
	private void BluetoothPrivilegeMode(String configItemValue, Map<String, Integer> overloadItems) {
		try{
			int value = Integer.parseInt( configItemValue );
			// bChange is true when the stored mode changed; only then is the radio switched.
			boolean bChange = GlobalConstants.setBluetoothPrivilegeMode(value);
			// The override check comes after the value is stored, so the local setting is kept
			// even when the policy key is overridden.
			if (overloadItems.containsKey(BLUETOOTHMODE)) return;

		boolean btEnable = false;
		int btValue = DBT_Full;
			switch (value){
			case BT_FullOn:
				btValue = DBT_Full;
				btEnable = true;;
				break;
			case BT_MinimumOn:
				btValue = DBT_Minimum;
				btEnable = true;;
				break;
			case BT_None:
				btValue = DBT_None;
				btEnable = false;;
				break;
			case BT_MinimumOff:
				btValue =  DBT_Minimum;
				btEnable = false;;
				break;
			case BT_FullOff:
				btValue = DBT_Full;
				btEnable = false;;
				break;
			}
			// The radio is turned off before the new level is written and turned on only after it
			// is written.
			if (bChange)
			if (!btEnable)
				BluetoothOnOff(btEnable);

			JSONObject jo = getSetting();
			if (applyIfNeed(jo, BLUETOOTHMODE, btValue)) {
				setSetting(jo);
			}
			if (bChange)
			if (btEnable) BluetoothOnOff(btEnable);
		} catch (RemoteException e) {
			Log.e("BluetoothPrivilegeMode error:", e);
		}
	}

	/**
	 * Toggles the adapter only when its state differs from the request, then blocks the calling
	 * thread for one second. A missing adapter or any other failure is logged.
	 */
	private void BluetoothOnOff(boolean btEnable) {
		try {

			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
						if (!mBluetoothAdapter.isEnabled()) {
				if (btEnable) {
					mBluetoothAdapter.enable();
					Thread.sleep(1000);
				}
			} else {
				if (!btEnable) {
					mBluetoothAdapter.disable();
					Thread.sleep(1000);
				}
			}
		} catch (Exception e) {
			Log.e("ErrorTournoff BT", e);
		}
	}

	/**
	 * The local setting keeps the server's choice. The policy, however, hides notifications (2)
	 * instead of showing them (0) whenever lock-down is on in kiosk or launchpad mode, which
	 * relies on the first pass having set LockSingleScreen and UserModeType.
	 */
	private void AllowNotifications(String configItemValue, Map<String, Integer> overloadItems) {
		boolean bAllowNotify = configItemValue.equalsIgnoreCase("yes");
		GlobalConstants.setAllowNotifications(bAllowNotify);
		if (overloadItems.containsKey(HIDENOTIFICATIONS)) return;

		if (LockSingleScreen
				&& ((UserModeType == Kiosk)
				|| (UserModeType == LaunchPad)))
			bAllowNotify = false;
		try {
			JSONObject jo = getSetting();
			if (applyIfNeed(jo, HIDENOTIFICATIONS, bAllowNotify ? 0 : 2)) {
				setSetting(jo);
			}
		} catch (RemoteException e) {
			Log.e("AllowNotifications error:", e);
		}
	}

	/**
	 * Writes the notification field with no overload check and no lock-down override; the forced
	 * reapply path uses it to hide notifications.
	 */
	private void AllowNotifications(boolean bAllowNotify) {
		try {
			JSONObject jo = getSetting();
			if (applyIfNeed(jo, HIDENOTIFICATIONS, bAllowNotify ? 0 : 2)) {
				setSetting(jo);
			}
		} catch (RemoteException e) {
			Log.e("AllowNotifications error:", e);
		}
	}

	/**
	 * True when any running task's top activity class equals appId, compared without case; any
	 * failure counts as not running.
	 */
	private boolean isApplicationRunning(String appId) {
		try{
			ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> RunningTask = activityManager
					.getRunningTasks(Integer.MAX_VALUE);
			for (int i = 0; i < RunningTask.size(); i++) {
				ActivityManager.RunningTaskInfo ar = RunningTask.get(i);
				if (ar != null) {
					final String topActivityClass = ar.topActivity.getClassName();
					if (topActivityClass.equalsIgnoreCase(appId))
						return true;
				}
			}
		} catch (Exception e) {
			 Log.e("isApplicationRunning error:", e);
		}

		return false;
	};

	/**
	 * Mode 1 sets both fields false; mode 2 sets check true and field false. Mode 0 and unknown
	 * modes set the field true, and only when that changed also set check false, so with the field
	 * already true an old check value stays. getUnknownAppInstallationMode(JSONObject) reads these
	 * fields back to the same mode. Overriding either key skips the policy write.
	 */
	public void UnknownAppInstallationMode(String configItemValue, Map<String, Integer> overloadItems) {
		try {
			GlobalConstants.setUnknownAppInstallationMode(Integer.parseInt(configItemValue));

			if (overloadItems.containsKey(CHECK_UNKNOWN_SOURCES_ENABLED)) return;
			if (overloadItems.containsKey(ENABLE_UNKNOWN_SOURCES_FIELD)) return;

			boolean bApply1 = false;
			boolean bApply2 = false;

			JSONObject jo = getSetting();
			switch (Integer.parseInt(configItemValue)) {
			case 0:
				bApply2 = applyIfNeed(jo, ENABLE_UNKNOWN_SOURCES_FIELD, true);
				if (bApply2)
					bApply1 = applyIfNeed(jo, CHECK_UNKNOWN_SOURCES_ENABLED, false);
				break;
			case 1:
				bApply1 = applyIfNeed(jo, CHECK_UNKNOWN_SOURCES_ENABLED, false);
				bApply2 = applyIfNeed(jo, ENABLE_UNKNOWN_SOURCES_FIELD, false);
				break;
			case 2:
				bApply1 = applyIfNeed(jo, CHECK_UNKNOWN_SOURCES_ENABLED, true);
				bApply2 = applyIfNeed(jo, ENABLE_UNKNOWN_SOURCES_FIELD, false);
				break;
			default:
				bApply2 = applyIfNeed(jo, ENABLE_UNKNOWN_SOURCES_FIELD, true);
				if (bApply2)
					bApply1 = applyIfNeed(jo, CHECK_UNKNOWN_SOURCES_ENABLED, false);
				break;
			}
			if (bApply2 || bApply1) {
				setSetting(jo);
			}
		} catch (RemoteException e) {
			Log.e("UnknownAppInstallationMode error:", e);
		}
	}

	/**
	 * Pending request to relaunch the launcher, cleared once showHomeScreen sends it.
	 */
	private boolean NeedHomeAction = false;
	/**
	 * Set by setSetting; tells showSettings that an open Settings screen should be relaunched.
	 */
	private boolean NeedCleanSettings = false;
	private boolean NeedBluetoothOn = false;

	/**
	 * When settings were written and Settings is on top of a task, Settings is started again
	 * without history and a home relaunch is requested on top of it. The flag is cleared either
	 * way.
	 */
	private void showSettings() {
		if (NeedCleanSettings) {
			if ( isApplicationRunning("com.android.settings.Settings")) {
				final Intent intent = new Intent(Settings.ACTION_SETTINGS);
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				NeedHomeAction = true;
			}
			NeedCleanSettings = false;
		}
	}

	static public void forceShowHomeScreen(boolean b) {
		if (_MInst != null) {
			_MInst.forceShowHomeScreen();
		}
	}

	/**
	 * Sets the flag first because showHomeScreen acts only when NeedHomeAction is true.
	 */
	public void forceShowHomeScreen() {
		NeedHomeAction = true;
		showHomeScreen();
	}

	/**
	 * Sends the launcher intent only when a change asked for it, then clears the request.
	 */
	private void showHomeScreen() {
		if ( NeedHomeAction) {
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(startMain);
			NeedHomeAction = false;
		}
	}

	private void bluetoothOnIfNeed() {
		if (NeedBluetoothOn) {
			BluetoothOnOff(true);
			NeedBluetoothOn = false;
		}
	}

	/**
	 * In-memory lock-down flag. It is written by the lock-down handlers, by getConfigurationList
	 * and by getLockDownToSingleHomeScreen(JSONObject), and read by the notification, kiosk and
	 * launchpad handlers.
	 */
	private boolean LockSingleScreen = false;
	private void LockDownToSingleHomeScreen(String configItemValue, Map<String, Integer> overloadItems) {
		// Only "yes", in any case, turns lock-down on.
		boolean z = configItemValue.equalsIgnoreCase("yes");
		GlobalConstants.setLockDownToSingleHomeScreen(z);
		LockDownToSingleHomeScreen(z, overloadItems);
	}

	private void LockDownToSingleHomeScreen(boolean bVal, Map<String, Integer> overloadItems) {
		try {
			// When locked is overridden, the method returns before LockSingleScreen is updated, so
			// the in-memory flag keeps its earlier value.
			if (overloadItems.containsKey(LOCKED)) return;
			LockSingleScreen = bVal;
			if (!LockSingleScreen )
			GlobalConstants.setKioskAppAlreadyPrompted("");
			JSONObject jo = getHomeScreen();
			boolean oldval = jo.optBoolean(LOCKED);
			if (applyIfNeed(jo, LOCKED, LockSingleScreen)) {
				// When lock-down goes from on to off, the forced kiosk app is dropped too;
				// shortcuts are kept.
				if (!LockSingleScreen && oldval) {
					jo.remove(FORCELAUNCH);
				}
				setHomeScreen(jo);
				NeedHomeAction = true;
			}
		} catch (RemoteException e) {
			Log.e("LockDownToSingleHomeScreen error:", e);
		}
	}
	/**
	 * Turns lock-down off without consulting the overload map. If it was on, shortcuts and the
	 * kiosk app are also removed in a second write, and pending install prompts and the
	 * kiosk-prompted marker are cleared.
	 */
	private void ResetLockDownToSingleHomeScreen() {
		try {
			LockSingleScreen = false;
			GlobalConstants.setLockDownToSingleHomeScreen(LockSingleScreen);
			JSONObject jo = getHomeScreen();
			boolean oldval = jo.optBoolean(LOCKED);
			if (applyIfNeed(jo,LOCKED, LockSingleScreen)) {
				setHomeScreen(jo);
				NeedHomeAction = true;
			}
			if ( oldval) {
				jo.remove(SHORTCUTS);
				jo.remove(FORCELAUNCH);
				setHomeScreen(jo);
				NeedHomeAction = true;
			}
			DropPreviousAppInstallCommands();
			GlobalConstants.setKioskAppAlreadyPrompted("");
		} catch (RemoteException e) {
			Log.e("LockDownToSingleHomeScreen error:", e);
		}
	}

	private void UserMode(String itemValue, Map<String, Integer> overloadItems) {
		// A non-numeric value throws NumberFormatException before anything is stored.
		int iVal = Integer.parseInt(itemValue);
		GlobalConstants.setUserMode(iVal);
		UserMode(iVal, overloadItems);
	}

	/**
	 * Current user mode: -1 until a user-mode item, a kiosk or launchpad advanced item, or the
	 * forced reapply sets it.
	 */
	private int UserModeType = -1;
	/**
	 * Removes whichever home-screen entries no longer fit. Unlocked removes both shortcuts and
	 * forceLaunch; locked kiosk removes shortcuts; locked launchpad removes forceLaunch. Example:
	 * locked, mode 1, document holding shortcuts, so nChanges is 1 and the section is written.
	 * Returns early when locked is overridden.
	 */
	private void UserMode(int iVal, Map<String, Integer> overloadItems) {
		if (overloadItems.containsKey(LOCKED)) return;

		UserModeType = iVal;
		try {
			int nChanges = 0;
			JSONObject jo = getHomeScreen();
			if (!LockSingleScreen) {
				if (jo.remove(SHORTCUTS) != null)
					++nChanges;
				if (jo.remove(FORCELAUNCH) != null)
					++nChanges;
			} else {
				if (UserModeType == Kiosk) {
					if (jo.remove(SHORTCUTS) != null)
						++nChanges;
				} else if (UserModeType == LaunchPad) {
					if (jo.remove(FORCELAUNCH) != null)
						++nChanges;
				}
			}
			if (nChanges > 0) {
				setHomeScreen(jo);
				NeedHomeAction = true;
			}
		} catch (RemoteException e) {
			Log.e("UserMode error:", e);
		}
	}

	private void OpheliaKioskApp(String cfgItem, Map<String, Integer> overloadItems) {
		// The raw string, in the form "package,path", is stored locally before the policy is
		// applied.
		GlobalConstants.setOpheliaKioskApp(cfgItem);
		OpheliaKioskAppI(cfgItem, overloadItems);
	}

	/**
	 * Applies the kiosk app only when forceLaunch is not overridden, lock-down is on and the mode
	 * is not launchpad. forceLaunch is written only once ValidateKioskApplication reports the
	 * package installed; otherwise packageInstalled sets it later.
	 */
	private void OpheliaKioskAppI(String cfgItem, Map<String, Integer> overloadItems) {
		try {
			if (overloadItems.containsKey(FORCELAUNCH)) return;

			if (!LockSingleScreen )
				return;
			if (UserModeType == LaunchPad) return;

			DropPreviousAppInstallCommands();

			String pkPath = "";
			String pkName = "";
			// Example: "com.x.app, app.apk" gives name "com.x.app". The path "app.apk" is not a
			// valid URL, so buildPathForPackage turns it into a package path.
			String[] strs = cfgItem.split("[,]");
			if (strs.length > 0) {
				pkName = strs[0].trim();
				if (1 < strs.length) {
					pkPath = strs[1].trim();
					if (pkPath.length() > 0) {
						try {
							// The URL is built only to test whether the path parses; the object
							// itself is discarded.
							java.net.URL url = new java.net.URL(pkPath);
						} catch (MalformedURLException e) {
							pkPath = GlobalConstants.buildPathForPackage(pkPath);
						}
					}
				}
			}
			if (ValidateKioskApplication(pkName, pkPath)) {
				JSONObject jo = getHomeScreen();
				String oldStr = jo.optString(FORCELAUNCH);
				// No write when the same package is already forced, compared without case.
				if (oldStr != null && oldStr.equalsIgnoreCase(pkName)) return;
				if (pkName.length() > 0) {
					jo.put(FORCELAUNCH, pkName);
				} else {
					jo.remove(FORCELAUNCH);
				}
				applyIfNeed(jo, LOCKED, LockSingleScreen);
				setHomeScreen(jo);
				NeedHomeAction = true;
			}

		} catch (JSONException e) {
			Log.e("OpheliaKioskApp error:", e);
		} catch (RemoteException e) {
			Log.e("OpheliaKioskApp error:", e);
		}
	}

	/**
	 * Replaces kiosk mode with a launchpad holding only this package; nothing is written when the
	 * shortcuts already equal that one-element list.
	 */
	private void showLanchPadMode(String pkName) throws RemoteException, JSONException {
		JSONArray ja = new JSONArray();
		ja.put(pkName);
		JSONObject jo = getHomeScreen();
		jo.remove(FORCELAUNCH);
		JSONArray jaOld = jo.optJSONArray(SHORTCUTS);
		if (jaOld != null && jaOld.equals(ja)) return;
		jo.put(SHORTCUTS, ja);
		applyIfNeed(jo, LOCKED, LockSingleScreen);
		setHomeScreen(jo);
		NeedHomeAction = true;
		// for audit
		SendAuditApplicationMissing(pkName);
		MQTTService.NotifyKeepAliveTask();
	}

	/**
	 * Releases a kiosk lock that forces this agent's own package: forceLaunch is removed, locked
	 * is set false and the home screen shown. A missing locked or forceLaunch key throws a
	 * JSONException, which is logged.
	 */
	private void removeCCMKioskMode() {
		try {
			JSONObject jo = getHomeScreen();
			boolean bLocked = jo.getBoolean(LOCKED);
			if (bLocked) {
				String kmName = jo.getString(FORCELAUNCH);
				if (kmName.equalsIgnoreCase(getPackageName())) {
					if (jo.remove(FORCELAUNCH) != null) {
						applyIfNeed(jo, LOCKED, false);
						setHomeScreen(jo);
						OpheliaManager.forceShowHomeScreen(true);
					}
				}
			}
		} catch (RemoteException e) {
			Log.e("removeCCMKioskMode error:", e);
		} catch (JSONException e) {
			Log.e("removeCCMKioskMode error:", e);
		}
	}

	/**
	 * Clears all four kinds of pending install prompt so that only prompts from the latest
	 * configuration remain.
	 */
	private void DropPreviousAppInstallCommands() {
		m_commanddPromptMgr.removeByType(CmdPrompt.CMD_PROMPT_PLAYSTORE_KIOSK);
		m_commanddPromptMgr.removeByType(CmdPrompt.CMD_PROMPT_ENTREPRISE_KIOSK);
		m_commanddPromptMgr.removeByType(CmdPrompt.CMD_PROMPT_ENTREPRISE_LANCHPAD);
		m_commanddPromptMgr.removeByType(CmdPrompt.CMD_PROMPT_PLAYSTORE_LANCHPAD);
	}

	/**
	 * Returns true only when the package already has a launcher activity; every other branch falls
	 * through to false. An empty name, or a name already prompted for, stops early. Otherwise
	 * install is arranged: a Play store path or a path that looks like an id goes through the
	 * online id check, a Play prompt when Play is allowed, and a one-app launchpad; any other path
	 * queues an enterprise install prompt.
	 */
	private boolean ValidateKioskApplication(String pkName, String pkPath) {
		try {

			if (isAppAlreadyInstalledInDevice(pkName)) return true;
			SendAuditApplicationMissing(pkName);
			if (GlobalConstants.getKioskAppAlreadyPrompted().equals(pkName)) return false;
			if (pkName.length() <= 0) return false;

			// MatchAppID accepts the empty string, so a name without a path takes the Play branch
			// below.
			if (MatchAppID(pkName) == true) {
				if (MatchAppID(pkPath) == false) {
					if (pkPath.toLowerCase().contains("play.google.com")) {
						if (testIfGoodAppID(pkName) ) {
							if (GlobalConstants.allowGooglePlay()) {
								ValidateKioskApplication2(pkName, "");
							}
							try {
								showLanchPadMode(pkName);
								if (!GlobalConstants.allowGooglePlay()) {
									// for audit
									SendAuditApplicationGooglePlayDisabled(pkName);
								}
							} catch (RemoteException | JSONException e) {
							}
						} else {//. bad app ID
							// for audit
							SendAuditApplicationBadID(pkName);
						}
					} else {
						ValidateKioskApplication2(pkName, pkPath);
					}
				} else if (testIfGoodAppID(pkName) ) {
					if (GlobalConstants.allowGooglePlay()) {
						ValidateKioskApplication2(pkName, "");
					}
					try {
						showLanchPadMode(pkName);
						if (!GlobalConstants.allowGooglePlay()) {
							// for audit
							SendAuditApplicationGooglePlayDisabled(pkName);
						}
					} catch (RemoteException | JSONException e) {
					}
				} else {//. bad app ID
					// for audit
					SendAuditApplicationBadID(pkName);
				}

			} else if (pkPath.length() > 0 && MatchAppID(pkPath)) {
				if (testIfGoodAppID(pkPath) ) {
					if (GlobalConstants.allowGooglePlay()) {
						ValidateKioskApplication2(pkPath, "");
					}
					try {
						showLanchPadMode(pkPath);
						if (!GlobalConstants.allowGooglePlay()) {
							// for audit
							SendAuditApplicationGooglePlayDisabled(pkPath);
						}
					} catch (RemoteException | JSONException e) {
					}
				} else {//. bad app ID
					// for audit
					SendAuditApplicationBadID(pkPath);
				}
			}
		} catch (GetInstalledAppException e) {
			Log.e("ValidateKioskApplication error:", e);
		}
		return false;
	}

	static public void packageInstalled(Context ctx, String pkName) {
		if (_MInst != null) {
			_MInst.packageInstalled(pkName);
		}
	}

	/**
	 * Acts only in a locked state (lock-down on or Play disallowed). In kiosk mode, installing the
	 * configured kiosk app sets forceLaunch, turns locked on and relaunches Home; in launchpad
	 * mode, installing a listed app only relaunches Home.
	 */
	private void packageInstalled(String pkName) {
		if (isAnyLockedMode(true)) {
			if (GlobalConstants.getUserMode() == Kiosk) {
				try {
					if (isKioskApp(pkName)) {
						JSONObject jo = getHomeScreen();
						String oldStr = jo.optString(FORCELAUNCH);
						if (oldStr == null || !oldStr.equalsIgnoreCase(pkName)) {
							if (pkName.length() > 0) {
								jo.put(FORCELAUNCH, pkName);
							}
							applyIfNeed(jo, LOCKED, true);
							setHomeScreen(jo);
							NeedHomeAction = true;
						}
					}
				} catch (RemoteException e) {
					Log.e("packageInstalled error:", e);
				} catch (JSONException e) {
					Log.e("packageInstalled error:", e);
				}
				showHomeScreen();
			} else if (GlobalConstants.getUserMode() == LaunchPad) {
				if (isLanchPadApp(pkName)) {
					NeedHomeAction = true;
					showHomeScreen();
					}
			}
		}
	}

	static public void packageRemoved(String pkName) {
		if (_MInst != null) {
			_MInst.packageRemovedI(pkName);
		}
	}

	/**
	 * In kiosk mode, removing the kiosk app switches to a launchpad showing only that package; in
	 * launchpad mode, removing a listed app only relaunches Home.
	 */
	private void packageRemovedI(String pkName) {
		if (isAnyLockedMode(true)) {
			if (GlobalConstants.getUserMode() == Kiosk) {
				try {
					if (isKioskApp(pkName)) {
						showLanchPadMode(pkName);
					}
				} catch (RemoteException e) {
					Log.e("packageInstalled error:", e);
				} catch (JSONException e) {
					Log.e("packageInstalled error:", e);
				}
				showHomeScreen();
			} else if (GlobalConstants.getUserMode() == LaunchPad) {
				if (isLanchPadApp(pkName)) {
					NeedHomeAction = true;
					showHomeScreen();
				}
			}
		}
	}

	private void OphelialaunchPadApps(String configItem, Map<String, Integer> overloadItems) {
		GlobalConstants.setOphelialaunchPadApps(configItem);
		OphelialaunchPadAppsI(configItem, overloadItems);
	}

	private void OphelialaunchPadAppsI(String configItem, Map<String, Integer> overloadItems) {
		if (overloadItems.containsKey(SHORTCUTS)) return;
		if (!LockSingleScreen
				 || UserModeType == Kiosk) {
			return;
		}
		DropPreviousAppInstallCommands();

		try {
			JSONArray ja = new JSONArray();
			String[] strs = configItem.split("[,]");
			for (int i = 0; i < strs.length; i += 2) {
				String pkPath = "";
				final String pkName = strs[i].trim();
				if (i + 1 < strs.length) {
					pkPath = strs[i + 1].trim();
					if (pkPath.length() > 0) {
						try {
							java.net.URL url = new java.net.URL(pkPath);
						} catch (MalformedURLException e) {
							pkPath = GlobalConstants.buildPathForPackage(pkPath);
						}
					}
				}

				// An empty name skips its pair, and its path is not used either.
				if (pkName.length() <= 0)
					continue;
				if (MatchAppID(pkName) == true) {
					if (MatchAppID(pkPath) == false) {
						if (pkPath.toLowerCase().contains("play.google.com")) {
							if ( isAppAlreadyInstalledInDeviceCk(pkName) ) {
								ja.put(pkName);
							}
							else if (testIfGoodAppID(pkName) ) {
									ja.put(pkName);
								if (!GlobalConstants.allowGooglePlay()) {
									// for audit
									SendAuditApplicationGooglePlayDisabled(pkName);
								}
							} else {
								// bad app ID
								// for audit
								SendAuditApplicationBadID(pkName);
							}
						} else {
							ja.put(pkName);
							ValidateLaunchPadApplication(pkName, pkPath);
						}
					} else if ( isAppAlreadyInstalledInDeviceCk(pkName) ) {
						ja.put(pkName);
					} else if (testIfGoodAppID(pkName)) {
						ja.put(pkName);
						if (!GlobalConstants.allowGooglePlay()) {
							// for audit
							SendAuditApplicationGooglePlayDisabled(pkName);
						}
					} else {
						// bad app ID
						// for audit
						SendAuditApplicationBadID(pkName);
					}
				} else if (pkPath.length() > 0 && MatchAppID(pkPath)) {
					if ( isAppAlreadyInstalledInDeviceCk(pkPath) ) {
						ja.put(pkPath);
					} else if (testIfGoodAppID(pkPath)) {
						ja.put(pkPath);
						if (!GlobalConstants.allowGooglePlay()) {
							// for audit
							SendAuditApplicationGooglePlayDisabled(pkPath);
						}
					} else {
						// bad app ID
						// for audit
						SendAuditApplicationBadID(pkPath);
					}
				}
			}

			JSONObject jo = getHomeScreen();
			JSONArray jaOld = jo.optJSONArray(SHORTCUTS);
			if (jaOld != null && jaOld.equals(ja)) return;
			// An empty result is written as [""], so the shortcuts key stays present and no app is
			// shown.
			if (ja.length() > 0) {
				jo.put(SHORTCUTS, ja);
			} else {
				ja.put("");
				jo.put(SHORTCUTS, ja);
			}
			applyIfNeed(jo, LOCKED, LockSingleScreen);
			setHomeScreen(jo);
			NeedHomeAction = true;
			// Notifies the keep-alive task so queued install prompts are handled.
			MQTTService.NotifyKeepAliveTask();
		} catch (JSONException e) {
			Log.e("OphelialaunchPadApps error:", e);
		} catch (RemoteException e) {
			Log.e("OphelialaunchPadApps error:", e);
		}
	}

	/**
	 * Wrapper that treats a lookup exception as "not installed".
	 */
	private boolean isAppAlreadyInstalledInDeviceCk(String pkName) {
		try {
			return isAppAlreadyInstalledInDevice(pkName);
		} catch (GetInstalledAppException e) {
			Log.e("isAppAlreadyInstalledInDeviceCk error:", e);
		}
		return false;
	}

	/**
	 * Letters, digits, underscore and dot, of any length including zero. URLs fail because of ':'
	 * and '/', which is how callers tell ids from download paths.
	 */
	private boolean MatchAppID(String pkName) {
		return pkName.matches("[a-zA-Z0-9_\\.]*");
	}

	/**
	 * When the app is not installed, queues an enterprise prompt if a path is given, or a Play
	 * store prompt otherwise. Returns true only when the app is already installed.
	 */
	private boolean ValidateLaunchPadApplication(String appID, String pkPath) {
		try {
			if (isAppAlreadyInstalledInDevice(appID))
				return true;

			if (pkPath.length() > 0)
				m_commanddPromptMgr.add(new CmdPrompt(CmdPrompt.CMD_PROMPT_ENTREPRISE_LANCHPAD, appID, pkPath));
			else {
				m_commanddPromptMgr.add(new CmdPrompt(CmdPrompt.CMD_PROMPT_PLAYSTORE_LANCHPAD, appID, pkPath));
			}
		} catch (GetInstalledAppException e) {
			Log.e("ValidateLaunchPadApplication error");
		}
		return false;
	}

	/**
	 * Same rule as the launchpad version, using the kiosk prompt types.
	 */
	private boolean ValidateKioskApplication2(String appID, String pkPath) {
		try {
			if (isAppAlreadyInstalledInDevice(appID))
				return true;
			if (pkPath.length() > 0)
				m_commanddPromptMgr.add(new CmdPrompt(CmdPrompt.CMD_PROMPT_ENTREPRISE_KIOSK, appID, pkPath));
			else {
				m_commanddPromptMgr.add(new CmdPrompt(CmdPrompt.CMD_PROMPT_PLAYSTORE_KIOSK, appID, pkPath));
			}
		} catch (GetInstalledAppException e) {
			Log.e("ValidateLaunchPadApplication error");
		}
		return false;
	}

	public static boolean isAppAlreadyInstalledInDevice(Context ctx, String appID) {
		if (_MInst != null) {
			try {
				return _MInst.isAppAlreadyInstalledInDevice(appID);
			} catch (GetInstalledAppException e) {
				Log.e("isAppAlreadyInstalledInDevice error");
			}
		}
		return false;
	}

	/**
	 * Counts an app as installed only when one of its activities answers the launcher intent and
	 * its package matches appID without case; packages with no launcher activity count as missing.
	 */
	private boolean isAppAlreadyInstalledInDevice(String appID) throws GetInstalledAppException {
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		List<ResolveInfo> availableActivities = getPackageManager().queryIntentActivities(mainIntent, 0);

		if (availableActivities != null) {
			for (ResolveInfo rInfo : availableActivities) {
				if (rInfo.activityInfo.packageName.equalsIgnoreCase(appID))
					return true;
			}
		} else {
			Log.i("queryIntentActivities returned null!");
		}
		return false;
	}

	public static void removeSilentInstallMode(Context ctx) throws RemoteException {
		if (_MInst != null) {
			_MInst.removeSilentInstallMode();
		}
	}

	/**
	 * Clears both silent-install secure strings by writing empty values; a refused write is only
	 * logged.
	 */
	private void removeSilentInstallMode() throws RemoteException{
		if (!CheckConnection()) throw new RemoteException();
		try {
			boolean res =  opm.putSecureString("com.welletro.silent_install_file", "");
			if (res) {
				Log.i("removeSilentInstallMode 1 Succsess");
			} else {
				Log.i("removeSilentInstallMode 1 Fail");
			}
			res = opm.putSecureString("com.welletro.silent_remove_package", "");
			if (res) {
				Log.i("removeSilentInstallMode 2 Succsess");
			} else {
				Log.i("removeSilentInstallMode 2 Fail");
			}
		} catch (RemoteException e) {
			Log.e("removeSilentInstallMode error:", e);
		}
	}

	private void setSilentInstallMode(InstallingAppPackageInfo.appTypeEnum appType, String appID,
			String appName, String path) throws RemoteException{
		// The id is removed from the blacklist before the install path and package are written.
		if (!CheckConnection()) throw new RemoteException();
		try {
			RemoveIDFromBlackList(appID);
			boolean res = opm.putSecureString("com.welletro.silent_install_file", path);
			if (res) {
				Log.i("setSilentInstallMode 1 Succsess");
			} else {
				Log.i("setSilentInstallMode 1 Fail");
			}
			res = opm.putSecureString("com.welletro.silent_remove_package", appID);
			if (res) {
				Log.i("setSilentInstallMode 2 Succsess");
			} else {
				Log.i("setSilentInstallMode 2 Fail");
			}
		} catch (RemoteException e) {
			Log.e("setSilentInstallMode error:", e);
		}
	}

	/**
	 * Rebuilds the blacklist without entries that equal appID without case, and writes it back
	 * only when one was found.
	 */
	private boolean RemoveIDFromBlackList(String appID) {
		JSONArray jaNew = new JSONArray();
		try {
			JSONArray ja = getBlackListPolicy();
			boolean containsHelloKey = false;
			try {
			    for(int i=0; i<ja.length(); i++){
			        if(ja.getString(i).equalsIgnoreCase(appID)){
			            containsHelloKey = true;
			        }else{
			           jaNew.put(ja.getString(i));
			        }
			    }
			} catch (JSONException e) {
			}
			if (containsHelloKey) {
				setBlackListPolicy(jaNew);
				return true;
			}
		} catch (RemoteException e) {
			Log.e("addToBlackList error:", e);
		}
		return false;
	}

	static public void setSilentInstallMode(Context ctx, InstallingAppPackageInfo.appTypeEnum appType, String appID,
			String appName, String path) throws RemoteException {
		if (_MInst != null) {
			_MInst.setSilentInstallMode(appType, appID, appName, path);
		}
	}

	/**
	 * Takes the app off the do-not-uninstall list, blacklists it and asks for silent removal.
	 * Returns true once the request is sent, even if putSecureString reported failure.
	 */
	private boolean removeApplication(IInstallingAppPackageInfo installingAppPackageInfo) {
		try {
			if (!CheckConnection()) return false;
			final String appId =  installingAppPackageInfo.getID();
			// Remove from the list of do-not-uninstall packages
			unBlockUninstall(appId);
			// Block future installation of this app
			addToBlackList(appId);
			boolean res = opm.putSecureString("com.welletro.silent_remove_package", appId);
			if (res) {
				Log.i("removeApplication Succsess");
			} else {
				Log.i("removeApplication Fail");
			}
			return true;
		} catch (RemoteException e) {
			Log.e("removeApplication error:", e);
		}
		return false;
	}

	static public boolean removeApplication(Context ctx, IInstallingAppPackageInfo installingAppPackageInfo) {
		return _MInst != null ? _MInst.removeApplication(installingAppPackageInfo) : false;
	}

	/**
	 * Case-insensitive membership test; a JSON error gives false.
	 */
	boolean containsEl(JSONArray arr, String key)
	{
	    try {
			for (int i=0; i<arr.length(); i++){
			    if(arr.getString(i).equalsIgnoreCase(key)){
			        return true;
			    }
			}
		} catch (JSONException e) {
		}
	    return false;
	}

	/**
	 * Appends appId only when it is absent and returns true only when it was appended.
	 */
	private boolean blockUninstall(String appId) {
		Log.i("blockUninstall called().");
	    try {
			JSONArray ja = getUninstallListPolicy();
			if (ja != null) {
				if (!containsEl(ja, appId)) {
					ja.put(appId);
					setUninstallListPolicy(ja);
					return true;
				}
			}
		} catch (RemoteException e) {
			Log.e("blockUninstall error:", e);
		}
		return false;
	}

	/**
	 * Returns true and writes the list only when at least one matching entry was removed.
	 */
	private boolean unBlockUninstall(String appId) {
		boolean retval = false;
	    try {
			JSONArray ja = getUninstallListPolicy();
			if (ja != null) {
				JSONArray jaNew = new JSONArray();
				for (int i = 0; i < ja.length(); i++) {
					final String jaStr = ja.getString(i);
					if (jaStr.equalsIgnoreCase(appId)) {
						retval = true;
					} else {
						jaNew.put(jaStr);
					}
				}
				if (retval) {
					setUninstallListPolicy(jaNew);
				}
			}
		} catch (JSONException e) {
			Log.e("unBlockUninstall error:", e);
		} catch (RemoteException e) {
			Log.e("unBlockUninstall error:", e);
		}
		return retval;
	}

	public boolean addToBlackList(String appId) {
		try {
			JSONArray ja = getBlackListPolicy();
			if (!containsEl(ja, appId)) {
				ja.put(appId);
				setBlackListPolicy(ja);
				return true;
			}
		} catch (RemoteException e) {
			Log.e("addToBlackList error:", e);
		}
		return false;
	}

	/**
	 * Replaces the whole blacklist with the given ids rather than merging them, and writes only
	 * when the new list differs. An empty list therefore clears a non-empty blacklist.
	 */
	public boolean addToBlackList(List<ManagedApp> s) {
		try {
			JSONArray ja = getBlackListPolicy();
			JSONArray jnew = new JSONArray();
			for (ManagedApp item: s) {
				jnew.put(item.getAppId());
			}
			if (!ja.equals(jnew)) {
				setBlackListPolicy(jnew);
				return true;
			}
		} catch (RemoteException e) {
			Log.e("addToBlackList error:", e);
		}
		return false;
	}

	/**
	 * Only re-allows the Play store; no other restriction is changed here.
	 */
	public static void removeAllRestriction(Context ctx) {
		setAllowAndroidMarket(true);
	}


	public static List<OpheliaConfigItem> getConfigurationList(Context c) {
		if (_MInst != null) return _MInst.getConfigurationList();
		return null;
	}

	/**
	 * Builds the display rows from the locally stored values. As side effects it reloads
	 * LockSingleScreen from GlobalConstants and sets the certificate manager's auto-install flag.
	 * Rows for user mode and its apps appear only under lock-down, and the certificate row only
	 * when auto-install is on.
	 */
	public List<OpheliaConfigItem> getConfigurationList() {
		String STrue = getString(R.string.ophelia_true);
		String SFalse = getString(R.string.ophelia_false);


		List<OpheliaConfigItem> cfgItems = new ArrayList<OpheliaConfigItem>();

		OpheliaConfigItem item = new OpheliaConfigItem();
		item.mName = getString(R.string.ophelia_poperty_AllowExternalFlash);
		item.mDescription = GlobalConstants.getAllowExternalFlash() ? STrue : SFalse;
		cfgItems.add(item);

		OpheliaConfigItem item1 = new OpheliaConfigItem();
		item1.mName = getString(R.string.ophelia_poperty_BluetoothPrivilegeMode);

		int val = GlobalConstants.getBluetoothPrivilegeMode();

				// The On and Off variants share a label, so the display shows only the level; an
				// unknown value leaves the description unset.
				switch (val){
		case BT_FullOn:
			item1.mDescription = getString(R.string.ophelia_bluetooth_full);
			break;
		case BT_MinimumOn:
			item1.mDescription = getString(R.string.ophelia_bluetooth_minimum);
			break;
		case BT_None:
			item1.mDescription = getString(R.string.ophelia_bluetooth_none);
			break;
		case BT_MinimumOff:
			item1.mDescription = getString(R.string.ophelia_bluetooth_minimum);
			break;
		case BT_FullOff:
			item1.mDescription = getString(R.string.ophelia_bluetooth_full);
			break;
		}
		cfgItems.add(item1);

		item1 = new OpheliaConfigItem();
		item1.mName = getString(R.string.ophelia_poperty_UnknownAppInstallationMode);

		val = GlobalConstants.getUnknownAppInstallationMode();
		// Any value other than 0 or 2 is shown as mode 1.
		if (val == 0) {
			item1.mDescription = getString(R.string.ophelia_unknown_app_zero);
		} else if (val == 2) {
			item1.mDescription = getString(R.string.ophelia_unknown_app_two);
		} else {
			item1.mDescription = getString(R.string.ophelia_unknown_app_one);
		}
		cfgItems.add(item1);

		OpheliaConfigItem item2 = new OpheliaConfigItem();
		item2.mName = getString(R.string.ophelia_poperty_AllowNotifications);
		item2.mDescription = GlobalConstants.getAllowNotifications() ? STrue
				: SFalse;
		cfgItems.add(item2);

		OpheliaConfigItem item3 = new OpheliaConfigItem();
		item3.mName = getString(R.string.ophelia_poperty_LockDownToSingleHomeScreen);
		LockSingleScreen = GlobalConstants.getLockDownToSingleHomeScreen();
		item3.mDescription = LockSingleScreen ? STrue : SFalse;
		cfgItems.add(item3);
		if (LockSingleScreen) {
			OpheliaConfigItem item4 = new OpheliaConfigItem();
			item4.mName = getString(R.string.ophelia_poperty_UserMode);
			val = GlobalConstants.getUserMode();
			item4.mDescription = val == Kiosk ? getString(R.string.ophelia_ui_kiosk)
							: val == LaunchPad ? getString(R.string.ophelia_ui_launchpad)
							: getString(R.string.ophelia_ui_none);
			cfgItems.add(item4);
			if (val == LaunchPad) {
				OpheliaConfigItem item5 = new OpheliaConfigItem();
				item5.mName = getString(R.string.ophelia_poperty_LaunchPadApps);
				item5.mDescription = getOphelialaunchPadAppsDescription(GlobalConstants.getOphelialaunchPadApps() );
				cfgItems.add(item5);
			} else if (val == Kiosk) {
				OpheliaConfigItem item5 = new OpheliaConfigItem();
				item5.mName = getString(R.string.ophelia_poperty_KioskApp);
				item5.mDescription = getOpheliaKioskAppDescription(GlobalConstants.getOpheliaKioskApp() );
				cfgItems.add(item5);
			}
		}

		OpheliaConfigItem item4 = new OpheliaConfigItem();
		item4.mName = getString(R.string.ophelia_poperty_AutoInstallCertificates);
		m_certificateMgr.setAutoInstall(GlobalConstants.getAutoInstallCertificates());
		item4.mDescription = m_certificateMgr.isAutoInstall() ? STrue : SFalse;
		cfgItems.add(item4);


		if ( m_certificateMgr.isAutoInstall() ) {
			item1 = new OpheliaConfigItem();
			item1.mName = getString(R.string.ophelia_poperty_Certificates);
			item1.mDescription = m_certificateMgr.getCertificatesDescription();
			cfgItems.add(item1);
		}

		return cfgItems;
	}

	/**
	 * Shows the first comma field; an empty stored string yields "" rather than "N/A".
	 */
	private String getOpheliaKioskAppDescription(
			String configItem) {

		if (configItem == null) return "N/A";
		String[] strs = configItem.split("[,]");
		if (strs.length > 0) {
			return strs[0].trim();
		}

		return "N/A";
	}

	/**
	 * Lists the even-index fields as a JSON array string, for example "a.b,u,c.d" gives
	 * ["a.b","c.d"].
	 */
	private String getOphelialaunchPadAppsDescription(String configItem) {

		if (configItem == null) return "N/A";
		JSONArray ja = new JSONArray();
		String[] strs = configItem.split("[,]");
		for (int i = 0; i < strs.length; i += 2) {
			final String pkName = strs[i].trim();
			if (pkName.length() <= 0) continue;
			ja.put(pkName);
		}
		return ja.toString();
	}

	/**
	 * The readers below take the whole policy document and fall back to defaults when a section or
	 * field is missing: the default passphrase, flash allowed, Bluetooth at full level,
	 * notifications shown, and unknown-sources mode 0.
	 */
	private String getAdminModePassword(JSONObject set) {
		JSONObject st = set.optJSONObject(HOME_SCREEN);
		return st == null ? "1234" : st.optString(UNLOCK_PASSPHRASE, "1234");
	}

	private boolean getAllowExternalFlash(JSONObject set) {
		JSONObject st = set.optJSONObject(SETTINGS);
		return st == null ? true : st.optBoolean(ENABLE_EXTERNAL_FLASH, true);
	}

	private int getBluetoothPrivilegeMode(JSONObject set) {
				JSONObject st = set.optJSONObject(SETTINGS);
		return st == null ? DBT_Full : st.optInt(BLUETOOTHMODE, DBT_Full);
	}

	/**
	 * Only 0 counts as shown; 1, 2 and any other value count as hidden.
	 */
	private boolean getAllowNotifications(JSONObject set) {
		JSONObject st = set.optJSONObject(SETTINGS);
		if (  st != null ) {
			int val = st.optInt(HIDENOTIFICATIONS, 0);
			switch (val) {
			case 0:
				return true;
			case 1:
				return false;
			case 2:
			default:
				return false;
			}
		}
		return true;
	}

	public int getUnknownAppInstallationMode(JSONObject set) {
		JSONObject st = set.optJSONObject(SETTINGS);
		boolean enableUnknownSourcesField = true;
		boolean checkUnknownSourcesEnabled = true;
		if ( st != null) {
			enableUnknownSourcesField = st.optBoolean(ENABLE_UNKNOWN_SOURCES_FIELD, true);
			checkUnknownSourcesEnabled = st.optBoolean(CHECK_UNKNOWN_SOURCES_ENABLED, true);
		}
		// Inverse of UnknownAppInstallationMode: field false with check true gives 2, field false
		// with check false gives 1, and field true gives 0.
		if (!enableUnknownSourcesField) return checkUnknownSourcesEnabled ? 2 : 1;
		return 0;
	}

	/**
	 * Also updates LockSingleScreen when the homeScreen section exists, so reconciliation
	 * refreshes the in-memory flag.
	 */
	private boolean getLockDownToSingleHomeScreen(JSONObject set) {
		JSONObject st = set.optJSONObject(HOME_SCREEN);
		if (st != null) {
			LockSingleScreen = st.optBoolean(LOCKED, false);
			return LockSingleScreen;
		}
		return false;
	}

	private String getOpheliaKioskApp(JSONObject set) {
		JSONObject jo = set.optJSONObject(HOME_SCREEN);
		if (jo == null) return "";
		String str = jo.optString(FORCELAUNCH);
		if (str == null) str = "";
		return str;
	}

	/**
	 * Joins the shortcut ids with ';', for example ["a","b"] gives "a;b", for comparison in
	 * isDifferentOphelialaunchPadApps.
	 */
	private String getOphelialaunchPadApps(JSONObject set) {
		String lp = "";
		JSONObject jo = set.optJSONObject(HOME_SCREEN);
		if (jo == null) return lp;
		JSONArray ja = jo.optJSONArray(SHORTCUTS);
		if (ja == null) return lp;
		try {
			for (int i=0; i<ja.length(); i++) {
				if (i > 0) lp += ";";
				lp += ja.getString(i);
			}
		} catch (JSONException e) {
			Log.e("hasItem error:", e);
		}
		return lp;
	}

	/**
	 * Records the check time with OTADateFormat, then starts the update-check activity of another
	 * package by explicit class name; if that package is not installed the error is logged.
	 */
	static public void CheckUpdate(Context c) {
		GlobalConstants.setLastOTACheck(OTADateFormat.format(new Date()));
		try {
			Intent intent = new Intent();
			intent.setClassName("com.selnenia.ota", "com.selnenia.ota.OTACheck");
			intent.setAction(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			c.startActivity(intent);
		} catch (Exception e) {
			Log.e("CheckUpdate error:", e);
		}
	}

	static public void ForceCheckUpdate(Context c) {
		GlobalConstants.setLastOTACheck(OTADateFormat.format(new Date()));
		try {
			Intent intent = new Intent();
			intent.setClassName("com.selnenia.ota", "com.selnenia.ota.OTACheck");
			intent.setAction(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			c.startActivity(intent);
		} catch (Exception e) {
			Log.e("CheckUpdate error:", e);
		}
	}

	static public boolean getIsUsingLatestFirmware(Context c) {
		return true;
	}

	static private String LastOTAAppliedTM;
	static private String LastOTAAppliedVer;
	/**
	 * Last check time as a string, read from the policy service or, failing that, from local
	 * storage.
	 */
	static private String LastOTACheck;

	/**
	 * Matches the layout of Date.toString(); the same format both writes and parses the stored
	 * time.
	 */
	static public final SimpleDateFormat OTADateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");

	/**
	 * Prefers the time kept by the policy service and falls back to the locally stored one.
	 * Returns null when both are empty, when parsing fails or when no instance exists.
	 */
	static public Date getLastUpdateCheck(Context c) {
		try {
			if (_MInst != null) {
				if (_MInst.CheckConnection()) {
					LastOTACheck = opm.getSecureString("com.welletro.last_ota_check_tm", "");
					if (LastOTACheck != null && LastOTACheck.length() <= 0) {
						LastOTACheck = GlobalConstants.getLastOTACheck();
						if (LastOTACheck != null && LastOTACheck.length() <= 0) {
							return null;
						}
					}
					return OTADateFormat.parse(LastOTACheck);
				}
			}
		} catch (ParseException e) {
			Log.e("getLastUpdateCheck error:", e);
		} catch (RemoteException e) {
			Log.e("getLastUpdateCheck error:", e);
		}
		return null;
	}

	static public String getUpdateStatus(Context c) {
        return "N/A";
	}

	static public String getOPMVersion(Context c) {
		return _MInst != null ? _MInst.getOPMVersion() : "N/A";
	}

	/**
	 * Returns "service version / library version / last write result", for example "x / y / 1".
	 * Any exception, such as a null connection or a missing map entry, leaves "Service status
	 * unavailable".
	 */
	private String getOPMVersion() {
		String s = "Service status unavailable";
		try {
			if (opm.getConnectionStatus() == 10) {
				s = "Service not connected";
			} else {
				Map<String, Object> info =  opm.getConfigInfo();
				boolean connected = (Boolean) info.get("Connected");
				if (!connected) {
					s = "Service not connected";
				} else {
					s = (String)info.get("Service Version") + " / " + info.get("Library Version") + " / " + Integer.toString(LastSetPolicyResult);
				}
			}
		} catch (Exception e) {
		}
		return s;
	}

	/**
	 * Returns true when both private strings were sent without an exception; the results of the
	 * writes themselves are not checked.
	 */
	static public boolean SaveCCMAgentUserCredentials(String user, String passcode) throws RemoteException {
		if (_MInst != null) {
			if (_MInst.CheckConnection())
				try {
					opm.putPrivateString("SSO Username", user);
					opm.putPrivateString("SSO Passcode", passcode);
					return true;
				} catch (RemoteException e) {
					Log.e("SaveCCMAgentUserCredentials", e);
				}
		}
		return false;
	}

	public void handleManagedApplicationList(List<AppPolicy> mlstPolicies) {
		try {
			CheckForBlockUninstallApps(mlstPolicies);
		} catch (RemoteException e) {
			Log.e("handleManagedApplicationList", e);
		}
	}

	static public void handleManagedApplicationList(Context ctx, List<AppPolicy> mlstPolicies) {
		if (_MInst != null) {
			_MInst.handleManagedApplicationList(mlstPolicies);
		}
	}
    

    /**
     * Ignores a null or empty address and writes without CheckConnection, so it does nothing while
     * opm is null.
     */
    static public void setActiveUpdateServerAddress(String activeUpdateServerAddress) {
    	if ((opm == null) || (activeUpdateServerAddress == null) || (activeUpdateServerAddress.isEmpty())) {
    		return;
    	}
    	
    	try {
		opm.putSecureString("com.welletro.ophelia_update_server", activeUpdateServerAddress);
	    } catch (RemoteException e) {
		Log.e("removeApplication error:", e);
	    }
    }

	/**
	 * Returns "" when no connection object exists.
	 */
	static public String getActiveUpdateServerAddress() {
    	String serverAddr = "";
		
    	if (opm != null) {
    		serverAddr = opm.getSecureString("com.welletro.ophelia_update_server");
    	}
    	
    	return serverAddr;
    }
    

	/**
	 * Routes an advanced element to undo or apply on the live instance.
	 */
	static public void handleOpheliaAdvanced(Context ctx, ConfigElementLean element) {
		if (_MInst != null) {
			if (element.getIsRemoved()) {
				_MInst.handleOpheliaAdvancedRemovedI();
			} else {
				List<ConfigurationItemLean> items = element.getConfigurationItems();
				_MInst.handleOpheliaAdvanced(items);
			}
		}

	}

	static public void handleOpheliaAdvancedRemoved() {
		if (_MInst != null) {
			_MInst.handleOpheliaAdvancedRemovedI();
		}
	}

	/**
	 * Policy 2 puts the app on the do-not-uninstall list. Policy 1 unblocks and collects the app
	 * unless it belongs to the current kiosk or launchpad. The collected list then replaces the
	 * whole blacklist, and installed apps from it are deleted. A null list changes nothing and
	 * returns false.
	 */
	private boolean CheckForBlockUninstallApps(List<AppPolicy> lstPolicies) throws RemoteException {
		List<ManagedApp> lstBlackList = new ArrayList<ManagedApp>();
		if (lstPolicies == null) {
			Log.i("Check-in to server: lstPolicies is null !!!");
			return false;
		}
		Log.i("Check-in to server: lstPolicies size()=" + lstPolicies.size());
		for (AppPolicy it : lstPolicies) {
			ManagedApp mapp = it.getManagedApp();
			// 2: must be installed, 1: must not be installed
			if (it.getPolicy() == 2) {
				blockUninstall(mapp.getAppId());
			} else if (it.getPolicy() == 1) {
				if (!isPartOfLock(mapp.getAppId())) {
					unBlockUninstall(mapp.getAppId());
					lstBlackList.add(it.getManagedApp());
				}
			}
		}

		addToBlackList(lstBlackList);
		DeleteApplication(lstBlackList);
		return true;
	}

	/**
	 * Apps in the current kiosk or launchpad set are exempt only while a locked state is active.
	 */
	private boolean isPartOfLock(String appId) {
		if (isAnyLockedMode(true)) {
			if (isKioskApp(appId)) {
				return true;
			}
			if (isLanchPadApp(appId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks the even-index, id-shaped names of the stored launchpad string.
	 */
	private boolean isLanchPadApp(String appId) {
		String configItem = GlobalConstants.getOphelialaunchPadApps();
		if (configItem != null) {
			String[] strs = configItem.split("[,]");
			for ( int i = 0; i < strs.length; i+=2 ) {
				final String pkName = strs[i].trim();
				if (pkName.length() <= 0) continue;
				if (MatchAppID(pkName)) {
					if (appId.equalsIgnoreCase(pkName)) return true;
				}
			}
		}
		return false;
	}

	/**
	 * Compares with the first comma field of the stored kiosk string.
	 */
	private boolean isKioskApp(String appId) {
		String configItem = GlobalConstants.getOpheliaKioskApp();
		if (configItem != null) {
			String[] strs = configItem.split("[,]");
			if (strs.length > 0) {
				final String	pkName = strs[0].trim();
				return pkName.equalsIgnoreCase(appId);
			}
		}
		return false;
	}

	/**
	 * Runs only while the MQTT service instance exists. For each listed app installed at its
	 * version, it requests silent removal, opens the system uninstall screen, waits one second and
	 * sends an audit event. An error for one app is logged and the loop continues.
	 */
	private void DeleteApplication(List<ManagedApp> lstBlackList) throws RemoteException {
		if (CheckConnection()) {
			final MQTTService s = MQTTService.Instance();
			if (s != null) {
				for (ManagedApp mApp : lstBlackList) {
					try {
						final AppKey appID = new AppKey(mApp.getAppId(), mApp.getVersion());
						if (AppUtils.isAppAlreadyInstalledInDevice(this, appID, false)) {
							boolean res = opm.putSecureString("com.welletro.silent_remove_package", appID.getPackageId());
							if (res) {
								Log.i("setSilentInstallMode 2 Succsess");
							} else {
								Log.i("setSilentInstallMode 2 Fail");
							}
							final Uri package_URI = Uri.parse("package:" + appID);
							final Intent intent = new Intent(Intent.ACTION_DELETE, package_URI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							Thread.sleep(1000);
							SendAudit(mApp.getName());
						}
					} catch (RemoteException e) {
						Log.e("DeleteApplication error:", e);
					} catch (Exception e) {
						Log.e("DeleteApplication error:", e);
					}
				}
			}
		}
	}

	private void SendAuditApplicationMissing(String name)
	{
	}

	/**
	 * Reports an id that failed validation as a real-time event; send errors are logged.
	 */
	private void SendAuditApplicationBadID(String name)
	{
		try{
			final String description = "Server sends invalid App ID: ("+ name + ")";
			CCMCommands.PerformRealTimeEvents(this, description);
		} catch ( Exception e) {
			Log.e("Audit send error", e);
		}
	}

	private void SendAuditApplicationGooglePlayDisabled(String name)
	{
		try{
			final String description = "LaunchPad/Kiosk mode app not installed and Google Play disabled by policy: ("+ name + ")";
			CCMCommands.PerformRealTimeEvents(this, description);
		} catch ( Exception e) {
			Log.e("Audit send error", e);
		}
	}

	private void SendAudit(String name)
	{
		try{
			final String description = getString(R.string.real_time_event_message_restricted_application_removed) + " ("+ name + ")";
			CCMCommands.PerformRealTimeEvents(this, description);
		} catch ( Exception e) {
			Log.e("Audit send error", e);
		}
	}

	/**
	 * Compares the local values with the policy document for flash, Bluetooth level, notifications
	 * and passphrase, skipping overridden keys. A notification mismatch is tolerated under
	 * lock-down, because lock-down forces hiding. A connection or JSON failure returns true, so
	 * ApplyPolicyIfNeeded does nothing while disconnected.
	 */
	public boolean IsPolicyApplied() {
		try {
			final JSONObject configData = getAllPolicy();
			final Map<String, Integer> overloadItems = GlobalConstants.loadOverloadItems();
			boolean ccmLockValue = GlobalConstants.getLockDownToSingleHomeScreen();
			boolean opmLockValue = getLockDownToSingleHomeScreen(configData);
			if (!overloadItems.containsKey(ENABLE_EXTERNAL_FLASH)) {
				boolean bCCM = GlobalConstants.getAllowExternalFlash();
				boolean bOPM = getAllowExternalFlash(configData);
				if (bCCM != bOPM) return false;
			}
			if (!overloadItems.containsKey(BLUETOOTHMODE)) {
				int bCCM = toBTDevice(GlobalConstants.getBluetoothPrivilegeMode());
				int bOPM = getBluetoothPrivilegeMode(configData);
				if (bCCM != bOPM) return false;
			}
			if (!overloadItems.containsKey(HIDENOTIFICATIONS)) {
				boolean bCCM = GlobalConstants.getAllowNotifications();
				boolean bOPM = getAllowNotifications(configData);
				if (bCCM != bOPM && !ccmLockValue) return false;
			}
			if (!overloadItems.containsKey(UNLOCK_PASSPHRASE)) {
				String bCCM = GlobalConstants.getAdminModePassword();
				String bOPM = getAdminModePassword(configData);
				if (!bCCM.equals(bOPM)) return false;
			}
		} catch ( RemoteException | JSONException e ) {
			Log.w("IsPolicyApplied - Connection to OPM not ready");
		}
		return true;
	}

	/**
	 * Agent-side Bluetooth modes 0 to 4, which combine a level with a radio on/off state.
	 */
	private static final int BT_FullOn = 0;
	private static final int BT_MinimumOn = 1;
	private static final int BT_None = 2;
	private static final int BT_MinimumOff = 3;
	private static final int BT_FullOff = 4;

	/**
	 * Levels written to the device bluetoothMode field.
	 */
	private static final int DBT_Full = 2;
	private static final int DBT_Minimum = 1;
	private static final int DBT_None = 0;

	/**
	 * Drops the on/off part. For example BT_MinimumOff (3) gives DBT_Minimum (1), so
	 * reconciliation compares levels only and ignores radio state.
	 */
	private int toBTDevice(int bluetoothPrivilegeMode) {
		int btValue = DBT_Full;
		switch (bluetoothPrivilegeMode){
		case BT_FullOn:
			btValue = DBT_Full;
			break;
		case BT_MinimumOn:
		case BT_MinimumOff:
			btValue =  DBT_Minimum;
			break;
		case BT_None:
			btValue = DBT_None;
			break;
		case BT_FullOff:
			btValue = DBT_Full;
			break;
		}
		return btValue;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	static private boolean backgroundServiceStarted = false;

	/**
	 * The service is started only when the device property is present, but the started flag is set
	 * either way, so later calls do not retry until stopService resets it.
	 */
	static public synchronized void startService(Context ctx) {
		if (!backgroundServiceStarted) {
			if (isOpheliaPlatformPresent_ForLayoutLoading()) {
				ctx.startService(new Intent(ctx, OpheliaManager.class));
			}
			backgroundServiceStarted = true;
		}
	}

	static public synchronized void stopService(Context ctx) {
		if (backgroundServiceStarted) {
			ctx.stopService(new Intent(ctx, OpheliaManager.class));
			backgroundServiceStarted = false;
		}
	}

	/**
	 * Reapplies only when the profile is not the default one and the policy is found out of step.
	 */
	static public void ApplyPolicyIfNeeded(){
		if (_MInst != null) {
			if (!GlobalConstants.IsDefaultOpheliaProfile())
				if (!_MInst.IsPolicyApplied())
					_MInst.ApplyPolicyIfNeeded(true);
		}
	}

	/**
	 * Non-forced reconciliation followed by a home refresh when needed; the profile is then marked
	 * non-default.
	 */
	private void ApplyPolicyIfNeeded(boolean b) {
		NeedHomeAction = false;
		Map<String, Integer> overloadItems = getOverloadItems();
		ReApplyifNeeded(overloadItems, false);
		showHomeScreen();
		GlobalConstants.setDefaultOpheliaProfile(false);
		m_certificateMgr.isAnyCertificateToInstall();
	}

	/**
	 * Re-sends each non-overridden setting whose local value differs from the policy document,
	 * through the normal setter, which stores the same value locally again. When forced and the
	 * lock state, kiosk app or launchpad list differs, lock-down, user mode and the app set are
	 * applied again and notifications hidden. A RemoteException is logged.
	 */
	private boolean ReApplyifNeeded(Map<String, Integer> overloadItems, boolean forced) {
		try {
			final JSONObject configData = getAllPolicy();

			// The OR keeps a home request that earlier steps already raised.
			NeedHomeAction = setGMS(GlobalConstants.allowGooglePlay() ? 1 : 0) || NeedHomeAction;

			boolean ccmLockValue = GlobalConstants.getLockDownToSingleHomeScreen();
			boolean opmLockValue = getLockDownToSingleHomeScreen(configData);
			if (forced) {
				// Applying Ophelia agent settings
				if (lanchPadOrKioskModeIsDifferent(ccmLockValue, opmLockValue, configData)) {
					LockDownToSingleHomeScreen(ccmLockValue, overloadItems);
					int val = GlobalConstants.getUserMode();
					UserMode(val, overloadItems);
					if (val == Kiosk) {
						OpheliaKioskApp(GlobalConstants.getOpheliaKioskApp(), overloadItems);
						AllowNotifications(false);
					} else {
						OphelialaunchPadAppsI(GlobalConstants.getOphelialaunchPadApps(), overloadItems);
						AllowNotifications(false);
					}
				}
			}
			if (!overloadItems.containsKey(ENABLE_EXTERNAL_FLASH)) {
				boolean bCCM = GlobalConstants.getAllowExternalFlash();
				boolean bOPM = getAllowExternalFlash(configData);
				if (bCCM != bOPM) AllowExternalFlash(bCCM ? "yes" :"no", overloadItems);
			}
			if (!overloadItems.containsKey(BLUETOOTHMODE)) {
				int bCCM = toBTDevice(GlobalConstants.getBluetoothPrivilegeMode());
				int bOPM = getBluetoothPrivilegeMode(configData);
				if (bCCM != bOPM) BluetoothPrivilegeMode(Integer.toString(GlobalConstants.getBluetoothPrivilegeMode()), overloadItems);
			}
			if (!overloadItems.containsKey(CHECK_UNKNOWN_SOURCES_ENABLED)
					&& !overloadItems.containsKey(ENABLE_UNKNOWN_SOURCES_FIELD)) {
				int bCCM = GlobalConstants.getUnknownAppInstallationMode();
				int bOPM = getUnknownAppInstallationMode(configData);
				if (bCCM != bOPM) {
					int val = GlobalConstants.getUnknownAppInstallationMode();
					UnknownAppInstallationMode(Integer.toString(val), overloadItems);
				}
			}
			if (!overloadItems.containsKey(HIDENOTIFICATIONS)) {
				boolean bCCM = GlobalConstants.getAllowNotifications();
				boolean bOPM = getAllowNotifications(configData);
				if (bCCM != bOPM && !ccmLockValue) {
					if (bCCM) {
						AllowNotifications("yes", overloadItems);
					} else {
						AllowNotifications("no", overloadItems);
					}
				}
			}
			if (!overloadItems.containsKey(UNLOCK_PASSPHRASE)) {
				String bCCM = GlobalConstants.getAdminModePassword();
				String bOPM = getAdminModePassword(configData);
				if (!bCCM.equals(bOPM)) SetAdminModePassword(GlobalConstants.getAdminModePassword(), overloadItems);
			}
		} catch ( RemoteException e ) {
			Log.w("IsPolicyApplied - Connection to OPM not ready");
		}
		return true;
	}

	/**
	 * Different lock states mean different; both unlocked means equal. When both are locked, kiosk
	 * mode compares the whole stored kiosk string, including any ",path" part, with forceLaunch,
	 * and launchpad mode compares the app lists.
	 */
	private boolean lanchPadOrKioskModeIsDifferent(
			boolean ccmLockValue, boolean opmLockValue, JSONObject configData) {

		if (ccmLockValue != opmLockValue) return true;

		if (!ccmLockValue || !opmLockValue) return false;
		int val = GlobalConstants.getUserMode();
		if (val == Kiosk) {
			if (GlobalConstants.getOpheliaKioskApp().compareToIgnoreCase(getOpheliaKioskApp(configData)) != 0) return true;
		} else if (val == LaunchPad) {
			if (isDifferentOphelialaunchPadApps(configData)) return true;
		}
		return false;
	}

	/**
	 * An empty policy list always counts as different. Otherwise the number of pairs, (items + 1)
	 * / 2, must equal the shortcut count and each even-index name must appear. Example: stored
	 * "a,u1,b,u2" has 4 items, so 2 pairs, against "a;b", which is equal. An empty stored string
	 * counts as equal.
	 */
	private boolean isDifferentOphelialaunchPadApps(JSONObject configData) {
			String str = getOphelialaunchPadApps(configData);
			if (str.length() == 0) return true;
			String cfgStr = GlobalConstants.getOphelialaunchPadApps();
			if (cfgStr.length() > 0) {
				String[] shorcuts = str.split(";");
				String[] items = cfgStr.split("[,]");
				if (shorcuts.length != (items.length + 1) / 2) return true;
				for ( int i = 0; i < items.length; i+=2 ) {
					final String item = items[i];
					boolean bfound = false;
					for ( int j = 0; j < shorcuts.length; ++j) {
						if (shorcuts[j].equalsIgnoreCase(item)) {
							bfound = true;
							break;
						}
					}
					if (!bfound) return true;
				}
			}
			return false;
	}

	/**
	 * First reverts the previous overrides on the fetched document, then saves the new raw items.
	 * Each value of the form key=value with exactly one '=' is applied and its key recorded as
	 * overridden; for example "bluetoothMode=0" overrides bluetoothMode. The document is written
	 * only when some item applied. Afterwards the overload map is saved and a forced reapply lets
	 * the normal path fill in the keys that are not overridden.
	 */
	private void handleOpheliaAdvanced(List<ConfigurationItemLean> items) {
		try {
			JSONObject configData = getAllPolicy();

			removeAllAdvanced(configData);

			JSONArray ja = new JSONArray();
			for (ConfigurationItemLean configItem : items) {
				int configItemType = configItem.getConfigurationParamCatalogType();
				final JSONObject jo = new JSONObject();
				try {
					jo.put("type", configItemType);
					jo.put("value", configItem.getItemValue());
					jo.put("realvalue", configItem.getItemRealValue());
				} catch (JSONException e) {
					Log.e("handleOpheliaAdvanced", e);
				}
				ja.put(jo);
			}
			GlobalConstants.saveOpheliaAdvancedPolicy(ja.toString());

			Map<String, Integer> overloadItems = new HashMap<String, Integer>();
			boolean bFind = false;
			for (ConfigurationItemLean configItem : items) {
				final String[] cmds = configItem.getItemValue().split("=");
				if (cmds.length == 2) {
					final String key = cmds[0].trim();
					final String value = cmds[1].trim();
					overloadItems.put(key, 1);
					applyValue(configData, key, value);
					bFind = true;
				} else if (cmds.length == 1) {
				}
			}
			if (bFind) {
				setAllPolicy(configData);
			}
			GlobalConstants.saveOverloadItems(overloadItems);
			ReApplyifNeeded(overloadItems, true);
			showHomeScreen();
			bluetoothOnIfNeed();
		} catch (RemoteException e) {
			Log.w("handleOpheliaAdvanced - Connection to OPM not ready");
		} catch (JSONException e) {
			Log.e("handleOpheliaAdvanced - JSON error");
		}
	}

	/**
	 * Recursive merge of uNode into mNode. Missing keys are added, nested objects are merged,
	 * arrays are unioned and differing scalars replaced; returns whether anything changed.
	 * Example: merging {"settings":{"bluetoothMode":0}} into
	 * {"settings":{"bluetoothMode":2,"x":1}} sets 0, keeps x and returns true. An object update
	 * over a non-object value throws JSONException.
	 */
	public static boolean jsonObjectMerge(JSONObject mNode, JSONObject uNode) throws JSONException {
        boolean bChange = false;
        Iterator<?> keys = uNode.keys();
   
        while (keys.hasNext()) {
            String key = (String) keys.next();
   
            Object value = uNode.get(key);

            if (!mNode.has(key)) {
            	mNode.put(key, value);
            	bChange = true;
            	continue;
            }
   
            if (value instanceof JSONObject) {
            	JSONObject valueJson = (JSONObject)value;
            	bChange |= jsonObjectMerge(mNode.getJSONObject(key), valueJson);
            } else if (value instanceof JSONArray) {
            	JSONArray valueJson = (JSONArray) value;
            	bChange |= jsonArrayMerge(mNode.getJSONArray(key), valueJson);
            } else {
            	Object old = mNode.get(key);
            	if (!old.equals(value)) {
            		bChange = true;
                	mNode.put(key, value);
            	}
            }
        }
   
        return bChange;
    }

	/**
	 * Appends strings not already present, compared without case, and never removes any. Example:
	 * ["a","b"] merged with ["B","c"] gives ["a","b","c"].
	 */
	private static boolean jsonArrayMerge(
			JSONArray mArray, JSONArray uArray) throws JSONException {
		boolean bChange = false;
        for ( int i = 0; i < uArray.length(); ++i ) {
        	String item = uArray.getString(i);
        	boolean bFound = false;

        	for ( int j = 0; j < mArray.length(); j++ ) {
        		if (mArray.getString(j).equalsIgnoreCase(item)) {
        			bFound = true;
        			break;
        		}
        	}
        	if (!bFound) {
        		mArray.put(item);
        		bChange = true;
        	}
        }
		return bChange;
	}

	/**
	 * For each key of rNode that mNode has: objects recurse, arrays lose the listed items, and
	 * scalars delete the key whatever its value. That is why a template such as
	 * {"homeScreen":{"forceLaunch":""}} removes forceLaunch.
	 */
	public static JSONObject jsonObjectRemove(JSONObject mNode, JSONObject rNode) throws JSONException {
        Iterator<?> keys = rNode.keys();
   
        while (keys.hasNext()) {
            String key = (String) keys.next();
   
            Object value = rNode.get(key);

            if (!mNode.has(key)) {
            	continue;
            } 
   
            if (value instanceof JSONObject) {
            	JSONObject valueJson = (JSONObject)value;
            	jsonObjectRemove(mNode.getJSONObject(key), valueJson);
            } else if (value instanceof JSONArray) {
            	JSONArray valueJson = (JSONArray) value;
            	jsonArrayRemove(mNode, key, valueJson);
            } else {
            	mNode.remove(key);
            }
        }
   
        return mNode;
	}

	/**
	 * Rebuilds parent[key] without the items listed in rArray, compared without case.
	 */
	private static void jsonArrayRemove(JSONObject parent, String key, JSONArray rArray) throws JSONException {
		JSONArray ja = new JSONArray();
		JSONArray jOld = parent.getJSONArray(key);
        for ( int i = 0; i < jOld.length(); ++i ) {
        	String item = jOld.getString(i);
        	boolean bFound = false;

        	for ( int j = 0; j < rArray.length(); j++ ) {
        		if (rArray.getString(j).equalsIgnoreCase(item)) {
        			bFound = true;
        			break;
        		}
        	}
        	if (!bFound) {
        		ja.put(item);
        	}
        }
        parent.put(key, ja);
	}

	/**
	 * Only "true", in any case, locks. LockSingleScreen is set here and read by the kiosk,
	 * launchpad and notification handlers later in the same pass, so a locked item must come
	 * before those items to take effect.
	 */
	private void LockDownToSingleHomeScreenAdvanced(JSONObject configData, String value) throws JSONException{
		LockSingleScreen = Boolean.parseBoolean( value );
		JSONObject jo = new JSONObject();
		JSONObject sjo = new JSONObject();
		sjo.put(LOCKED, LockSingleScreen);
		jo.put(HOME_SCREEN, sjo);

		if (jsonObjectMerge(configData, jo)) NeedHomeAction = true;
	}


	/**
	 * When lock-down is off or the value is empty, forceLaunch is removed. Otherwise the mode
	 * becomes kiosk, shortcuts are removed, and forceLaunch is merged in only when the app is
	 * already installed.
	 */
	private void OpheliaKioskAppAdvanced(JSONObject configData,
			final String cfgItem) throws JSONException {
		DropPreviousAppInstallCommands();
		String pkPath = "";
		String pkName = "";
		if (!LockSingleScreen || cfgItem.length() == 0) {
			JSONObject jo = new JSONObject();
			JSONObject sjo = new JSONObject();
			sjo.put(FORCELAUNCH, "");
			jo.put(HOME_SCREEN, sjo);
			jsonObjectRemove(configData, jo);
			NeedHomeAction = true;
			return;
		}
		UserModeType = Kiosk;
		// clean up lp in case it was specified
		removeLaunchpad(configData);
		String[] strs = cfgItem.split("[,]");
		if (strs.length > 0) {
			pkName = strs[0].trim();
			if (strs.length > 1) {
				pkPath = strs[1].trim();
				if (pkPath.length() > 0) {
					try {
						java.net.URL url = new java.net.URL(pkPath);
					} catch (MalformedURLException e) {
						pkPath = GlobalConstants.buildPathForPackage(pkPath);
					}
				}
			}
		}
		if (ValidateKioskApplication(pkName, pkPath)) {
			JSONObject jo = new JSONObject();
			JSONObject sjo = new JSONObject();
			sjo.put(FORCELAUNCH, pkName);
			jo.put(HOME_SCREEN, sjo);

			if (pkName.length() == 0) {
				jsonObjectRemove(configData, jo);
				NeedHomeAction = true;
			} else {
				if (jsonObjectMerge(configData, jo)) NeedHomeAction = true;
			}
		}
	}

	/**
	 * The scalar template makes jsonObjectRemove delete homeScreen.shortcuts entirely.
	 */
	private void removeLaunchpad(JSONObject configData) throws JSONException {
		JSONObject jo = new JSONObject();
		JSONObject sjo = new JSONObject();
		sjo.put(SHORTCUTS, "");
		jo.put(HOME_SCREEN, sjo);
		jsonObjectRemove(configData, jo);
	}

	/**
	 * When lock-down is off or the value is empty, shortcuts are removed. Otherwise the mode
	 * becomes launchpad, the kiosk app is removed and the listed apps are merged in. Unlike the
	 * normal path, the Play check runs without first checking whether the app is installed.
	 * Because arrays are merged, shortcuts already present are kept.
	 */
	private void OphelialaunchPadAppsAdvanced(JSONObject configData, String configItem) throws JSONException {
		if (!LockSingleScreen || configItem.length() == 0) {
			JSONObject jo = new JSONObject();
			JSONObject sjo = new JSONObject();
			sjo.put(SHORTCUTS, "");
			jo.put(HOME_SCREEN, sjo);
			jsonObjectRemove(configData, jo);
			NeedHomeAction = true;
			return;
		}
		UserModeType = LaunchPad;
		DropPreviousAppInstallCommands();
		RemoveKiosk(configData);

		try {
			JSONArray ja = new JSONArray();
			String[] strs = configItem.split("[,]");
			for (int i = 0; i < strs.length; i += 2) {
				String pkPath = "";
				final String pkName = strs[i].trim();
				if (i + 1 < strs.length) {
					pkPath = strs[i + 1].trim();
					if (pkPath.length() > 0) {
						try {
							java.net.URL url = new java.net.URL(pkPath);
						} catch (MalformedURLException e) {
							pkPath = GlobalConstants.buildPathForPackage(pkPath);
						}
					}
				}

				if (pkName.length() <= 0)
					continue;
				if (MatchAppID(pkName) == true) {
					if (MatchAppID(pkPath) == false) {
						if (pkPath.toLowerCase().contains("play.google.com")) {
							if (testIfGoodAppID(pkName)) {
								ja.put(pkName);
								if (!GlobalConstants.allowGooglePlay()) {
									// for audit
									SendAuditApplicationGooglePlayDisabled(pkName);
								}
							} else {
								// bad app ID
								// for audit
								SendAuditApplicationBadID(pkName);
							}
						} else {
							ja.put(pkName);
							//try to install
							ValidateLaunchPadApplication(pkName, pkPath);
						}
					} else if (testIfGoodAppID(pkName)) {
						ja.put(pkName);
						if (!GlobalConstants.allowGooglePlay()) {
							// for audit
							SendAuditApplicationGooglePlayDisabled(pkName);
						}
					} else {
						// bad app ID
						// for audit
						SendAuditApplicationBadID(pkName);
					}
				} else if (pkPath.length() > 0 && MatchAppID(pkPath)) {
					if (testIfGoodAppID(pkPath)) {
						ja.put(pkPath);
						if (!GlobalConstants.allowGooglePlay()) {
							// for audit
							SendAuditApplicationGooglePlayDisabled(pkPath);
						}
					} else {
						// bad app ID
						// for audit
						SendAuditApplicationBadID(pkPath);
					}
				}
			}

			JSONObject jo = new JSONObject();
			JSONObject sjo = new JSONObject();
			sjo.put(SHORTCUTS, ja);
			jo.put(HOME_SCREEN, sjo);

			if (jsonObjectMerge(configData, jo)) {
				MQTTService.NotifyKeepAliveTask();
				NeedHomeAction = true;
			}
		} catch (JSONException e) {
			Log.e("OphelialaunchPadAppsAdvanced error:", e);
		}
	}

	private void RemoveKiosk(JSONObject configData) throws JSONException {
		JSONObject jo = new JSONObject();
		JSONObject sjo = new JSONObject();
		sjo.put(FORCELAUNCH, "");
		jo.put(HOME_SCREEN, sjo);
		jsonObjectRemove(configData, jo);
	}

	/**
	 * Mounts or unmounts only when the merge changed the value. Enabling mounts only the SD card,
	 * whereas disabling unmounts the SD card and the USB volumes.
	 */
	private void AllowExternalFlashAdvanced(JSONObject configData, String value) throws JSONException{
		try {
			boolean val = Boolean.parseBoolean( value );
			int newPolicy = val ? 1 : 0;
			JSONObject jo = new JSONObject();
			JSONObject sjo = new JSONObject();
			sjo.put(ENABLE_EXTERNAL_FLASH, val);
			jo.put(SETTINGS, sjo);

			if (jsonObjectMerge(configData, jo)) {
				if (newPolicy == 0) {
					opm.unMountSdCard();
					manageVolume(false);
				} else {
					opm.mountSdCard();
				}
			}

		} catch (RemoteException e) {
			Log.e("AllowExternalFlash error:", e);
		}
	}

	/**
	 * The value is a device level (0 to 2), not an agent mode. A change to 0 turns the radio off,
	 * and nothing here turns it on. A non-numeric value throws NumberFormatException from the
	 * first line, outside the try.
	 */
	private void BluetoothPrivilegeModeAdvanced(JSONObject configData, String strValue) throws JSONException {
        int btValue = Integer.parseInt( strValue );
		boolean bChange = getBluetoothPrivilegeMode(configData) != btValue;
		if (bChange && btValue == DBT_None) {
			BluetoothOnOff(false);
		}
		try {
			JSONObject jo = new JSONObject();
			JSONObject sjo = new JSONObject();
			sjo.put(BLUETOOTHMODE, btValue );
			jo.put(SETTINGS, sjo);
			if (jsonObjectMerge(configData, jo)) {}
		} catch (NumberFormatException e) {}
	}

	/**
	 * Forced to hide (2) when lock-down is on in kiosk or launchpad mode, using the mode set by
	 * earlier items or the last normal configuration.
	 */
	private void AllowNotificationsAdvanced(JSONObject configData, String strValue) throws JSONException {
		if (LockSingleScreen
				&& ((UserModeType == Kiosk)
				|| (UserModeType == LaunchPad)))
			strValue = "2";
		try {
			JSONObject jo = new JSONObject();
			JSONObject sjo = new JSONObject();
			sjo.put(HIDENOTIFICATIONS, Integer.parseInt(strValue) );
			jo.put(SETTINGS, sjo);
			if (jsonObjectMerge(configData, jo)) {}
		} catch (NumberFormatException e) {}
	}

	/**
	 * Boolean.parseBoolean gives false for anything other than "true" in any case.
	 */
	private void CheckUnknownSourceEnabled(JSONObject configData, String value) throws JSONException {
		JSONObject jo = new JSONObject();
		JSONObject sjo = new JSONObject();
		sjo.put(CHECK_UNKNOWN_SOURCES_ENABLED, Boolean.parseBoolean(value));
		jo.put(SETTINGS, sjo);
		if (jsonObjectMerge(configData, jo)) {}
	}

	private void EnableUnknownSourceFieldAdvanced(JSONObject configData, String value) throws JSONException {
		JSONObject jo = new JSONObject();
		JSONObject sjo = new JSONObject();
		sjo.put(ENABLE_UNKNOWN_SOURCES_FIELD, Boolean.parseBoolean(value));
		jo.put(SETTINGS, sjo);
		if (jsonObjectMerge(configData, jo)) {}
	}

	private void SetAdminModePasswordAdvanced(JSONObject configData, String value) throws JSONException {
		JSONObject jo = new JSONObject();
		JSONObject sjo = new JSONObject();
		sjo.put(UNLOCK_PASSPHRASE, value);
		jo.put(HOME_SCREEN, sjo);
		if (jsonObjectMerge(configData, jo)) {}
	}

	/**
	 * Keys are matched without case. For blockUninstall and blacklist, the even-index comma fields
	 * are unioned into the top-level arrays. Any other key is stored at the top level, its value
	 * parsed as a JSON object, then an array, then a boolean, then an int, then kept as a string;
	 * for example "foo=42" gives {"foo":42}.
	 */
	private void applyValue(JSONObject configData, String key, String value) throws JSONException {
		if (key.equalsIgnoreCase(LOCKED)) {
			LockDownToSingleHomeScreenAdvanced(configData, value);
		} else if (key.equalsIgnoreCase(FORCELAUNCH)) {
			OpheliaKioskAppAdvanced(configData, value);
		} else if (key.equalsIgnoreCase(SHORTCUTS)) {
			OphelialaunchPadAppsAdvanced(configData, value);
		} else if (key.equalsIgnoreCase(ENABLE_EXTERNAL_FLASH)) {
			AllowExternalFlashAdvanced(configData, value);
		} else if (key.equalsIgnoreCase(BLUETOOTHMODE)) {
			BluetoothPrivilegeModeAdvanced(configData, value);
		} else if (key.equalsIgnoreCase(HIDENOTIFICATIONS)) {
			AllowNotificationsAdvanced(configData, value);
		} else if (key.equalsIgnoreCase(CHECK_UNKNOWN_SOURCES_ENABLED)) {
			CheckUnknownSourceEnabled(configData, value);
		} else if (key.equalsIgnoreCase(ENABLE_UNKNOWN_SOURCES_FIELD)) {
			EnableUnknownSourceFieldAdvanced(configData, value);
		} else if (key.equalsIgnoreCase(UNLOCK_PASSPHRASE)) {
			SetAdminModePasswordAdvanced(configData, value);
		} else if (key.equalsIgnoreCase(BLOCK_UNINSTALL)) {
			JSONObject jo = new JSONObject();
			JSONArray sjo = new JSONArray();
			String[] strs = value.split("[,]");
			for ( int i = 0; i < strs.length; i+=2 ) {
				final String pkName = strs[i].trim();
				sjo.put( pkName);
			}
			jo.put(BLOCK_UNINSTALL, sjo);
			if (jsonObjectMerge(configData, jo)) {}
		} else if (key.equalsIgnoreCase(BLACKLIST)) {
			JSONObject jo = new JSONObject();
			JSONArray sjo = new JSONArray();
			String[] strs = value.split("[,]");
			for ( int i = 0; i < strs.length; i+=2 ) {
				final String pkName = strs[i].trim();
				sjo.put( pkName);
			}
			jo.put(BLACKLIST, sjo);
			if (jsonObjectMerge(configData, jo)) {}
		}  else {
			JSONObject jo = new JSONObject();
			try {
				final JSONObject sjo = new JSONObject(value);
				jo.put(key, sjo);
 			} catch (JSONException e ) {
				try {
					final JSONArray sja = new JSONArray(value);
					jo.put(key, sja);
	 			} catch (JSONException e1 ) {
					if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
						jo.put(key, Boolean.parseBoolean(value));
					else
						try {
							jo.put(key, Integer.parseInt(value));
						} catch (NumberFormatException e2) {
							jo.put(key, value);
						}
					}
			}
			if (jsonObjectMerge(configData, jo)) {}
		}
	}

	/**
	 * Reverts the saved overrides, clears the saved items and the overload map, and then runs a
	 * forced reapply, so the normal configuration takes back every key.
	 */
	private void handleOpheliaAdvancedRemovedI() {
		try {
			JSONObject configData = getAllPolicy();
			if (removeAllAdvanced(configData)) {
				setAllPolicy(configData);
			}
			GlobalConstants.saveOpheliaAdvancedPolicy("[]");
			GlobalConstants.saveOverloadItems(new HashMap<String, Integer>());
			ReApplyifNeeded(GlobalConstants.loadOverloadItems(), true);
			showHomeScreen();
		} catch (JSONException e) {
			Log.e("handleOpheliaAdvancedRemoved - JSON error");
		} catch (RemoteException e) {
			Log.e("handleOpheliaAdvancedRemoved - Remote error");
		}
	}

	/**
	 * Replays the saved raw items and reverts each key=value entry; returns true when any was
	 * reverted. An entry without "value" is logged and skipped, while an unparsable saved list
	 * throws.
	 */
	private boolean removeAllAdvanced(JSONObject configData) throws JSONException {
		boolean bFind = false;
		JSONArray ja = new JSONArray(GlobalConstants.loadOpheliaAdvancedPolicy());
		for (int i = 0; i < ja.length(); i++) {
			final JSONObject jsonObject = ja.getJSONObject(i);
			try {
				final String[] cmds = jsonObject.getString("value").split("=");
				if (cmds.length == 2) {
					final String key = cmds[0].trim();
					final String value = cmds[1].trim();
					removeValue(configData, key, value);
					bFind = true;
				} else if (cmds.length == 1) {
				}
			} catch (JSONException e) {
				Log.e("handleOpheliaAdvanced", e);
			}
		}
		return bFind;
	}

	/**
	 * Restores a default for each known key: lock-down off, kiosk and shortcuts removed, flash
	 * allowed, Bluetooth level 2, notifications 0, unknown-sources field true and the default
	 * passphrase. checkUnknownSourcesEnabled is left unchanged. Keys without their own branch,
	 * blacklist among them, go through the generic path, where a scalar value deletes the whole
	 * key.
	 */
	private void removeValue(JSONObject configData, String key, String value) throws JSONException {
		if (key.equalsIgnoreCase(LOCKED)) {
			LockDownToSingleHomeScreenAdvanced(configData, "false");
		} else if (key.equalsIgnoreCase(FORCELAUNCH)) {
			OpheliaKioskAppAdvanced(configData, "");
		} else if (key.equalsIgnoreCase(SHORTCUTS)) {
			OphelialaunchPadAppsAdvanced(configData, "");
		} else if (key.equalsIgnoreCase(ENABLE_EXTERNAL_FLASH)) {
			AllowExternalFlashAdvanced(configData, "true");
		} else if (key.equalsIgnoreCase(BLUETOOTHMODE)) {
			BluetoothPrivilegeModeAdvanced(configData, "2");
		} else if (key.equalsIgnoreCase(HIDENOTIFICATIONS)) {
			AllowNotificationsAdvanced(configData, "0");
		} else if (key.equalsIgnoreCase(CHECK_UNKNOWN_SOURCES_ENABLED)) {
		} else if (key.equalsIgnoreCase(ENABLE_UNKNOWN_SOURCES_FIELD)) {
			EnableUnknownSourceFieldAdvanced(configData, "true");
		} else if (key.equalsIgnoreCase(UNLOCK_PASSPHRASE)) {
			SetAdminModePasswordAdvanced(configData, "1234");
		} else if (key.equalsIgnoreCase(BLOCK_UNINSTALL)) {
			JSONObject jo = new JSONObject();
			JSONArray sjo = new JSONArray();
			String[] strs = value.split("[,]");
			for ( int i = 0; i < strs.length; i+=2 ) {
				final String pkName = strs[i].trim();
				sjo.put( pkName);
			}
			jo.put(BLOCK_UNINSTALL, sjo);
			jsonObjectRemove(configData, jo);
		}  else {
			JSONObject jo = new JSONObject();
			try {
				final JSONObject sjo = new JSONObject(value);
				jo.put(key, sjo);
 			} catch (JSONException e ) {
				try {
					final JSONArray sja = new JSONArray(value);
					jo.put(key, sja);
	 			} catch (JSONException e1 ) {
					if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
						jo.put(key, Boolean.parseBoolean(value));
					else
						try {
							jo.put(key, Integer.parseInt(value));
						} catch (NumberFormatException e2) {
							jo.put(key, value);
						}
					}
			}
			jsonObjectRemove(configData, jo);
		}
	}

	/**
	 * Needs both a running instance and the platform to be present.
	 */
	static public boolean isAnyLockedMode() {
		return _MInst != null && isOpheliaPlatformPresent(_MInst) ? _MInst.isAnyLockedMode(true) : false;
	}

	/**
	 * Locked means lock-down is stored as on or Play store use is disallowed.
	 */
	private boolean isAnyLockedMode(boolean b) {
			return GlobalConstants.getLockDownToSingleHomeScreen()
					|| !GlobalConstants.allowGooglePlay()
				;
	}

	/**
	 * Compares with the stored secure int (default 0) and writes only on a change, returning true
	 * in that case. A RemoteException returns false; CheckConnection is not called first.
	 */
	public boolean setGMS(int val) {
		try {
			int oldVal = opm.getSecureInt("com.welletro.allow_gms", 0);
			if (oldVal != val) {
				opm.putSecureInt("com.welletro.allow_gms", val);
				return true;
			}
		} catch (RemoteException e) {}
		return false;
	}

	/**
	 * Clears the stored credentials by writing empty strings; a RemoteException is ignored.
	 */
	public static void unregisterAgent() {
		try{
			SaveCCMAgentUserCredentials("", "");
		} catch (RemoteException e) {}
	}

	/**
	 * Opens the Play store details page for the id on the calling thread. The result is true only
	 * when the response body can be read; HttpURLConnection throws for error statuses such as 404.
	 * Offline or any other failure returns false, which callers report as a bad id.
	 */
	private boolean testIfGoodAppID(String appId) {
		try {
			URL url = new URL("https://play.google.com/store/apps/details?id="+appId);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			try {
				java.io.InputStream in = new BufferedInputStream(urlConnection.getInputStream());
			} catch(SocketTimeoutException e) {
				Log.e("testIfGoodAppID: " + e.getMessage());
				return false;
			}  catch(IOException e) {
				Log.e("testIfGoodAppID: " + e.getMessage());
				return false;
			} catch (Throwable t) {
				Log.e("testIfGoodAppID: " + t.getMessage());
				return false;
			} finally {
				urlConnection.disconnect();
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	static public void reaplyOpheliaProfile(boolean exec) {
		if (_MInst != null) {
			if (isOpheliaPlatformPresent(_MInst))
				_MInst.reaplyOpheliaProfileI(exec);
		}
	}

	/**
	 * With exec the forced reapply runs now and the pending flag is cleared; otherwise the flag is
	 * set and the keep-alive task nudged to do the work later.
	 */
	private void reaplyOpheliaProfileI(boolean exec) {
		if (exec) {
			try {
				ReApplyifNeeded(GlobalConstants.loadOverloadItems(), true);
				showSettings();
				showHomeScreen();
				GlobalConstants.setReapplyOpheliaPolicy(false);
			} catch (JSONException e) {
				Log.e("reaplyOpheliaProfile error", e);
			} catch (Exception e) {
				Log.e("reaplyOpheliaProfile error", e);
			}
		} else {
			GlobalConstants.setReapplyOpheliaPolicy(true);
			MQTTService.NotifyKeepAliveTask();
		}
	}

	/**
	 * The reapply flag is set only when the stored allow value changed; the keep-alive task is
	 * nudged in either case.
	 */
	static public void setAllowAndroidMarket(boolean b) {
		if (_MInst != null) {
			if (isOpheliaPlatformPresent(_MInst)) {
				if (GlobalConstants.setAllowGooglePlay(b)) {
					GlobalConstants.setReapplyOpheliaPolicy(true);
				}
				MQTTService.NotifyKeepAliveTask();
			}
		}
	}

	/**
	 * After registration, releases a kiosk lock that forces the agent's own package.
	 */
	static public void registrationComplete() {
		if (_MInst != null) {
			if (isOpheliaPlatformPresent(_MInst)) {
				_MInst.removeCCMKioskMode();
			}
		}
	}
	/**
	 * Holds the service weakly so the binder does not keep a destroyed service alive; getService
	 * returns null once it has been collected.
	 */
	public class LocalBinder<S> extends Binder {
		private WeakReference<S> mService;
	    public LocalBinder(S service) {
	        mService = new WeakReference<S>(service);
	    }
	    public S getService() {
	        return mService.get();
	    }
	    public void close() {
	        mService = null;
	    }
	}

}
