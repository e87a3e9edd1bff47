/*
 * Abstract base for alerts, holding the alert type, when the alert was raised, updated and
 * resolved, a day count, a resolved flag and a sequence number, all read and written through plain
 * accessors. Subclasses reach the protected fields directly, while sequence is private and can
 * only be reached through its getter and setter.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public abstract class Alert extends ServiceObject {
	
	protected AlertType alertType;
	
	protected Date alertTime;
	
	protected Date resolveTime;
	
	protected int dayNum;
	
	protected Date alertUpdatedTime;
	
	/**
	 * Starts false, so a new alert counts as unresolved until setResolved(true) is called; nothing
	 * here ties this flag to resolveTime.
	 */
	protected boolean isResolved;
	
	private long sequence;

	/**
	 * @return the sequence
	 */
	public long getSequence() {
		return this.sequence;
	}
	
	/**
	 * @param argSequence the sequence to set
	 */
	public void setSequence(final long argSequence) {
		this.sequence = argSequence;
	}

	public Date getResolveTime() {
		return this.resolveTime;
	}

	public void setResolveTime(final Date argResolveTime) {
		this.resolveTime = argResolveTime;
	}

	public Date getAlertTime() {
		return this.alertTime;
	}

	public void setAlertTime(final Date argAlertTime) {
		this.alertTime = argAlertTime;
	}

	public AlertType getAlertType() {
		return this.alertType;
	}

	public void setAlertType(final AlertType argAlertType) {
		this.alertType = argAlertType;
	}

	public boolean isResolved() {
		return this.isResolved;
	}

	public void setResolved(final boolean argIsResolved) {
		this.isResolved = argIsResolved;
	}

	public int getDayNum() {
		return this.dayNum;
	}

	public void setDayNum(final int argDayNum) {
		this.dayNum = argDayNum;
	}

	public Date getAlertUpdatedTime() {
		return this.alertUpdatedTime;
	}

	public void setAlertUpdatedTime(final Date argAlertUpdatedTime) {
		this.alertUpdatedTime = argAlertUpdatedTime;
	}
}
