/*
 * Holds the settings for an Exchange server connection plus the device-handling options around it,
 * and decides when two copies differ. The fields split into two groups: testPortalChange compares
 * the enable flag, device options, retry settings and notification emails, while testUIChange
 * compares server type, address, username, environment and password. equals is true only when
 * neither group reports a change. cloneFromUISetting copies just the connection group, plus the
 * authentication type, from another instance, so the portal group keeps its values. isEmpty and
 * isExchangeServerConfigured read the same fields to tell an unset configuration from a usable
 * one.
 */
package com.welletro.stratus.common.service.onpremise;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ExchangeConfig extends OnPremData {
    private static final long serialVersionUID = 1L;

    private boolean enableExchange;
    /**
     * The string fields start as empty strings rather than null, which testPortalChange relies on
     * for defaultDeviceOption and existingDeviceAction; passing null to those setters removes that
     * guarantee.
     */
    private String exchangeServerType = "";
    private String exchangeServerAddress = "";
    private String authenticationType = "";
    private String username = "";
    private String password = "";
    private String environment = "";
    private String defaultDeviceOption = "";
    private String existingDeviceAction = "";
    private String notificationEmails = "";
    /**
     * A new instance carries an interval of 30 and one retry attempt; nothing shown here checks
     * either value for range.
     */
    private long pendingDevicesRetryInterval = 30;
    private int maxRetryAttempts = 1;

    public String getNotificationEmails() {
        return notificationEmails;
    }

    public void setNotificationEmails(String notificationEmails) {
        this.notificationEmails = notificationEmails;
    }

    public long getPendingDevicesRetryInterval() {
        return pendingDevicesRetryInterval;
    }

    public void setPendingDevicesRetryInterval(long pendingDevicesRetryInterval) {
        this.pendingDevicesRetryInterval = pendingDevicesRetryInterval;
    }

    public boolean getEnableExchange() {
        return enableExchange;
    }

    public void setEnableExchange(boolean enableExchange) {
        this.enableExchange = enableExchange;
    }

    public String getExchangeServerAddress() {
        return exchangeServerAddress;
    }

    public void setExchangeServerAddress(String exchangeServerAddress) {
        this.exchangeServerAddress = exchangeServerAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getExchangeServerType() {
        return exchangeServerType;
    }

    public void setExchangeServerType(String exchangeServerType) {
        this.exchangeServerType = exchangeServerType;
    }

    public String getDefaultDeviceOption() {
        return defaultDeviceOption;
    }

    public void setDefaultDeviceOption(String defaultDeviceOption) {
        this.defaultDeviceOption = defaultDeviceOption;
    }

    public String getExistingDeviceAction() {
        return existingDeviceAction;
    }

    public void setExistingDeviceAction(String existingDeviceAction) {
        this.existingDeviceAction = existingDeviceAction;
    }

    @Override
    public int hashCode() {

        // Hashes the compared fields except notificationEmails, and leaves out authenticationType,
        // which equals also ignores; two configs differing only in notification emails get the
        // same hash.
        HashCodeBuilder builder = new HashCodeBuilder();

        builder.append(this.enableExchange);
        builder.append(this.exchangeServerType);
        builder.append(this.exchangeServerAddress);
        builder.append(this.username);
        builder.append(this.password);
        builder.append(this.environment);
        builder.append(this.defaultDeviceOption);
        builder.append(this.existingDeviceAction);
        builder.append(this.pendingDevicesRetryInterval);
        builder.append(this.maxRetryAttempts);

        return builder.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality means no change: a config equals another when neither the portal group nor the
        // UI group differs, so two configs differing only in authenticationType compare equal.
        boolean result = false;

        if (this == obj) {
            result = true;
        } else if (obj == null || !(obj instanceof ExchangeConfig)) {
            result = false;
        } else {
            ExchangeConfig other = (ExchangeConfig) obj;

            boolean hasPortalChanges = testPortalChange(other);

            // The UI group is checked only when the portal group shows no difference, since either
            // difference alone makes the result false.
            if (!hasPortalChanges) {
                boolean hasUIChanges = testUIChange(other);
                if (!hasUIChanges) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Returns true when any portal-side field differs. defaultDeviceOption and
     * existingDeviceAction on this instance must not be null, because equals is called on them
     * directly. For notificationEmails a null on this side matches null or an empty string on the
     * other: null against "" gives no change, while null against a non-empty list gives a change.
     */
    public boolean testPortalChange(ExchangeConfig other) {
        return this.enableExchange != other.enableExchange
                || !this.defaultDeviceOption.equals(other.defaultDeviceOption)
                || !this.existingDeviceAction.equals(other.existingDeviceAction)
                || this.pendingDevicesRetryInterval != other.pendingDevicesRetryInterval
                || this.maxRetryAttempts != other.maxRetryAttempts
                || (this.notificationEmails == null ? other.notificationEmails != null
                        && !other.notificationEmails.isEmpty() : !this.notificationEmails
                        .equals(other.notificationEmails));

    }

    /**
     * Returns true when any connection field differs. For address, username, environment and
     * password a null on this side matches null or an empty string on the other, but for
     * exchangeServerType a null here matches only null, so null against "" counts as a change. A
     * non-null value here is compared with String.equals, so "" against null also counts as a
     * change.
     */
    public boolean testUIChange(ExchangeConfig other) {
        return (this.exchangeServerType == null ? other.exchangeServerType != null
                        : !this.exchangeServerType.equals(other.exchangeServerType))
                || (this.exchangeServerAddress == null ? other.exchangeServerAddress != null
                        && !other.exchangeServerAddress.isEmpty() : !this.exchangeServerAddress
                        .equals(other.exchangeServerAddress))
                || (this.username == null ? other.username != null && !other.username.isEmpty()
                        : !this.username.equals(other.username))
                || (this.environment == null ? other.environment != null && !other.environment.isEmpty()
                        : !this.environment.equals(other.environment))
                || (this.password == null ? other.password != null && !other.password.isEmpty()
                        : !this.password.equals(other.password));

    }

    @Override
    public boolean isEmpty() {
        return (this.exchangeServerType == null || this.exchangeServerType.trim().length() == 0)
                && (this.exchangeServerAddress == null || this.exchangeServerAddress.trim().length() == 0)
                && (this.username == null || this.username.trim().length() == 0)
                && (this.password == null || this.password.trim().length() == 0)
                && (this.environment == null || this.environment.trim().length() == 0) && !this.enableExchange
                && (notificationEmails == null || notificationEmails.trim().length() == 0);
    }

    /**
     * Copies the connection fields from updateConfig into this instance; besides the three named
     * below, notificationEmails and both retry settings also keep their current values.
     * updateConfig must not be null.
     */
    public void cloneFromUISetting(ExchangeConfig updateConfig) {
        // don't change the enableExchange flag, existingDeviceAction and
        // defaultDeviceOption.
        this.setExchangeServerType(updateConfig.getExchangeServerType());
        this.setExchangeServerAddress(updateConfig.getExchangeServerAddress());
        this.setUsername(updateConfig.getUsername());
        this.setEnvironment(updateConfig.getEnvironment());
        this.setPassword(updateConfig.getPassword());
        this.setAuthenticationType(updateConfig.getAuthenticationType());
    }

    @Override
    public String toString() {
        // The password is replaced by a fixed mask so the log text never carries the stored value.
        StringBuilder builder = new StringBuilder();
        builder.append("ExchangeConfig [enableExchange=");
        builder.append(enableExchange);
        builder.append(", exchangeServerType=");
        builder.append(exchangeServerType);
        builder.append(", exchangeServerAddress=");
        builder.append(exchangeServerAddress);
        builder.append(", authenticationType=");
        builder.append(authenticationType);
        builder.append(", username=");
        builder.append(username);
        builder.append(", password=");
        builder.append("*********");
        builder.append(", environment=");
        builder.append(environment);
        builder.append(", defaultDeviceOption=");
        builder.append(defaultDeviceOption);
        builder.append(", existingDeviceAction=");
        builder.append(existingDeviceAction);
        builder.append(", notificationEmails=");
        builder.append(notificationEmails);
        builder.append(", pendingDevicesRetryInterval=");
        builder.append(pendingDevicesRetryInterval);
        builder.append(", maxRetryAttempts=");
        builder.append(maxRetryAttempts);
        builder.append("]");
        return builder.toString();
    }

    public int getMaxRetryAttempts() {
        return maxRetryAttempts;
    }

    public void setMaxRetryAttempts(int maxRetryAttempts) {
        this.maxRetryAttempts = maxRetryAttempts;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public boolean isExchangeServerConfigured() {

        // Requires Exchange enabled and a non-blank username and password. An address is needed
        // unless the type is exactly "office365", compared case-sensitively: that type with an
        // empty address passes, while any other type with a blank address fails.
        return this.enableExchange == true && StringUtils.isNotBlank(username)
                && StringUtils.isNotBlank(password)
                && ("office365".equals(exchangeServerType) || StringUtils.isNotBlank(exchangeServerAddress));
    }
}
