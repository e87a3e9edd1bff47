/*
 * Keeps the single process-wide set of device restrictions: it rebuilds the set from server
 * configuration items, applies it and saves it. handleRestriction restores device defaults, clears
 * the list and maps each catalog type to a restriction id with an allow flag and an execution
 * type. ProcessConfig then attaches blocked package names and pushes hardware settings to
 * DAdminManager, after which the list is saved to preferences and a change broadcast is sent.
 * getRestrictionsFromShare replays the saved list, and ProcessConfig, fromJSON and the preference
 * write lock the instance.
 */
package com.selnenia.ccm.restrictions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.selnenia.ccm.ccmutils.SimpleBroadcastReceiver;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.ccm.logs.MQTTCommandsLogger;
import com.welletro.ccm.android.DAdminManager;
import com.welletro.ccm.android.IDeviceAdministrationManager;
import com.welletro.ccm.android.OpheliaManager;
import com.welletro.ccm.appmgmt.AppsMonitor;
import com.welletro.ccm.common.ARestrictedList;
import com.welletro.ccm.common.ConfigItem;
import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.List;

import org.json.JSONException;

public class RestrictionsManager implements IRestrictionsManager {
	private static RestrictionsManager _inst = null;
	/**
	 * The one list behind every method here: handleRestriction and handleRestrictionRemoved clear
	 * it, fromJSON reloads it, and ProcessConfig adds package names to its items.
	 */
	protected ARestrictedList restrictedList;
	public static final String CHROME_BROWSER_PROCESS_NAME = "com.android.chrome";
	public static final String CHROME_BETA_BROWSER_PROCESS_NAME = "com.chrome.beta";
	public static final String GENERIC_BROWSER_PROCESS_NAME = "com.android.browser";
	public static final String SAMSUNG_BROWSER_PROCESS_NAME = "com.google.android.browser";
	public static final String SAMSUNG_GALAXY_NOTE_BROWSER_PROCESS_NAME = "com.sec.android.app.sbrowser";

	/**
	 * Restriction ids used as keys in restrictedList; handleRestriction maps the server's catalog
	 * types onto them.
	 */
	public static final int AllowCamera = 9;
	public static final int AllowUSB = 10;
	public static final int AllowBluetooth = 11;
	public static final int AllowMobileApp = 12;
	public static final int AllowTethering = 13;

	public static final int AllowYouTube = 14;
	public static final int AllowDataRoaming = 15;
	public static final int AllowDataNetwork = 16;
	public static final int AllowAndroidMarket = 17;
	public static final int AllowBrowser = 18;
	public static final int AllowFaceBook = 19;
	/**
	 * restrictKeyGuard carries one whole integer value, while restrictKeyGuardNew collects per-bit
	 * items under one id and ProcessConfig applies its merge value.
	 */
	public static final int restrictKeyGuard = 20;
	public static final int restrictKeyGuardNew = 21;

	// For samsung galaxy tab 10.1 camera process name.
	public static final String SAMSUNG_GALAXY_TAB_10_1_CAMERA_PROCESS_NAME = "android.app.camera";

	// HTC EVO 4g camera process name
	public static final String HTC_EVO_4G_CAMERA_PROCESS_NAME = "com.android.camera";
	// Other's camera process name
	public static final String MOTOROLA_CAMERA_PROCESS_NAME = "com.motorola.camera";
	/**
	 * Only a suffix rather than a full package name, yet it is added to the disallowed camera item
	 * like the others.
	 */
	public static final String GENERIC_CAMERA_PROCESS_NAME = ".camera";

	public static final String Dolphin_BROWSER_PROCESS_NAME = "mobi.mgeek.tunnybrowser";
	public static final String Dolphin_Mini_BROWSER_PROCESS_NAME = "com.dolphin.browser";
	public static final String Dolphon_Beta_BROWSER_PROCESS_NAME = "com.dolphin.browser.lab.en";

	public static final String Opera_Mobile_BROWSER_PROCESS_NAME = "com.opera.browser";
	public static final String Opera_Mini_BROWSER_PROCESS_NAME = "com.opera.mini.android";
	public static final String Opera_beta_BROWSER_PROCESS_NAME = "com.opera.browser.beta";

