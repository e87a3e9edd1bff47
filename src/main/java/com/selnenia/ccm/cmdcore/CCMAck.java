package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.common.ADeviceCommand;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.CCMLog;

public class CCMAck extends CCMHttpClient {

	public CCMAck(IWebLocalStorage context) {
		super(context);
	}
	
	public CcmHttpDataRet execute(ADeviceCommand command)
	{
		String strData = command.toJSON();
		CCMLog.v("performAck: %s", strData);
		return postDataToServer(LocalStorage.getSTATUS_URL(), strData);
	}
}
