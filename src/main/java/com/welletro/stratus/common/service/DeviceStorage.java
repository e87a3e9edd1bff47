/*
 * Describes one storage volume on a device: model, mount path, total and available space as
 * floats, the device's time for the reading and a numeric type. Besides plain accessors it offers
 * a display form of the mount path that keeps only the text before the first backslash.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

public class DeviceStorage extends ServiceObject
{

    private Device device;

    /**
     * Package-private, so other classes in this package can reach it without the accessors.
     */
    String model;

    private String mountedPath;

    private float totalSpace;

    private float availableSpace;

    private Date deviceTime;

    private int type;

    public String getModel ()
    {

        return model;
    }

    public void setModel (String model)
    {

        this.model = model;
    }

    public String getMountedPath ()
    {

        return mountedPath;
    }
    public void setMountedPath (String mountedPath)
    {

        this.mountedPath = mountedPath;
    }

    // Mounted path cut off before the first backslash
    public String getMountedPathNice ()
    {

        // Starts empty, so a null mountedPath yields an empty string rather than null.
        String path = "";
        if (mountedPath != null)
        {
            // The Java literal holds a single backslash character, and indexOf returns the
            // position of its first occurrence or -1.
            int index = mountedPath.indexOf("\\");
            // No backslash found, so the whole path is returned unchanged; for example, /mnt/data
            // stays /mnt/data.
            if (index == -1)
            {
                path = mountedPath;
            }
            else
            {
                // Keeps characters before the backslash: C:\Users gives C:, while a path starting
                // with a backslash gives the empty string because the index is 0.
                path = mountedPath.substring(0, index);
            }
        }
        return path;
    }

    public float getTotalSpace ()
    {

        return totalSpace;
    }

    public void setTotalSpace (float totalMem)
    {

        this.totalSpace = totalMem;
    }

    public float getAvailableSpace ()
    {

        return availableSpace;
    }

    public void setAvailableSpace (float freeMem)
    {

        this.availableSpace = freeMem;
    }

    public Date getDeviceTime ()
    {

        return deviceTime;
    }

    public void setDeviceTime (Date deviceTime)
    {

        this.deviceTime = deviceTime;
    }


    public Device getDevice ()
    {

        return device;
    }

    public void setDevice (Device device)
    {

        this.device = device;
    }

    public int getType ()
    {
        return type;
    }

    public void setType (int type)
    {
        this.type = type;
    }
}
