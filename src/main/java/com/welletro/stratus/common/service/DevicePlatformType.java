/*
 * Platform type tied to a device type; equality and hashing use only the inherited type code.
 */
package com.welletro.stratus.common.service;

/**
 * Device platform type.
 */
public class DevicePlatformType extends StratusType {

    private DeviceType deviceType;

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Agrees with equals, which also uses only the type code, so equal instances share a hash and
     * the device type plays no part.
     */
    public int hashCode()
    {
        Integer type = getType();
        return type.hashCode();
    }

    public boolean equals(Object obj)
    {
        boolean isEqual = false;
        if (obj instanceof DevicePlatformType)
        {
            if(((DevicePlatformType)obj).getType() == this.getType())
                isEqual = true;
        }
        return isEqual;
    }
}