	public static final String Firefox_for_Android_BROWSER_PROCESS_NAME = "org.mozilla.firefox";
	public static final String Firefox_Beta_BROWSER_PROCESS_NAME = "org.mozilla.firefox_beta";

	public static final String Puffin_Free_BROWSER_PROCESS_NAME = "com.cloudmosa.puffinFree";
	public static final String Puffin_BROWSER_PROCESS_NAME = "com.cloudmosa.puffin";

	public static final String UC_for_Android_BROWSER_PROCESS_NAME = "com.ucmobile.intl";
	public static final String UC_Mini_BROWSER_PROCESS_NAME = "com.uc.browser.en";
	public static final String UC_for_Android_Tablet_BROWSER_PROCESS_NAME = "com.uc.browser.hd";

	// For Ices cream Sandwich & Jelly bean camera process name.
	public static final String JELLYBEAN_CAMERA_PROCESS_NAME = "com.android.gallery3d";
	// For Samsung nexus camera process name.
	public static final String JELLYBEAN_CAMERA_SNEXUS_PROCESS_NAME = "com.google.android.gallery3d";
	// For HTC USB menu process name
	public static final String HTC_USB_CONNECTION_TYPE_SELECTION_MENU_PACKAGE_NAME = "com.htc.android.psclient";

	// For Samsung USB menu process name
	public static final String SAMSUNG_USB_CONNECTION_TYPE_SELECTION_MENU_PACKAGE_NAME = "com.android.settings/.UsbSettings";
	public static final String SAMSUNG_USB_CONNECTION_TYPE_SELECTION_MENU_PACKAGE_NAME_2 = "com.android.settings";

	/**
	 * Preference file holding the JSON under the key "KeyForRestrictions"; saveRestrictionsToShare
	 * writes it and getRestrictionsFromShare reads it.
	 */
	public static final String Restrictions_Preference_Filename = "RestrictionsPreference";

	protected Context mCtx;

	protected RestrictionsManager(Context ctx) {
		restrictedList = new ARestrictedList();
		mCtx = ctx;
	}

	/**
	 * Lazily creates the singleton under the class lock. The Context from the first call is kept,
	 * and later ones are ignored.
	 */
	synchronized public static RestrictionsManager Instance(Context ctx) {
		if (_inst == null)
			_inst = new RestrictionsManager(ctx);

		return _inst;
	}

	/**
	 * A removed element clears everything. An element with no items reaches the list overload,
	 * which leaves the current restrictions untouched.
	 */
	public void handleRestriction(ConfigElementLean elem) {
		if (elem.getIsRemoved()) {
			handleRestrictionRemoved();
		} else {
			List<ConfigurationItemLean> list = elem.getConfigurationItems();
			handleRestriction(list);
		}
	}

	/**
	 * Logs the command before locking. It restores defaults but, unlike the list path, never calls
	 * ProcessConfig.
	 */
	public void handleRestrictionRemoved() {
		CCMLog.i("handleRestrictionRemoved call");
		MQTTCommandsLogger.Instance(mCtx);
		MQTTCommandsLogger.logCommandToShare("remove all restrictions");

		// Clearing, saving the empty list, lifting OpheliaManager restrictions and restoring
		// defaults run as one locked step, so ProcessConfig cannot run in between.
		synchronized (this) {
			restrictedList.clear();
			saveRestrictionsToShare(mCtx);

			OpheliaManager.removeAllRestriction(mCtx);
			ProcessDefaultConfig();
			broadcastRestrictionPolicyChanged();
		}
	}

	private void broadcastRestrictionPolicyChanged() {
		SimpleBroadcastReceiver.sendNotification(mCtx,
				"com.welletro.ccm.android.android.RESTRICTIONS_POLICY_CHANGED");
	}

	/**
	 * handleRestriction calls this before clearing the list, and ProcessConfig then applies the
	 * new items after it.
	 */
	private void ProcessDefaultConfig() {
		synchronized (this) {
			IDeviceAdministrationManager DM = DAdminManager.getInstance(mCtx);

			DM.setDefaultCameraBlocked();

			DM.setDefaultKeyguardDisabledFeatures();
		}
	}

	/**
	 * Same rule as the base class helper: "YES" gives true, while "true" or "1" give false.
	 */
	protected static boolean ItemToBool(ConfigurationItemLean configItem) {
		String val = configItem.getItemValue();
		if (val == null || val.isEmpty()) {
			return false;
		} else {
			return val.equalsIgnoreCase("yes"); //$NON-NLS-1$
		}
	}

