/*
 * Callback for download commands, receiving the status together with the file and app id.
 */
package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;

public interface CCMDownloadListener extends CommandListener {
	void onDownloadCompleted(CCMStatusCode status, String file, String appID);
}
