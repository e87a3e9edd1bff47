package com.selnenia.ccm.httputils;

/**
 * This class wraps web local storage object and an URL. Web local storage 
 * provides Wyse Id and Authentication Code, while the URL is the address of 
 * web site.
 *
 */
public class CcmConnectionInfo {
	/** 
	 * Wyse Id of Cloud CC Manager account
	 */
	private String mWyseID;
	
	/**
	 * Authentication Code of Cloud CC Manager account
	 */
	private String mAuthCode;
	
	/**
	 * URL of the web site to be connected
	 */
	public String Url;
	
	/**
	 * The ID and auth code are read once here. Later changes in the storage are not seen by this
	 * object, while Url stays public and writable.
	 */
	public CcmConnectionInfo(IWebLocalStorage ls, String url) {
		Url = url;
		mWyseID = ls.getWyseId();
		mAuthCode = ls.getAuthCode();
	}

	/**
	 * Getter of Wyse Id.
	 */
	public String getWyseID() {
		return mWyseID;
	}

	/**
	 * Getter of Authentication Code
	 */
	public String getAuthCode() {
		return mAuthCode;
	}
}