	/**
	 * An empty or null value gives 0. A non-numeric value makes Integer.parseInt throw
	 * NumberFormatException, which propagates out of handleRestriction.
	 */
	protected static int ItemToInt(ConfigurationItemLean configItem) {
		String val = configItem.getItemValue();
		if (val == null || val.isEmpty()) {
			return 0;
		} else {
			return Integer.parseInt(val);
		}
	}

	public void handleRestriction(List<ConfigurationItemLean> list) {
		// A null or empty list returns before anything is logged, reset or cleared, so the
		// previous restrictions stay in force.
		if (list == null) {
			return;
		}
		int n = list.size();
		if (n == 0) {
			return;
		}
		MQTTCommandsLogger.Instance(mCtx);
		MQTTCommandsLogger.logCommandToShare("Add Restriction count: %d", n);

		// Defaults are restored and the list is cleared before the loop, so the result holds only
		// the items of this call. Unknown catalog types are skipped.
		ProcessDefaultConfig();
		restrictedList.clear();

		for (ConfigurationItemLean configItem : list) {
			int typ = configItem.getConfigurationParamCatalogType();
			boolean allow = ItemToBool(configItem);
			switch (typ) {
			case 2001:
				// From API level 14, camera blocking goes into the hardware list and ProcessConfig
				// applies it through setCameraDisabled; below that level it becomes an app-monitor
				// item.
				if (Build.VERSION.SDK_INT >= 14) {
					addRestriction(AllowCamera, new ConfigItem(AllowCamera,
							allow, ConfigItem.ExecType.hardware));
				} else {
					addRestriction(AllowCamera, new ConfigItem(AllowCamera,
							allow, ConfigItem.ExecType.appMonitor));
				}
				break;
			case 2002:
				addRestriction(AllowUSB, new ConfigItem(AllowUSB, allow,
						ConfigItem.ExecType.appMonitor));
				break;
			case 2003:
				addRestriction(AllowBluetooth, new ConfigItem(AllowBluetooth,
						allow, ConfigItem.ExecType.hardware));
				break;
			case 2005:
				addRestriction(AllowTethering, new ConfigItem(AllowTethering,
						allow, ConfigItem.ExecType.hardware));
				break;
			case 2007:
				addRestriction(AllowDataRoaming, new ConfigItem(
						AllowDataRoaming, allow, ConfigItem.ExecType.hardware));
				break;
			case 2008:
				addRestriction(AllowDataNetwork, new ConfigItem(
						AllowDataNetwork, allow, ConfigItem.ExecType.hardware));
				break;
			case 2006: // AppsBlock
				addRestriction(AllowYouTube, new ConfigItem(AllowYouTube,
						allow, ConfigItem.ExecType.appMonitor));
				break;
			case 2009: // AppsBlock
				addRestriction(AllowAndroidMarket, new ConfigItem(
						AllowAndroidMarket, allow, ConfigItem.ExecType.appMonitor));
				// Besides the list entry, the allow flag is also passed straight to
				// OpheliaManager.
				OpheliaManager.setAllowAndroidMarket(allow);
				break;
			case 2010: // AppsBlock
				addRestriction(AllowBrowser, new ConfigItem(AllowBrowser,
						allow, ConfigItem.ExecType.appMonitor));
				break;
			case 2011: // AppsBlock
				addRestriction(AllowFaceBook, new ConfigItem(AllowFaceBook,
						allow, ConfigItem.ExecType.appMonitor));
				break;
			case 22000:
				// This type is numeric rather than yes/no: "0" gives allow true, and "6" gives
				// allow false. The raw string is kept in the item, and ProcessConfig reads it back
				// with getIntItemValue.
				int value = ItemToInt(configItem);
				ConfigItem ci = new ConfigItem(restrictKeyGuard,
						configItem.getItemValue(),
						ConfigItem.ExecType.hardware);
				addRestriction(restrictKeyGuard, ci);
				ci.setAllow(value == 0);

				break;
			case 1021:
				// Catalog types 1021 to 1026 each add one bit item (1, 2, 32, 16, 8 or 4) under
				// restrictKeyGuardNew with 1021 as the second id. Types 1021 and 1022 use merge id
				// 0; the rest use 21.
				addAFWKeyGuardRestricts(1, allow, 0);
				break;
			case 1022:
				addAFWKeyGuardRestricts(2, allow, 0);
				break;

			case 1023:
				addAFWKeyGuardRestricts(32, allow, 21);
				break;

			case 1024:
				addAFWKeyGuardRestricts(16, allow, 21);
				break;
				
			case 1025:
				addAFWKeyGuardRestricts(8, allow, 21);
				break;
			case 1026:
				addAFWKeyGuardRestricts(4, allow, 21);
				break;
			case 1020:
				// Type 1020 adds the restrictKeyGuardNew entry itself, always as allowed, whatever
				// the item's value.
				addRestriction(restrictKeyGuardNew, new ConfigItem(restrictKeyGuardNew, true, ConfigItem.ExecType.hardware));
				break;
				
			}
		}
		// Apply, then save (which also notifies AppsMonitor), then broadcast. The broadcast comes
		// last, after commit has written the new list.
		ProcessConfig();

		saveRestrictionsToShare(mCtx);

		broadcastRestrictionPolicyChanged();
	}

