/*
 * Holds a flat, mutable snapshot of one device's access-state record. The constructor copies all
 * eighteen values out of a DeviceEASAccessState through its getters, and each field is afterwards
 * read or replaced through its own getter and setter. The copy is taken once, so later changes to
 * the source object are not seen here, and setters here do not touch the source.
 */
package com.welletro.stratus.common.service.onpremise;

public class PSEASAccessState {
	private long deviceId;
	private String asDeviceId;
	private String email;
	private String imei;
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
	/**
	 * Device type is kept as a raw int code copied from the source, and no range is enforced here.
	 */
	private int deviceType;
	private boolean registered;
	/**
	 * Access state is a free-form string copied as is, not an enum, so any value the source holds
	 * passes through.
	 */
	private String deviceAccessState;
	
	/**
	 * Requires a non-null state, because a null argument throws NullPointerException at the first
	 * getter call before any field is set. Values are taken as returned, so null strings stay null
	 * and no field is checked or normalised.
	 */
	public PSEASAccessState(DeviceEASAccessState state){
		deviceId=state.getDeviceId();
		asDeviceId=state.getAsDeviceId();
		email=state.getEmail();
		imei=state.getImei();
		modelNum=state.getModelNum();
		modemFirmwareVersion=state.getModemFirmwareVersion();
		name=state.getName();
		osBuildCodes=state.getOsBuildCodes();
		osBuildVersion=state.getOsBuildVersion();
		phoneDeviceId=state.getPhoneDeviceId();
		phoneNum=state.getPhoneNum();
		productName=state.getProductName();
		serialNum=state.getSerialNum();
		udid=state.getUdid();
		vendor=state.getVendor();
		deviceType=state.getDeviceType();
		registered=state.getRegistered();
		deviceAccessState=state.getDeviceAccessState();
		
	}

	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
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

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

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

	public String getDeviceAccessState() {
		return deviceAccessState;
	}

	public void setDeviceAccessState(String deviceAccessState) {
		this.deviceAccessState = deviceAccessState;
	}

}
