/*
 * Holds single sign-on settings (domain, auth server URL, directory port, forest flag, idle
 * timeout and a local-user switch) as an OnPremData subtype. Its isEmpty override reports whether
 * any of the core settings were supplied.
 */
package com.welletro.stratus.common.service.onpremise;

import org.apache.commons.lang3.StringUtils;

public class SsoConfig extends OnPremData {

	private static final long serialVersionUID = 1L;
	private boolean enableSso;
	private String domain;
	private String authServerUrl;
	private int adPort;
	private boolean isForest;
	/**
	 * Defaults to 2 when not set; the unit is not defined here and no bound is checked.
	 */
	private int idleTimeout = 2;
	/**
	 * Defaults to true, so a fresh config has this switch on.
	 */
	private boolean disableLocalMobileUser = true;

	public boolean getEnableSso() {
		return enableSso;
	}
	public void setEnableSso(boolean enableSso) {
		this.enableSso = enableSso;
	}
	public String getDomain() {
		return domain;
	}
	public void setDomain(String domain) {
		this.domain = domain;
	}
	public String getAuthServerUrl() {
		return authServerUrl;
	}
	public void setAuthServerUrl(String authServerUrl) {
		this.authServerUrl = authServerUrl;
	}
	public int getAdPort() {
		return adPort;
	}
	public void setAdPort(int adPort) {
		this.adPort = adPort;
	}
	public int getIdleTimeout() {
        return idleTimeout;
    }

    public void setIdleTimeout(int idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    public boolean getDisableLocalMobileUser() {
        return disableLocalMobileUser;
    }

    public void setDisableLocalMobileUser(boolean disableLocalMobileUser) {
        this.disableLocalMobileUser = disableLocalMobileUser;
    }

    public boolean getIsForest() {
		return isForest;
	}
	public void setIsForest(boolean isForest) {
		this.isForest = isForest;
	}

	/**
	 * Reports empty only when authServerUrl and domain are both blank (null, empty or whitespace,
	 * per StringUtils.isBlank), adPort is 0 and both flags are false. idleTimeout and
	 * disableLocalMobileUser are ignored, so a new instance with idleTimeout set to 30 still
	 * counts as empty, while setting only adPort to 1 makes it non-empty.
	 */
	@Override
	public boolean isEmpty() {
		return StringUtils.isBlank(authServerUrl) && StringUtils.isBlank(domain) && adPort == 0 && enableSso == false && isForest == false;
	}

	@Override
	public String toString() {
		return "SsoConfig [enableSso=" + enableSso + ", domain=" + domain + ", authServerUrl=" + authServerUrl
				+ ", adPort=" + adPort + ", isForest=" + isForest + ", idleTimeout=" + idleTimeout
				+ ", disableLocalMobileUser=" + disableLocalMobileUser + "]";
	}


}
