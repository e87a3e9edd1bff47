/*
 * Holds an on-premise container's connection and registration details toward a CCM server,
 * including credentials, identifiers, version strings and a certificate validity window. The
 * accessors only store and return values. toString is the one method with logic: it prints every
 * field, masks the two secrets and formats the certificate dates.
 */
package com.welletro.stratus.common.service.onpremise;

import com.welletro.stratus.common.service.ServiceObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CcmContainerInfo extends ServiceObject {

    /**
     * This matters only under Java serialization: changing it stops instances written under the
     * old value from being read back.
     */
    private static final long serialVersionUID = 1L;

    private String ccmServerUrl;
    private String mqttServerUrl;
    private String deviceId;
    private String loginName;
    /**
     * Held as an ordinary String. Only toString replaces it with asterisks.
     */
    private String password;
    private long ownerId;
    private boolean registeredToCcm;
    private String authCode;
    private String onPremiseUrl;
    private String tenantCode;
    /**
     * The accessors are named getIsProductionMode and setIsProductionMode, so bean-style
     * introspection sees the property as isProductionMode rather than productionMode.
     */
    private boolean isProductionMode;
    private String onPremVersion;
    private String onPremRevision;
    private boolean certUploaded;
    /**
     * These are the certificate validity bounds. The getters hand out the stored Date objects
     * themselves, so a caller that modifies one modifies this record.
     */
    private Date certValidFrom;
    private Date certValidTo;

    public Date getCertValidFrom() {
        return certValidFrom;
    }

    public void setCertValidFrom(Date certValidFrom) {
        this.certValidFrom = certValidFrom;
    }

    public Date getCertValidTo() {
        return certValidTo;
    }

    public void setCertValidTo(Date certValidTo) {
        this.certValidTo = certValidTo;
    }

    public boolean getCertUploaded() {
        return certUploaded;
    }

    public void setCertUploaded(boolean certUploaded) {
        this.certUploaded = certUploaded;
    }

    /**
     * Get the login name.
     * 
     * @return loginName
     */
    public String getLoginName() {
        return loginName;
    }

    /**
     * Set the login name.
     * 
     * @param loginName to be set
     */
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    /**
     * Get the password.
     * 
     * @return password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Set the password.
     * 
     * @param password to be set
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Get the CCM server url.
     * 
     * @return the value of ccmServerUrl
     */
    public String getCcmServerUrl() {
        return ccmServerUrl;
    }

    /**
     * Set the CCM server url.
     * 
     * @param ccmServerUrl to be set
     */
    public void setCcmServerUrl(String ccmServerUrl) {
        this.ccmServerUrl = ccmServerUrl;
    }

    /**
     * Get MQTT server url.
     * 
     * @return mqttServerUrl
     */
    public String getMqttServerUrl() {
        return mqttServerUrl;
    }

    /**
     * Set MQTT server url.
     * 
     * @param mqttServerUrl to be set
     */
    public void setMqttServerUrl(String mqttServerUrl) {
        this.mqttServerUrl = mqttServerUrl;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public boolean getRegisteredToCcm() {
        return registeredToCcm;
    }

    public void setRegisteredToCcm(boolean registeredToCcm) {
        this.registeredToCcm = registeredToCcm;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOnPremiseUrl() {
        return onPremiseUrl;
    }

    public void setOnPremiseUrl(String onPremiseUrl) {
        this.onPremiseUrl = onPremiseUrl;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public boolean getIsProductionMode() {
        return isProductionMode;
    }

    public void setIsProductionMode(boolean isProductionMode) {
        this.isProductionMode = isProductionMode;
    }

    public String getOnPremVersion() {
        return onPremVersion;
    }

    public void setOnPremVersion(String onPremVersion) {
        this.onPremVersion = onPremVersion;
    }

    public String getOnPremRevision() {
        return onPremRevision;
    }

    public void setOnPremRevision(String onPremRevision) {
        this.onPremRevision = onPremRevision;
    }

    @Override
    public String toString() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
        // uses the JVM default time zone and 24-hour HH, so nine seconds past five past two in the
        // afternoon prints as 14:05:09.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        StringBuilder builder = new StringBuilder();
        builder.append("CcmContainerInfo [ccmServerUrl=");
        builder.append(ccmServerUrl);
        builder.append(", mqttServerUrl=");
        builder.append(mqttServerUrl);
        builder.append(", ownerId=");
        builder.append(ownerId);
        builder.append(", registeredToCcm=");
        builder.append(registeredToCcm);
        builder.append(", authCode=");
        // Secrets are masked, not omitted. A set auth code prints as ****, while a null one prints
        // as the word null through StringBuilder.append(String).
        builder.append(authCode == null ? null : "****");
        builder.append(", deviceId=");
        builder.append(deviceId);
        builder.append(", loginName=");
        builder.append(loginName);
        builder.append(", password=");
        // The password gets the same masking as the auth code, so the output shows only whether a
        // password is present.
        builder.append(password == null ? null : "****");
        builder.append(", onPremiseUrl=");
        builder.append(onPremiseUrl);
        builder.append(", tenantCode=");
        builder.append(tenantCode);
        builder.append(", isProductionMode=");
        builder.append(isProductionMode);
        builder.append(", onPremVersion=");
        builder.append(onPremVersion);
        builder.append(", onPremRevision=");
        builder.append(onPremRevision);
        builder.append(", certUploaded=");
        builder.append(certUploaded);
        builder.append(", certValidFrom=");
        // A null date prints as an empty value, unlike the null strings above, which print as
        // null. So certValidFrom= followed directly by a comma means no date.
        builder.append((certValidFrom == null ? "" : sdf.format(certValidFrom)));
        builder.append(", certValidTo=");
        builder.append((certValidTo == null ? "" : sdf.format(certValidTo)));
        // All sixteen fields appear above. A new field stays out of this output until it is
        // appended here.
        builder.append("]");
        return builder.toString();
    }

}
