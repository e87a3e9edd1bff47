/*
 * Records one device's sync state as plain fields with getters and setters. These are a numeric
 * device id, a separate string id, the last sync status and time, and a current and a pending
 * access state.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class DeviceExchangeSyncInfo extends ServiceObject {
	/**
	 * serial version id.
	 * All classes implementing java.io.Serializable interface should define serialVersionUID
	 */
	private static final long serialVersionUID = 1L;	
	/**
	 * A primitive long, so it reads 0 until set, while every String and Date field here starts
	 * null.
	 */
	private long deviceId;
	private String asDeviceId;		
	private String lastSyncStatus;
	private Date lastSyncTime;
	/**
	 * Both access states are free-form strings, and nothing here checks them against a fixed set
	 * of values.
	 */
	private String deviceAccessState;	
	private String pendingAccessState;	
			
	
	public long getDeviceId() {
		return deviceId;
	}
	
	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}
	
	public String getAsDeviceId() {
		return asDeviceId;
	}
	
	public void setAsDeviceId(String asDeviceId) {
		this.asDeviceId = asDeviceId;
	}
	
	public String getLastSyncStatus() {
		return lastSyncStatus;
	}
	
	public void setLastSyncStatus(String lastSyncStatus) {
		this.lastSyncStatus = lastSyncStatus;
	}
	
	public Date getLastSyncTime() {
		return lastSyncTime;
	}
	
	public void setLastSyncTime(Date lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
	}
	
	public String getDeviceAccessState() {
		return deviceAccessState;
	}
	
	public void setDeviceAccessState(String deviceAccessState) {
		this.deviceAccessState = deviceAccessState;
	}
	
	public String getPendingAccessState() {
		return pendingAccessState;
	}
	
	public void setPendingAccessState(String pendingAccessState) {
		this.pendingAccessState = pendingAccessState;
	}
}
