package com.selnenia.ccm.core;

import com.selnenia.ccm.cmdservice.IPolicyManagerBase;
import com.selnenia.ccm.cmdservice.PolicyStatus;
import com.selnenia.ccm.common.ADeviceCheckinResponse;
import com.welletro.ccm.common.ConfigItem;
import com.welletro.stratus.common.service.device.ConfigElementLean;

import java.util.List;

/**
 * Policy Manager interface
 */

public interface IPolicyManager extends IPolicyManagerBase{
	
	/**
	 * Returns the instance of a detailed manager for handling complex config items
	 * @param strName Name of the detailed manager.
	 */
	IDetailedManager getManager(String strName);
		
	/**
	 * Calls the Prompt dialog if necessary
	 */
	void promptForPassword();
	
	/**
	 * Removes all policy dependent restrictions that have been applied.
	 * @return Status code
	 */
	PolicyStatus RemoveAll();
	
	/**
	 * Process and apply new policies.
	 * @param deviceCheckinResponse - DeviceCheckinResponse object
	 */
	boolean ProcessConfigurationItems(ADeviceCheckinResponse deviceCheckinResponse, boolean bFull);
	
	/**
	 * Reset the internal list of ConfigItems
	 */
	void ResetConfigurationItemsList(List<ConfigElementLean> configElements);
	
	/**
	 * Returned by the policy implementation; these lists describe the restrictions currently
	 * applied.
	 */
	List<String> getRestrictedList();
	int getRestrictedListCount();
	List<ConfigItem> getAllRestrictedList();
	List<Integer> getRestrictedNameIndexList();
	
	/**
	 * Count and list belong together; the count is expected to match the list size.
	 */
	int getCodRestrictCount();
	List<ConfigItem> getCodRestrictList();
	
	/**
	 * Count and list belong together; the count is expected to match the list size.
	 */
	int getByodUserRestrictCount();
	List<ConfigItem> getByodUserRestrictList();
	
	/**
	 * Is any password requested.
	 * @return True if a password is requested.
	 */
	boolean AnyPasswordRequest();
	
	/**
	 * Indicates whether any restrictions are currently active.
	 */
	@Override
	public boolean AnyRestrictions();

	/**
	 * Sets the anyChanges flag
	 * @param bVal - True or false
	 */
	@Override
	public void SetAnyChangeInSystem(boolean bVal);
	
	/**
	 * Overrides the base declaration without adding behaviour; implementers follow
	 * IPolicyManagerBase.
	 */
	@Override
	public void SetKeepAliveNotify(boolean bKeepAlive);
}
