/*
 * Holds the agent's stored settings and runtime flags in one process-wide singleton built on
 * LocalStorage, together with intent actions, command codes, server error texts and preference key
 * names. Many getters read a preference with a fixed default and keep a static cache whose
 * sentinel (-1, -100, 0, empty string or null) means not yet loaded, so the first get fills it and
 * later setters write through only when the value changes. Several flags live only in static
 * fields and reset when the process restarts. HandleErrorMessage maps HTTP 400 error texts from
 * the server to status codes, sets tenant or unregistered flags, and may unenroll the device.
 * getInstance must run before getContext, versionKey or the first-run-after-update checks can
 * reach a Context.
 */
package com.welletro.ccm.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.core.MQTTService;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.logs.CCMLog;
import com.welletro.ccm.common.MQTTconnectionType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Singleton created by getInstance. The reads and writes go through LocalStorage's static
 * accessors, so most static members here work without an instance, while the overrides and
 * instance getters need one.
 */
public class GlobalConstants extends LocalStorage {
	// Keys for the remediation and compliance receivers
	public static final String CERTIFICATE_POLICY_CHANGED = "com.welletro.ccm.android.android.CERTIFICATE_POLICY_CHANGED";
	public static final String PASSCODE_POLICY_CHANGED = "com.welletro.ccm.android.android.PASSCODE_POLICY_CHANGED";
	public static final String EMAIL_POLICY_CHANGED = "com.welletro.ccm.android.android.EMAIL_POLICY_CHANGED";
	public static final String WIFI_POLICY_CHANGED = "com.welletro.ccm.android.android.WIFI_POLICY_CHANGED";
	public static final String VPN_POLICY_CHANGED = "com.welletro.ccm.android.android.VPN_POLICY_CHANGED";
	public static final String RESTRICTION_POLICY_CHANGED = "com.welletro.ccm.android.android.RESTRICTIONS_POLICY_CHANGED";
	public static final String PASSCODE_REMEDIATION_MSG_RECEIVED = "com.welletro.ccm.android.PASSCODE_REMEDIATION_MSG_RECEIVED";
	public static final String RESTR_REMEDIATION_MSG_RECEIVED = "com.welletro.ccm.android.RESTR_REMEDIATION_MSG_RECEIVED";
	public static final String ENCRYPTION_REMEDIATION_MSG_RECEIVED = "com.welletro.ccm.android.ENCRYPTION_REMEDIATION_MSG_RECEIVED";
	public static final String CHECKIN_REMEDIATION_MSG_UPDATE = "com.welletro.ccm.android.CHECKIN_REMEDIATION_MSG_UPDATE";
	public static final String MAND_REMEDIATION_MSG_RECEIVED = "com.welletro.ccm.android.MAND_REMEDIATION_MSG_RECEIVED";
	public static final String ROOTED_REMEDIATION_MSG_RECEIVED = "com.welletro.ccm.android.ROOTED_REMEDIATION_MSG_RECEIVED";
	
	// Cmd Name
	public static final int CMD_PromptCheckin = 100;
	public static final int CMD_DisplayRootedDeviceWarning = 200;
	public static final int CMD_DisplayLockedAccountWarning = 300;
	public static final int CMD_RefreshUserPicture = 400;
	
	// error strings from the CCM-server
	public static final String REGISTRATION_FAILED_TENANT_DISABLED = "Tenant is disabled";
	public static final String REGISTRATION_FAILED_TENANT_EXPIRED = "License is expired";
	public static final String REGISTRATION_FAILED_USER_DISABLED = "User is disabled";
	public static final String REGISTRATION_FAILED_BAD_CREDENTIALS = "Bad Credentials";
	public static final String REGISTRATION_FAILED_USER_NOT_MOBILE = "User Account is not a mobile user.";
	public static final String REGISTRATION_FAILED_USER_ACCOUNT_LOCKED = "User Account is locked.";
	/**
	 * These texts and the user registration texts above are matched with equalsIgnoreCase in
	 * HandleErrorMessage, so the server body must equal them exactly apart from case. Any extra
	 * whitespace or punctuation makes the body fall through to CCMStatus_FAIL.
	 */
	public static final String failCc = "Maximum number of Cloud Connect devices registered has been reached";
	public static final String failMinAndroid = "Android device does not meet minimum OS version requirements";
	public static final String failAndroid = "Maximum number of total Android devices registered has been reached";
	public static final String failTotal = "'Mobile Device' limit reached. Please increase the License limit.";
	public static final String failTotal2 = "Device limit reached. Please increase the License limit.";
	public static final String failTotalRestriction = "Maximum number of total devices registered has been reached";
	public static final int CHECLIN_SINK_FAIL_COUNT = 5;
    
	// State of order compliance
	public static final int Pending = 0;
	/**
	 * Compliance states stored under kCompliantStatus. getCompliantStatus uses -100 as its
	 * not-loaded sentinel, which lies outside this range.
	 */
	public static final int Compliant = 1;
	public static final int NotCompliant = -1;

	public static boolean AGENT_UNREGISTERED = false;
	public static boolean PRODUCTION_BUILD = true;		// Is this a production build or debug?  If false, debug mode is reported
	/**
	 * Copied from PRODUCTION_BUILD once, when the class initializes, so changing PRODUCTION_BUILD
	 * at run time does not change this value. isDebugMode, by contrast, reads PRODUCTION_BUILD on
	 * every call.
	 */
	public static final boolean RELEASE_GA_BUILD = GlobalConstants.PRODUCTION_BUILD;
    public static boolean IGNORE_OS_MODEL_FOR_OPHELIA_BUILD = true;

	/**
	 * Three-state flag kept only in memory: null until setProcessCmd is called, then whatever
	 * Boolean was passed, so callers of getProcessCmd must handle null.
	 */
	private static Boolean bCmdState = null;
	public static void setProcessCmd(Boolean v) {
		bCmdState = v;
	}
	public static Boolean getProcessCmd() {
		return bCmdState;
	}

	/**
	 * The single instance. It is also where getContext and versionKey get their Context, so both
	 * see nothing until getInstance has run.
	 */
	private static GlobalConstants _Inst = null;
	
	protected GlobalConstants(Context ctx) {
		super(ctx);
	};

	/**
	 * Creates the instance on the first call and returns that same instance afterwards, ignoring
	 * the Context passed in later calls. The method is synchronized so two threads cannot each
	 * create one.
	 */
	public static synchronized GlobalConstants getInstance(Context ctx) {
		if (_Inst == null)
			_Inst = new GlobalConstants(ctx);
		return _Inst;
	}
	
	/**
	 * Debug mode is the inverse of PRODUCTION_BUILD, read on every call.
	 */
	@Override
	public boolean isDebugMode() {
		return !GlobalConstants.PRODUCTION_BUILD;
	}

