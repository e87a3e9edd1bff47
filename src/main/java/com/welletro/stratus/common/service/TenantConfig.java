/*
 * Holds one tenant's certificate and signing-request settings as a mutable bean. It stores names,
 * encoded data, passwords and upload times for two certificates, bundle identifiers, the subject
 * fields and key pair that sit beside a CSR string, an enable flag and an expiration time. Each
 * accessor reads or writes one field with no validation or conversion, so any consistency between
 * related fields is left to callers. The id accessors pass straight through to the id field
 * inherited from ServiceObject.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class TenantConfig extends ServiceObject {

    /**
     * Certificate name, data and password fields come in matching aps and mdm sets, and each is
     * set on its own, so one set can be filled while the other is still null.
     */
    private String apsCertName;
    private String mdmCertName;
    private String apsCertData;
	private String apsCertPassword;
    private String mdmCertData;
	private String mdmCertPassword;
    /**
     * Upload and expiration times are java.util.Date references stored as passed in, so a caller
     * that later mutates its Date object changes the value seen here.
     */
    private Date apsCertUploadTime;
    private Date mdmCertUploadTime;
	private String mdmBundleID;
    private String tanalyticsBundleID;
	private String country;
	private String commonName;
	private String organizationUnit;
	private String organizationName;
	private String location;
	private String state;
	private String mdmPublicKey;
	private String mdmPrivateKey;
	private String emailAddress;
	private String csr;
	/**
	 * Primitive flag, so it reads false until setApsEnable(true) is called. Because the getter is
	 * isApsEnable and the setter is setApsEnable, bean tooling sees the property as apsEnable.
	 */
	private boolean isApsEnable;
	private Date mdmCertExprirationTime;
	private String mdmAppleID;
	
	@Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }
	
    public String getApsCertName() {
        return apsCertName;
    }

    public void setApsCertName(String apsCertName) {
        this.apsCertName = apsCertName;
    }
	
    public String getMdmCertName() {
        return mdmCertName;
    }

    public void setMdmCertName(String mdmCertName) {
        this.mdmCertName = mdmCertName;
    }
	
    public String getApsCertData() {
        return apsCertData;
    }
	
	public void setApsCertData(String apsCertData) {
        this.apsCertData = apsCertData;
    }
	
	public String getApsCertPassword() {
        return apsCertPassword;
    }
	
	public void setApsCertPassword(String apsCertPassword) {
        this.apsCertPassword = apsCertPassword;
    }

    public String getMdmCertData() {
        return mdmCertData;
    }
	
	public void setMdmCertData(String mdmCertData) {
        this.mdmCertData = mdmCertData;
    }

    public String getMdmCertPassword() {
        return mdmCertPassword;
    }

    public void setMdmCertPassword(String mdmCertPassword) {
        this.mdmCertPassword = mdmCertPassword;
    }

    public Date getMdmCertUploadTime() {
        return mdmCertUploadTime;
    }

    public void setMdmCertUploadTime(Date mdmCertUploadTime) {
        this.mdmCertUploadTime = mdmCertUploadTime;
    }

    public Date getApsCertUploadTime() {
        return apsCertUploadTime;
    }

    public void setApsCertUploadTime(Date apsCertUploadTime) {
        this.apsCertUploadTime = apsCertUploadTime;
    }
	
	public String getMdmBundleID() {
		return mdmBundleID;
	}
	
    public void setMdmBundleID(String mdmBundleID) {
        this.mdmBundleID = mdmBundleID;
    }
	
	public String getTanalyticsBundleID() {
        return tanalyticsBundleID;
    }

    public void setTanalyticsBundleID(String tanalyticsBundleID) {
        this.tanalyticsBundleID = tanalyticsBundleID;
    }
	
	/**
	 * The subject fields are free-form strings: nothing here checks their length or format, and an
	 * empty string is kept as given rather than turned into null.
	 */
	public void setCommonName(String commonName){
		this.commonName =  commonName;
	}
	
	public String getCommonName(){
		return commonName;
	}
	
	public void setOrganizationUnit(String organizationUnit){
		this.organizationUnit =  organizationUnit;
	}
	
	public String getOrganizationUnit(){
		return organizationUnit;
	}
	public void setOrganizationName(String organizationName){
		this.organizationName =  organizationName;
	}
	
	public String getOrganizationName(){
		return organizationName;
	}
	public void setLocation(String location){
		this.location =  location;
	}
	
	public String getLocation(){
		return location;
	}
	
	public void setState(String state){
		this.state =  state;
	}
	
	public String getState(){
		return state;
	}
	
	public void setCountry(String country){
		this.country = country;
	}

	public String getCountry(){
		return country;
	}
	
	public String getMdmPublicKey(){
		return mdmPublicKey;
	}
	
	public void setMdmPublicKey(String mdmPublicKey){
		this.mdmPublicKey =  mdmPublicKey;
	}
	
	public void setMdmPrivateKey(String mdmPrivateKey){
		this.mdmPrivateKey =  mdmPrivateKey;
	}
	
	public String getMdmPrivateKey(){
		return mdmPrivateKey;
	}
	
    public void setEmailAddress(String emailAddress){
		this.emailAddress =  emailAddress;
	}
	
	public String getEmailAddress(){
		return emailAddress;
	}
	
	/**
	 * The CSR is kept as a single String beside the subject fields and key pair, and setting any
	 * one of them does not update the others.
	 */
	public void setCsr(String csr){
		this.csr =  csr;
	}
	
	public String getCsr(){
		return csr;
	}
	
	public boolean isApsEnable() {
		return isApsEnable;
	}

	public void setApsEnable(boolean isApsEnable) {
		this.isApsEnable = isApsEnable;
	}
	public Date getMdmCertExprirationTime() {
		return mdmCertExprirationTime;
	}

	/**
	 * Accepts null, which clears the stored expiration time.
	 */
	public void setMdmCertExprirationTime(Date mdmCertExprirationTime) {
		this.mdmCertExprirationTime = mdmCertExprirationTime;
	}
	public String getMdmAppleID() {
		return mdmAppleID;
	}

	public void setMdmAppleID(String mdmAppleID) {
		this.mdmAppleID = mdmAppleID;
	}
}
