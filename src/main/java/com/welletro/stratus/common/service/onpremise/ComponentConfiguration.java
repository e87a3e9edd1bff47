package com.welletro.stratus.common.service.onpremise;

import com.welletro.stratus.common.service.LdapTempConfig;

/**
 * Groups the component configurations for one device id. Any part may be null, and nothing here
 * fills in defaults.
 */
public class ComponentConfiguration {

    /** Constant field specification. */
    private static final long serialVersionUID = 1L;

    /**
     * A long here, while CcmContainerInfo keeps deviceId as a String, so moving between the two
     * needs parsing or formatting.
     */
    private long deviceId;

    /**
     * Being a CcmProxyConfig, this also carries the fields inherited from OnPremData.
     */
    private CcmProxyConfig proxyConfig;

    private ExchangeConfig exchangeConfig;

    private LdapTempConfig ldapTempConfig;

    private KaceConfig kaceConfig;

    private SsoConfig ssoConfig;

    /**
     * Get SSO configuration
     * 
     * @return SsoConfig
     */
    public SsoConfig getSsoConfig() {
        return ssoConfig;
    }

    /**
     * Set SSO configuration
     * 
     * @param ssoConfig - SSO configuration to be set
     */
    public void setSsoConfig(SsoConfig ssoConfig) {
        this.ssoConfig = ssoConfig;
    }

    /**
     * Get KACE configuration
     * 
     * @return kaceConfig
     */
    public KaceConfig getKaceConfig() {
        return kaceConfig;
    }

    /**
     * Set KACE configuration
     * 
     * @param kaceConfig - configuration to be set
     */
    public void setKaceConfig(KaceConfig kaceConfig) {
        this.kaceConfig = kaceConfig;
    }

    /**
     * ldapTempConfig getter
     * 
     * @return LdapTempConfig
     */
    public LdapTempConfig getLdapTempConfig() {
        return ldapTempConfig;
    }

    /**
     * ldapTempConfig setter
     * 
     * @param ldapTempConfig - LDAP temporary configuration to be set
     */
    public void setLdapTempConfig(LdapTempConfig ldapTempConfig) {
        this.ldapTempConfig = ldapTempConfig;
    }

    /**
     * Get Exchange configuration
     * 
     * @return exchangeConfig
     */
    public ExchangeConfig getExchangeConfig() {
        return exchangeConfig;
    }

    /**
     * Set Exchange configuration
     * 
     * @param exchangeConfig - configuration to be set
     */
    public void setExchangeConfig(ExchangeConfig exchangeConfig) {
        this.exchangeConfig = exchangeConfig;
    }

    /**
     * Get device id
     * 
     * @return deviceId
     */
    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Get proxy configuration
     * 
     * @return proxyConfig
     */
    public CcmProxyConfig getProxyConfig() {
        return proxyConfig;
    }

    /**
     * Set proxy configuration
     * 
     * @param proxyConfig to be set
     */
    public void setProxyConfig(CcmProxyConfig proxyConfig) {
        this.proxyConfig = proxyConfig;
    }
}