	public static final long GPS_ACTIVATION_TIME_INTERVAL = 30*1000;//default, 30 sec
	public static final long GPS_ACTIVATION_TIME_ADVANCE_INTERVAL = 20*1000;//sec to advance activation(refresh resource)
    public static final String CMD_NAME = "cmd";
	public static final String kCheckInTimeInterval = "CheckInTimeInterval";
	public static final String kHeartbeetTimeInterval = "HeartbeetTimeInterval";
	public static final String kGpsUpdateTimeInterval = "GpsUpdateTimeInterval";
	public static final String kMaxCheckinIntervalInHours = "MaxCheckinIntervalInHours";
	public static final String kIsJailBroken = "IsJailBroken";
	public static final String kIsCheckinCompliant = "IsCheckinCompliant";
	public static final String kMaxCheckinIntervalNotification = "MaxCheckinIntervalNotification";
	public static final String kCompliantStatus = "CompliantStatus";
	public static final String kComplienceDiffCount = "ComplienceDiffCount";
	public static final String kUserGroup = "UserGroup";
	public static final String kTopic_1 = "topic_1";
	public static final String kTopic_2 = "topic_2";
	public static final String kBroker = "broker";
	public static final String kEmailInstructions = "EmailInstructions";
	public static final String kDefaultAdressLocation = "DefaultAdressLocation";
	public static final String KeyForUserEmailAddress = "keyForUserEmailAddress";
	public static final String KeyForUserPasscode = "keyForUserPasscode";
	public static final String kCheckInTime = "CheckInTime";
	public static final String kIsRegistering = "IsRegistering";
	public static final String kCurrentView = "CurrentView";
	public static final String KeyForMQTTConnectionStatus = "KeyForMQTTConnectionStatus";
	public static final String KeyForMQTTConnectionStatusUpdateDateAndTime = "KeyForMQTTConnectionStatusUpdateDateAndTime";
	public static final String KeyForMQTTCommandsLog = "KeyForMQTTCommandsLog";
	public static final String KeyForDeviceUnenrolledTimeAndDate = "KeyForDeviceUnenrolledTimeAndDate";
	public static final String KeyForRestrictions = "KeyForRestrictions";

	public static final String KeyForRegistrationErrorMessage = "keyForRegistrationErrorMessage";
	public static final String kLastActiveSyncServer = "LastActiveSyncServer";
	public static final String kLastActiveSyncUser = "LastActiveSyncUser";
	public static final String kLastActiveSyncDomain = "LastActiveSyncDomain";
	public static final String kLastActiveSyncStatus = "LastActiveSyncStatus";
	public static final String kRegistrationTime = "registrationTime";
	public static final String kRegisterOn = "RegisterOn";
	public static final String kAdvancedSettingsinstalled = "AdvancedSettingsInstalled";
	public static final String kgpsNotifNbDay = "GPSNotifNbDay";
	public static final String kgpsTrackingEnabled = "GPSTrackingEnable";
	public static final String kgpsB4NotifyEnabled = "GPSNotifEnabled";
	public static final String krestrictRootedDevice = "ResctrictedRootedDevice";
	public static final String kRootedDeviceWarningShowed = "RootedDeviceWarningShowed";
	public static final String khasPhotoTaken = "HasPhotoTaken";
	public static final String kIsNeedWifiOnOff = "IsNeedWifiOnOff";
	public static final String kOSPlatform = "OSPlatform";
	public static final String kOpheliaDefaultUpdateServerAddress = "OpheliaDefaultUpdateServerAddress";
	public static final String kOpheliaUpdateServerAddress = "OpheliaUpdateServerAddress";
	public static final String kDefaultOpheliaProfile = "DefaultOpheliaProfile";
	public static final String kReloadPolicyProfile = "ReloadPolicyProfile";
	public static final String kPreSetup = "PreSetup";
	public static final String kKioskAppAlreadyPrompted = "KioskAppAlreadyPrompted";
    public static final String kServerTenantDisabled = "ServerTenantDisabled";
    public static final String kServerTenantExpired = "ServerTenantExpired";
    public static final String kServerInUnregisterState = "kServerInUnregisterState";
    
    
	// Keys for Ophelia Update API handling
    // Policy
    private static final String kAllowExternalFlash = "AllowExternalFlash";
    private static final String kBluetoothPrivilegeMode = "BluetoothPrivilegeMode";
    private static final String kUnknownAppInstallationMode = "UnknownAppInstallationMode";
    private static final String kAllowNotifications = "AllowNotifications";
    private static final String kLockDownToSingleHomeScreen = "LockDownToSingleHomeScreen";
    private static final String kUserMode = "UserMode";
    private static final String kAutoInstallCertificates = "AutoInstallCertificates";
    private static final String kAdminModePassword = "AdminModePassword";
    private static final String kAllowGooglePlay = "AllowGooglePlay";
    private static final String kLastOTACheck = "LastOTACheck";
    private static final String kOphelialaunchPadApps = "OphelialaunchPadApps";
    private static final String kOpheliaKioskApp = "OpheliaKioskApp";
    public static final String kAppPolicy = "AppPolicy";
    // SettingProfiles
    public static final String kOpheliaConfig = "OpheliaConfig";
    private static final String kOpheliaApplicationPrompt = "OpheliaApplicationPrompt";
    private static final String kAndroidCommandPrompt = "AndroidCommandPrompt";
    private static final String kOpheliaAdvancedSettings = "OpheliaAdvancedSettings";
    private static final String kOpheliaOverloadItems = "OpheliaOverloadItems";
    private static final String kVPNProfile = "VPNProfile";
    private static final String kForcePasswordChange = "ForcePasswordChange";

    /**
     * 8*3600*1000 = 28,800,000 ms and 3600*1000 = 3,600,000 ms. Both fit in int and widen to long
     * when the interval getters use them as defaults.
     */
    public final static int CheckInTimeInterval  = 8*3600*1000;       //8 hours
    public final static int HearBeatTimeInterval = 3600*1000;         //1 hour
	public static final int kDashboardUserPhotoWidth = 280;
    public static final int kDashboardUserPhotoHeight = 280;

	/**
	 * Memory caches of stored values. A value of -1 for the intervals, -100 for the status or 0
	 * for the hours means it has not yet been read from storage.
	 */
	private static long mCheckInTimeInterval = -1;
	private static long mHeartbeetTimeInterval = -1; // in mill sec.
	/**
	 * When set, this is the moment until which getCompliantStatus reports Compliant instead of the
	 * cached status. Only setCompliantStatus sets it, on a change to NotCompliant.
	 */
	private static Date mDelayCompliancyReport = null;
	private static int mCompliantStatus = -100;
	private static int maxCheckinIntervalInHours = 0;

	public static enum MQTTConnectionStatus {
		INITIAL, CONNECTING, CONNECTED, NOTCONNECTED_WAITINGFORINTERNET, NOTCONNECTED_USERDISCONNECT, NOTCONNECTED_DATADISABLED, NOTCONNECTED_UNKNOWNREASON
	}
	
