package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Derived event class for device assignment changed use case
 */
public class DeviceAssignmentChangedEvent extends DeviceCategoryEvent {

	private Person lastOwner;
	
	/*
	 * Local list so the event parameters are persisted with this event.
	 */
	private List<Parameter> eventParameters = new ArrayList<Parameter>();
	
	/**
	 * These overrides send both reads and writes to the list declared in this class.
	 */
	@Override
	public List<Parameter> getEventParameters() {
		return this.eventParameters;
	}

	@Override
	public void setEventParameters(List<Parameter> eventParameters) {
		this.eventParameters = eventParameters;
	}

	public Person getLastOwner() {
		return lastOwner;
	}
	
	public void setLastOwner(Person person) {
		lastOwner = person;
	}
}
