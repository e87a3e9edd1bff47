/*
 * Joins a Person, a RemoteApp, a Tenant and a RemoteAppDevice with the same identifier and
 * authentication-code pair that RemoteAppLoginResponse carries. It only stores references, so
 * nothing here ties this object's tenant or remote app to those held inside the linked device.
 */
package com.welletro.stratus.common.service;

/**
 * User who is associated with the remote app.
 */
public class RemoteAppUser extends ServiceObject {
	/**
	 * Fixed at 1 so Java serialization accepts instances written before a recompile, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private String wyseRemoteAppIdentifier;
	private String authenticationCode;
	private RemoteApp remoteApp;
	private Person currentUser;
	private Tenant tenant;
	/**
	 * A RemoteAppDevice, not a Device, so this object reaches the plain Device only through
	 * getDevice().getDevice().
	 */
	private RemoteAppDevice device;
	
	public RemoteAppDevice getDevice() {
		return device;
	}
	public void setDevice(RemoteAppDevice device) {
		this.device = device;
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
	public String getAuthenticationCode() {
		return authenticationCode;
	}
	public void setAuthenticationCode(String authenticationCode) {
		this.authenticationCode = authenticationCode;
	}
	public String getWyseRemoteAppIdentifier() {
		return wyseRemoteAppIdentifier;
	}
	public void setWyseRemoteAppIdentifier(String wyseRemoteAppIdentifier) {
		this.wyseRemoteAppIdentifier = wyseRemoteAppIdentifier;
	}
	public Person getCurrentUser() {
		return currentUser;
	}
	public void setCurrentUser(Person currentUser) {
		this.currentUser = currentUser;
	}
}
