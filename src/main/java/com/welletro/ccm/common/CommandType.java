package com.welletro.ccm.common;

/**
 * <p>List of all available commands from CCM</p>
 * 
 * DO NOT REORDER ENUMERATED VALUES
 * 
 */
public enum CommandType
	{
	/**
	 * Append new commands only at the end so existing ordinals stay unchanged.
	 */
	installApps, removeApps, checkIsAppInstalled, displayInstallAppDialog, displayRemoveAppDialog
	}