	/**
	 * The key becomes the item's id and mergeId its merge id, while the list entry always uses
	 * restrictKeyGuardNew and 1021.
	 */
	private void addAFWKeyGuardRestricts(final int key, final boolean allow, final int mergeId)
	{
		addRestriction(restrictKeyGuardNew, 1021, 
				new ConfigItem(key, allow, ConfigItem.ExecType.hardware, mergeId));
	}

	public void ProcessConfig() {
		synchronized (this) {
			// Only disallowed app items get package names; an allowed browser item, for example,
			// receives none.
			List<ConfigItem> HwRList = restrictedList.getAppRestrictedList();

			for (ConfigItem it : HwRList) {
				if (!it.getAllow()) {
					switch (it.getId()) {
					case RestrictionsManager.AllowBrowser:
						it.addApp(GENERIC_BROWSER_PROCESS_NAME);
						it.addApp(SAMSUNG_GALAXY_NOTE_BROWSER_PROCESS_NAME);
						it.addApp(SAMSUNG_BROWSER_PROCESS_NAME);
						it.addApp(CHROME_BROWSER_PROCESS_NAME);
						it.addApp(CHROME_BETA_BROWSER_PROCESS_NAME);
						it.addApp(Opera_Mobile_BROWSER_PROCESS_NAME);
						it.addApp(Opera_Mini_BROWSER_PROCESS_NAME);
						it.addApp(Opera_beta_BROWSER_PROCESS_NAME);
						it.addApp(Dolphin_BROWSER_PROCESS_NAME);
						it.addApp(Dolphin_Mini_BROWSER_PROCESS_NAME);
						it.addApp(Dolphon_Beta_BROWSER_PROCESS_NAME);
						it.addApp(Firefox_for_Android_BROWSER_PROCESS_NAME);
						it.addApp(Firefox_Beta_BROWSER_PROCESS_NAME);
						it.addApp(Puffin_Free_BROWSER_PROCESS_NAME);
						it.addApp(Puffin_BROWSER_PROCESS_NAME);
						it.addApp(UC_for_Android_BROWSER_PROCESS_NAME);
						it.addApp(UC_Mini_BROWSER_PROCESS_NAME);
						it.addApp(UC_for_Android_Tablet_BROWSER_PROCESS_NAME);
						break;
					case RestrictionsManager.AllowUSB:
						it.addApp("com.motorola.usb");
						it.addApp(HTC_USB_CONNECTION_TYPE_SELECTION_MENU_PACKAGE_NAME);
						it.addApp(SAMSUNG_USB_CONNECTION_TYPE_SELECTION_MENU_PACKAGE_NAME);
						break;
					case RestrictionsManager.AllowCamera:
						it.addApp(MOTOROLA_CAMERA_PROCESS_NAME);
						it.addApp(HTC_EVO_4G_CAMERA_PROCESS_NAME);
						it.addApp(SAMSUNG_GALAXY_TAB_10_1_CAMERA_PROCESS_NAME);
						it.addApp(GENERIC_CAMERA_PROCESS_NAME);
						it.addApp(JELLYBEAN_CAMERA_PROCESS_NAME);
						it.addApp(JELLYBEAN_CAMERA_SNEXUS_PROCESS_NAME);
						break;
					case RestrictionsManager.AllowYouTube:
						it.addApp("com.google.android.youtube");
						break;
					case RestrictionsManager.AllowAndroidMarket:
						it.addApp("com.android.vending");
						break;
					case RestrictionsManager.AllowFaceBook:
						it.addApp("com.facebook.katana");
						break;
					}
				}
			}
			// Hardware items are pushed to device admin whatever their allow flag. Camera is
			// disabled when it is not allowed, and the two keyguard ids each pass an int.
			List<ConfigItem> HwList = restrictedList.getHardwareRestrictedList();
			
			for (ConfigItem item: HwList) {
				switch (item.getId()) {
				case AllowCamera:
					DAdminManager.getInstance(mCtx).setCameraDisabled(!item.getAllow());
					break;
				case restrictKeyGuard:
					DAdminManager.getInstance(mCtx).setKeyguardDisabledFeatures(item.getIntItemValue());
					break;
				case restrictKeyGuardNew:
					// Uses the merge value rather than the item's own int value.
					DAdminManager.getInstance(mCtx).setKeyguardDisabledFeatures(item.getMergeIDValue());
					break;					
				}
			}
		}
	}

