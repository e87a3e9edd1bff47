/*
 * Records that a managed data file was downloaded for a remote app user, pairing the two objects
 * with the time of the latest download.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

/**
 * Entity to track files downloaded to devices on behalf of users.
 *
 */
public class AppUserDownloadedFile extends ServiceObject{
	private static final long serialVersionUID = 1L;
	private RemoteAppUser remoteAppUser;
	
	private ManagedDataFile managedDataFile;
	
	/**
	 * Null until set; the setter overwrites it, so only the most recent download time is kept.
	 */
	private Date lastDownloadedTime;

	public Date getLastDownloadedTime() {
		return this.lastDownloadedTime;
	}

	public void setLastDownloadedTime(Date lastDownloadedTime) {
		this.lastDownloadedTime = lastDownloadedTime;
	}

	public ManagedDataFile getManagedDataFile() {
		return this.managedDataFile;
	}

	public void setManagedDataFile(ManagedDataFile managedDataFile) {
		this.managedDataFile = managedDataFile;
	}

	public RemoteAppUser getRemoteAppUser() {
		return this.remoteAppUser;
	}

	public void setRemoteAppUser(RemoteAppUser remoteAppUser) {
		this.remoteAppUser = remoteAppUser;
	}



}
