/*
 * Extends StratusType with an app id, a version string, an installed platform type, a device type
 * and a flag for whether a pseudo device is required.
 */
package com.welletro.stratus.common.service;

public class RemoteApp extends StratusType
{

    private static final long serialVersionUID = 1L;
    private String appId;
    private String version;
    /**
     * An int code with no named values in this class; it reads 0 until set.
     */
    private int installedPlatformType;
    private DeviceType deviceType;
    /**
     * Explicitly false, the same as a boolean field's default, so a new RemoteApp reports false
     * until setIsPseudoDeviceRequired(true) is called.
     */
    private boolean isPseudoDeviceRequired = false;



    public String getAppId()
    {
	return appId;
    }

    public void setAppId(String appId)
    {
	this.appId = appId;
    }

    public String getVersion()
    {
	return version;
    }

    public void setVersion(String version)
    {
	this.version = version;
    }

    public int getInstalledPlatformType()
    {
	return installedPlatformType;
    }

    public void setInstalledPlatformType(int installedPlatformType)
    {
	this.installedPlatformType = installedPlatformType;
    }

    public DeviceType getDeviceType()
    {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType)
    {
        this.deviceType = deviceType;
    }

    public boolean getIsPseudoDeviceRequired()
    {
        return isPseudoDeviceRequired;
    }

    public void setIsPseudoDeviceRequired(boolean isPseudoDeviceRequired)
    {
        this.isPseudoDeviceRequired = isPseudoDeviceRequired;
    }

}
