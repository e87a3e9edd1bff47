/*
 * Describes an image family: its id, a numeric family type, a display name and whether it can be
 * upgraded.
 */
package com.welletro.stratus.common.service;

public class DeviceImageFamily extends ServiceObject
{
    /**
     * Backs the overridden getId and setId, so id reads and writes on this class go to this field
     * rather than to the inherited accessors.
     */
    private long id;

    @Override
    public long getId()
    {
        return id;
    }

    @Override
    public void setId(long id)
    {
        this.id = id;
    }

    private int imageFamilyType;

    public int getImageFamilyType()
    {
        return imageFamilyType;
    }

    public void setImageFamilyType(int imageFamilyType)
    {
        this.imageFamilyType = imageFamilyType;
    }

    private String imageFamilyName;

    public String getImageFamilyName()
    {
        return imageFamilyName;
    }

    public void setImageFamilyName(String imageFamilyName)
    {
        this.imageFamilyName = imageFamilyName;
    }
    
    /**
     * Defaults to false, so a family counts as not upgradable until setIsUpgradable(true) is
     * called.
     */
    private boolean isUpgradable = false;

    public boolean getIsUpgradable()
    {
        return isUpgradable;
    }

    public void setIsUpgradable(boolean isUpgradable)
    {
        this.isUpgradable = isUpgradable;
    }

}
