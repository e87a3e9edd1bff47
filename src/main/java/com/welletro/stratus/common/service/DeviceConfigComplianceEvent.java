package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

/**
 *Event class subtype that is abstract representation of device configuration compliance event.
 */
public class DeviceConfigComplianceEvent extends DeviceCategoryEvent {
	
	/**
	 * Backs the overridden accessors. It starts empty, so an event built without parameters
	 * returns an empty list, not null.
	 */
	private List<Parameter> eventParameters = new ArrayList<Parameter>();

	@Override
	public List<Parameter> getEventParameters() {
		return eventParameters;
	}

	@Override
	public void setEventParameters(List<Parameter> eventParameters) {
		this.eventParameters = eventParameters;
	}
}
