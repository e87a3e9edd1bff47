package com.welletro.stratus.common.service;

/**
 * A mail account found on the device.
 */
public class MailAccount extends ServiceObject {

	private static final long serialVersionUID = 1L;

	private String emailAddress;
	private String name;
	private String password;
	private String type;

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
