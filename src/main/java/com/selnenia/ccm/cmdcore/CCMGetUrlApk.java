/*
 * Fetches the APK URL with a GET to the URL from LocalStorage. Any Exception, including a null
 * response, is logged and replaced by a new empty CcmHttpDataRet, so this method does not return
 * null.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.SLog;

import java.net.HttpURLConnection;

public class CCMGetUrlApk extends CCMHttpClient {

	public static final SLog Log = new SLog(CCMCheckin.class.toString());
	
	public CCMGetUrlApk(IWebLocalStorage context) {
		super(context);
	}

	public CcmHttpDataRet getUrlApkFromServer() {
		CcmHttpDataRet msgRet = null;
 
		try {
			String cmdUrl = LocalStorage.getURLAPK_URL();
			msgRet = getDataFromServer(cmdUrl);
		
			if( msgRet.statusCode == HttpURLConnection.HTTP_OK )
			{
				Log.v("getUrlApkFromServer from server succeeded.");
			}
		} catch (Exception e) {
			Log.e("getUrlApkFromServer.", e);
			msgRet = new CcmHttpDataRet();
		}

		return msgRet;
	}
	
}
