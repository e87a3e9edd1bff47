package com.selnenia.ccm.httputils;

import com.selnenia.ccm.ccmutils.CCMStatusCode;

/**
 * A plain result holder. Unset fields keep Java defaults: null references and a status code of 0.
 */
public class CcmHttpDataRet {
	/**
	 * Return status  
	 */
	public CCMStatusCode mResult;
	
	/**
	 * HTTP return code as in HTTP standard.
	 */
	public int statusCode;
	
	/**
	 * Data return by target entity
	 */
	public String mStrData;
	
	/**
	 * Data return by http client
	 */
	public String mHttpMsg;
}
