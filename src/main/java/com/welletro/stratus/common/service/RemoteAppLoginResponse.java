/*
 * Holds an identifier string and an authentication code string next to the id, update time and
 * active flag inherited from ServiceObject; both setters store their values unchecked, null
 * included.
 */
package com.welletro.stratus.common.service;

public class RemoteAppLoginResponse extends ServiceObject {
	private String wyseRemoteAppIdentifier;
	private String authenticationCode;
	
	public String getWyseRemoteAppIdentifier() {
		return wyseRemoteAppIdentifier;
	}
	public void setWyseRemoteAppIdentifier(String wyseRemoteAppIdentifier) {
		this.wyseRemoteAppIdentifier = wyseRemoteAppIdentifier;
	}
	public String getAuthenticationCode() {
		return authenticationCode;
	}
	public void setAuthenticationCode(String authenticationCode) {
		this.authenticationCode = authenticationCode;
	}
}
