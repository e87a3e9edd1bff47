/*
 * Holds the NetworkInterface entries of one network-interfaces XML element, such as KaceDevice's
 * NETWORK_INTERFACES. Because the list is inline, each interface appears as a direct child with no
 * wrapping tag. The list starts empty; the int constructor only presets its capacity.
 */
package com.welletro.stratus.common.service.kacedevice;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class NetworkInterfaceList {
    @ElementList(inline=true)
    private List<NetworkInterface> list;
    
    public NetworkInterfaceList() {
        this.list = new ArrayList<>();
    }
    
    public NetworkInterfaceList(int size) {
        this.list = new ArrayList<>(size);
    }

    public List<NetworkInterface> getList() {
        return list;
    }

    public void setList(List<NetworkInterface> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "NetworkInterfaceList [list=" + list + "]";
    }
    
    
    
}
