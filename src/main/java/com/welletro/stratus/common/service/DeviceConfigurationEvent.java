/*
 * Adds to DeviceCategoryEvent a set of configuration items and a removed parameter group. It also
 * keeps its own event parameter list by overriding the inherited accessors.
 */
package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *Event class subtype that is abstract representation of device configuration changed event.
 */
public class DeviceConfigurationEvent extends DeviceCategoryEvent {
	
	/**
	 * Starts as an empty HashSet, so the getter returns a non-null set until the setter replaces
	 * it.
	 */
	private Set<ConfigurationItem> deviceConfigurationItems = new HashSet<ConfigurationItem>();
	    
	    /*
	     * Local list so the event parameters are persisted with this event.
	     */
	    private List<Parameter> eventParameters = new ArrayList<Parameter>();
	    
	    private ParameterGroup removedParamGroup;
	    	    
		/**
		 * Both accessors read and write the local list rather than any list held by the
		 * superclass.
		 */
		@Override
		public List<Parameter> getEventParameters() {
			return eventParameters;
		}

		@Override
		public void setEventParameters(List<Parameter> eventParameters) {
			this.eventParameters = eventParameters;
		}
		
		public Set<ConfigurationItem> getDeviceConfigurationItems() {
		return deviceConfigurationItems;
	}

	public void setDeviceConfigurationItems(
			Set<ConfigurationItem> deviceConfigurationItems) {
		this.deviceConfigurationItems = deviceConfigurationItems;
	}

		public ParameterGroup getRemovedParamGroup() {
		return removedParamGroup;
	}
	
	public void setRemovedParamGroup(ParameterGroup removedParamGroup) {
		this.removedParamGroup = removedParamGroup;
	}
}
