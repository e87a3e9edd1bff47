package com.selnenia.ccm.cmdcore;

import com.selnenia.ccm.ccmutils.CCMStatusCode;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.selnenia.cmd.exceptions.CCMPermisionsNeeded;

public interface CCMAuthenticationListener extends CommandListener
{
	DeviceDataOut onGetInfo(boolean full) throws CCMPermisionsNeeded;
	boolean onPutInfo(ADeviceCheckinResponse deviceCheckinResponse, boolean full);
	public void onAuthCompleted(CCMStatusCode status, String strUserName, String strUserPassword);
}
