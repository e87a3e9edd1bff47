/*
 * Sends the device heartbeat as a POST of JSON built from mCtx.getWyseId() to the heartbeat URL
 * and returns the response's status. While LocalStorage marks the server tenant disabled it makes
 * no request and returns ERROR; CCMCommands.userLogin clears that flag. isRegister and trId are
 * not used.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ADevice;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.CCMLog;

public class CCMHeartBeat extends CCMHttpClient{

	public CCMHeartBeat(IWebLocalStorage context) {
		super(context);
	}

	public CCMStatusCode performHeartBeat(boolean isRegister, int trId){
		CCMLog.i("sendHeartbeatToServer() called.");

		CCMStatusCode ret;

		if (LocalStorage.getInstance().IsServerTenantDisabled())
		{
			ret = CCMStatusCode.CCMStatus_ERROR;
		}
		else
		{
			String cmdUrl = LocalStorage.getHEARTBEAT_URL();
			CcmHttpDataRet msgRet = postDataToServer(cmdUrl, ADevice
					.toHeartbeatJSON(mCtx.getWyseId()));

			ret = msgRet.mResult;
		}
		
		return ret;
	}


}
