/*
 * Carries one app's deployment policy: an int policy code, the managed app and image apps, three
 * behaviour flags, installer parameters, and scheduling and naming values. Three constructors set
 * different subsets, and the flags fall back to their field defaults wherever a constructor leaves
 * them out. Scheduling values, name, source and image rule are set only through their setters,
 * since no constructor touches them.
 */
package com.welletro.stratus.common.service;

import java.util.List;

public class AppPolicy extends ServiceObject {
	/**
	 * Fixed version number for Java serialization; changing it makes AppPolicy objects serialized
	 * earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 104L;

	protected int startTime;

	protected int duration;

	protected int timeout;

	protected int policy;

	protected ManagedApp managedApp;

	protected List<ManagedApp> imageApps;

	/**
	 * Field defaults: removeWhenNotManaged and allowDataBackup start true and usePerAppVPN starts
	 * false, which is what the no-argument constructor leaves in place.
	 */
	private boolean removeWhenNotManaged = true;

	private boolean allowDataBackup = true;

	private boolean usePerAppVPN = false;

	protected String installerParameters;

	/**
	 * Leaves every field at its default: numbers at 0, references null, and the three flags as
	 * initialised above.
	 */
	public AppPolicy() {
		
	}

	/**
	 * @param argPolicy
	 * @param argManagedApp
	 * @param argRemoveWhenNotManaged
	 * @param argAllowDataBackup
	 * @param argUsePerAppVPN
	 */
	public AppPolicy(final int argPolicy, final ManagedApp argManagedApp,
			final boolean argRemoveWhenNotManaged, final boolean argAllowDataBackup,
			final boolean argUsePerAppVPN) {
		// Sets the policy code, the app and all three flags; imageApps, installerParameters, name
		// and the scheduling values stay at 0 or null.
		this.policy = argPolicy;
		this.managedApp = argManagedApp;
		this.removeWhenNotManaged = argRemoveWhenNotManaged;
		this.allowDataBackup = argAllowDataBackup;
		this.usePerAppVPN = argUsePerAppVPN;
	}

	/**
	 * @param argPolicy
	 * @param argRemoveWhenNotManaged
	 * @param argAllowDataBackup
	 * @param argUsePerAppVPN
	 */
	public AppPolicy(final int argPolicy, final boolean argRemoveWhenNotManaged,
			final boolean argAllowDataBackup, final boolean argUsePerAppVPN) {
		// Same as the five-argument form but without an app, so managedApp stays null until
		// setManagedApp is called.
		this.policy = argPolicy;
		this.removeWhenNotManaged = argRemoveWhenNotManaged;
		this.allowDataBackup = argAllowDataBackup;
		this.usePerAppVPN = argUsePerAppVPN;
	}
	
	/**
	 * 
	 * copy all properties from given entity to this one.
	 * 
	 * @param argAppPolicy
	 *            entity to be copied.
	 */
	public AppPolicy(final GroupAppPolicy argAppPolicy) {
		// Copies six values from the group policy; whatever ManagedApp and image-app list its
		// getters return are stored as given, not copied here. Start time, duration, timeout,
		// start minute, date strings, name, source, image rule and installer parameters keep their
		// defaults.
		this.policy = argAppPolicy.getPolicy();
		this.managedApp = argAppPolicy.getManagedApp();
		this.imageApps = argAppPolicy.getImageApps();
		this.removeWhenNotManaged = argAppPolicy.isRemoveWhenNotManaged();
		this.allowDataBackup = argAppPolicy.isAllowDataBackup();
		this.usePerAppVPN = argAppPolicy.isUsePerAppVPN();
	}

	public int getStartTime() {
		return this.startTime;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	public int getDuration() {
		return this.duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getTimeout() {
		return this.timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public int getPolicy() {
		return this.policy;
	}

	public void setPolicy(int policy) {
		this.policy = policy;
	}

	public ManagedApp getManagedApp() {
		return this.managedApp;
	}

	public void setManagedApp(ManagedApp managedApp) {
		this.managedApp = managedApp;
	}

	public List<ManagedApp> getImageApps() {
		return this.imageApps;
	}

	public void setImageApps(List<ManagedApp> imageApps) {
		this.imageApps = imageApps;
	}

	public boolean isRemoveWhenNotManaged() {
		return this.removeWhenNotManaged;
	}

	public void setRemoveWhenNotManaged(boolean removeWhenNotManaged) {
		this.removeWhenNotManaged = removeWhenNotManaged;
	}

	public boolean isAllowDataBackup() {
		return this.allowDataBackup;
	}

	public void setAllowDataBackup(boolean allowDataBackup) {
		this.allowDataBackup = allowDataBackup;
	}

	public boolean isUsePerAppVPN() {
		return this.usePerAppVPN;
	}

	public void setUsePerAppVPN(boolean usePerAppVPN) {
		this.usePerAppVPN = usePerAppVPN;
	}

	/**
	 * @return the installerParameters
	 */
	public String getInstallerParameters() {
		return this.installerParameters;
	}

	/**
	 * @param installerParameters
	 *            the installerParameters to set
	 */
	public void setInstallerParameters(String installerParameters) {
		this.installerParameters = installerParameters;
	}

	/**
	 * @return the startMinute
	 */
	public int getStartMinute() {
		return this.startMinute;
	}

	/**
	 * @param startMinute
	 *            the startMinute to set
	 */
	public void setStartMinute(int startMinute) {
		this.startMinute = startMinute;
	}

	/**
	 * Start minute
	 */
	protected int startMinute;

	/**
	 * Start and end dates are kept as strings; nothing in this class parses or checks them.
	 */
	protected String startDateString;
	
	protected String endDateString;
	
	/**
	 * @return the startDateString
	 */
	public String getStartDateString() {
		return this.startDateString;
	}

	/**
	 * @param startDateString
	 */
	public void setStartDateString(String startDateString) {
		this.startDateString = startDateString;
	}
	/**
	 * @return the endDateString
	 */
	public String getEndDateString() {
		return this.endDateString;
	}

	/**
	 * @param endDateString
	 */
	public void setEndDateString(String endDateString) {
		this.endDateString = endDateString;
	}
	
	protected String name;
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Plain int with no range check; any value passed to setSource is stored as is.
	 */
	protected int source;
	
	public int getSource() {
		return this.source;
	}

	public void setSource(int source) {
		this.source = source;
	}
	
	protected int imageRule;

	/**
	 * @return the imageRule
	 */
	public int getImageRule() {
		return this.imageRule;
	}

	/**
	 * @param argImageRule the imageRule to set
	 */
	public void setImageRule(final int argImageRule) {
		this.imageRule = argImageRule;
	}
}
