package com.welletro.stratus.common.service;

/**
 * @file DataFolderPolicy.java is the class for data folder access policy
 */
public class DataFolderPolicy extends ServiceObject
{
	/**
	 * manageDataFolder : it is the manageDataFolder object is wrapped
	 */
	protected ManagedDataFolder managedDataFolder;
	
	/**
	 * whether use is enabled to use data folder access or not
	 */
	private boolean enableAccess = false;
	
	/**
	 * whether the data stored in data folder access should be wiped or not in case of jail break 
	 */
	private boolean wipeOnJailbreak = false; 
	
	/**
	 * whether to allow data folder file download to local storage
	 */
	private boolean allowDownload = false; 
	
	/**
	 * whether to allow open in functionality.(open docs in third party apps)
	 */
	private boolean allowOpenIn = false;
	
	/**
	 * whether to allow email attachment
	 */
	private boolean allowEmail = false;
	
	/**
	 * whether to allow print the file
	 */
	private boolean allowPrint = false;
	
	/**
	 * Every flag in this policy starts false, so a new policy grants nothing until each flag is
	 * set.
	 */
	public boolean getEnableAccess()
	{
		return enableAccess;
	}
	
	public void setEnableAccess(boolean enableAccess)
	{
		this.enableAccess = enableAccess;
	}
	
	public boolean getWipeOnJailbreak()
	{
		return wipeOnJailbreak;
	}
	
	public void setWipeOnJailbreak(boolean wipeOnJailbreak)
	{
		this.wipeOnJailbreak = wipeOnJailbreak;
	}
	
	public boolean getAllowDownload()
	{
		return allowDownload;
	}
	
	public void setAllowDownload(boolean allowDownload)
	{
		this.allowDownload = allowDownload;
	}
	
	public boolean getAllowOpenIn()
	{
		return allowOpenIn;
	}
	
	public void setAllowOpenIn(boolean allowOpenIn)
	{
		this.allowOpenIn = allowOpenIn;
	}
	
	public boolean getAllowPrint()
	{
		return allowPrint;
	}
	
	public void setAllowPrint(boolean allowPrint)
	{
		this.allowPrint = allowPrint;
	}
	
	/**
	 * The folder is protected and null until set. The flags here are stored whether or not a
	 * folder is attached.
	 */
	public ManagedDataFolder getManagedDataFolder()
	{
		return managedDataFolder;
	}
	
	public void setManagedDataFolder(ManagedDataFolder managedDataFolder)
	{
		this.managedDataFolder = managedDataFolder;
	}

    /**
     * This is false by default like the other flags, and it is set independently of allowOpenIn
     * and allowDownload.
     */
    public boolean getAllowEmail()
    {
        return allowEmail;
    }

    public void setAllowEmail(boolean allowEmail)
    {
        this.allowEmail = allowEmail;
    }	
}
