/*
 * Thin command wrapper that exposes the inherited CCMHttpClient.download as execute, passing URL,
 * file and retry count through unchanged.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;

public class CCMDownload extends CCMHttpClient {
	public CCMDownload(IWebLocalStorage context) {
		super(context);
	}
	
	public CcmHttpDataRet execute(String urlEnterprise, String file, int retriesCount) {
		return download(urlEnterprise, file, retriesCount);
	}
}