	/**
	 * True when restrictedList reports that anything is stored.
	 */
	public boolean AnyRestrictions() {
		return !this.restrictedList.isEmpty();
	}

	public List<String> getRestrictedList() {
		return restrictedList.getRestrictedList();
	}

	public void addRestriction(int id, ConfigItem item) {
		restrictedList.addRestriction(id, item);
	}
	
	private void addRestriction(int id, int sid, ConfigItem item) {
		restrictedList.addRestriction(id, sid, item);
	}

	public void removeRestriction(int id) {
		restrictedList.removeRestriction(id);
	}

	private void fromJSON(String s) throws JSONException {
		synchronized (this) {
			restrictedList.fromJSONString(s);
		}
	}

	/**
	 * Uses the given Context for preferences but notifies AppsMonitor with mCtx. Serialization and
	 * commit run under the instance lock, and AppsMonitor is notified after the lock is released,
	 * even if writing threw.
	 */
	protected void saveRestrictionsToShare(Context c) {
		CCMLog.i("saveRestrictionsToShare() called.");

		final SharedPreferences pref = c.getSharedPreferences(
				Restrictions_Preference_Filename, Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = pref.edit();

		synchronized (this) {
			try {
				editor.putString("KeyForRestrictions",
						restrictedList.toJSONString());
				editor.commit();
				CCMLog.i("Latest restrictions received saved to share.");
			} catch (Exception e) {
				CCMLog.i("Exception: " + e.getMessage());
				e.printStackTrace();
			}
		}
		AppsMonitor.Instance(mCtx).RestrictionChange();
		AppsMonitor.NotifyRestrictionTask();
	}

	public void getRestrictionsFromShare() {
		CCMLog.i("getRestrictionsFromShare() called.");

		{
			final SharedPreferences sp = mCtx.getSharedPreferences(
					Restrictions_Preference_Filename, Context.MODE_PRIVATE);

			synchronized (this) {
				try {
					// A missing key parses as "[]". On a parse failure the method returns before
					// ProcessConfig and the AppsMonitor calls, unlike the base class, which still
					// applies the list.
					fromJSON(sp.getString("KeyForRestrictions", "[]"));
				} catch (Exception ex) {
					CCMLog.e("Exception: try old", ex); //$NON-NLS-1$
					return;
				}

				// Re-applies the loaded list to the device and to AppsMonitor as handleRestriction
				// would, but sends no broadcast.
				ProcessConfig();
				AppsMonitor.Instance(mCtx).RestrictionChange();
				AppsMonitor.NotifyRestrictionTask();
			}
		}
	}

	public int getRestrictedListCount() {
		return restrictedList.getGenericRestrictionsCnt();
	}

	public List<Integer> getRestrictedNameIndexList() {
		return restrictedList.getRestrictedNameIndexList();
	}

	public List<ConfigItem> getAllRestrictedList() {
		return restrictedList.getGenericRestrictions();
	}
}
