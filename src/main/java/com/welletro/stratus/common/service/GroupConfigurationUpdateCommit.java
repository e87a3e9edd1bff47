package com.welletro.stratus.common.service;

/**
 * The <code>GroupConfigurationUpdateCommit.java</code>. This class helps
 * in converting the JSON coming from the service layer.
 *
 *
 */

public class GroupConfigurationUpdateCommit extends GroupConfigurationUpdate{


	private boolean notifyUser;

	private String message;

	/**
	 * deviceType defaults to 0 and notifyUser to false until set, and message stays null.
	 */
	private int deviceType;

	 public String getMessage() {
		return message;
	}

	public void setMessage(final String message) {
		this.message = message;
	}

	public boolean getNotifyUser() {
		return notifyUser;
	}

	public void setNotifyUser(final boolean notifyUser) {
		this.notifyUser = notifyUser;
	}

	/**
	 * @return the deviceType
	 */
	public int getDeviceType() {
		return deviceType;
	}

	/**
	 * @param deviceType the deviceType to set
	 */
	public void setDeviceType(final int deviceType) {
		this.deviceType = deviceType;
	}

}