	/**
	 * Public and static, so code can read or write it without the synchronized accessors below.
	 * Those accessors lock on the GlobalConstants class object.
	 */
	public static MQTTConnectionStatus connectionStatus = MQTTConnectionStatus.INITIAL;
	
	public static MQTTconnectionType connectionType = MQTTconnectionType.connecting;
	
	/**
	 * getNeedSendHeartbeat treats only 1 as true, so 0, 2 or -1 all read as false.
	 */
	public static int needSendHeartbeat = 0;	// flag that, when set means heartbeat command must be sent to server
	
	private Date registerOn = null;

	public static synchronized MQTTConnectionStatus getMQTTConnectionStatus() {
		return connectionStatus;
	}
	
	public static synchronized void setMQTTConnectionStatus(MQTTConnectionStatus cs) {
		connectionStatus = cs;
	}
	
	public static synchronized void setMQTTConnectionType(MQTTconnectionType ct) {
		connectionType = ct;
	}
	
	public static synchronized MQTTconnectionType getMQTTConnectionType() {
		return connectionType;
	}
	
	public boolean getNeedSendHeartbeat() {
		return needSendHeartbeat == 1 ? true : false;
	}
	
	public static void setNeedSendHeartbeat(int heartbeat) {
		needSendHeartbeat = heartbeat;
	}
	/**
	 * Rebuilds a Date from the stored milliseconds. When nothing was ever stored it returns the
	 * epoch (0 ms) rather than null.
	 */
	public Date getMQTTConnectionStatusUpdateDateAndTime() {
		Date date = new Date();
		date.setTime(LocalStorage.getLong(KeyForMQTTConnectionStatusUpdateDateAndTime, 0));
		return date;
	}
	
	/**
	 * Requires a non-null date, since getTime is called on it.
	 */
	public static void setMQTTConnectionStatusUpdateDateAndTime(Date c) {
		LocalStorage.setLong(KeyForMQTTConnectionStatusUpdateDateAndTime,
				c.getTime());
	}
	/**
	 * Same epoch default as above when no unenroll time has been stored.
	 */
	public static Date getDeviceUnenrolledTimeAndDate() {
		Date date = new Date();
		date.setTime(LocalStorage.getLong(KeyForDeviceUnenrolledTimeAndDate, 0));
		return date;
	}
	
	public static void setDeviceUnenrolledTimeAndDate(
			Date deviceUnenrolledTimeAndDate) {
		LocalStorage.setLong(KeyForDeviceUnenrolledTimeAndDate,
				deviceUnenrolledTimeAndDate.getTime());
	}
	
	/**
	 * Returns "Unknown" when no address is stored, so an unset value looks the same as a stored
	 * literal "Unknown".
	 */
	public static String getUserEmailAddress() {
		return LocalStorage.getString(KeyForUserEmailAddress, "Unknown");
	}

	public static void setUserEmailAddress(String testUsername) {
		LocalStorage.setString(KeyForUserEmailAddress, testUsername);
	}

	public static String getUserPasscode() {
		return LocalStorage.getString(KeyForUserPasscode, "Unknown");
	}

	public static void setUserPasscode(String passcode) {
		LocalStorage.setString(KeyForUserPasscode, passcode);
	}

	/**
	 * Stores the ordinal, so reordering CurrentView changes what the stored numbers mean, and the
	 * case numbers in getCurrentView must follow the enum order.
	 */
	public static void setCurrentView(CurrentView screen) {
		LocalStorage.setInt(kCurrentView, screen.ordinal());
	}

	/**
	 * Maps the stored ordinal back by hand. Values 0 to 3 give the matching screen, while 4, any
	 * other number and the missing-value default 0 all give COMPLIANCE_SCREEN. For example, a
	 * stored 2 yields EMAIL_SCREEN and a stored 7 yields COMPLIANCE_SCREEN.
	 */
	public static CurrentView getCurrentView() {
		CurrentView view;
		switch (LocalStorage.getInt(kCurrentView, 0)) {
		case 0: view = CurrentView.COMPLIANCE_SCREEN; break;
		case 1: view = CurrentView.ALLAPPS_SCREEN; break;
		case 2: view = CurrentView.EMAIL_SCREEN; break;
		case 3: view = CurrentView.SETTINGS_SCREEN; break;
        case 4: view = CurrentView.COMPLIANCE_SCREEN; break;
		default:
			view = CurrentView.COMPLIANCE_SCREEN;
			break;
		}
		return view;
	}
	public enum CurrentView {
		COMPLIANCE_SCREEN, ALLAPPS_SCREEN, EMAIL_SCREEN, SETTINGS_SCREEN, DEFAULT_SREEN
	}

	/**
	 * Loads the value once into the static cache, falling back to 8 hours (28,800,000 ms) when
	 * nothing is stored. Later calls return the cache even if storage is changed elsewhere.
	 */
	@Override
	public long getCheckInTimeInterval() {
		if (mCheckInTimeInterval == -1) {
			mCheckInTimeInterval = LocalStorage.getLong(kCheckInTimeInterval, CheckInTimeInterval);
		}
		return mCheckInTimeInterval;
	}

	/**
	 * Writes only when the value differs from the cache. If the getter has never run, the cache is
	 * -1, so the first call writes any value other than -1.
	 */
	public static void setCheckInTimeInterval(long interval) {
		if(mCheckInTimeInterval != interval)
		{
			mCheckInTimeInterval = interval;
			LocalStorage.setLong(kCheckInTimeInterval, interval);
		}
	}

	/**
	 * Same lazy load as the check-in interval, with a one-hour default of 3,600,000 ms.
	 */
	public long getHeartbeetTimeInterval() {
		if (mHeartbeetTimeInterval == -1) {
			mHeartbeetTimeInterval = LocalStorage.getLong(kHeartbeetTimeInterval, HearBeatTimeInterval);
		}
		return mHeartbeetTimeInterval;
	}
	
	public static void setHeartbeetTimeInterval(long interval) {
		if(mHeartbeetTimeInterval != interval)
		{
			mHeartbeetTimeInterval = interval;
			LocalStorage.setLong(kHeartbeetTimeInterval, interval);
		}
	}


	/**
	 * An instance field, unlike the static interval caches, so the cached value belongs to the
	 * singleton; -1 means not yet loaded.
	 */
	private long mGpsUpdateTimeInterval = -1;
	public long getGpsUpdateTimeInterval() {
		if (mGpsUpdateTimeInterval == -1) {
			// The default of 10 hours is 10*60*60*1000 = 36,000,000 ms, computed in int and
			// widened to long.
			mGpsUpdateTimeInterval = LocalStorage.getLong(kGpsUpdateTimeInterval, 10*60*60*1000); //10hours
		}
		return mGpsUpdateTimeInterval;
	}
	
	public void setGpsUpdateTimeInterval(long interval) {
		if(mGpsUpdateTimeInterval != interval)
		{
			mGpsUpdateTimeInterval = interval;
			LocalStorage.setLong(kGpsUpdateTimeInterval, interval);
		}
	}

