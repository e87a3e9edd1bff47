/*
 * Stores a session string, the time recorded with it and the Person it belongs to, on top of the
 * ServiceObject base. The setters keep each value exactly as given, with no checks.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class PasswordSession extends ServiceObject {
    private String session;
    private Date sessionTime;
    private Person person;
    public String getSession() {
	return session;
    }
    public void setSession(String session) {
	this.session = session;
    }
    public Date getSessionTime() {
	return sessionTime;
    }
    public void setSessionTime(Date stime) {
	this.sessionTime = stime;
    }
    public Person getPerson() {
        return person;
    }
    public void setPerson(Person person) {
        this.person = person;
    }
}
