/*
 * Integer app status codes: -1 for not defined, and 0 to 3 for the missed and installed states.
 */
package com.welletro.ccm.appmgmt;

public final class APP_STATUS {
	public static final int NotDefined = -1;
	public static final int Missed = 0;
	public static final int InstalledManaged =1;
	public static final int InstalledNotManaged =2;
	public static final int InstalledRestricted =3;
}