	/**
	 * Returns the epoch date (0 ms) when no registration time was ever stored.
	 */
	public static Date getRegistrationTime() {
		Date date = new Date();
		date.setTime(LocalStorage.getLong(kRegistrationTime, 0));
		return date;
	}
	
	public static void setRegistrationTime(Date rt) {
		LocalStorage.setLong(kRegistrationTime, rt.getTime());
		
	}
	
	/**
	 * Loads the stored status once, with Pending as the default. While a NotCompliant report is
	 * being delayed, it returns Compliant until the deadline passes, then clears the deadline and
	 * returns the cached status. Example: if NotCompliant is set at time t, calls before t plus
	 * one minute get 1 and later calls get -1.
	 */
	public static int getCompliantStatus() {
		if (mCompliantStatus == -100) {
			mCompliantStatus = LocalStorage.getInt(kCompliantStatus, Pending);	//Default status is pending
		}
		
		if(mDelayCompliancyReport != null) {
			//While the delay has not elapsed, report the compliant status
			Date crtDt = new Date();
			if(mDelayCompliancyReport.before(crtDt)) {
				//delay has elapsed, so get back actual status
				mDelayCompliancyReport = null;
				return mCompliantStatus;
			} else {
				return Compliant;
			}
		}
		
		return mCompliantStatus;
	}
	
	/**
	 * Writes only on change; since the cache starts at -100, the first call always writes.
	 * Switching to NotCompliant starts a one-minute window in which getCompliantStatus still
	 * reports Compliant, and any other new status cancels the window. Setting the same
	 * NotCompliant value again leaves an existing window untouched.
	 */
	public static void setCompliantStatus(int status) {
		if(mCompliantStatus != status) {
			mCompliantStatus = status;
			LocalStorage.setInt(kCompliantStatus, status);
			if(mCompliantStatus == NotCompliant) {
				//Here enable a 1min delay to check again compliancy state.
				Calendar cal = Calendar.getInstance();
				cal.setTime(new Date());
				cal.add(Calendar.MINUTE, 1);
				mDelayCompliancyReport = cal.getTime();
			}
			else
				mDelayCompliancyReport = null;
		}
	}

	/**
	 * Here 0 is both the not-loaded sentinel and the stored default, so while the stored value is
	 * 0 every call goes back to storage.
	 */
	public static int getMaxCheckinIntervalInHours() {
		if (maxCheckinIntervalInHours == 0) {
			maxCheckinIntervalInHours = LocalStorage.getInt(kMaxCheckinIntervalInHours, 0);
		}
		return maxCheckinIntervalInHours;
	}

	public static void setMaxCheckinIntervalInHours(int hours) {
		if(maxCheckinIntervalInHours != hours)
		{
			maxCheckinIntervalInHours = hours;
			LocalStorage.setInt(kMaxCheckinIntervalInHours, hours);
		}
	}
	
	public static boolean getIsJailBroken() {
		return LocalStorage.getBoolean(kIsJailBroken, false);
	}

	public static void setIsJailBroken(boolean jailBroken) {
		LocalStorage.setBoolean(kIsJailBroken, jailBroken);
	}
	
	public static boolean getIsCheckinCompliant() {
		return LocalStorage.getBoolean(kIsCheckinCompliant, false);
	}

	public static void setIsCheckinCompliant(boolean compliant) {
		LocalStorage.setBoolean(kIsCheckinCompliant, compliant);
	}
	
	public static String getMaxCheckinIntervalNotification() {//return empty string if nothing
		return LocalStorage.getString(kMaxCheckinIntervalNotification, "");
	}

	public static void setMaxCheckinIntervalNotification(String msg) {
		LocalStorage.setString(kMaxCheckinIntervalNotification, msg);
	}
	
	public String getUserGroup() {
		return LocalStorage.getString(kUserGroup, "Unknown");
	}

	public void setUserGroup(String gn) {
		LocalStorage.setString(kUserGroup, gn);
	}

	public String getLastActiveSyncServer() {
		return LocalStorage.getString(kLastActiveSyncServer, "");
	}

	public String getLastActiveSyncUser() {
		return LocalStorage.getString(kLastActiveSyncUser, "");
	}

	public String getLastActiveSyncDomain() {
		return LocalStorage.getString(kLastActiveSyncDomain, "");
	}

	public String getLastActiveSyncStatus() {
		return LocalStorage.getString(kLastActiveSyncStatus, "");
	}
	
	/**
	 * Caches the Date object itself, so a caller that mutates the returned Date also changes the
	 * cached value. The default is the epoch when nothing is stored.
	 */
	public Date getRegisterOn() {
		if (registerOn == null) {
			registerOn = new Date(LocalStorage.getLong(kRegisterOn, 0));
		}
		return registerOn;
	}
	
	/**
	 * Requires a non-null date; both the cache and storage then hold it.
	 */
	public void setRegisterOn(Date v) {
		registerOn = v;
		LocalStorage.setLong(kRegisterOn, registerOn.getTime());
	}
	/**
	 * Converts the day count from getNoOfDayNoGPSB4Notify to milliseconds in long arithmetic. With
	 * the 3-day default this is 3*24*3600*1000 = 259,200,000 ms.
	 */
	public static long getPromptIfNotCheckinTime() {//in ms
		return getNoOfDayNoGPSB4Notify() * 24 * 3600 * 1000;
	}

	public static boolean getIsAdvancedSettingsProfileInstalled() {
		return LocalStorage.getBoolean(kAdvancedSettingsinstalled, false);
	}

	public static void setIsAdvancedSettingsProfileInstalled(boolean enabled) {
		LocalStorage.setBoolean(kAdvancedSettingsinstalled, enabled);
	}

	public boolean IsServerInUnregisterState() {
		return LocalStorage.getBoolean(kServerInUnregisterState, false);
	}

	public void setServerInUnregisterState(boolean enabled) {
		LocalStorage.setBoolean(kServerInUnregisterState, enabled);
	}
	
	public static void setServerTenantExpired(boolean enabled) {
		LocalStorage.setBoolean(kServerTenantExpired, enabled);
	}
	
	public static boolean getIsNoGPSB4NotifyEnabled() {
		return LocalStorage.getBoolean(kgpsB4NotifyEnabled, false);
	}

	public static void setIsNoGPSB4NotifyEnabled(boolean enabled) {
		LocalStorage.setBoolean(kgpsB4NotifyEnabled, enabled);
	}

	/**
	 * Stored as a long even though the setter takes an int; the default is 3 days.
	 */
	public static long getNoOfDayNoGPSB4Notify() {
		return LocalStorage.getLong(kgpsNotifNbDay, 3);  //3days by default
	}
	
	public static void setNoOfDayNoGPSB4Notify(int days) {
		LocalStorage.setLong(kgpsNotifNbDay, days);
	}

	public static boolean getRestrictRootedDevice() {
		return LocalStorage.getBoolean(krestrictRootedDevice, false);
	}

