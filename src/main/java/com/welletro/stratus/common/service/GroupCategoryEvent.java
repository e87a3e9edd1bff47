package com.welletro.stratus.common.service;

/**
 * POJO containing configuration events for a Group. Further differentiated to
 * hold different type of configuration.
 *
 *
 */
public class GroupCategoryEvent extends Event {


    /**
     * Protected, unlike userGroup, so subclasses can read it directly. Both fields stay null until
     * set.
     */
    protected DailyGroupEvent dailyGroupEvent;

    private UserGroup userGroup;

    public GroupCategoryEvent() {
        super();
    }

    public DailyGroupEvent getDailyGroupEvent() {
        return dailyGroupEvent;
    }

    public void setDailyGroupEvent(final DailyGroupEvent dailyGroupEvent) {
        this.dailyGroupEvent = dailyGroupEvent;
    }



    /**
     * @return the userGroup
     */
    public UserGroup getUserGroup() {
        return userGroup;
    }

    /**
     * @param userGroup the userGroup to set
     */
    public void setUserGroup(final UserGroup userGroup) {
        this.userGroup = userGroup;
    }


}
