/*
 * Maps one disk-drive element read with Simple XML: its name, size, used space, free space and
 * percent used. Each value is kept as the string exactly as read, with no numeric parsing. Every
 * element is marked not required, so a missing tag leaves its field null instead of failing the
 * read.
 */
package com.welletro.stratus.common.service.kacedevice;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Entries of DiskDriveList's inline list use this root name, so each drive appears as a DiskDrive
 * child element.
 */
@Root(name = "DiskDrive")
public class DiskDrive {

    @Element(name="NAME", required = false)
    private String name;
    
    @Element(name="DISK_SIZE", required = false)
    private String diskSize;
    
    @Element(name="DISK_USED", required = false)
    private String diskUsed;
    
    @Element(name="DISK_FREE", required = false)
    private String diskFree;
    
    @Element(name="PERCENT_USED", required = false)
    private String percentUsed;
    
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getDiskSize() {
        return diskSize;
    }
    public void setDiskSize(String diskSize) {
        this.diskSize = diskSize;
    }
    public String getDiskUsed() {
        return diskUsed;
    }
    public void setDiskUsed(String diskUsed) {
        this.diskUsed = diskUsed;
    }
    public String getDiskFree() {
        return diskFree;
    }
    public void setDiskFree(String diskFree) {
        this.diskFree = diskFree;
    }
    public String getPercentUsed() {
        return percentUsed;
    }
    public void setPercentUsed(String percentUsed) {
        this.percentUsed = percentUsed;
    }
    /**
     * Prints all five fields, with null values shown as "null".
     */
    @Override
    public String toString() {
        return "DiskDrive [name=" + name + ", diskSize=" + diskSize + ", diskUsed=" + diskUsed + ", diskFree="
                + diskFree + ", percentUsed=" + percentUsed + "]";
    }
    
    
}
