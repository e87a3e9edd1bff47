/*
 * Keeps the agent's settings and device identity in one private SharedPreferences file, and builds
 * the server endpoint URLs from a stored base address. Static get/set helpers forward to the
 * shared instance held in _Inst, and each instance method lazily opens the preferences through
 * initCheck before reading or writing. Many values are also cached in fields, with empty or -1
 * meaning "not loaded yet". The server URLs are cached in static fields and rebuilt on demand
 * after setAllServerComponents clears them through resetURLs. A LocalStorage must be constructed
 * with a Context before the static helpers can do anything.
 */
package com.selnenia.ccm.cmdutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import org.apache.commons.lang3.StringUtils;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;
import com.welletro.stratus.common.util.StratusConstants;
import com.welletro.ccm.android.URLStore;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class LocalStorage implements IWebLocalStorage {

	/**
	 * These strings are the keys under which values are stored in preferences, so renaming one
	 * makes previously saved values unreachable under the new name.
	 */
	public static final String kDeviceId = "deviceId";
	public static final String kAuthCode = "authCode";
	public static final String kOwnerId = "ownerId";
    public static final String kRealDeviceId = "realDeviceId";
	public static final String kSavedMqttUrl = "keyForMQTTBrokerIP";
	public static final String kSavedMqttPort = "keyForMQTTBrokerPortNum";
	public static final String kIsRegistered = "isRegistered";
	public static final String kUnenrolled = "unenrolled";
	public static final String kUdid = "udid";
	public static final String kAllowLocation = "AllowLocation";
    public static final String kAllServerComponents = "allServerComponents";

	public static final String kServerTenantExpired = "ServerTenantExpired";
	public static final String kServerTenantDisabled = "ServerTenantDisabled";
	public static final String kLastValidGPSTimestamp = "LastValidGPSTimestamp";

    public static final String PACKAGE_ID = "com.welletro.ccm.android";
    public static final String VPN_PROFILE_ID = PACKAGE_ID + ".vpnprofile";
    public static final String APP_ID = PACKAGE_ID + ".agent";

	/**
	 * Private keys, used only by this class's own getters and setters; the same renaming rule
	 * applies.
	 */
	private static final String kDeviceUDID = "DeviceUDID";
	private static final String kLastKnownLocation = "LastKnownLocation";
	private static final String kAlarmUpdated = "AlarmUpdated";
	private static final String kFirstTimeAfterRegistration = "FirstTimeAfterRegistration";
	private static final String kMACAddress = "MACAddress";
	private static final String kGMSToken = "GMSToken";

	/**
	 * Stays null until getAllServerComponents first loads it, so null (not empty) is the "not
	 * loaded" marker here.
	 */
	private String mAllServerComponents;

	// Default intervals
	private static final int CheckInTimeInterval = 8*60*60*1000; // 8 hour = 8*60*60*1000
	private static final int HearBeatTimeInterval = 60*60*1000; // 60 min = 60*60*1000
	private static final int GPSUpdateTimeInterval = 60*60*1000; // 60 min = 60*60*1000

	//http timeout
	public static final int ConnectionTimeout = 30 * 1000;
	public static final int SocketTimeout = 30 * 1000;
	public static final int LogInConnectionTimeout = 60 * 1000;
	public static final int LogInSocketTimeout = 30 * 1000;


	public static final String LOGIN_SSO_AUTH_REDIRECT = "/ccmauth/onPremise/ccmauthLogin";

    private SharedPreferences mSettings = null;
	/**
	 * In-memory caches; an empty string or -1 means the value has not been read from preferences
	 * yet, and the matching getter loads it on first use.
	 */
	private String mSavedMqttUrl = "";
	private String mMqttUrl = "";
    private int mMqttPort = -1;
    private int mAlarmUpdated= -1;
    private String mDeviceUDID = "";
    private String mMACAddress = "";
	private String mWifiMACAddress = "";
	private String mLastKnownLocation = "";
	private boolean mErrorDeviceUnregistered = false;

    protected Context mCtx;
    /**
     * The single shared instance that every static helper forwards to; it stays null until a
     * constructor runs.
     */
    protected static LocalStorage _Inst;

	/**
	 * Each construction replaces _Inst, so the most recently built instance is the one the static
	 * helpers use.
	 */
	protected LocalStorage(Context ctx) {
		mCtx = ctx;
		initCheck();
		_Inst = this;
	}
    public static LocalStorage getInstance() {
    	return _Inst;
    }

    public boolean isDebugMode() {
    	return false;
    }
    ////////////////////////////////////////////////////////////////////////
    // Basic storage operations
    ////////////////////////////////////////////////////////////////////////
    private synchronized boolean initCheck() {
		// Opens the preferences file only once and keeps it. Returns false only when no Context
		// was given, which makes every getter fall back to its default and every setter do
		// nothing. Being synchronized stops two threads from opening the file at the same time.
		boolean result = false;
		if (mCtx != null) {
			if(mSettings==null) {
				mSettings = mCtx.getSharedPreferences(APP_ID, Context.MODE_PRIVATE);
			}
			result = true;
		}
		return result;
	}

    /**
     * With no instance yet this returns null instead of def, so callers that may run before
     * construction must handle null.
     */
    public static String getString(String key, String def) {
    	return _Inst != null ? _Inst.getStringI(key, def) : null;
    }
    private String getStringI(String key, String def) {
    	return initCheck() ? mSettings.getString(key, def) : null;
    }
    public static void setString(String key, String value) {
    	if(_Inst != null)
    		_Inst.setStringI(key, value);
    }
    /**
     * commit() writes to disk before returning, so the value is persisted when the call ends; the
     * same holds for the other typed setters.
     */
    private void setStringI(String key, String value) {
    	if ( initCheck() ) {
    		SharedPreferences.Editor editor = mSettings.edit();
    		editor.putString(key, value);
    		editor.commit();
    	}
    }
    /**
     * Unlike getString, this returns def when there is no instance, as getInt does.
     */
    public static long getLong(String key, long def) {
    	return _Inst != null ? _Inst.getLongI(key, def) : def;
    }
    private long getLongI(String key, long def) {
    	return initCheck() ? mSettings.getLong(key, def) : def;
    }
    public static void setLong(String key, long value) {
    	if(_Inst != null)
    		_Inst.setLongI(key, value);
    }
    private void setLongI(String key, long value) {
    	if ( initCheck() ) {
    		SharedPreferences.Editor editor = mSettings.edit();
    		editor.putLong(key, value);
    		editor.commit();
    	}
    }
    public static int getInt(String key, int def) {
    	return _Inst != null ? _Inst.getIntI(key, def) : def;
    }
    private int getIntI(String key, int def) {
    	return initCheck() ? mSettings.getInt(key, def) : def;
    }
    public static void setInt(String key, int value) {
    	if(_Inst != null)
    		_Inst.setIntI(key, value);
    }
    private void setIntI(String key, int value) {
    	if ( initCheck() ) {
    		SharedPreferences.Editor editor = mSettings.edit();
    		editor.putInt(key, value);
    		editor.commit();
    	}
    }
    public static boolean getBoolean(String key, boolean def) {
    	return _Inst != null ? _Inst.getBooleanI(key, def) : false;
    }
    private boolean getBooleanI(String key, boolean def) {
    	return initCheck() ? mSettings.getBoolean(key, def) : def;
    }
    public static void setBoolean(String key, boolean value) {
    	if(_Inst != null)
    		_Inst.setBooleanI(key, value);
    }
    private void setBooleanI(String key, boolean value) {
    	if ( initCheck() ) {
    		SharedPreferences.Editor editor = mSettings.edit();
    		editor.putBoolean(key, value);
    		editor.commit();
    	}
    }

    ////////////////////////////////////////////////////////////////////////
    // SDK server URL
    ////////////////////////////////////////////////////////////////////////


    public String getAllServerComponents() {
        // Only the first call reads preferences, falling back to URLStore._DEFAULT_URL; later
        // calls return the cached field, even if preferences are changed by other code.
        if (mAllServerComponents == null) {
			mAllServerComponents = getStringI(kAllServerComponents, URLStore._DEFAULT_URL);
		}
		return mAllServerComponents;
    }
    public void setAllServerComponents(String s) {
		// The comparison ignores case, so a new value that differs only in letter case is neither
		// saved nor causes the URLs to be rebuilt.
		if(mAllServerComponents == null || !mAllServerComponents.equalsIgnoreCase(s)) {
			mAllServerComponents = s;
			setStringI(kAllServerComponents, mAllServerComponents);

			// Clearing the cached endpoint URLs makes each getter rebuild from the new base on its
			// next call; without this they would keep pointing at the old server.
			resetURLs(); //reset all URLs in LocalStorage
		}
    }
    public String getSavedMqttUrl() {
    	// If the stored value is also empty, every call reads preferences again, because an empty
    	// result leaves the cache looking unloaded.
    	if(mSavedMqttUrl.length() == 0) {
    		mSavedMqttUrl = getStringI(kSavedMqttUrl, "");
    	}
        return mSavedMqttUrl;
    }
    public void setSavedMqttUrl(String id) {
        // Writes only when the value changes. The write goes through the static setString, and so
        // through _Inst.
        if(!mSavedMqttUrl.equals(id)) {
        	mSavedMqttUrl = id;
            setString(kSavedMqttUrl, id);
        }
    }

	/**
	 * Updates the in-memory URL and persists it, so getMqttUrl later prefers this value over the
	 * saved and default ones.
	 */
	public void setMqttUrl(String url) {
        mMqttUrl = url;
    	setSavedMqttUrl(mMqttUrl);
    }

	public String getMqttUrl() {
		// Falls back from memory, to the saved value, to URLStore._MQTTDEFAULT_URL. The default is
		// cached in memory but not written to preferences.
		if (this.mMqttUrl.length() > 0) {}
		else
		{
			this.initCheck();
			this.mMqttUrl = this.getSavedMqttUrl();
			if(this.mMqttUrl.length() > 0) {}
			else
			{
				this.mMqttUrl = URLStore._MQTTDEFAULT_URL;
			}
		}
		return this.mMqttUrl;
	}
	
	public int getMqttPort() {
    	// -1 means not loaded. The default port is cached when nothing is stored, but it is not
    	// written back to preferences.
    	if (mMqttPort == -1) {
    		mMqttPort = getIntI(kSavedMqttPort, URLStore._MQTTDEFAULT_PORT);
    	}
		return mMqttPort;
    }

    public void setMqttPort(int value) {
        // Skips the write when the port is unchanged, for example after getMqttPort has already
        // cached the same value.
        if(mMqttPort != value) {
        	mMqttPort = value;
        	setInt(kSavedMqttPort, value);
        }
    }
    ////////////////////////////////////////////////////////////////////////
    // URLs - lazy constructed
    ////////////////////////////////////////////////////////////////////////
    private static String mSTATUS_URL;
    /**
     * Built once from the server base: a base B yields B + "/ccm-web/device/status". The getters
     * that follow use the same pattern with their own paths. Each needs a constructed instance,
     * because getInstance() is dereferenced.
     */
    public static String getSTATUS_URL() {
    	if(mSTATUS_URL==null || mSTATUS_URL.length()==0) {
    		mSTATUS_URL = getInstance().getAllServerComponents() + "/ccm-web/device/status";
    	}
    	return mSTATUS_URL;
    }
    
    /**
     * Held in memory only and never persisted, so it resets to 0 whenever the process starts.
     */
    private static long mLastCheckinTime = 0;
    
    public static long getLastCheckinTime() {    	
    	return mLastCheckinTime;
    }
    
    public static void setLastCheckinTime(long tm) {    	
    	mLastCheckinTime = tm;
    }

    private static String mCHECKOUT_URL;
    public static String getCHECKOUT_URL() {
    	if(mCHECKOUT_URL==null || mCHECKOUT_URL.length()==0) {
			mCHECKOUT_URL = getInstance().getAllServerComponents() + "/ccm-web/device/unregister";
    	}
    	return mCHECKOUT_URL;
    }
    
    private static String mREALTIMEEVENTS_URL;
    public static String getREALTIMEEVENTS_URL() {
    	if(mREALTIMEEVENTS_URL==null || mREALTIMEEVENTS_URL.length()==0) {
			mREALTIMEEVENTS_URL = getInstance().getAllServerComponents() + "/ccm-web/device/genericAudit";
    	}
    	return mREALTIMEEVENTS_URL;
    }

    private static String mHEARTBEAT_URL;
    public static String getHEARTBEAT_URL() {
    	if(mHEARTBEAT_URL==null || mHEARTBEAT_URL.length()==0) {
			mHEARTBEAT_URL = getInstance().getAllServerComponents() + "/ccm-web/device/heartbeat";
    	}
    	return mHEARTBEAT_URL;
    }
    
    private static String mPHOTO_TAKING_URL;
    public static String getPHOTO_TAKING_URL() {
    	if(mPHOTO_TAKING_URL==null || mPHOTO_TAKING_URL.length()==0) {
			mPHOTO_TAKING_URL = getInstance().getAllServerComponents() + "/ccm-web/device/userIcon";
    	}
    	return mPHOTO_TAKING_URL;
    }
    
    private static String mCHECKIN_URL;
    public static String getCHECKIN_URL() {
    	if(mCHECKIN_URL==null || mCHECKIN_URL.length()==0) {
    		mCHECKIN_URL = getInstance().getAllServerComponents() + "/ccm-web/device/checkin";
    	}
    	return mCHECKIN_URL;
    }

    private static String mFULLCONFIG_URL;
    public static String getFULLCONFIG_URL() {
    	if(mFULLCONFIG_URL==null || mFULLCONFIG_URL.length()==0) {
			mFULLCONFIG_URL = getInstance().getAllServerComponents() + "/ccm-web/device/fullConfig";
    	}
    	return mFULLCONFIG_URL;
    }

    private static String mMANAGEDAPP_URL;
    public static String getMANAGEDAPP_URL() {
    	if(mMANAGEDAPP_URL==null || mMANAGEDAPP_URL.length()==0) {
			mMANAGEDAPP_URL = getInstance().getAllServerComponents() + "/ccm-web/device/managedAppPolicy";
    	}
    	return mMANAGEDAPP_URL;
    }

    private static String mLOGIN_URL;
    public static String getLOGIN_URL() {
    	if(mLOGIN_URL==null || mLOGIN_URL.length()==0) {
			mLOGIN_URL = getInstance().getAllServerComponents() + "/ccm-web/open/deviceLogin";
    	}
    	return mLOGIN_URL;
    }

    private static String mREGISTRATION_URL;
    public static String getREGISTRATION_URL() {
    	if(mREGISTRATION_URL==null || mREGISTRATION_URL.length()==0) {
			mREGISTRATION_URL = getInstance().getAllServerComponents() + "/ccm-web/open/deviceRegister";
    	}
    	return mREGISTRATION_URL;
    }

    private static String mCOMMAND_URL;
    public static String getCOMMAND_URL() {
    	if(mCOMMAND_URL==null || mCOMMAND_URL.length()==0) {
			mCOMMAND_URL = getInstance().getAllServerComponents() + "/ccm-web/device/getCommand";
    	}
    	return mCOMMAND_URL;
    }

    private static String mINPROGRESSCOMMANDS_URL;
    public static String getINPROGRESSCOMMANDS_URL() {
    	if(mINPROGRESSCOMMANDS_URL==null || mINPROGRESSCOMMANDS_URL.length()==0) {
			mINPROGRESSCOMMANDS_URL = getInstance().getAllServerComponents() + "/ccm-web/device/getInProgressCommand";
    	}
    	return mINPROGRESSCOMMANDS_URL;
    }

    static private String mLOGIN_SSO_URL;
    public static URL getLOGIN_SSO_URL(String userName) throws UnsupportedEncodingException, MalformedURLException {
    	if(mLOGIN_SSO_URL==null || mLOGIN_SSO_URL.length()==0) {
			mLOGIN_SSO_URL = getInstance().getAllServerComponents() + "/ccm-web/sso/device/android?email={EmailAddress}";
    	}
    	// The cached template keeps the {EmailAddress} placeholder, and replace returns a new
    	// string, so each call substitutes a fresh name. The name is URL-encoded as UTF-8, for
    	// example "a b@c" becomes "a+b%40c".
    	return new URL(mLOGIN_SSO_URL.replace("{EmailAddress}",URLEncoder.encode(userName, "UTF-8")));
    }

    private static String mLOGIN_SAML_URL;
    public static URL getLOGIN_SAML_URL(String userName) throws MalformedURLException, UnsupportedEncodingException {
    	// StringUtils.isEmpty treats null and "" alike, which matches the explicit checks in the
    	// other getters, so resetURLs setting "" also triggers a rebuild here.
    	if( StringUtils.isEmpty(mLOGIN_SAML_URL)) {
			mLOGIN_SAML_URL = getInstance().getAllServerComponents() + "/ccm-web/saml/device/android?email={EmailAddress}";
    	}
    	return new URL(mLOGIN_SAML_URL.replace("{EmailAddress}", URLEncoder.encode(userName, "UTF-8")));
    }
    
    private static String mLOGIN_MODE_URL;
    public static String getLOGIN_MODE_URL() {
    	if(mLOGIN_MODE_URL==null || mLOGIN_MODE_URL.length()==0) {
			mLOGIN_MODE_URL = getInstance().getAllServerComponents() + "/ccm-web/login-method";
    	}
    	return mLOGIN_MODE_URL;
    }
    
    private static String mSCREENSHOT_URL;
    public static String getSCREENSHOT_URL() {
    	if(mSCREENSHOT_URL==null || mSCREENSHOT_URL.length()==0) {
			mSCREENSHOT_URL = getInstance().getAllServerComponents() + "/ccm-web/device/screencapture";
    	}
    	return mSCREENSHOT_URL;
    }
    
    private static String mENABLEANDROIDWORKSPACE_URL;
    public static String getENABLEANDROIDWORKSPACE_URL() {
    	if(mENABLEANDROIDWORKSPACE_URL==null || mENABLEANDROIDWORKSPACE_URL.length()==0) {
			// The returned string still contains the {loginName} placeholder; callers must
			// substitute it themselves.
			mENABLEANDROIDWORKSPACE_URL = getInstance().getAllServerComponents() + "/ccm-web/open/enableAndroidWorkspace?loginName={loginName}";
    	}
    	return mENABLEANDROIDWORKSPACE_URL;
    }
    
    private static String mURLAPK_URL;
    public static String getURLAPK_URL() {
    	if(mURLAPK_URL==null || mURLAPK_URL.length()==0) {
			mURLAPK_URL = getInstance().getAllServerComponents() + "/ccm-web/open/androidPackageLocation";
    	}
    	return mURLAPK_URL;
    }
      
	/**
	 * All 18 cached endpoint fields are set to "", which every getter treats as unset. Any new
	 * cached URL getter needs a line here, or it will keep the old base after a server change.
	 */
	private static void resetURLs() {
		// reset all the URLs
		mCHECKIN_URL = EMPTY_STR;
		mREGISTRATION_URL = EMPTY_STR;
		mCOMMAND_URL = EMPTY_STR;
		mINPROGRESSCOMMANDS_URL = EMPTY_STR;
		mLOGIN_SSO_URL = EMPTY_STR;
		mLOGIN_SAML_URL = EMPTY_STR;
		mLOGIN_MODE_URL = EMPTY_STR;
		mLOGIN_URL = EMPTY_STR;
		mMANAGEDAPP_URL = EMPTY_STR;
		mPHOTO_TAKING_URL = EMPTY_STR;
		mSTATUS_URL = EMPTY_STR;
		mFULLCONFIG_URL = EMPTY_STR;
		mHEARTBEAT_URL = EMPTY_STR;
		mCHECKOUT_URL = EMPTY_STR;
		mREALTIMEEVENTS_URL = EMPTY_STR;
		mSCREENSHOT_URL = EMPTY_STR;
		mENABLEANDROIDWORKSPACE_URL = EMPTY_STR;
		mURLAPK_URL = EMPTY_STR;
	}
	
    ////////////////////////////////////////////////////////////////////////
    // General handling
    ////////////////////////////////////////////////////////////////////////

	public boolean IsServerTenantDisabled() {
		// The tenant flags are not cached, so each call reads preferences directly and defaults to
		// false.
		return getBooleanI(kServerTenantDisabled, false);
	}
	public void setServerTenantDisabled(boolean disabled) {
		setBoolean(kServerTenantDisabled, disabled);
	}
	public boolean IsServerTenantExpired() {
		return getBooleanI(kServerTenantExpired, false);
	}

    // Registration
    public static synchronized boolean isRegisteredI() {
    	// Checks only the stored registration flag, not the ids and auth code that
    	// isRegistered(Context) also requires; it returns false when no instance exists.
    	return _Inst != null ? _Inst.isRegister() : false;
    }
    
    /**
     * Creates the shared instance if needed. It then reports registered only when four conditions
     * all hold: the flag is true, the owner id is not -1, and both the device id and the auth code
     * are non-empty.
     */
    public static synchronized boolean isRegistered(Context ctx) {
    	boolean result = false;

    	if(_Inst == null) {
    		_Inst = new LocalStorage(ctx);
    	}

            String tmpId;
    	if(_Inst.isRegister() &&
                	_Inst.getOwnerId() != -1){
                    
            tmpId = _Inst.getWyseId();
            if (tmpId != null && (tmpId.length() != 0)){
            
                tmpId = _Inst.getAuthCode();
                if (tmpId != null && (tmpId.length() != 0)){
                    
                    result = true;
                }
            }
            
    	}
        
        return result;
    	
    }
    @Override
    public long getOwnerId() {
    	// -1 is the "no owner" value; resetRegisterI writes it back, and isRegistered(Context)
    	// treats it as unregistered.
    	return getLongI(kOwnerId, -1);
    }
    public void setOwnerId(long oId) {
    	setLong(kOwnerId, oId);
    }
    @Override
    public String getWyseId() {
    	// Stored under kDeviceId and cleared to "" by resetRegisterI; "** error **" is returned
    	// only when the key has never been written.
    	return getString(kDeviceId, "** error **");
    }
    public void setWyseId(String dId) {
    	setString(kDeviceId, dId);
    }
    @Override
    public String getAuthCode() {
    	return getString(kAuthCode, "** error **");
    }
    public void setAuthCode(String c) {
    	setString(kAuthCode, c);
    }
    public String getRealDeviceId() {
    	return getString(kRealDeviceId, "");
    }
    public void setRealDeviceId(String c) {
    	setString(kRealDeviceId, c);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////

    static private String m_udid="";
    public String getUDID() {
    	// Loads the id from the static cache, then from preferences. Only when both are empty is a
    	// random UUID generated and persisted, so the same id survives restarts. The cache is
    	// static and shared by all instances.
    	if(StringUtils.isEmpty(m_udid)) {
	    	m_udid = getStringI(kUdid, "");
	    		if(StringUtils.isEmpty(m_udid)) {
	    			UUID uuid = UUID.randomUUID();
	        		m_udid = uuid.toString();
	        		setStringI(kUdid, m_udid);
	        }
    	}
        return m_udid;
    }

    public boolean IsAlarmUpdated() {
      // The stored value is 0 or 1 and -1 marks "not loaded"; only 1 counts as true.
      if (mAlarmUpdated == -1) {   	 
		 mAlarmUpdated = getIntI(kAlarmUpdated,0);
      }
      return (mAlarmUpdated == 1)?true:false;
    }

    public void setAlarmUpdated(boolean value) {
    	
    	// Compares against the cached value, loading it from preferences first when it is still -1,
    	// and writes only when the requested value differs.
    	if( IsAlarmUpdated() != value) {
    		mAlarmUpdated = (value) ? 1:0;
    		setInt(kAlarmUpdated, mAlarmUpdated);
    	}
    }    
    
    

    ////////////////////////////////////////////////////////////////////////
    // Device ID
    ////////////////////////////////////////////////////////////////////////
    /**
     * get the Device Id
     * @throws CCMPermisionsNeeded 
     */
    public String getDeviceUDID() throws CCMPermisionsNeeded {
    	// Once a non-empty id is held in memory, it is returned without asking the device.
    	// Otherwise a stored id is used, and only when none is stored is the device value fetched and stored.
    	if(mDeviceUDID!=null && mDeviceUDID.length()>0) {
    		return mDeviceUDID;
    	} 
    	// retrieve from local storage
    	if(mDeviceUDID==null || mDeviceUDID.length()==0) {
    		mDeviceUDID = getStringI(kDeviceUDID, "");
    	}
    	if(mDeviceUDID!=null && mDeviceUDID.length()>0) {
    		return mDeviceUDID;
    	}
    	// retrieve it from the device
        // and save it to local storage
    	mDeviceUDID = DeviceUtilsBase.getInstance(mCtx).getDeviceIdString();
	    setString(kDeviceUDID, mDeviceUDID);
        
    	return mDeviceUDID;
    }
    
    public String getMACAddress() throws CCMPermisionsNeeded{
        // Any address containing "02:00:00:00:00:00" is reported as null. The raw value stays
        // cached in mMACAddress, so this check runs on every call.
        String mc = getMACAddress1();
        if (mc.contains("02:00:00:00:00:00"))
            mc = null;

        return  mc;
    }


    /**
     * @throws CCMPermisionsNeeded 
     */
    private String getMACAddress1() throws CCMPermisionsNeeded {
    	// Uses the same order as getDeviceUDID: memory, then preferences, then the device. The
    	// device value is persisted even when empty, and an empty value causes a fresh device
    	// query on the next call.
    	if(mMACAddress!=null && mMACAddress.length()>0) {
    		return mMACAddress;
    	} 
    	// retrieve from local storage
    	if(mMACAddress==null || mMACAddress.length()==0) {
    		mMACAddress = getStringI(kMACAddress, "");
    	}
    	// if it is not in the local storage
		// retrieve it from the device
        // and save it to local storage
        if(mMACAddress.length()>0) {
        	return mMACAddress;
        }
        
    	mMACAddress = DeviceUtilsBase.getInstance(mCtx).getMACAddress();
	    setString(kMACAddress, mMACAddress);
        
    	return mMACAddress;
    }
    /**
     * @throws CCMPermisionsNeeded 
     */
    public String getWifiMACAddress() throws CCMPermisionsNeeded {
    	// Same memory, preferences, then device order as getMACAddress1; the device value is saved
    	// under kMACAddress.
    	if(mWifiMACAddress!=null && mWifiMACAddress.length()>0) {
    		return mWifiMACAddress;
    	} 
    	// retrieve from local storage
    	if(mWifiMACAddress==null || mWifiMACAddress.length()==0) {
    		mWifiMACAddress = getStringI(kMACAddress, "");
    	}
    	// if it is not in the local storage
		// retrieve it from the device
        // and save it to local storage
        if(mWifiMACAddress.length()>0) {
        	return mWifiMACAddress;
        }
        
        mWifiMACAddress = DeviceUtilsBase.getInstance(mCtx).getWifiMACAddress();
	    setString(kMACAddress, mWifiMACAddress);
        
    	return mWifiMACAddress;
    }



    public boolean isRegister() {
    	// Reads preferences on each call, with no cache; the overload taking a boolean is the
    	// setter.
    	return getBooleanI(kIsRegistered, false);
    }

    public void isRegister(boolean v) {
    	setBooleanI(kIsRegistered, v);
    }

    public boolean isUnenrolled() {
    	return getBooleanI(kUnenrolled, false);
    }

    public void isUnenrolled(boolean b) {
		// Both flags are written together, so unenrolling (true) also marks the device as not
		// registered, and passing false marks it registered.
		setBooleanI(kUnenrolled, b);
		setBooleanI(kIsRegistered, !b);
	}

    
    /**
     *  get the User Agent (User-Agent header)
     *
     * @return UA
     */
    private static String userAgent = "";
    public static String getUserAgent(Context ctx) {
    	// Built once and cached in a static field for the process. It looks like
    	// "Stratus/<appVersion> (Android <release>; en-us; <manufacturer>; Revision:
    	// <versionCode>; cls: D)". A later locale or version change is not reflected.
    	if(userAgent.equals("")) {
    		StringBuilder sb = new StringBuilder(100);
        	sb.append("Stratus/");
        	sb.append(DeviceUtilsBase.getInstance(ctx).getAppVersion());
        	sb.append(" (Android ");
        	sb.append(Build.VERSION.RELEASE);
        	sb.append("; ");
	    	// language and country
        	Locale sl = Locale.getDefault();
        	if(sl!=null) {
        		sb.append(sl.getLanguage().toLowerCase());
        		sb.append("-");
        		sb.append(sl.getCountry().toLowerCase());
        		sb.append("; ");
        	}
	    	// manufacturer
        	sb.append(Build.MANUFACTURER);
        	sb.append("; Revision: ");
        	// package version code
        	int versionNumber=1;
		    // If the package lookup throws, the revision stays 1 and the agent string is still
		    // built.
		    try {
		    	PackageInfo pi = (ctx.getPackageManager().
		    			getPackageInfo(ctx.getPackageName(), 0));
		    	versionNumber = pi.versionCode;
		    } catch (Exception e) {
		    }
		    sb.append(versionNumber);
        	sb.append("; cls: D)");
        	userAgent = sb.toString();
    	}
    	return userAgent;
    }

    @Override
    public String getUserAgent() {
    	return getUserAgent(mCtx);
    }



 
    private static boolean bisDeviceBootupCompleted = false;
    /**
     * Memory-only flag, false at each process start until setDeviceBootupCompleted is called.
     */
    public static boolean isDeviceBootupCompleted(){
    	return bisDeviceBootupCompleted;
    }  
    public static void setDeviceBootupCompleted(boolean v){
    	bisDeviceBootupCompleted = v;
    }
    
    public static boolean getAllowLocation() {
    	// These static forwarders dereference getInstance() directly and throw
    	// NullPointerException if no instance has been constructed.
    	return getInstance().getAllowLocationI();
    }

    public boolean getAllowLocationI() {
    	// Location is allowed by default when nothing has been stored.
    	return getBooleanI(kAllowLocation, true);
    }
    
    public static void setAllowLocation(boolean al){
    	getInstance().setAllowLocationI(al);
    }
    
    public void setAllowLocationI(boolean al){
    	setBooleanI(kAllowLocation, al);
    }	
    /**
     *  get Last Known Location
     *
     * @return kLastKnownLocation as a JSON string, "{}" if none is stored
     */
    @Override
    public String getLastKnownLocation() {    	
    	if(mLastKnownLocation.length() == 0) {
    		mLastKnownLocation = getStringI(kLastKnownLocation, "{}");	
    	}    	
    	return mLastKnownLocation;
    }
    
    public static void setLastKnownLocation(String id){
    	getInstance().setLastKnownLocationI(id);
    }
    
    public void setLastKnownLocationI(String id){
    	// Writes only when the value changes, so repeated updates with the same JSON string skip
    	// the disk commit.
    	if(!mLastKnownLocation.equals(id)) {
    		mLastKnownLocation = id;
            setStringI(kLastKnownLocation, id);
	    }    		
    }
    
    private static long lastValidGPSUpdateTime = 0;    
    public static long getLastValidGPSTime() {
    	// 0 means both "not loaded" and "invalid time". While the stored value is 0, each call
    	// reads preferences again.
    	if(lastValidGPSUpdateTime == 0) {
    		lastValidGPSUpdateTime = getLong( kLastValidGPSTimestamp, 0 );
        }
    	return lastValidGPSUpdateTime;
    }
    
    /**
     * time -  0 for "invalid time"
     */
    public static void setLastValidGPSTime(long time) {
    	// The memory value and the stored value are updated together; passing 0 marks the time
    	// invalid and makes the getter re-read preferences.
    	lastValidGPSUpdateTime = time;
    	setLong( kLastValidGPSTimestamp, time);
    }	
    ////////////////////////////////////////////////////////////////////////
    // Constants
    ////////////////////////////////////////////////////////////////////////
    final static private String EMPTY_STR = "";

	private static String photoFilename = "StratusAgentUserPhoto.jpg";
    public static File getPicturePath() {
        String filename = photoFilename;
        // Returns a fixed file name in the root of external storage. The file is neither created
        // nor checked for existence.
        File sd = Environment.getExternalStorageDirectory();
        File dest = new File(sd, filename);		
		return dest;
	}
    
	private static String screenshotFilename = "StratusAgentScreenshot.jpg";
	public static File getScreenshotPath() {
        String filename = screenshotFilename;
        File sd = Environment.getExternalStorageDirectory();
        File dest = new File(sd, filename);		
		return dest;
	}

	
	
	/**
	 * Starts true at each process start and is kept in memory only.
	 */
	private static boolean bIsInProgressCheckNeeded = true;
	public static boolean isInProgressCheckNeeded(){
		return bIsInProgressCheckNeeded;
	}
	public static void setInProgressCheckNeeded(boolean v){
		bIsInProgressCheckNeeded = v;
	}
	public static int needFirstCheckIn = 0;
	/**
	 * Only the value 1 counts as true; 0 or any other value means no first check-in is needed.
	 */
	public static boolean getNeedFirstCheckIn(){
		return (needFirstCheckIn == 1);
	}
	public static void setNeedFirstCheckIn(int v){
		needFirstCheckIn = v;
	}
	
	private static Date bDelayCheckinTime = new Date();
	private static long timePeriod = 30*1000;	
	private static int bNeedCheckin = 0;
	public static int needCheckIn = 0;

	/**
	 * Counts down the remaining delayed check-ins once 30 seconds have passed since
	 * setDelayCheckin. For example, after setDelayCheckin(2), a call at 20 s returns false, and
	 * calls after 30 s return true twice (count 2 to 1 to 0), then false. The start time is not
	 * reset between those two true results.
	 */
	public static boolean isDelayCheckin(){
		if(bNeedCheckin>0) {
			Date now = new Date();
			long t1 = now.getTime();
			long t2 = bDelayCheckinTime.getTime();
			if((t1-t2) > timePeriod){
				bNeedCheckin--;
				return true;
			}
		}
		return false;
	}
	public static void setDelayCheckin(int i) {
		// Restarts the 30-second window from now and replaces any remaining count.
		bNeedCheckin = i;
		bDelayCheckinTime = new Date();
	}
	/**
	 * An instance method reading the static needCheckIn, so every instance sees the same value;
	 * only 1 counts as true.
	 */
	public boolean getNeedCheckIn() {
		return (needCheckIn == 1);
	}
	public static void setNeedCheckIn(int v) {
		needCheckIn = v;
	}
    /**
     * Clears the device id, auth code and owner id and drops the flag, after which
     * isRegistered(Context) returns false.
     */
    public void resetRegisterI(){
		setWyseId("");
		setAuthCode("");
		setOwnerId(-1);
		isRegister(false);
    }
    
    /**
     * Creates the shared instance if none exists, so the reset works before any other setup.
     */
    public static void resetRegister(Context ctx){
    	if(_Inst == null) {
    		_Inst = new LocalStorage(ctx);
    	}
		_Inst.resetRegisterI();
    }
    
    /** track if it is the first time after registration.
     *  1 means it is the first time after registration, 0 means it is not,
     *  -1 means not initialized yet
     */
    private static int bFirstTimeAfterRegistration = -1;
    /**
     * Defaults to 1 when nothing is stored, so a fresh install reports true. The result is then
     * cached in a static field.
     */
    public static boolean isFirstTimeAfterRegistration(){
    	if(bFirstTimeAfterRegistration==-1) {
    		bFirstTimeAfterRegistration = getInt(kFirstTimeAfterRegistration,1);
    	}
		return (bFirstTimeAfterRegistration == 1)?true:false;
    }
    
    public static void setFirstTimeAfterRegistration(boolean b) {
	    int b_i = ((b) ? 1: 0);
	    if(b_i != bFirstTimeAfterRegistration) {
	    	bFirstTimeAfterRegistration = b_i;
	    	setInt(kFirstTimeAfterRegistration, bFirstTimeAfterRegistration);
	    }
    }
    /**
     * Returns true once, then persists 0, so later calls and later process starts return false.
     */
    public static boolean isFirstTimeAfterRegistrationAndReset() {
    	boolean bRetVal = isFirstTimeAfterRegistration();
    	if (bRetVal) setFirstTimeAfterRegistration(false);
    	return bRetVal;
    }
    
    private static boolean mGPSUpdateRequired = false;
    public static boolean isGPSUpdateRequired() {
    	return mGPSUpdateRequired;
    }
    public static void setGPSUpdateRequired(boolean isRequired) {
    	mGPSUpdateRequired = isRequired;
    }    
    
    public static String buildPathForPackage(String pkPath) {
    	// For a pkPath of "/p" and a device id D, this yields base +
    	// "/ccm-web/p?X-Stratus-device-id=D". It needs a constructed instance.
    	return (getInstance().getAllServerComponents()+ "/ccm-web" + pkPath
				+ "?X-Stratus-device-id="
				+ getInstance().getWyseId());
	}

    @Override
    public int getConnectionTimeout() {
		return ConnectionTimeout;
	}
	
	@Override
	public int getSocketTimeout() {
		return SocketTimeout;
	}
	
	/**
	 * The int constant (28,800,000 ms) is widened to long on return.
	 */
	public long getCheckInTimeInterval() {
		return CheckInTimeInterval;
	}
	
	public int getHearBeatTimeInterval() {
		return HearBeatTimeInterval;
	}

    public int getGPSUpddateTimeInterval() {
        return GPSUpdateTimeInterval;
    }

	public int getLogInConnectionTimeout() {
		return LogInConnectionTimeout;
	}
	
	public int getLogInSocketTimeout() {
		return LogInSocketTimeout;
	}

	public void HandleErrorMessage(CcmHttpDataRet msgRet) {
		// Marks the reply as failed with CCMStatus_FAIL, whatever its content.
		msgRet.mResult = CCMStatusCode.CCMStatus_FAIL;		
	}
	
	public static boolean mIsRooted = false;
	public static boolean isRooted() {
		return mIsRooted;
	}
	public static boolean setIsRooted(boolean value) {
		// Returns the value just assigned, so callers can store and test it in one expression.
		return mIsRooted = value;
	}
	
	public boolean IsErrorDeviceUnregistered() {	   	
	   	// Held in memory on this instance only; it is not persisted and is lost when a new
	   	// instance replaces _Inst.
	   	return mErrorDeviceUnregistered;
	}
	
	public void setErrorDeviceUnregistered(boolean value) {
	    mErrorDeviceUnregistered = value;
	}
//for android workspace	
	public static StratusConstants.Payload_AndroidWorkspaceConfiguration androidLMode = StratusConstants.Payload_AndroidWorkspaceConfiguration.None;
	/**
	 * Process-wide mode that starts as None and is not persisted.
	 */
	public static StratusConstants.Payload_AndroidWorkspaceConfiguration getAndroidLMode() {
		return androidLMode;
	}
	
	public static void setAndroidLMode(StratusConstants.Payload_AndroidWorkspaceConfiguration v) {
		androidLMode = v;
	}

    public void setGMSToken( String token )
    {
        // Persisted under kGMSToken through the static helper, so a constructed instance is
        // required; the getter returns "" until a token is set.
        setString( kGMSToken, token );
    }

    public String getGMSToken()
    {
        return getString( kGMSToken, "" );
    }
}
