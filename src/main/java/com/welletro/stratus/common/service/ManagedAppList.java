/*
 * Holds an ordered list of ManagedApp entries. It can be built either from ready-made apps or from
 * bare numeric ids.
 */
package com.welletro.stratus.common.service;

import java.util.ArrayList;
import java.util.List;

public class ManagedAppList extends ServiceObject {
	
	private List<ManagedApp> managedApps = new ArrayList<ManagedApp>();
	
	/**
	 * Keeps the caller's list object itself, replacing the default empty list.
	 */
	public ManagedAppList (List<ManagedApp> managedApps) {
		this.managedApps = managedApps;
	}
	
	/**
	 * Adds one ManagedApp per id to the default ArrayList, in array order; a null array throws
	 * NullPointerException.
	 */
	public ManagedAppList (long[] managedAppIds) {
		for(long managedAppId : managedAppIds) {
			ManagedApp managedApp = new ManagedApp(managedAppId);
			this.managedApps.add(managedApp);
		}
	}
	
	/**
	 * @return the managedApps
	 */
	public List<ManagedApp> getManagedApps() {
		return managedApps;
	}
	/**
	 * @param managedApps the managedApps to set
	 */
	public void setManagedApps(List<ManagedApp> managedApps) {
		this.managedApps = managedApps;
	}
	
	
}
