/*
 * Holds a numeric result code, a description and an array of per-device outputs; it does not
 * extend ServiceObject, so it has no id or active flag.
 */
package com.welletro.stratus.common.service;

public class RemoteCommandResponse {
	private int rc;
	private String descr;
	private RemoteCommandDeviceOutput[] devices;
	
	public int getRc() {
		return rc;
	}
	public void setRc(int rc) {
		this.rc = rc;
	}
	public String getDescr() {
		return descr;
	}
	public void setDescr(String descr) {
		this.descr = descr;
	}
	public RemoteCommandDeviceOutput[] getDevices() {
		return devices;
	}
	/**
	 * The array is stored by reference, not copied.
	 */
	public void setDevices(RemoteCommandDeviceOutput[] devices) {
		this.devices = devices;
	}
}
