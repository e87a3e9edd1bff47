package com.welletro.stratus.common.service;

import java.math.BigInteger;

/**
 * Java object that contains the parsed version of the event arguments with
 * arguments populated, indicating it had occurred at some point in the
 * deployment.
 *
 *
 */
public class EventLog extends Event {

    /**
     * String object which details the meaning of this event.
     */
    private String summary;

    /**
     * A BigInteger, so the id is not bounded by the range of long. It is null until set.
     */
    private BigInteger eventId;

    /**
     * The group this log was applied to. Could be null.
     */
    private UserGroup userGroup;

    /**
     * Integer represents the severity level.
     */
    private int severity;

    public String getSummary() {
        return summary;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
    }

    public BigInteger getEventId() {
        return eventId;
    }

    public void setEventId(final BigInteger eventId) {
        this.eventId = eventId;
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

    /**
     * Reads and writes the eventClass field inherited from Event under the name eventClassName, so
     * both names refer to the same value.
     */
    public String getEventClassName() {
        return eventClass;
    }

    public void setEventClassName(final String eventClassName) {
        this.eventClass = eventClassName;
    }

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(final int severity) {
        this.severity = severity;
    }
}
