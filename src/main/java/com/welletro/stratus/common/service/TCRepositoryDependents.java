/*
 * Bundles three maps, each from an Integer key to the user groups, persons or devices listed under
 * it. All three are handed over together through the public constructor and read back through
 * getters.
 */
package com.welletro.stratus.common.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCRepositoryDependents {
    Map<Integer, List<UserGroup>> dependentGroups = new HashMap<Integer, List<UserGroup>>();
    Map<Integer, List<Person>> dependentUsers = new HashMap<Integer, List<Person>>();
    Map<Integer, List<Device>> dependentDevices = new HashMap<Integer, List<Device>>();
    
    /**
     * The private no-arg constructor keeps the initial empty HashMaps; the public one replaces
     * them with the caller's maps, null included, and the getters return those same map objects.
     */
    @SuppressWarnings("unused")
    private TCRepositoryDependents(){};
    
    public TCRepositoryDependents(Map<Integer, List<UserGroup>> dependentGroups,
            Map<Integer, List<Person>> dependentUsers,
            Map<Integer, List<Device>> dependentDevices) {
        super();
        this.dependentGroups = dependentGroups;
        this.dependentUsers = dependentUsers;
        this.dependentDevices = dependentDevices;
    }
    
    public Map<Integer,List<UserGroup>> getDependentGroups() {
        return this.dependentGroups;
    }
    public Map<Integer,List<Person>> getDependentUsers() {
        return this.dependentUsers;
    }
    public Map<Integer,List<Device>> getDependentDevices() {
        return this.dependentDevices;
    }
}
