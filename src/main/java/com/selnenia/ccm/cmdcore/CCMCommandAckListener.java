package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;

public interface CCMCommandAckListener extends CommandListener {

	public void onAckCompleted(CCMStatusCode status);
}
