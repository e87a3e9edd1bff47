/*
 * Holds a device's current settings as strings plus a trace flag, each with a getter and setter.
 * toString renders them through a shared string template.
 */
package com.welletro.stratus.common.service;

import com.welletro.stratus.common.util.StringResourceUtil;

/**
 *Service class that is abstract representation of device CurrentSetting
 */
public class DeviceCurrentSetting extends ServiceObject {
	private static final long serialVersionUID = 1L;
	
	private String fileServerPath;
	private String fileServerUserName;
	private String wdmServers;
	private String timeServers;
	private String dualHeadMode;
	/**
	 * Named with an is prefix, so its accessors are getIsTraceEnabled and setIsTraceEnabled.
	 */
	private boolean isTraceEnabled;	
	private String privilageLevel;
	
	public String getFileServerPath() {
		return fileServerPath;
	}
	
	public void setFileServerPath(String fileServerPath) {
		this.fileServerPath = fileServerPath;
	}
	
	public String getFileServerUserName() {
		return fileServerUserName;
	}
	
	public void setFileServerUserName(String fileServerUserName) {
		this.fileServerUserName = fileServerUserName;
	}
	
	public String getWdmServers() {
		return wdmServers;
	}
	
	public void setWdmServers(String wdmServers) {
		this.wdmServers = wdmServers;
	}
	
	public String getTimeServers() {
		return timeServers;
	}
	
	public void setTimeServers(String timeServers) {
		this.timeServers = timeServers;
	}
	
	public String getDualHeadMode() {
		return dualHeadMode;
	}
	
	public void setDualHeadMode(String dualHeadMode) {
		this.dualHeadMode = dualHeadMode;
	}
	
	public boolean getIsTraceEnabled() {
		return isTraceEnabled;
	}
	
	public void setIsTraceEnabled(boolean traceEnabled) {
		this.isTraceEnabled = traceEnabled;
	}
	
	public String getPrivilageLevel() {
		return privilageLevel;
	}
	
	public void setPrivilageLevel(String privilageLevel) {
		this.privilageLevel = privilageLevel;
	}
	
	/**
	 * Return string which represent a DeviceCurrentSetting object
	 * @return string which represent a DeviceCurrentSetting
	 */
	@Override
	public String toString() {
		// Fills the template from GenericConfigResource.DeviceCurrentSetting with seven values in
		// a fixed order: fileServerPath, fileServerUserName, wdmServers, timeServers,
		// dualHeadMode, the trace flag and privilageLevel. The boolean is passed as "true" or
		// "false" and the strings are passed as stored. Moving an argument here changes which
		// template slot it fills.
		return StringResourceUtil.getDefaultString(
				GenericConfigResource.DeviceCurrentSetting.defaultString(), 
				fileServerPath, fileServerUserName, wdmServers, timeServers, 
				dualHeadMode, Boolean.toString(isTraceEnabled), privilageLevel);
	}
}