	public static void setRestrictRootedDevice(boolean enabled) {
		LocalStorage.setBoolean(krestrictRootedDevice, enabled);
	}

	public static boolean getRootedDeviceWarningShowOnce() {
		return LocalStorage.getBoolean(kRootedDeviceWarningShowed, false);
	}

	public static void setRootedDeviceWarningShowOnce(boolean enabled) {
		LocalStorage.setBoolean(kRootedDeviceWarningShowed, enabled);
	}

	// Resets the data that belongs to the Advance settings profile.
	public static void resetAdvanceSettingsProfile()
	{
		// The day count below is reset to 5, not to the getter's 3-day default, so after a reset
		// getNoOfDayNoGPSB4Notify returns 5 and getPromptIfNotCheckinTime returns 432,000,000 ms.
		setIsAdvancedSettingsProfileInstalled(false);
		setRootedDeviceWarningShowOnce(false);
		setAllowLocation(false);
		setIsNoGPSB4NotifyEnabled(false);
		setNoOfDayNoGPSB4Notify(5);
		setRestrictRootedDevice(false);
	}

	public boolean hasPhotoTaken() {
		return LocalStorage.getBoolean(khasPhotoTaken, false);
	}

	public static void setHasPhotoTaken(boolean taken) {
		LocalStorage.setBoolean(khasPhotoTaken, taken);
	}
	
	private static boolean mLoginPhotoTaken = false;  //Avoid save from preferences
	/**
	 * Kept only in memory, so it reads false again after a process restart, unlike hasPhotoTaken,
	 * which is stored.
	 */
	public static boolean hasLoginPhotoTaken() {
		return mLoginPhotoTaken;
	}
	public static void setHasLoginPhotoTaken(boolean taken) {
		mLoginPhotoTaken = taken;
	}
	
	/**
	 * A value of -1 means not yet read. The value is stored as 0 or 1 under kIsNeedWifiOnOff, and
	 * any nonzero stored value reads as true.
	 */
	private static int isNeedWifiOnOff = -1;
	public static boolean isNeedWifiOnOff() {
		if (isNeedWifiOnOff == -1) {
			isNeedWifiOnOff = LocalStorage.getInt(kIsNeedWifiOnOff, 0);
		}
		return isNeedWifiOnOff != 0;
	}
	/**
	 * Always writes, with no change check, and keeps the cache in step with storage.
	 */
	public static void setNeedWifiOnOff(boolean b) {
		isNeedWifiOnOff = b ? 1 : 0;
		LocalStorage.setInt(kIsNeedWifiOnOff, isNeedWifiOnOff);
	}
	
	public static String getDefaultAdressLocation() {//return empty string if nothing
		return LocalStorage.getString(kDefaultAdressLocation, "");
	}
	
	public static void setDefaultAddressLocation(String addLoc) {
		LocalStorage.setString(kDefaultAdressLocation, addLoc);
	}
	public static String getEmailInstructions() {//return empty string if nothing
		return LocalStorage.getString(kEmailInstructions, "");
	}
	
	public static void setEmailInstructions(String emailInstr) {
		LocalStorage.setString(kEmailInstructions, emailInstr);
	}
	
	public String getOSPlatform() {
		return LocalStorage.getString(kOSPlatform, "");
	}

	public void setOSPlatform(String OSPlatform) {
		LocalStorage.setString(kOSPlatform, OSPlatform);
	}

	public static String getOpheliaUpdateServerAddress() {
		return LocalStorage.getString(kOpheliaUpdateServerAddress, "");
	}
	
	public static void setOpheliaUpdateServerAddress(String addr) {
		LocalStorage.setString(kOpheliaUpdateServerAddress, addr);
	}	

	public String getOpheliaDefaultUpdateServerAddress() {
		return LocalStorage.getString(kOpheliaDefaultUpdateServerAddress, "");
	}

	public void setOpheliaDefaultUpdateServerAddress(String addr) {
		// Writes only while the stored value is empty, so the first non-empty address sticks:
		// after setting A, a later call with B leaves A in place. The getString default is an
		// empty string, so a key that was never set counts as empty.
		if (getOpheliaDefaultUpdateServerAddress() == null
				|| (getOpheliaDefaultUpdateServerAddress() != null && getOpheliaDefaultUpdateServerAddress().isEmpty())) {
			LocalStorage.setString(kOpheliaDefaultUpdateServerAddress, addr);
		}
	}
	
	/**
	 * Reads the static cache declared further down, where -1 means not yet read. The default of 1
	 * makes this return true until it is set otherwise.
	 */
	public static boolean IsDefaultOpheliaProfile() {
		if (mDefaultOpheliaProfile == -1) {
			mDefaultOpheliaProfile = LocalStorage.getInt(kDefaultOpheliaProfile, 1);
		} 
		return mDefaultOpheliaProfile == 1;
	}	
	public static void setDefaultOpheliaProfile(boolean enabled) {
		mDefaultOpheliaProfile = enabled ? 1 : 0;
		LocalStorage.setInt(kDefaultOpheliaProfile, mDefaultOpheliaProfile);
	}

	/**
	 * The default is 0, so this returns false until setReloadPolicyProfile(true) is called; only a
	 * stored 1 counts as true.
	 */
	public static boolean isNeedReloadPolicyProfile() {
		if (mReloadPolicyProfile == -1) {
			mReloadPolicyProfile = LocalStorage.getInt(kReloadPolicyProfile, 0);
		} 
		return mReloadPolicyProfile == 1;
	}	
	public static void setReloadPolicyProfile( boolean b ) {
		mReloadPolicyProfile = b ? 1 : 0;
		LocalStorage.setInt(kReloadPolicyProfile, mReloadPolicyProfile);
	}
	
	/**
	 * Reads the literal key "PreSetup", which is the same string as kPreSetup, so it pairs with
	 * setPreSetup.
	 */
	public static boolean IsPreSetup() {
		return LocalStorage.getBoolean("PreSetup", false);
	}

	public static void setPreSetup(boolean b) {
		LocalStorage.setBoolean(kPreSetup, b);
	}

	public static String getKioskAppAlreadyPrompted() {
		return LocalStorage.getString(kKioskAppAlreadyPrompted, "");
	}

	public static void setKioskAppAlreadyPrompted(String gn) {
		LocalStorage.setString(kKioskAppAlreadyPrompted, gn);
	}

