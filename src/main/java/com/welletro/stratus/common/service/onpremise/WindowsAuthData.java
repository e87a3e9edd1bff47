/*
 * Carries the data of one Windows enrollment exchange (person id, guid, tenant code, request type,
 * message id and a request string) as a mutable OnPremData subtype with plain accessors.
 */
package com.welletro.stratus.common.service.onpremise;

public class WindowsAuthData extends OnPremData {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Defines two int codes, 0 and 1. Nothing here ties them to resquestType, which accepts any
	 * int and reads 0 when never set, the same value as Policy.
	 */
	public static final class ENROLLMENT_REQUEST_TYPE
	  {
	    public static final int Policy = 0;
	    public static final int Enrollment = 1;
	  }
	
	private long personId;
	private String guid;
	private String tenantCode;
	private int resquestType;
	private String messageID;
	private String windowsRequest;
	
	public String getWindowsRequest() {
		return windowsRequest;
	}
	public void setWindowsRequest(String windowsRequest) {
		this.windowsRequest = windowsRequest;
	}
		
	public String getMessageID() {
		return messageID;
	}
	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}
	public long getPersonId() {
		return personId;
	}
	public void setPersonId(long personId) {
		this.personId = personId;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public String getTenantCode() {
		return tenantCode;
	}
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	public int getResquestType() {
		return resquestType;
	}
	public void setResquestType(int resquestType) {
		this.resquestType = resquestType;
	} 
}
