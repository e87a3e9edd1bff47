package com.selnenia.ccm.passcode;

import com.selnenia.ccm.admin.IDeviceAdministrationManagerBase;
import com.selnenia.ccm.core.IDetailedManager;
import com.welletro.stratus.common.service.device.ConfigElementLean;

public interface IPasscodeManager extends IDetailedManager {

	boolean getRequiredPasscode();

	boolean applyPasswordComplexity(final IDeviceAdministrationManagerBase deviceAdminManager);

	/**
	 * Returns true only if stored data was changed and saved; the base class always returns false.
	 */
	boolean CleanUp();

	void handlePasscodeRemoved();

	/**
	 * This function is called after receiving message with passcode from server
	 * Any passcode data is expected to be received from server 
	 * @param element
	 */
	void handlePasscode(ConfigElementLean element);

}
