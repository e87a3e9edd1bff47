package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.logs.CCMLog;

public class CCMUploadPhoto extends CCMHttpClient {

	public CCMUploadPhoto(IWebLocalStorage ctx) {
		super(ctx);
	}

	/**
	 * Posts the user photo as the multipart "file" part. A missing photo file ends as
	 * CCMStatus_SERVER_NOT_REACHABLE, like any other IOException.
	 */
	public CcmHttpDataRet uploadPhoto() {
		CCMLog.i("uploadPhoto called.");
		return postDataToServer(LocalStorage.getPHOTO_TAKING_URL(),
				LocalStorage.getPicturePath(), true);
	}

}
