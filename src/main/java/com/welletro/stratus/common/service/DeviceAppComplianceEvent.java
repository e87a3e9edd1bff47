package com.welletro.stratus.common.service;

/**
 *Event class subtype that is abstract representation of device application compliance event.
 */
public class DeviceAppComplianceEvent extends DeviceCategoryEvent {
	
}
