package com.welletro.stratus.common.service;

/**
 *Event class subtype that is abstract representation of device status change event(state change or liveliness).
 */
public class DeviceEvent extends DeviceCategoryEvent {
	
}
