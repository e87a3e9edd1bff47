package com.welletro.stratus.common.util;

/**
 * Status of an app on the device as reported to the server (PackageInfo.managedAppStatus), by its
 * name.
 */
public enum APP_STATUS {
	Managed,
	ManagedButUninstalled,
	UserInstalledApp,
	UserRejected,
	UserRejectedRemoval
}
