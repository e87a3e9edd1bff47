/*
 * Gathers what a registration reply carries on a ServiceObject base: an identifier, an
 * authentication code, a list of lean configuration elements, a list of commands and a tenant
 * code.
 */
package com.welletro.stratus.common.service;

import com.welletro.stratus.common.service.device.ConfigElementLean;

import java.util.List;

public class RegistrationResponse extends ServiceObject {
	
    private String wyseIdentifier;
	private String authenticationCode;
	/**
	 * Both lists are stored by reference exactly as passed to their setters and stay null until
	 * set, so a reader must treat a missing list and an empty one as separate cases.
	 */
	private List<ConfigElementLean> deviceElements;
	private List<Command> commands;
	 private String tenantCode;
	 
	public void setWyseIdentifier(String wyseId) {
    	wyseIdentifier = wyseId;
    }
    
    public String getWyseIdentifier() {
    	return wyseIdentifier;
    }
      
    
	public void setAuthenticationCode(String authenticationCode) {
    	this.authenticationCode = authenticationCode;
    }
    
    public String getAuthenticationCode() {
    	return authenticationCode;
    }
    
    
    public void setDeviceElements(List<ConfigElementLean> deviceElements) {
    	this.deviceElements = deviceElements;
    }
    	
    public List<ConfigElementLean> getDeviceElements() {
    	return deviceElements;
    }
    
	public void setCommands(List<Command> commands) {
		this.commands = commands;
	}

	
	public List<Command> getCommands() {
		return commands;
	}


    public String getTenantCode() {
        return tenantCode;
    }


    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

}
