/*
 * Wraps one settings string that starts empty instead of null; the setter can still store null.
 */
package com.welletro.stratus.common.service;

public class SettingsCommand {
	private String Settings="";

	public String getSettings() {
		return Settings;
	}

	public void setSettings(String settings) {
		Settings = settings;
	}
}
