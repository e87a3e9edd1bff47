/*
 * Maps a platform type code to an OS type code, with a name, a description and the image family
 * for that combination. The codes are plain ints with no validation, and each getter returns what
 * was last set.
 */
package com.welletro.stratus.common.service;

public class DevicePlatformOSMap extends ServiceObject
{


    /**
     * Backs getId and setId, which replace the inherited id accessors, so the id on this class
     * lives in this field.
     */
    private long id;

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }
    
    private String description;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
    
    private int platformType;

    public int getPlatformType()
    {
        return platformType;
    }

    public void setPlatformType(int platformType)
    {
        this.platformType = platformType;
    }
    
    private int oSType;

    public int getOSType()
    {
        return oSType;
    }

    public void setOSType(int oSType)
    {
        this.oSType = oSType;
    }
    private String name;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
    /**
     * Held by reference and null until set.
     */
    private DeviceImageFamily deviceImageFamily;

    public DeviceImageFamily getDeviceImageFamily()
    {
        return deviceImageFamily;
    }

    public void setDeviceImageFamily(DeviceImageFamily deviceImageFamily)
    {
        this.deviceImageFamily = deviceImageFamily;
    }
    
}
