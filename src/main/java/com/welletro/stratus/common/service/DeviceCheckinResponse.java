/*
 * Carries what the server returns to a device agent after a check-in. That includes configuration
 * data, held either as a Configurations object or as a list of lean config elements, and
 * compliance results for jailbreak, passcode and encryption. It also holds a pending device query,
 * business-rule info and flags such as whether to send a remote command. Fields are filled through
 * setters and read back through getters. Only toString does any work: it builds a text summary
 * that prefers the element list over the Configurations object.
 */
package com.welletro.stratus.common.service;

import com.welletro.stratus.common.service.device.ConfigElementLean;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;
import com.welletro.stratus.common.service.device.Configurations;
import com.welletro.stratus.common.service.device.PersonInfoLean;
import com.welletro.stratus.common.service.rule.BusinessRuleAgentResponse;

import java.util.Date;
import java.util.List;

/**
 * This class encapsulates data sent to device to govern further behavior of a device agent, after 
 * the device checks in
 *
 */
public class DeviceCheckinResponse {
	public boolean isFullConfiguration() {
		return fullConfiguration;
	}
	public void setFullConfiguration(boolean fullConfiguration) {
		this.fullConfiguration = fullConfiguration;
	}
	public boolean isComputeJailbreak() {
		return computeJailbreak;
	}
	public void setComputeJailbreak(boolean computeJailbreak) {
		this.computeJailbreak = computeJailbreak;
	}

	private Configurations configurations;
	private List<ConfigElementLean> deviceElements;
	private boolean shouldSendRemoteCommand;	
	/**
	 * Starts false, so a response reports a partial configuration unless a caller sets this flag.
	 */
	private boolean fullConfiguration=false; //default false
	/**
	 * Named with a capital M, so its setter assigns it without this.
	 */
	private int MaxCheckinIntervalInHours;
	private Date lastUpdatedAt;
	/**
	 * Starts true and stays on unless a caller turns it off.
	 */
	private boolean computeJailbreak=true;//default true
	//Passcode Compliance
	private PersonInfoLean personInfoLean;
	private boolean isJailBroken;
	/**
	 * With these defaults a response counts as passcode compliant and has encryption status 1
	 * until set otherwise, while compliantStatus starts at 0.
	 */
	private boolean passcodeCompliant=true;
	private int encryptionCompliantStatus=1;
	private int compliantStatus;
	private List<ConfigElementLean> passcodeProfileDescription;

	/**
	 * Boxed types, so both stay null when no device query has been set, unlike the int fields,
	 * which default to 0.
	 */
	private Integer deviceQueryStatus;
	private Long deviceQueryId;
	private BusinessRuleAgentResponse businessRuleInfo;
	
	/**
	 * Starts true, so unregistration is allowed unless a caller turns it off.
	 */
	private boolean allowUnregistration=true;	
	
	public Configurations getConfigurations() {
		return configurations;
	}
	public void setConfigurations(Configurations configurations) {
		this.configurations = configurations;
	}
	
	public void setDeviceElements(List<ConfigElementLean> deviceElements) {
		this.deviceElements = deviceElements;
	}
	public List<ConfigElementLean> getDeviceElements() {
		return this.deviceElements;
	}
	public boolean getShouldSendRemoteCommand() {
		return shouldSendRemoteCommand;
	}
	public void setShouldSendRemoteCommand(boolean shouldSendRemoteCommand) {
		this.shouldSendRemoteCommand = shouldSendRemoteCommand;
	}
	public boolean getIsJailBroken() {
		return isJailBroken;
	}
	public void setIsJailBroken(boolean isJailBroken) {
		this.isJailBroken = isJailBroken;
	}
	public int getCompliantStatus() {
		return compliantStatus;
	}
	public void setCompliantStatus(int compliantStatus) {
		this.compliantStatus = compliantStatus;
	}
	public Date getLastUpdatedAt() {
		return lastUpdatedAt;
	}
	public void setLastUpdatedAt(Date lastUpdatedAt) {
		this.lastUpdatedAt = lastUpdatedAt;
	}
	public PersonInfoLean getPersonInfoLean() {
		return personInfoLean;
	}
	public void setPersonInfoLean(PersonInfoLean personInfoLean) {
		this.personInfoLean = personInfoLean;
	}
	public boolean isPasscodeCompliant() {
		return passcodeCompliant;
	}
	public void setPasscodeCompliant(boolean passcodeCompliant) {
		this.passcodeCompliant = passcodeCompliant;
	}
	public int getEncryptionCompliantStatus() {
		return encryptionCompliantStatus;
	}
	public void setEncryptionCompliantStatus(int encryptionCompliantStatus) {
		this.encryptionCompliantStatus = encryptionCompliantStatus;
	}
	public List<ConfigElementLean> getPasscodeProfileDescription() {
		return passcodeProfileDescription;
	}
	public void setPasscodeProfileDescription(
			List<ConfigElementLean> profilesPasscode) {
		this.passcodeProfileDescription = profilesPasscode;
	}
	public Integer getDeviceQueryStatus() {
		return deviceQueryStatus;
	}
	public void setDeviceQueryStatus(Integer queryDeviceStatus) {
		this.deviceQueryStatus = queryDeviceStatus;
	}
	public Long getDeviceQueryId() {
		return deviceQueryId;
	}
	public void setDeviceQueryId(Long queryDeviceId) {
		this.deviceQueryId = queryDeviceId;
	}
	
	public int getMaxCheckinIntervalInHours() {
		return MaxCheckinIntervalInHours;
	}
	public void setMaxCheckinIntervalInHours(int maxCheckinIntervalInHours) {
		MaxCheckinIntervalInHours = maxCheckinIntervalInHours;
	}
	
	public boolean getAllowUnregistration() {
		return allowUnregistration;
	}
	public void setAllowUnregistration(boolean allowUnregistration) {
		this.allowUnregistration = allowUnregistration;
	}
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		// fullConfiguration always leads the text. The element list takes precedence, and
		// configurations is printed only when deviceElements is null.
		sb.append("fullConfiguration=").append(fullConfiguration).append(", ");
		if(deviceElements!=null){	
			
			// An empty list still takes this branch and prints "0 deviceElements, " without the
			// configurations.
			sb.append(deviceElements.size()).append(" deviceElements, ");
			// Elements are numbered from 1. For one element of group type G holding item A with
			// value v and real value r, the result is "fullConfiguration=false, 1 deviceElements,
			// Element1-G: item A=v(realvalue:r,".
			int i =1;
			for (ConfigElementLean cel:deviceElements){									
				sb.append("Element").append(i).append("-").append(cel.getParameterGroupType()).append(": ");
				List<ConfigurationItemLean> cfgitemLst = cel.getConfigurationItems();
				for (ConfigurationItemLean cil: cfgitemLst){
					sb.append("item ").append(cil.getConfigurationParamCatalogName()).append("=").append(cil.getItemValue())
					.append("(realvalue:").append(cil.getItemRealValue()).append(",");
				} 
				i++;
			}
		}
		
		else if(configurations!=null) sb.append("configurations=").append(configurations);
		
		return sb.toString();
	}
	public BusinessRuleAgentResponse getBusinessRuleInfo() {
		return businessRuleInfo;
	}
	public void setBusinessRuleInfo(BusinessRuleAgentResponse businessRuleInfo) {
		this.businessRuleInfo = businessRuleInfo;
	}	
}
