package com.welletro.stratus.common.service;

/**
 * Login name and password of a local account.
 */
public class Login extends ServiceObject {

	private static final long serialVersionUID = 1L;

	private String loginName;
	private String password;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
