/*
 * Pairs an event type with a severity, an alert flag and the tenant it applies to, as a plain
 * value holder whose setters store values without checks.
 */
package com.welletro.stratus.common.service;

public class EventConfiguration extends ServiceObject {

    private EventType eventType;

    private int severity;

    /**
     * Starts false, so a configuration is not an alert until setIsAlert(true) is called; severity
     * likewise stays zero until set.
     */
    private boolean isAlert = false;
    /**
     * The tenant that the user running this API belongs to.
     */
    private Tenant tenant;

    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(final Tenant tenant) {
        this.tenant = tenant;
    }

    public boolean getIsAlert() {
        return isAlert;
    }

    public void setIsAlert(final boolean isAlert) {
        this.isAlert = isAlert;
    }

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(final int severity) {
        this.severity = severity;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(final EventType eventType) {
        this.eventType = eventType;
    }
}
