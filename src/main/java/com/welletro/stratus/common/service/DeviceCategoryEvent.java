package com.welletro.stratus.common.service;

/**
 * Device based common subclass for the device centric notification use cases.
 * The field dailyGroupEvent tracks the reference to the
 * corresponding DailyGroupEvent it belongs to
 */
public class DeviceCategoryEvent extends Event {
	
	/**
	 * Protected so subclasses can reach it directly. It is null until setDailyGroupEvent is
	 * called.
	 */
	protected DailyGroupEvent dailyGroupEvent;

	public DailyGroupEvent getDailyGroupEvent() {
		return dailyGroupEvent;
	}
	public void setDailyGroupEvent(DailyGroupEvent dailyGroupEvent) {
		this.dailyGroupEvent = dailyGroupEvent;
	}
	
	private Device device;

	public Device getDevice() {	
		return device;
	}

	public void setDevice(Device device) {
		this.device = device;
	}
	
	}
