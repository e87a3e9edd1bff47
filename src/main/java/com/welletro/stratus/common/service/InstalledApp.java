/*
 * Carries the metadata of one installed application as a plain mutable bean: string names and
 * paths, integer type, status, state and target SDK codes, a float size and two availability
 * flags. Every setter stores its argument unchanged and every getter returns the field, with no
 * validation or derived values, so callers own the meaning of each code.
 */
package com.welletro.stratus.common.service;

/**
 * To hold app info
 */
public class InstalledApp extends ServiceObject {
    private String name;
    private String dataDir;
    private String className;
    private String processName;
    private String sourceDir;
    private String provider;
    /**
     * appType, appStatus and appState are three independent int fields; no code here ties one to
     * another, and each reads 0 until its setter runs.
     */
    private int appType;
    private int targetSDKVersion;
	private int appStatus;
    private int appState;
    /**
     * Held as a float with no unit fixed by this class, so any conversion is up to whoever sets
     * it.
     */
    private float appSize;
    /**
     * Both flags default to false and change only through their setters.
     */
    private boolean updateAvailable;
    private boolean rollbackAvailable;

	public boolean isUpdateAvailable() {
		return updateAvailable;
	}

	public void setUpdateAvailable(boolean isUpdateAvailable) {
		this.updateAvailable = isUpdateAvailable;
	}
	
	public boolean isRollbackAvailable()
	{
		return rollbackAvailable;
	}
	
	public void setRollbackAvailable(boolean isRollbackAvailable)
	{
		this.rollbackAvailable = isRollbackAvailable;
	}
	
	public String getName() {
        return name;
    }
    public void setName(String appName) {
        this.name = appName;
    }
	public int getAppType() {
        return appType;
    }
    public void setAppType(int appType) {
        this.appType = appType;
    }
	public int getAppStatus() {
        return appStatus;
    }
    public void setAppStatus(int appStatus) {
		this.appStatus = appStatus;
	}
	
    public String getClassName() {
        return className;
    }
    public void setClassName(String cn) {
        this.className = cn;
    }
	public String getDataDir() {
        return dataDir;
    }
    public void setDataDir(String dd) {
        this.dataDir = dd;
    }
	public String getProcessName() {
        return processName;
    }
    public void setProcessName(String pn) {
        this.processName = pn;
    }
	public String getSourceDir() {
        return sourceDir;
    }
    public void setSourceDir(String sd) {
        this.sourceDir = sd;
    }
	
	public String getProvider() {
        return provider;
    }
    public void setProvider(String p) {
        this.provider = p;
    }
	
	public int getTargetSDKVersion() {
        return targetSDKVersion;
    }
    public void setTargetSDKVersion(int ts) {
        this.targetSDKVersion = ts;
    }
	
	public int getAppState() {
		return appState;
	}
	
	public void setAppState(int appState) {
		this.appState = appState;
	}
	
	public float getAppSize() {
		return appSize;
	}
	
	public void setAppSize(float appSize) {
		this.appSize = appSize;
	}
}