	////////////////////////////////////////////////////
	/// Policy Functions
	private static int mDefaultOpheliaProfile = -1;  //By Default, Ophelia policy profile
	private static int mReloadPolicyProfile = -1;
    /**
     * The policy caches below use -1 for not loaded and, for the boolean ones, 1 for true and 0
     * for false. Each setter writes storage only when the new value differs from the cache.
     * Defaults when unset: external flash allowed, notifications allowed, lock-down off,
     * certificate auto-install off, and Bluetooth, unknown-app and user modes set to 2.
     */
    private static int mAllowExternalFlash = -1;
    public static boolean getAllowExternalFlash() {
        if (mAllowExternalFlash == -1) {
            mAllowExternalFlash = LocalStorage.getInt(kAllowExternalFlash, 1);
        }
        return mAllowExternalFlash == 1;
    }
    public static void setAllowExternalFlash(boolean b) {
        int val = b ? 1 : 0;
        if (mAllowExternalFlash != val) {
            mAllowExternalFlash = val;
            LocalStorage.setInt(kAllowExternalFlash, mAllowExternalFlash);
        }
    }
    private static int mBluetoothPrivilegeMode = -1;
    public static int getBluetoothPrivilegeMode() {
        if (mBluetoothPrivilegeMode == -1) {
            mBluetoothPrivilegeMode = LocalStorage.getInt(kBluetoothPrivilegeMode, 2);
        }
        return mBluetoothPrivilegeMode;
    }
    /**
     * Unlike the other policy setters, this one compares through the getter, so the stored value
     * is loaded first and an unchanged value is never rewritten. It returns true only when the
     * mode actually changed.
     */
    public static boolean setBluetoothPrivilegeMode(int val) {
        boolean bChange = false;
        if (getBluetoothPrivilegeMode() != val) {
        	mBluetoothPrivilegeMode = val;
            LocalStorage.setInt(kBluetoothPrivilegeMode, mBluetoothPrivilegeMode);
            bChange = true;
        }
        return bChange;
    }
    /**
     * This setter compares against the raw cache, so a first call made before any get writes the
     * value even if it matches what is stored.
     */
    private static int mUnknownAppInstallationMode = -1;
    public static int getUnknownAppInstallationMode() {
        if (mUnknownAppInstallationMode == -1) {
            mUnknownAppInstallationMode = LocalStorage.getInt(kUnknownAppInstallationMode, 2);
        }
        return mUnknownAppInstallationMode;
    }
    public static void setUnknownAppInstallationMode(int val) {
        if (mUnknownAppInstallationMode != val) {
            mUnknownAppInstallationMode = val;
            LocalStorage.setInt(kUnknownAppInstallationMode, mUnknownAppInstallationMode);
        }
    }
    private static int mAllowNotifications = -1;
    public static boolean getAllowNotifications() {
        if (mAllowNotifications == -1) {
            mAllowNotifications = LocalStorage.getInt(kAllowNotifications, 1);
        }
        return mAllowNotifications == 1;
    }
    public static void setAllowNotifications(boolean b) {
        int val = b ? 1 : 0;
        if (mAllowNotifications != val) {
            mAllowNotifications = val;
            LocalStorage.setInt(kAllowNotifications, mAllowNotifications);
        }
    }
    private static int mLockDownToSingleHomeScreen = -1;
    public static boolean getLockDownToSingleHomeScreen() {
        if (mLockDownToSingleHomeScreen == -1) {
            mLockDownToSingleHomeScreen = LocalStorage.getInt(kLockDownToSingleHomeScreen, 0);
        }
        return mLockDownToSingleHomeScreen == 1;
    }
    public static void setLockDownToSingleHomeScreen(boolean b) {
        int val = b ? 1 : 0;
        if (mLockDownToSingleHomeScreen != val) {
            mLockDownToSingleHomeScreen = val;
            LocalStorage.setInt(kLockDownToSingleHomeScreen, mLockDownToSingleHomeScreen);
        }
    }
    private static int mUserMode = -1;
    public static int getUserMode() {
        if (mUserMode == -1) {
            mUserMode = LocalStorage.getInt(kUserMode, 2);
        }
        return mUserMode;
    }
    public static void setUserMode(int val) {
        if (mUserMode != val) {
            mUserMode = val;
            LocalStorage.setInt(kUserMode, mUserMode);
        }
    }
    private static int mAutoInstallCertificates = -1;
    public static boolean getAutoInstallCertificates() {
        if (mAutoInstallCertificates == -1) {
            mAutoInstallCertificates = LocalStorage.getInt(kAutoInstallCertificates, 0);
        }
        return mAutoInstallCertificates == 1;
    }
    public static void setAutoInstallCertificates(boolean b) {
        int val = b ? 1 : 0;
        if (mAutoInstallCertificates != val) {
            mAutoInstallCertificates = val;
            LocalStorage.setInt(kAutoInstallCertificates, mAutoInstallCertificates);
        }
    }
    public static String getAdminModePassword() {//return empty string if nothing
        return LocalStorage.getString(kAdminModePassword, "");
    }
    public static void setAdminModePassword(String gn) {
        LocalStorage.setString(kAdminModePassword, gn);
    }
    public static String getOphelialaunchPadApps() {
        return LocalStorage.getString(kOphelialaunchPadApps, "");
    }
    public static void setOphelialaunchPadApps(String gn) {
        LocalStorage.setString(kOphelialaunchPadApps, gn);
    }
    public static String getOpheliaKioskApp() {
        return LocalStorage.getString(kOpheliaKioskApp, "");
    }
    public static void setOpheliaKioskApp(String gn) {
        LocalStorage.setString(kOpheliaKioskApp, gn);
    }
    
	////////////////////////////////////////////////////
	/// Command Functions
    public static List<CmdPrompt> loadOpheliaPrompt() {
		// Parses the stored JSON array into CmdPrompt objects, starting from an empty array when
		// nothing is stored. A JSONException stops the loop and is swallowed, so prompts parsed
		// before a bad entry are still returned; if the stored text is not an array, the list is
		// empty.
		List<CmdPrompt> cmds = new ArrayList<CmdPrompt>();
		try {
			JSONArray ja = new JSONArray(LocalStorage.getString(kOpheliaApplicationPrompt, "[]"));
			for (int i=0; i< ja.length(); i++)
				cmds.add(new CmdPrompt(ja.getJSONObject(i)));
		} catch (JSONException e) {
		}
		return cmds;
    }
	/**
	 * Serializes each prompt and replaces the whole stored list. A prompt whose toJSON throws is
	 * skipped and the rest are still saved.
	 */
	public static void saveOpheliaPrompt(List<CmdPrompt> cmds) {
		JSONArray ja = new JSONArray();
		for (CmdPrompt c : cmds)
			try {
				ja.put(c.toJSON());
			} catch (JSONException e) {
			}
		LocalStorage.setString(kOpheliaApplicationPrompt, ja.toString());
	}
	
	/**
	 * Same parsing and partial-result behaviour as loadOpheliaPrompt, but for the Android command
	 * prompt key.
	 */
	public static List<CmdPrompt> loadAndroidPrompt() {
		List<CmdPrompt> cmds = new ArrayList<CmdPrompt>();
		try {
			JSONArray ja = new JSONArray(LocalStorage.getString(kAndroidCommandPrompt, "[]"));
			for (int i=0; i< ja.length(); i++)
				cmds.add(new CmdPrompt(ja.getJSONObject(i)));
		} catch (JSONException e) {
		}
		return cmds;
	}
	public static void saveAndroidPrompt(List<CmdPrompt> cmds) {
		JSONArray ja = new JSONArray();
		for (CmdPrompt c : cmds)
			try {
				ja.put(c.toJSON());
			} catch (JSONException e) {
			}
		LocalStorage.setString(kAndroidCommandPrompt, ja.toString());
	}

