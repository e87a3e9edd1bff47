/*
 * Holds a registration status tied to a VppToken. The object is built either empty or by copying
 * six values from a VppTokenRegistrationStatusRef and attaching the given token. After
 * construction, any field can be replaced through its setter.
 */
package com.welletro.stratus.common.service;

public class VppTokenRegistrationStatus extends ServiceObject {
	private String status;
	private String wyseGuid;
	private long vppUserId;
	private String vppUserAppleIdHash;
	private String vppUserInviteUrl;
	private String vppUserInviteCode;
	private VppToken token;
	/**
	 * Leaves every String field and the token null and vppUserId at 0, for callers that fill the
	 * object through setters.
	 */
	public VppTokenRegistrationStatus() {
		
	}
	
	/**
	 * Copies each value from reg once at construction, so later changes to reg are not seen here.
	 * A null reg throws NullPointerException at reg.getStatus(), while token is stored as given,
	 * even if null.
	 */
	public VppTokenRegistrationStatus(VppTokenRegistrationStatusRef reg, VppToken token) {
		status = reg.getStatus();
		wyseGuid = reg.getWyseGuid();
		vppUserId = reg.getVppUserId();
		vppUserAppleIdHash = reg.getVppUserAppleIdHash();
		vppUserInviteUrl = reg.getVppUserInviteUrl();
		vppUserInviteCode = reg.getVppUserInviteCode();
		this.token = token;
	}
	public VppToken getToken() {
		return token;
	}
	public void setToken(VppToken token) {
		this.token = token;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getWyseGuid() {
		return wyseGuid;
	}
	public void setWyseGuid(String wyseGuid) {
		this.wyseGuid = wyseGuid;
	}
	public long getVppUserId() {
		return vppUserId;
	}
	public void setVppUserId(long vppUserId) {
		this.vppUserId = vppUserId;
	}
	public String getVppUserAppleIdHash() {
		return vppUserAppleIdHash;
	}
	public void setVppUserAppleIdHash(String vppUserAppleIdHash) {
		this.vppUserAppleIdHash = vppUserAppleIdHash;
	}
	public String getVppUserInviteUrl() {
		return vppUserInviteUrl;
	}
	public void setVppUserInviteUrl(String vppUserInviteUrl) {
		this.vppUserInviteUrl = vppUserInviteUrl;
	}
	public String getVppUserInviteCode() {
		return vppUserInviteCode;
	}
	public void setVppUserInviteCode(String vppUserInviteCode) {
		this.vppUserInviteCode = vppUserInviteCode;
	}
}
