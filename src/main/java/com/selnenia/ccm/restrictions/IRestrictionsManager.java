/*
 * Contract shared by the restriction managers: keep restriction items by id, apply a policy list,
 * and remove all restrictions.
 */
package com.selnenia.ccm.restrictions;

import com.selnenia.ccm.core.IDetailedManager;
import com.welletro.ccm.common.ConfigItem;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

import java.util.List;

/**
 * Interface for Restriction Managers
 */
public interface IRestrictionsManager extends IDetailedManager {
	void addRestriction(int id, ConfigItem r);
	void removeRestriction(int id);
	void handleRestriction(List<ConfigurationItemLean> p);
	void handleRestrictionRemoved();
}
