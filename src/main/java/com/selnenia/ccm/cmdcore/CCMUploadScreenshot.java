package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.httputils.CCMHttpClient;
import com.selnenia.ccm.httputils.CcmHttpDataRet;
import com.selnenia.ccm.httputils.IWebLocalStorage;
import com.selnenia.ccm.httputils.MultipartHelper;
import com.selnenia.ccm.httputils.MultipartItem;
import com.selnenia.ccm.logs.CCMLog;

public class CCMUploadScreenshot extends CCMHttpClient {

	public CCMUploadScreenshot(IWebLocalStorage ctx) {
		super(ctx);
	}

	/**
	 * Posts the screenshot as the multipart "file" part, after the text fields dtoId, index and
	 * total (decimal). index and total tell the server which part of the requested series this is.
	 */
	public CcmHttpDataRet uploadScreenshot(String dtoId, int index, int total) {
		CCMLog.i("uploadScreenshot called.");
		MultipartHelper entity = new MultipartHelper();
		entity.AddPart(new MultipartItem("dtoId", dtoId));
		entity.AddPart(new MultipartItem("index", String.valueOf(index)));
		entity.AddPart(new MultipartItem("total", String.valueOf(total)));
		entity.AddPart(new MultipartItem("file", LocalStorage.getScreenshotPath()));
		return postDataToServer(LocalStorage.getSCREENSHOT_URL(), entity, true);
	}

}
