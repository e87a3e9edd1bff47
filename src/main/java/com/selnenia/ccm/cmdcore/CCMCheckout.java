package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.CCMLog;

public class CCMCheckout extends CCMHttpClient {
	public CCMCheckout(IWebLocalStorage ctx)
	{
		super(ctx);
	}
	
	public CcmHttpDataRet deleteFromServer(){
		CcmHttpDataRet result = null; 
		try {
			CCMLog.v("performCheckout");
			result = deleteFromServer(LocalStorage.getCHECKOUT_URL());
			if (result.statusCode == 200) {
				CCMLog.v("performCheckout success");
			}
		} catch (Throwable t) {
			CCMLog.e("Throwable: ", t);
			result = null;
		}
		return result;
	}
	
}
