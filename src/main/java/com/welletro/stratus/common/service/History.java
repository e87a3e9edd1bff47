package com.welletro.stratus.common.service;

import java.util.Date;

/**
 * Abstract, so only subclasses are created. historyTime stays null until set.
 */
public abstract class History extends ServiceObject {

	
	/**
	 * When was this event issued.
	 */
	protected Date historyTime;
	
	public History(){
		super();
	}

	/**
	 * @return the historyTime
	 */
	public Date getHistoryTime() {
		return historyTime;
	}

	/**
	 * @param historyTime the historyTime to set
	 */
	public void setHistoryTime(Date historyTime) {
		this.historyTime = historyTime;
	}
	
}
