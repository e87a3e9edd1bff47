package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * this class is used as attribute in events,include list of affected non-ios and ios devices.
 *
 */
public class AffectedDeviceList {

	/**
	 * non-ios devices
	 */
	private List<Long> nonIosDevices = new ArrayList<Long>();

	/**
	 * ios devices
	 */
	private List<Long> iosDevices = new ArrayList<Long>();

	public List<Long> getNonIosDevices() {
		return this.nonIosDevices;
	}

	/**
	 * Stores the caller's list itself, so a later merge adds to that same list.
	 */
	public void setNonIosDevices(final List<Long> argNonIosDevices) {
		this.nonIosDevices = argNonIosDevices;
	}

	public List<Long> getIosDevices() {
		return this.iosDevices;
	}

	public void setIosDevices(final List<Long> argIosDevices) {
		this.iosDevices = argIosDevices;
	}

	/**
	 * given the param, merging another AffectedDeviceList entity into this instance.
	 * 
	 * @param argToMerged
	 *            the entity to be merged.
	 */
	public void merge(final AffectedDeviceList argToMerged) {

		// Appends the other instance's ids in their order. Ids already present are added again,
		// and a null argument throws NullPointerException.
		this.nonIosDevices.addAll(argToMerged.getNonIosDevices());
		this.iosDevices.addAll(argToMerged.getIosDevices());

	}

}
