package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;

public interface CCMCheckinListener extends CommandListener {
	DeviceDataOut onGetInfo() throws CCMPermisionsNeeded;
	boolean onPutInfo(ADeviceCheckinResponse deviceCheckinResponse, boolean full);
	public void onChekinCompleted(CCMStatusCode status, String body);
}
