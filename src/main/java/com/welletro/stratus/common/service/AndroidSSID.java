/*
 * Wraps a single SSID string, given at construction and replaceable through the setter.
 */
package com.welletro.stratus.common.service;

public class AndroidSSID {
	private String SSID;

	public AndroidSSID(final String argSsid) {
		this.SSID = argSsid;
	}

	public String getSSID() {
		return this.SSID;
	}

	public void setSSID(final String argSsid) {
		this.SSID = argSsid;
	}

}