    /**
     * Raw JSON text, defaulting to an empty array; getOpheliaAdvancedCount parses the same key.
     */
    public static String loadOpheliaAdvancedPolicy() {
        return LocalStorage.getString(kOpheliaAdvancedSettings, "[]");
    }
    public static void saveOpheliaAdvancedPolicy(String strVal) {
        LocalStorage.setString(kOpheliaAdvancedSettings, strVal);
    }
    /**
     * Returns the number of entries in the stored array, or 0 when nothing is stored or the text
     * is not a JSON array.
     */
    public static int getOpheliaAdvancedCount() {
        try {
            JSONArray ja = new JSONArray(LocalStorage.getString(kOpheliaAdvancedSettings, "[]"));
            return ja.length();
        } catch (JSONException e) {
        }
        return 0;
    }
    
    /**
     * Only the keys are stored, so every loaded value is 1 whatever was saved. Unparseable stored
     * text throws JSONException to the caller instead of being swallowed.
     */
    public static Map<String, Integer> loadOverloadItems() throws JSONException {
        Map<String, Integer> m = new HashMap<String, Integer>();
        JSONArray ja = new JSONArray(LocalStorage.getString(kOpheliaOverloadItems, "[]"));
        for (int i=0; i< ja.length(); i++) {
            m.put(ja.getString(i), 1);
        }
        return m;
    }
    /**
     * Writes only the map's keys, in its key-set iteration order, and drops the Integer values.
     */
    public static void saveOverloadItems(Map<String, Integer> overloadItems) {
    	JSONArray ja = new JSONArray();
    	for (String key : overloadItems.keySet()) {
    		ja.put(key);
    	}
        LocalStorage.setString(kOpheliaOverloadItems, ja.toString());
    }
    
    /**
     * Memory-only flag; it reads false after a process restart.
     */
    private static boolean bReapplyOpheliaPolicy = false;
    public static void setReapplyOpheliaPolicy(boolean b ) {
    	bReapplyOpheliaPolicy = b;
    }
    public static boolean getReapplyOpheliaPolicy() {
    	return bReapplyOpheliaPolicy;
    }
    
    /**
     * Public static cache where -1 means not yet read; the default is 1, meaning allowed.
     */
    public static int bAllowGooglePlay = -1;
    public static boolean allowGooglePlay() {
        if (bAllowGooglePlay == -1) {
            bAllowGooglePlay = LocalStorage.getInt(kAllowGooglePlay, 1);
        }
        return bAllowGooglePlay == 1;
    }
    /**
     * Loads the cache through allowGooglePlay first, writes on change, and returns true only when
     * the effective value flipped. For example, with a stored 1, setting false returns true, and
     * setting false again returns false.
     */
    public static boolean setAllowGooglePlay(boolean b) {
        boolean bOld = allowGooglePlay();
        
        int iNew = b ? 1: 0;
        if (iNew != bAllowGooglePlay) {
            bAllowGooglePlay = iNew;
            LocalStorage.setInt(kAllowGooglePlay, bAllowGooglePlay);
        }

        return (bOld != allowGooglePlay());
    }
    
