package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;

public interface CCMAppPolicyListener extends CommandListener {
	public void onAppPolicyCompleted(CCMStatusCode status, String configFilePath);
	
}
