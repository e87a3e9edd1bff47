package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;

public interface CCMCheckoutListener extends CommandListener {

	public void onCheckOutCompleted(CCMStatusCode status);
	
}
