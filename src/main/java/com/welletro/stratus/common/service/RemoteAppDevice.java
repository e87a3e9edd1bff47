/*
 * Plain mutable holder for one device's details: name, MAC address, device type, registration and
 * check-in times, identifier strings, app version, an integer status, a compliance flag and links
 * to a Device, RemoteApp and Tenant, on top of the id, update time and active flag from
 * ServiceObject. Every setter stores its argument as given, with no checks, so nulls are kept.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class RemoteAppDevice extends ServiceObject {

	private String name;
	private String macAddress;
	private DeviceType deviceType;
	/**
	 * Both Date fields keep the reference passed to their setters, so a caller that later mutates
	 * that Date also changes the value seen here.
	 */
	private Date registrationTime;
	private Date lastCheckinTime;
	private String udid;
	private Device device;
	private String identifierForVendor;
	private String appVersion;
	/**
	 * Defaults to 0 until set, and the setter accepts any int without a range check.
	 */
	private int currentStatus;
	/**
	 * Unlike the other fields this starts as true, so a new instance reads as compliant until
	 * setIsRemoteAppCompliant(false) is called.
	 */
	private boolean isRemoteAppCompliant = true;
	private RemoteApp remoteApp;
	private Tenant tenant;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public DeviceType getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}
	public Date getRegistrationTime() {
		return registrationTime;
	}
	public void setRegistrationTime(Date registrationTime) {
		this.registrationTime = registrationTime;
	}
	public Date getLastCheckinTime() {
		return lastCheckinTime;
	}
	public void setLastCheckinTime(Date lastCheckinTime) {
		this.lastCheckinTime = lastCheckinTime;
	}
	public String getUdid() {
		return udid;
	}
	public void setUdid(String udid) {
		this.udid = udid;
	}
	public Device getDevice() {
		return device;
	}
	public void setDevice(Device device) {
		this.device = device;
	}
	public String getIdentifierForVendor() {
		return identifierForVendor;
	}
	public void setIdentifierForVendor(String identifierForVendor) {
		this.identifierForVendor = identifierForVendor;
	}
	public int getCurrentStatus() {
		return currentStatus;
	}
	public void setCurrentStatus(int currentStatus) {
		this.currentStatus = currentStatus;
	}
	public String getAppVersion() {
		return appVersion;
	}
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	/**
	 * The getIs prefix means bean-based mappers derive the property name isRemoteAppCompliant, not
	 * remoteAppCompliant.
	 */
	public boolean getIsRemoteAppCompliant() {
		return isRemoteAppCompliant;
	}
	public void setIsRemoteAppCompliant(boolean isRemoteAppCompliant) {
		this.isRemoteAppCompliant = isRemoteAppCompliant;
	}
	public RemoteApp getRemoteApp() {
		return remoteApp;
	}
	public void setRemoteApp(RemoteApp remoteApp) {
		this.remoteApp = remoteApp;
	}
	public Tenant getTenant() {
		return tenant;
	}
	public void setTenant(Tenant tenant) {
		this.tenant = tenant;
	}
}
