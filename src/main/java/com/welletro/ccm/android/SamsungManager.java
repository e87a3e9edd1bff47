/*
 * Lazily builds one shared instance that asks the first caller's context for the
 * "enterprise_policy" system service; isDevicePresent reports whether that lookup returned
 * non-null, and later contexts are ignored.
 */
package com.welletro.ccm.android;

import android.app.enterprise.EnterpriseDeviceManager;
import android.content.Context;

public class SamsungManager {

	private EnterpriseDeviceManager _edm = null;
	
	private static SamsungManager _instance;
	
	public static synchronized SamsungManager getInstance(Context c){
		if( _instance == null ){
			_instance = new SamsungManager(c);
		}
		return _instance;
	}
	
	private SamsungManager(Context ctx){
		_edm = (EnterpriseDeviceManager) ctx.getSystemService("enterprise_policy");
	}
	
	public boolean isDevicePresent(){
		return _edm != null;
	}
}
