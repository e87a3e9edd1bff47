/*
 * Declares the contract for a record of one app package that is tracked for install or removal. It
 * offers plain accessors for the record's identity, location, type, status and management flags,
 * and conversions to and from JSON, a device command and an AppItem. The enum types it uses are
 * nested in InstallingAppPackageInfo, so this interface and that class depend on each other.
 */
package com.selnenia.ccm.appmgmt;

import com.welletro.stratus.common.service.DeviceCommand;

import java.util.Date;

import org.json.JSONObject;

public interface IInstallingAppPackageInfo {

	String getName();

	void setName(String name);

	String getID();

	void setID(String ID);

	String getDescription();

	void setDescription(String description);

	String getURI();

	void setURI(String URI);

	InstallingAppPackageInfo.appTypeEnum getAppType();

	void setAppType(InstallingAppPackageInfo.appTypeEnum appType);

	InstallingAppPackageInfo.statusEnum getStatus();

	void setStatus(InstallingAppPackageInfo.statusEnum status);

	InstallingAppPackageInfo.statusEnum getPreviousStatus();

	void setPreviousStatus(InstallingAppPackageInfo.statusEnum status);

	boolean getManage();

	void setManage(boolean manage);

	boolean getRemoveWhenNotManaged();

	void setRemoveWhenNotManaged(boolean removeWhenNotManaged);

	boolean getPreventDataBackup();

	void setPreventDataBackup(boolean preventDataBackup);

	long getDeviceCommandID();

	void setDeviceCommandID(long deviceCommandID);

	Date getInstallTime();

	void setInstallTime(Date installTime);

	String getVersion();

	void setVersion(String version);

	JSONObject toJSON();

	/**
	 * Returns whether the object could be filled from the given JSON.
	 */
	boolean fromJSON(JSONObject jo);

	/**
	 * The boolean chooses whether the install-only parameters are read as well.
	 */
	boolean fromDeviceCommand(DeviceCommand deviceCommand, boolean installApp);

	void fromAppItem(AppItem entry);

	AppKey getAppKey();

	boolean isNeedUpdate();

	void setNeedUpdate(boolean needUpdate);

}
