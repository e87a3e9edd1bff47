package com.welletro.stratus.common.service;

import java.util.List;

/**
 * A command sent to a device: the action to perform, its parameters and its status code
 * (StratusConstants.DEVICE_COMMAND_STATUS).
 */
public class DeviceCommand extends ServiceObject {

	private static final long serialVersionUID = 1L;

	private DeviceAction deviceAction;
	private List<Parameter> parameters;
	private int status;

	public DeviceAction getDeviceAction() {
		return deviceAction;
	}

	public void setDeviceAction(DeviceAction deviceAction) {
		this.deviceAction = deviceAction;
	}

	public List<Parameter> getParameters() {
		return parameters;
	}

	public void setParameters(List<Parameter> parameters) {
		this.parameters = parameters;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
