package com.welletro.stratus.common.service;

import java.math.BigInteger;

/**
 * Class to hold the VPP registration sub object reference.
 *
 */
public class VppTokenRegistrationStatusRef extends ServiceObject {

    /**
     * Filled by the copy constructor from the token's get_id(), so it changes only if the token is
     * replaced or setTokenId is called.
     */
    private BigInteger tokenId;

    private String status;

    private String wyseGuid;

    private long vppUserId;

    private String vppUserAppleIdHash;

    private String vppUserInviteUrl;

    private String vppUserInviteCode;

    /**
     * Leaves every reference field null and vppUserId at 0 until the setters are called.
     */
    public VppTokenRegistrationStatusRef() {
    }

    /**
     * Copies every field from reg, but only the token's id is kept, not the token itself. reg and
     * reg.getToken() must both be non-null, or a NullPointerException is thrown.
     */
    public VppTokenRegistrationStatusRef(VppTokenRegistrationStatus reg) {
        this.status = reg.getStatus();
        this.wyseGuid = reg.getWyseGuid();
        this.vppUserId = reg.getVppUserId();
        this.vppUserAppleIdHash = reg.getVppUserAppleIdHash();
        this.vppUserInviteUrl = reg.getVppUserInviteUrl();
        this.vppUserInviteCode = reg.getVppUserInviteCode();
        this.setTokenId(reg.getToken().get_id());
    }

    /**
     * @return the tokenId
     */
    public BigInteger getTokenId() {
        return tokenId;
    }

    /**
     * @param tokenId the tokenId to set
     */
    public void setTokenId(BigInteger tokenId) {
        // Nothing ties this id back to the other fields. A caller changing it is responsible for
        // keeping the record consistent.
        this.tokenId = tokenId;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return the wyseGuid
     */
    public String getWyseGuid() {
        return wyseGuid;
    }

    /**
     * @param wyseGuid the wyseGuid to set
     */
    public void setWyseGuid(String wyseGuid) {
        this.wyseGuid = wyseGuid;
    }

    /**
     * @return the vppUserId
     */
    public long getVppUserId() {
        return vppUserId;
    }

    /**
     * @param vppUserId the vppUserId to set
     */
    public void setVppUserId(long vppUserId) {
        this.vppUserId = vppUserId;
    }

    /**
     * @return the vppUserAppleIdHash
     */
    public String getVppUserAppleIdHash() {
        return vppUserAppleIdHash;
    }

    /**
     * @param vppUserAppleIdHash the vppUserAppleIdHash to set
     */
    public void setVppUserAppleIdHash(String vppUserAppleIdHash) {
        this.vppUserAppleIdHash = vppUserAppleIdHash;
    }

    /**
     * @return the vppUserInviteUrl
     */
    public String getVppUserInviteUrl() {
        return vppUserInviteUrl;
    }

    /**
     * @param vppUserInviteUrl the vppUserInviteUrl to set
     */
    public void setVppUserInviteUrl(String vppUserInviteUrl) {
        this.vppUserInviteUrl = vppUserInviteUrl;
    }

    /**
     * @return the vppUserInviteCode
     */
    public String getVppUserInviteCode() {
        return vppUserInviteCode;
    }

    /**
     * @param vppUserInviteCode the vppUserInviteCode to set
     */
    public void setVppUserInviteCode(String vppUserInviteCode) {
        this.vppUserInviteCode = vppUserInviteCode;
    }

}
