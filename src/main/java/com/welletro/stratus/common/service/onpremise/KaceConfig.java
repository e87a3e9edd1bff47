/*
 * Holds the connection settings for a server that data is uploaded to, and decides when two copies
 * differ. equals compares the enable flag, upload interval, SSL and prefix flags, password and
 * server host. isEmpty and toString read the same fields for a blank check and a masked log line.
 */
package com.welletro.stratus.common.service.onpremise;

import com.welletro.stratus.common.util.Util;

import org.apache.commons.lang3.StringUtils;

public class KaceConfig extends OnPremData {

    private static final long serialVersionUID = 1L;

    private boolean enableKace;
    private boolean useSSL;
    /**
     * useCCMPrefix starts true and uploadInterval starts at 4, while the string fields start as
     * null.
     */
    private boolean useCCMPrefix = true;
    private String username;
    private String password;
    private String serverHost;
    private int uploadInterval = 4;

    public boolean getEnableKace() {
        return enableKace;
    }

    public void setEnableKace(boolean enableKace) {
        this.enableKace = enableKace;
    }

    public boolean getUseSSL() {
        return useSSL;
    }

    public void setUseSSL(boolean useSSL) {
        this.useSSL = useSSL;
    }

    public boolean getUseCCMPrefix() {
        return useCCMPrefix;
    }

    public void setUseCCMPrefix(boolean useCCMPrefix) {
        this.useCCMPrefix = useCCMPrefix;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getServerHost() {
        return serverHost;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    public int getUploadInterval() {
        return uploadInterval;
    }

    public void setUploadInterval(int uploadInterval) {
        this.uploadInterval = uploadInterval;
    }

    @Override
    public boolean equals(Object other) {
        // Any object that is not a KaceConfig, including null, gives false. username is not
        // compared, so two configs that differ only in username compare equal.
        boolean result = false;

        if (other instanceof KaceConfig) {
            KaceConfig oldConfig = (KaceConfig) other;
            result = true;

            if (oldConfig.getEnableKace() != getEnableKace()
                    || oldConfig.getUploadInterval() != getUploadInterval()
                    || oldConfig.getUseSSL() != getUseSSL()
                    || oldConfig.getUseCCMPrefix() != getUseCCMPrefix()
                    || !Util.isStringEquals(oldConfig.getPassword(), getPassword())
                    || !Util.isStringEquals(oldConfig.getServerHost(), getServerHost())) {

                result = false;
            }
        }

        return result;
    }

    @Override
    public boolean isEmpty() {
        // Counts as empty when disabled with a blank serverHost and username; password, SSL,
        // prefix and interval are not consulted.
        return !enableKace && StringUtils.isBlank(serverHost) && StringUtils.isBlank(username);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The line starts with the superclass's toString output, and the password is replaced by a
        // fixed mask.
        sb.append(super.toString()).
                append(";enableKace=").append(enableKace).
                append(";username=").append(username).
                append(";password=").append("XXXXXXXX").
                append(";serverHost=").append(serverHost).
                append(";uploadInterval=").append(uploadInterval).
                append(";useSSL? ").append(useSSL).
                append(";useCCMPrefix? ").append(useCCMPrefix);

        return sb.toString();
    }
}
