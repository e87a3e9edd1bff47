package com.welletro.stratus.common.service;

import java.util.Date;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * A class that represents a DEP token for an Apple device
 *
 */
public class DepToken extends ServiceObject
{
	/**
	 * serial version id.
	 * All classes implementing java.io.Serializable interface should 
	 * define serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Each text field shown to users has two getters: a raw one and a getSafe one that
	 * HTML-escapes the same value. Setters always store the raw text.
	 */
	private String serverName;
	private Date expirationDate;
	private Date lastSynced;
	private Date uploadTime;
	private String fileName;
	private String facilitatorAppleId;
	private String organizationName;
	private String organizationPhoneNumber;
	private String organizationAddress;
	private String organizationEmail;
    /**
     * This field is protected, unlike the others, so subclasses can read or replace the tenant
     * without going through the accessors.
     */
    protected Tenant tenant;
    /**
     * The four credential strings below have no escaped getter and are returned as set.
     */
    private String consumerKey;
    private String consumerSecret;
    private String accessToken;
    private String accessSecret;
    private String serverUUID;
    /**
     * Starts at 0 rather than null, so a token that never calls setRemoveStatus reports 0. The
     * setter still accepts null.
     */
    private Integer removeStatus = 0;
	
	/**
	 * cursor and cursorDate are separate fields. Setting one leaves the other unchanged, so code
	 * that moves the cursor must also set its date.
	 */
	private String cursor;
	private Date cursorDate;
	
	// Getters and Setters

	public String getSafeServerName()
	{
		// Turns characters such as <, > and & into HTML entities, so "a&b" becomes "a&amp;b". A
		// null name gives null.
		return StringEscapeUtils.escapeHtml4(serverName);
	}
	
	public String getServerName()
	{
		return serverName;
	}
	
	public void setServerName(String serverName)
	{
		this.serverName = serverName;
	}
	
	public Date getExpirationDate()
	{
		return expirationDate;
	}
	
	public void setExpirationDate(Date expirationDate)
	{
		this.expirationDate = expirationDate;
	}
	
	public Date getLastSynced()
	{
		return lastSynced;
	}
	
	public void setLastSynced(Date lastSynced)
	{
		this.lastSynced = lastSynced;
	}
	
	public Date getUploadTime()
	{
		return uploadTime;
	}
	
	public void setUploadTime(Date uploadTime)
	{
		this.uploadTime = uploadTime;
	}
	
	/**
	 * This is the escaped form of fileName; null stays null.
	 */
	public String getSafeFileName()
	{
		return StringEscapeUtils.escapeHtml4(fileName);
	}	
	
	public String getFileName()
	{
		return fileName;
	}
	
	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}
	
	/**
	 * Uses the same escaping as getSafeServerName.
	 */
	public String getSafeFacilitatorAppleId() {
		return StringEscapeUtils.escapeHtml4(facilitatorAppleId);
	}
	
	public String getFacilitatorAppleId()
	{
		return facilitatorAppleId;
	}
	
	public void setFacilitatorAppleId(String facilitatorAppleId)
	{
		this.facilitatorAppleId = facilitatorAppleId;
	}
	
	public String getSafeOrganizationName() {
		return StringEscapeUtils.escapeHtml4(organizationName);	
	}
	
	public String getOrganizationName()
	{
		return organizationName;
	}
	
	public void setOrganizationName(String organizationName)
	{
		this.organizationName = organizationName;
	}
	
	public String getSafeOrganizationPhoneNumber() {
		return StringEscapeUtils.escapeHtml4(organizationPhoneNumber);
	}	
	
	public String getOrganizationPhoneNumber()
	{
		return organizationPhoneNumber;
	}
	
	public void setOrganizationPhoneNumber(String organizationPhoneNumber)
	{
		this.organizationPhoneNumber = organizationPhoneNumber;
	}
	
	public String getSafeOrganizationAddress() {
		return StringEscapeUtils.escapeHtml4(organizationAddress);
	}
	
	public String getOrganizationAddress()
	{
		return organizationAddress;
	}
	
	public void setOrganizationAddress(String organizationAddress)
	{
		this.organizationAddress = organizationAddress;
	}
	
	public String getSafeOrganizationEmail() {
		return StringEscapeUtils.escapeHtml4(organizationEmail);
	}
	
	public String getOrganizationEmail()
	{
		return organizationEmail;
	}
	
	public void setOrganizationEmail(String organizationEmail)
	{
		this.organizationEmail = organizationEmail;
	}

    public Tenant getTenant() {
        return tenant;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    /**
     * @return the consumerKey
     */
    public String getConsumerKey() {
        return consumerKey;
    }

    /**
     * @param consumerKey the consumerKey to set
     */
    public void setConsumerKey(String consumerKey) {
        this.consumerKey = consumerKey;
    }

    /**
     * @return the consumerSecret
     */
    public String getConsumerSecret() {
        return consumerSecret;
    }

    /**
     * @param consumerSecret the consumerSecret to set
     */
    public void setConsumerSecret(String consumerSecret) {
        this.consumerSecret = consumerSecret;
    }

    /**
     * @return the accessToken
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * @param accessToken the accessToken to set
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * @return the accessSecret
     */
    public String getAccessSecret() {
        return accessSecret;
    }

    /**
     * @param accessSecret the accessSecret to set
     */
    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }

    /**
     * @return the removeStatus
     */
    public Integer getRemoveStatus() {
        return removeStatus;
    }

    /**
     * @param removeStatus the removeStatus to set
     */
    public void setRemoveStatus(Integer removeStatus) {
        this.removeStatus = removeStatus;
    }

	/**
	 * @return the cursor
	 */
	public String getCursor() {
		return cursor;
	}

	/**
	 * @param cursor the cursor to set
	 */
	public void setCursor(String cursor) {
		this.cursor = cursor;
	}

	/**
	 * @return the cursorDate
	 */
	public Date getCursorDate() {
		return cursorDate;
	}

	/**
	 * @param cursorDate the cursorDate to set
	 */
	public void setCursorDate(Date cursorDate) {
		this.cursorDate = cursorDate;
	}

	/**
	 * @return the serverUUID
	 */
	public String getServerUUID() {
		return serverUUID;
	}

	/**
	 * @param serverUUID the serverUUID to set
	 */
	public void setServerUUID(String serverUUID) {
		this.serverUUID = serverUUID;
	}	
}
