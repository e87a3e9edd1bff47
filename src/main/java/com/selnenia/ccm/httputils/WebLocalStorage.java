package com.selnenia.ccm.httputils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *  This class connects to a preference based local storage containing:
 *  
 *     Wyse Id:               in kDeviceId, defined in WebLocalStorage class
 *     Authentication Code:   in kAuthCode, defined in WebLocalStorage class
 *     Owner Id:              in kOwnerId, defined in WebLocalStorage class
 *     Last known location:   in kLastKnownLocation, defined in WebLocalStorage 
 *                            class
 * 
 * If no values are stored, Wyse Id and Authentication Code are "** error **".
 */
public abstract class WebLocalStorage {
	// Constants used in local storage
	public static final String kDeviceId = "deviceId";
	public static final String kAuthCode = "authCode";
	public static final String kOwnerId = "ownerId";
	
	// Storage for last known location
	private static final String kLastKnownLocation = "LastKnownLocation";
	
	// Android preference will be stored in a private directory of the app
	public static final String APP_ID = "com.welletro.ccm.android.agent";
	
	/**
	 * The general timeouts are 30000 each. Login uses the shorter 10000 values below.
	 */
	public static final int ConnectionTimeout = 30000;
	public static final int SocketTimeout = 30000;
	
	public static final int LogInConnectionTimeout = 10000;
	public static final int LogInSocketTimeout = 10000;
	
	private SharedPreferences mSettings = null;
	
	// cached last known location
	private String mLastKnownLocation = "";
	
	protected Context mCtx;
	
	private static WebLocalStorage _Inst;
	
	/**
	 * The context may be null. In that case the string getters return null and the long getter
	 * returns its default.
	 */
	public WebLocalStorage(Context ctx) {
		mCtx = ctx;
	}
	
    /*
     * return true if initialized
     */
    private synchronized boolean initCheck() {
        // The preferences are opened lazily on the first read. The method is synchronized so
        // concurrent first reads open them only once.
        if ( mCtx == null )
            return false;
        
        if ( mSettings == null ) {
            mSettings = mCtx.getSharedPreferences(APP_ID, Context.MODE_PRIVATE);
        }
        return true;
    }    
	
    /*
     * getString with initialization check
     */
    private String getStringI(String key, String default_val) {
        // Without a context this returns null, not default_val. getWyseId() can therefore return
        // null rather than "** error **".
        if ( initCheck() == false )
            return null;
        return mSettings.getString(key, default_val);
    }
    
    /*
     * getLong with initialization check
     */
    private long getLongI(String key, long default_val) {
        // Unlike getStringI(), a missing context still yields the default value here.
        if ( initCheck() == false )
            return default_val;
        return mSettings.getLong(key, default_val);
    }

	/*
	 *  Read Wyse Id from preference store, "** error **" if not stored
	 */
	public String getWyseId() {
		return getStringI(kDeviceId, "** error **");
	}
	
	public String getAuthCode() {
		return getStringI(kAuthCode, "** error **");
	}
	
	public long getOwnerId() {
		// A value of -1 means no owner ID is stored.
		return getLongI(kOwnerId, -1);
	}
	
	public String getLastKnownLocation() {
		// The first non-empty result is cached, including the "{}" default. Values written to the
		// preference afterwards are not picked up.
		if (mLastKnownLocation == null || mLastKnownLocation.length() == 0) {
			mLastKnownLocation = getStringI(kLastKnownLocation, "{}");
		}
		return mLastKnownLocation;
	}
}
