package com.selnenia.ccm.httputils;

/**
 * Define the basic data required for an HTTP connection to use. For long 
 * connection, the parameters may change during application lifecycle.
 */
public interface IWebLocalStorage {
	/**
	 * @return the WyseId
	 */
	String getWyseId();
	
	/**
	 * @return the authCode
	 */
	String getAuthCode();
	
	/**
	 * @return ownerId
	 */
	long getOwnerId();
	
	/**
	 * @return last known location
	 */
	String getLastKnownLocation();
	
	/**
	 * Like the values above, the user agent and both timeouts may change during the application
	 * lifecycle.
	 */
	String getUserAgent();
	
	int getConnectionTimeout();
	
	int getSocketTimeout();
}
