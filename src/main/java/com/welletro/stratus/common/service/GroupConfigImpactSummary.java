/*
 * Reports the impact of a group configuration change: how many users it affects, how many updates
 * it involves, and statistics per device type. Both counters default to zero.
 */
package com.welletro.stratus.common.service;

import java.util.List;
import java.util.Map;

/**
 * This POJO holds the number of users affected and total configuration updates
 * pending.
 */
public class GroupConfigImpactSummary extends ServiceObject {

    /**
     * Null until set; each DeviceType maps to its own list of item statistics, and the map is
     * stored as given, so callers that iterate over it must handle a null map.
     */
    private Map<DeviceType, List<ConfigurationItemStat>> groupConfigImpactDetails;

    private int numUsersAffected;

    private int totalUpdates;

    public GroupConfigImpactSummary() {
        super();
    }

    public int getNumUsersAffected() {
        return numUsersAffected;
    }

    public void setNumUsersAffected(final int numUsersAffected) {
        this.numUsersAffected = numUsersAffected;
    }

    public int getTotalUpdates() {
        return totalUpdates;
    }

    public void setTotalUpdates(final int totalUpdates) {
        this.totalUpdates = totalUpdates;
    }

    /**
     * @return the groupConfigImpactDetails
     */
    public Map<DeviceType, List<ConfigurationItemStat>> getGroupConfigImpactDetails() {
        return groupConfigImpactDetails;
    }

    /**
     * @param groupConfigImpactDetails the groupConfigImpactDetails to set
     */
    public void setGroupConfigImpactDetails(final Map<DeviceType, List<ConfigurationItemStat>> groupConfigImpactDetails) {
        this.groupConfigImpactDetails = groupConfigImpactDetails;
    }




}
