/*
 * Pairs two version strings reported for a device's image. Both are stored as given, without
 * parsing or comparison, and either may be null until set.
 */
package com.welletro.stratus.common.service;

public class DeviceImageInfo extends ServiceObject
{
    private String imageVersion; 
    private String merlinVersion;

    public String getImageVersion() {
        return imageVersion;
    }

    public void setImageVersion(String imageVersion) {
        this.imageVersion = imageVersion;
    }

    public String getMerlinVersion() {
        return merlinVersion;
    }

    public void setMerlinVersion(String merlinVersion) {
        this.merlinVersion = merlinVersion;
    }
}
