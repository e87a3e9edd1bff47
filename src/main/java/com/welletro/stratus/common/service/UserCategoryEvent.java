package com.welletro.stratus.common.service;

/**
 * The Class UserCategoryEvent.
 */
public class UserCategoryEvent extends Event {
    /** The daily group event. */
    protected DailyGroupEvent dailyGroupEvent;

    /** The person. */
    private Person           person;
    
    /**
     * Gets the daily group event.
     *
     * @return the daily group event
     */
    public DailyGroupEvent getDailyGroupEvent() {
	// Protected, so subclasses read it directly. Both fields stay null until their setters run.
	return dailyGroupEvent;
    }

    /**
     * Sets the daily group event.
     *
     * @param dailyGroupEvent the new daily group event
     */
    public void setDailyGroupEvent(DailyGroupEvent dailyGroupEvent) {
	this.dailyGroupEvent = dailyGroupEvent;
    }

    /**
     * Gets the person.
     * 
     * @return the person
     */
    public Person getPerson() {
	return person;
    }

    /**
     * Sets the person.
     * 
     * @param person the new person
     */
    public void setPerson(Person person) {
	// Keeps the given reference; no copy is made.
	this.person = person;
    }

}
