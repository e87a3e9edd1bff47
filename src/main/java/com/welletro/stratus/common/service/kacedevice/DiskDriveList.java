/*
 * Holds the DiskDrive entries of one disk-drives XML element, such as KaceDevice's DISK_DRIVES.
 * Because the list is inline, each drive appears directly as a child element with no extra
 * wrapping tag.
 */
package com.welletro.stratus.common.service.kacedevice;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "DiskDrive")
public class DiskDriveList {
    @ElementList(inline=true)
    private List<DiskDrive> list = null;

    public DiskDriveList() {
        this.list = new ArrayList<>();
    }

    /**
     * Only sets the backing list's initial capacity; the list still starts empty.
     */
    public DiskDriveList(int size) {
        this.list = new ArrayList<>(size);
    }

    public List<DiskDrive> getList() {
        return list;
    }
    public void setList(List<DiskDrive> list) {
        this.list = list;
    }
    @Override
    public String toString() {
        return "DiskDriveList [list=" + list + "]";
    }
    
    
}
