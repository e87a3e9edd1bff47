package com.welletro.stratus.common.service;

/**
 * @file DailyGroupStat.java DailyGroupStat is the primary class for daily group
 *       status.
 * 
 */
public class DailyGroupStat extends DailyCounterStat
{
    /**
     * Null until set. Group stats add this reference to the inherited counter and day fields.
     */
    protected UserGroup userGroup;

    public UserGroup getUserGroup()
    {
        return userGroup;
    }

    public void setUserGroup(UserGroup userGroup)
    {
        this.userGroup = userGroup;
    }
}
