/*
 * Carries one per-device result row: a mailbox name, a policy name and an int status alongside the
 * same device details held by PSEASAccessState. It has only the default constructor, so each field
 * starts at null, 0 or false until a setter fills it, and nothing checks that fields agree with
 * each other. Instances are collected in the list held by PowerShellResponse.
 */
package com.welletro.stratus.common.service.onpremise;

public class PowerShellDevicePolicyResponse {
	/**
	 * Primitive id, so an unset value reads as 0 rather than null, and callers cannot tell unset
	 * from a real 0.
	 */
	private long deviceId;
	private String mailboxName;
	private String policyName;
	private String asDeviceId;
	/**
	 * Raw int status with no codes defined here, so an instance that never had setStatus called
	 * reports 0.
	 */
	private int status;

	private String modelNum;
	private String modemFirmwareVersion;
	private String name;
	private String osBuildCodes;
	private String osBuildVersion;
	private String phoneDeviceId;
	private String phoneNum;
	private String productName;
	private String serialNum;
	private String udid;
	private String vendor;
	private String email;
	private String imei;
	private String deviceAccessState;
	private int deviceType;
	/**
	 * Defaults to false when unset, which is the same value as an explicit not-registered.
	 */
	private boolean registered;

	public String getModelNum() {
		return modelNum;
	}

	public void setModelNum(String modelNum) {
		this.modelNum = modelNum;
	}

	public String getModemFirmwareVersion() {
		return modemFirmwareVersion;
	}

	public void setModemFirmwareVersion(String modemFirmwareVersion) {
		this.modemFirmwareVersion = modemFirmwareVersion;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOsBuildCodes() {
		return osBuildCodes;
	}

	public void setOsBuildCodes(String osBuildCodes) {
		this.osBuildCodes = osBuildCodes;
	}

	public String getOsBuildVersion() {
		return osBuildVersion;
	}

	public void setOsBuildVersion(String osBuildVersion) {
		this.osBuildVersion = osBuildVersion;
	}

	public String getPhoneDeviceId() {
		return phoneDeviceId;
	}

	public void setPhoneDeviceId(String phoneDeviceId) {
		this.phoneDeviceId = phoneDeviceId;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}

	public String getUdid() {
		return udid;
	}

	public void setUdid(String udid) {
		this.udid = udid;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getDeviceAccessState() {
		return deviceAccessState;
	}

	public void setDeviceAccessState(String deviceAccessState) {
		this.deviceAccessState = deviceAccessState;
	}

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

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMailboxName() {
		return mailboxName;
	}

	public void setMailboxName(String mailboxName) {
		this.mailboxName = mailboxName;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public boolean getRegistered() {
		return registered;
	}

	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

	/**
	 * Prints only eight fields: deviceId, mailboxName, policyName, asDeviceId, status, email, imei
	 * and deviceAccessState. Model, phone, serial, vendor and OS details never appear in text
	 * built from this string, and null strings print as the word null.
	 */
	@Override
	public String toString() {
		return "PowerShellDevicePolicyResponse [deviceId=" + deviceId + ", mailboxName=" + mailboxName
				+ ", policyName=" + policyName + ", asDeviceId=" + asDeviceId + ", status="
				+ status + ", email=" + email + ", imei=" + imei
				+ ", deviceAccessState=" + deviceAccessState + "]";
	}

}
