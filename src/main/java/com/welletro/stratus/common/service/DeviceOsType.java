/*
 * An operating system type with an agent code and the device type it belongs to. Equality and
 * hashing use only the inherited type code. Two instances with different agent codes or device
 * types are therefore equal when their codes match.
 */
package com.welletro.stratus.common.service;

public class DeviceOsType extends StratusType {
    
    private String agentCode;

    public String getAgentCode()
    {
        return agentCode;
    }

    public void setAgentCode(String agentCode)
    {
        this.agentCode = agentCode;
    }
    
    private DeviceType deviceType;

    public DeviceType getDeviceType()
    {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType)
    {
        this.deviceType = deviceType;
    }
    
    public int hashCode()
    {
        Integer type = getType();
        return type.hashCode();
    }

    public boolean equals(Object obj)
    {
        boolean isEqual = false;
        // instanceof also accepts subclasses of DeviceOsType and is false for null, so
        // equals(null) returns false.
        if (obj instanceof DeviceOsType)
        {
            if(((DeviceOsType)obj).getType() == this.getType())
                isEqual = true;
        }
        return isEqual;
    }
}
