/*
 * Records one device's identity, hardware and OS details together with an access-state string, a
 * status code and command identifiers. Lists of these travel inside
 * CancelledMobileRestrictionAction and, as JSON text, inside its wrapper. The accessors store and
 * return values unchanged, and toString is the only method with logic.
 */
package com.welletro.stratus.common.service.onpremise;

import com.welletro.stratus.common.service.ServiceObject;

import java.math.BigInteger;

/**
 * Under Gson's default settings, JSON keys map to these fields by name. Renaming a field therefore
 * changes the keys the wrapper writes. Older text with an unmatched key leaves that field at its
 * default.
 */
public class DeviceEASAccessState extends ServiceObject {

    /**
     * This matters only under Java serialization: changing it stops previously serialized
     * instances from being read back.
     */
    private static final long serialVersionUID = 1L;
    private long deviceId;
    private String asDeviceId;
    private String email;
    private String imei;
    private String modelNum;
    private String modemFirmwareVersion;
    private String name;
    private String osBuildCodes;
    private String osBuildVersion;
    private String phoneDeviceId;
    private String phoneNum;
    private String productName;
    private String serialNum;
    private String udid;
    private String vendor;
    /**
     * Free-form text; no set of allowed values is enforced here.
     */
    private String deviceAccessState;
    /**
     * The explicit 0 matches the int default. An object Gson builds through the no-argument
     * constructor from JSON without a status key therefore also ends up with 0.
     */
    private int status = 0;
    private long onPremCommandSeq;
    /**
     * Kept as a BigInteger, so it can exceed the long range and is null until set, unlike the long
     * onPremCommandSeq.
     */
    private BigInteger deviceCommandId;
    private int deviceType;
    /**
     * Defaults to false. Its accessor is getRegistered, not isRegistered.
     */
    private boolean registered;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getAsDeviceId() {
        return asDeviceId;
    }

    public void setAsDeviceId(String asDeviceId) {
        this.asDeviceId = asDeviceId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getModelNum() {
        return modelNum;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public String getModemFirmwareVersion() {
        return modemFirmwareVersion;
    }

    public void setModemFirmwareVersion(String modemFirmwareVersion) {
        this.modemFirmwareVersion = modemFirmwareVersion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOsBuildCodes() {
        return osBuildCodes;
    }

    public void setOsBuildCodes(String osBuildCodes) {
        this.osBuildCodes = osBuildCodes;
    }

    public String getOsBuildVersion() {
        return osBuildVersion;
    }

    public void setOsBuildVersion(String osBuildVersion) {
        this.osBuildVersion = osBuildVersion;
    }

    public String getPhoneDeviceId() {
        return phoneDeviceId;
    }

    public void setPhoneDeviceId(String phoneDeviceId) {
        this.phoneDeviceId = phoneDeviceId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public boolean getRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public String getDeviceAccessState() {
        return deviceAccessState;
    }

    public void setDeviceAccessState(String deviceAccessState) {
        this.deviceAccessState = deviceAccessState;
    }

    public long getOnPremCommandSeq() {
        return this.onPremCommandSeq;
    }

    public void setOnPremCommandSeq(long onPremCommandSeq) {
        this.onPremCommandSeq = onPremCommandSeq;
    }

    public BigInteger getDeviceCommandId() {
        return deviceCommandId;
    }

    /**
     * BigInteger is immutable, so the stored reference cannot be altered through the caller's
     * copy.
     */
    public void setDeviceCommandId(BigInteger deviceCommandId) {
        this.deviceCommandId = deviceCommandId;
    }

    @Override
    public String toString() {
        // Lists every field except deviceType and registered, so those two never appear in this
        // string. Null strings print as null.
        return "DeviceEASAccessState [deviceId=" + deviceId + ", asDeviceId="
                + asDeviceId + ", email=" + email + ", imei=" + imei
                + ", modelNum=" + modelNum + ", modemFirmwareVersion="
                + modemFirmwareVersion + ", name=" + name + ", osBuildCodes="
                + osBuildCodes + ", osBuildVersion=" + osBuildVersion
                + ", phoneDeviceId=" + phoneDeviceId + ", phoneNum=" + phoneNum
                + ", productName=" + productName + ", serialNum=" + serialNum
                + ", udid=" + udid + ", vendor=" + vendor
                + ", deviceAccessState=" + deviceAccessState + ", status="
                + status + ", onPremCommandSeq=" + onPremCommandSeq
                + ", deviceCommandId=" + deviceCommandId + "]";
    }
}
