package com.welletro.stratus.common.service;

import java.util.Date;

/**
 * An app managed by policy. source tells where it comes from (4: the public app store).
 */
public class ManagedApp extends ServiceObject {

	private static final long serialVersionUID = 1L;

	private String appId;
	private String name;
	private String version;
	private String icon;
	private String appUrl;
	private int source;
	private int deviceFamily;
	private String bundleId;
	private String imageOS;
	private String merlinVersion;
	private long deviceId;
	private long fileSizeBytes;
	private Date createdDate;
	private Date modifiedDate;

	public ManagedApp() {
	}

	public ManagedApp(long id) {
		this.id = id;
	}

	public String getAppId() {
		return appId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getIcon() {
		return icon;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public int getSource() {
		return source;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public int getDeviceFamily() {
		return deviceFamily;
	}

	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}

	public void setImageOS(String imageOS) {
		this.imageOS = imageOS;
	}

	public void setMerlinVersion(String merlinVersion) {
		this.merlinVersion = merlinVersion;
	}

	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}

	public void setFileSizeBytes(long fileSizeBytes) {
		this.fileSizeBytes = fileSizeBytes;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}
}
