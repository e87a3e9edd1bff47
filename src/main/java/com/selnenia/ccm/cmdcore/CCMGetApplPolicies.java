/*
 * Fetches the managed-application policies with a GET to the URL from LocalStorage and hands the
 * raw response back unchanged. An HTTP 200 only adds a log line; no parsing or storage happens
 * here.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.CCMLog;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;

import java.net.HttpURLConnection;

public class CCMGetApplPolicies extends CCMHttpClient {


	public CCMGetApplPolicies(IWebLocalStorage context) {
		super(context);
	}

	/**
	 * isRegister and trId are not used; CCMPermisionsNeeded is declared so that callers such as
	 * CCMCommands.PerformGetApplPolicies must handle it.
	 */
	public CcmHttpDataRet getApp(boolean isRegister, int trId) throws CCMPermisionsNeeded {
		CCMLog.v("GetApplPolicies");
		
		String cmdUrl = LocalStorage.getMANAGEDAPP_URL();
		CcmHttpDataRet msgRet = getDataFromServer(cmdUrl);
		
		if( msgRet.statusCode == HttpURLConnection.HTTP_OK )
		{
			CCMLog.i("Successfully retrieved app policies from server.");

		
		}

		return msgRet;
	}

}
