/*
 * Carries one device's Exchange sync record: its numeric id, sync id, IMEI, mailbox and the sync
 * action to apply, as plain fields with unchecked getters and setters.
 */
package com.welletro.stratus.common.service.onpremise;

import com.welletro.stratus.common.service.ServiceObject;

public class ExchangeSyncDevice extends ServiceObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Being a primitive, deviceId reads 0 until set, while the string fields start as null.
	 */
	private long deviceId;
	private String exchangeSyncId;
	private String imei;
	private String exchangeSyncAction;
	private String mailBox;
	
	public long getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}
	public String getExchangeSyncId() {
		return exchangeSyncId;
	}
	public void setExchangeSyncId(String exchangeSyncId) {
		this.exchangeSyncId = exchangeSyncId;
	}
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public String getExchangeSyncAction() {
		return exchangeSyncAction;
	}
	public void setExchangeSyncAction(String exchangeSyncAction) {
		this.exchangeSyncAction = exchangeSyncAction;
	}
	public String getMailBox() {
		return mailBox;
	}
	public void setMailBox(String mailBox) {
		this.mailBox = mailBox;
	}
	
}
