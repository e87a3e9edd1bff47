/*
 * Requests the full configuration by POSTing an empty JSON object to the full-config URL. On HTTP
 * 200 the body is passed to the inherited GetConfigurationItems with the flag true and the
 * transaction id. The raw response is returned either way, and whether that parsing succeeded is
 * not reflected in it.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;

import java.net.HttpURLConnection;

public class CCMGetFullConfig extends CCMCheckin {

	public CCMGetFullConfig(IWebLocalStorage context) {
		super(context);
	}
	
	public CcmHttpDataRet getFullConfig(int trId) {

		String cmdUrl = LocalStorage.getFULLCONFIG_URL();
		CcmHttpDataRet msgRet = postDataToServer(cmdUrl, "{}");
		
		if( msgRet.statusCode == HttpURLConnection.HTTP_OK )
		{
			Log.v("getFullConfig to server succeeded.");
			if (GetConfigurationItems(msgRet.mStrData, true, trId))
			{
			}
		}
		
		return msgRet;
	}
}