    /**
     * Uses its own private SharedPreferences file rather than LocalStorage, and returns an empty
     * JSON object text when nothing is stored.
     */
    public static String loadVPNProfile(Context ctx) {
    	SharedPreferences sp = ctx.getSharedPreferences("com.welletro.ccm.android.vpnprofile", Context.MODE_PRIVATE);
    	return sp.getString(kVPNProfile, "{}");
    }
    /**
     * commit writes synchronously, so the calling thread waits until the file is written.
     */
    public static void saveVPNProfile(Context ctx, String profileStr) {
    	SharedPreferences sp = ctx.getSharedPreferences("com.welletro.ccm.android.vpnprofile", Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sp.edit();
    	editor.putString(kVPNProfile, profileStr);
    	editor.commit();
    }

    /**
     * The empty string is the not-loaded sentinel, so while nothing is stored every get goes back
     * to storage.
     */
    private static String mLastOTACheck = "";
    public static String getLastOTACheck() {
        if (mLastOTACheck.length() == 0) {
            mLastOTACheck = LocalStorage.getString(kLastOTACheck, "");
        }
        return mLastOTACheck;
    }
    /**
     * Writes only when the id differs from the cached one. The cache may not have been loaded yet,
     * in which case it compares against an empty string.
     */
    public static void setLastOTACheck(String id) {
        if (!mLastOTACheck.equals(id)) {
            mLastOTACheck = id;
            LocalStorage.setString(kLastOTACheck, id);
        }
    }
    public static String getAppPolicy() {
        return LocalStorage.getString(kAppPolicy, "[]");
    }
    /**
     * A null policy is stored as an empty JSON array, the same text getAppPolicy returns when
     * nothing is set.
     */
    public static void setAppPolicy(String appPolicy) {
    	String realAppPolicy = "[]";
    	if (appPolicy != null) {
    		realAppPolicy = appPolicy;
    	}
        LocalStorage.setString(kAppPolicy, realAppPolicy);
    }
    /**
     * Returns null until getInstance has run; after that it returns the instance's mCtx.
     */
    public static Context getContext() {
    	return _Inst != null? _Inst.mCtx: null;
    }
    
       public static final String COMMAND_UI  ="com.welletro.ccm.android.agent.COMMAND_UI";
       public static final String COMMAND_LOGIN_UI = "com.welletro.ccm.android.agent.COMMAND_LOGIN_UI";

      public static final String LOGIN_REGISTRATION_FAILED_INTENT = "com.welletro.ccm.android.agent.LOGIN_REGISTRATION_FAILED";
      public static final String LOGIN_REGISTRATION_COMPLETED_INTENT="com.welletro.ccm.android.agent.LOGIN_REGISTRATION_COMPLETED";

      public static final String kPromptForPasscode = "PromptForPasscode";
      public static final String kLastPromptForPasscode = "LastPromptForPasscode";

      public static final String APP_CHEKIN_IN_PROGRESS = "com.welletro.ccm.android.APP_CHEKIN_IN_PROGRESS";
      public static boolean getPromptForPasscode()
      {
              return LocalStorage.getBoolean(kPromptForPasscode, false);
      }

      public static void setPromptForPasscode(boolean promptForPasscode)
      {
    	  LocalStorage.setBoolean(kPromptForPasscode, promptForPasscode);
      }

      public static Date getLastPromptForPasscode() {		
    	     return new Date(LocalStorage.getLong(kLastPromptForPasscode,0));
      }

      /**
       * Null is stored as 0, which getLastPromptForPasscode reads back as the epoch date.
       */
      public static void setLastPromptForPasscode(Date lastPromptForPasscode) {
    	  long value = 0;
		  
		  if(lastPromptForPasscode != null)
		  {
			  value = lastPromptForPasscode.getTime(); 
		  }
		  LocalStorage.setLong(kLastPromptForPasscode, value);
      }
    
    
    /**
     * Acts only on HTTP 400 with a non-null body; other responses leave msgRet unchanged. The body
     * is lowercased with an English locale, so matching does not depend on device language. The
     * first five checks use contains, so a longer message that includes the text still matches,
     * while the rest need the whole body to equal a known text apart from case. Bodies that match
     * nothing get CCMStatus_FAIL.
     */
    @Override
	public void HandleErrorMessage(CcmHttpDataRet msgRet) {
		if( msgRet.statusCode == 400 && msgRet.mStrData != null){
			String err = msgRet.mStrData.toLowerCase(Locale.ENGLISH);
			if(err.contains( REGISTRATION_FAILED_TENANT_DISABLED.toLowerCase(Locale.ENGLISH) )) { 
				setServerTenantDisabled(true);
				msgRet.mResult = CCMStatusCode.CCMStatus_TENANT_DISABLED;
			} else if(err.contains( REGISTRATION_FAILED_TENANT_EXPIRED.toLowerCase(Locale.ENGLISH) )) {
	    		setServerTenantExpired(true);
				msgRet.mResult = CCMStatusCode.CCMStatus_TENANT_EXPIRED;
	    	} else if(err.contains("no device found for wyseidentifier")) {
	    		setServerTenantDisabled(true);
				msgRet.mResult = CCMStatusCode.CCMStatus_AUTH_INVALID;
	    	} else if(err.contains("owner is disabled")) {
	    		setServerTenantDisabled(true);
				msgRet.mResult = CCMStatusCode.CCMStatus_USER_DEACTIVATED;
	    	} else if ( err.contains("device is unregistered")) {
				setErrorDeviceUnregistered(true);
				msgRet.mResult = CCMStatusCode.CCMStatus_DEVICE_UNREGISTERED;
			} else if (err.equalsIgnoreCase(failTotal) 
					|| err.equalsIgnoreCase(failTotal2) ) {
				msgRet.mResult = CCMStatusCode.CCMStatus_FAIL_TOTAL;
			} else if (err.equalsIgnoreCase(failTotalRestriction) ) {
				msgRet.mResult = CCMStatusCode.CCMStatus_FAIL_RESTRICTION_TOTAL;
			} else if (err.equalsIgnoreCase(failAndroid) ) {
				msgRet.mResult = CCMStatusCode.CCMStatus_FAIL_TOTALANDROID;
			} else if (err.equalsIgnoreCase(failCc) ) {
				msgRet.mResult = CCMStatusCode.CCMStatus_FAIL_TOTALCLOUDCONNECT;
			} else if (err.equalsIgnoreCase(failMinAndroid) ) {
				msgRet.mResult = CCMStatusCode.CCMStatus_FAIL_OSVERSION;
			} else if (err.equalsIgnoreCase(REGISTRATION_FAILED_USER_DISABLED) ) {
				msgRet.mResult = CCMStatusCode.CCMStatus_FAIL_ACCOUNTDISABLED;
			} else if (err.equalsIgnoreCase(REGISTRATION_FAILED_BAD_CREDENTIALS) ) {
				msgRet.mResult = CCMStatusCode.CCMStatus_FAIL_BADCREDENTIALS;
			} else if (err.equalsIgnoreCase(REGISTRATION_FAILED_USER_NOT_MOBILE) ) {
				msgRet.mResult = CCMStatusCode.CCMStatus_FAIL_NOTMOBILEUSER;
			} else if (err.equalsIgnoreCase(REGISTRATION_FAILED_USER_ACCOUNT_LOCKED) ) {
				msgRet.mResult = CCMStatusCode.CCMStatus_FAIL_USERACCOUNTLOCKED;
			} else {
				msgRet.mResult =  CCMStatusCode.CCMStatus_FAIL;
			}
					
			
			// Runs after whichever branch was taken. When IsServerTenantDisabled reports true, a
			// warning is logged and the device is unenrolled through MQTTService using this
			// instance's context.
			if( IsServerTenantDisabled() ) {
				CCMLog.w("Tenant of device has been disabled at the backend.");
				MQTTService.unEnroll(mCtx,"Unenroll based on error", true, true, false);
			}
		}
	}


	//////////////////////////////////////////////////////////////
	// Process first-run-after-update
	public static String versionKey() {
		// The app version string serves as a preference key, giving each version its own first-run
		// flag. The key is empty when no instance or context exists yet.
		if (_Inst != null && _Inst.mCtx != null)
			return _Inst.mCtx.getResources().getString(R.string.appVersion);
		else
			return "";
	}
	
	/**
	 * The default is true, so the first call under a version whose key was never written reports a
	 * fresh update. It returns false when no key is available.
	 */
	public static boolean wasFreshUpdate() {
		String key = versionKey();
		if (key.length() > 0)
			return LocalStorage.getBoolean(key, true);
		else
			return false;
	}

	/**
	 * Stores false under the current version key, so later wasFreshUpdate calls return false until
	 * the version string changes.
	 */
	public static void resetFreshUpdate() {
		if (wasFreshUpdate()) {
			String key = versionKey();
			if (key.length() > 0)
				LocalStorage.setBoolean(key, false);
		}
	}
	
	///////////////////////// Force Password Reset ///////////////////
	private static Boolean mForcePasswordChange = null;
	/**
	 * Null means not yet read; afterwards the cached Boolean is returned and unboxed.
	 */
	public static boolean isForcePasswordChange() {
		if (mForcePasswordChange == null) {
			mForcePasswordChange = LocalStorage.getBoolean(kForcePasswordChange, false);
		}
		return mForcePasswordChange;
	}
	/**
	 * Loads the cache first so the comparison is against the stored value, then writes only on
	 * change.
	 */
	public static void setForcePasswordChange(boolean b) {
		if (mForcePasswordChange == null) {
			mForcePasswordChange = isForcePasswordChange();
		}
		
		if (b != mForcePasswordChange) {
			mForcePasswordChange = b;
			LocalStorage.setBoolean(kForcePasswordChange, b);
		}
	}
	
	
	//////////////////////////////////////////////////////////////
	// Registration state flags
	private static boolean mRegInProgress = false;
	/**
	 * Registration flags are memory-only and read false again after a process restart.
	 */
	public static boolean getRegInProgress() {
		return mRegInProgress;
	}
	
	public static void setRegInProgress(boolean b) {
		mRegInProgress = b;
	}
	
	private static boolean mRegStarted = false;
	public static boolean getRegStarted() {
		return mRegStarted;
	}
	
	public static void setRegStarted(boolean b) {
		mRegStarted = b;
	}
}
