/*
 * Lists the numeric status codes used across the library and maps a raw code back to its constant.
 * The codes fall into groups: 0 for success, 5000 to 5034, 6000 to 6014, 7000, and a final 60120
 * entry. get searches the constants in declaration order and falls back to CCMStatus_FAIL, logging
 * the miss, when nothing matches.
 */
package com.selnenia.ccm.ccmutils;

import com.selnenia.ccm.logs.CCMLog;

public enum CCMStatusCode
{
	CCMStatus_SUCCESS(0),
	CCMStatus_FAIL(5000),
	CCMStatus_INPROGRESS(5001),
	CCMStatus_ERROR(5002),
	CCMStatus_TIMEOUT(5003),
	CCMStatus_AUTH_INVALID(5004), // user credentials are invalid
	CCMStatus_RESPONSE_WRONG_FORMAT(5005),
	CCMStatus_SERVER_NOT_REACHABLE(5006),
	CCMStatus_FAILED_LIBRARY_NOT_INITIALIZED(5007), // lib was not initialized
	CCMStatus_FAILED_ALREADY_INITIALIZED(5008), // lib was already initialized
	CCMStatus_FAILED_MISSING_MANDATORY_PARAMETER(5009),
	CCMStatus_FAILED_NULL_PARAMETER(5010),
	// The call has been canceled or interrupted.
	CCMStatus_CALL_WAS_CANCELED(5011),
	CCMStatus_CONNECTION_FAILED(5012),
	CCMStatus_NOT_DEFINED(5013),
	CCMStatus_ABORT(5014),
	CCMStatus_FOLDER_NOTFOUND(5015),
	CCMStatus_API_NOT_IMPLEMENTED(5016),
	CCMStatus_FAILED_NOT_PERMITTED_BY_POLICY(5017),
	CCMStatus_NOT_ENOUGH_DISK_SPACE(5018),
	CCMStatus_FILE_ALREADY_EXIST_ON_DEVICE(5019),
	CCMStatus_FILE_DOWNLOAD_ALREADY_EXIST_IN_PROGRESS(5020),
	CCMStatus_FAILED_MAXIMUM_SIMULTANEOUS_DOWNLOADS_REACHED(5021),
	CCMStatus_FAIL_PREVIEW_ALREADY_INPROGRESS(5022),
	CCMStatus_FILE_NOT_ON_DEVICE(5023),
	CCMStatus_FAIL_PROBLEM_DECRYPTING_FILE(5024),
	CCMStatus_REMOTE_APP_NOT_SUPPORTED(5025),
	CCMStatus_FAILED_DOWNLOAD_NOT_IN_PROGRESS(5026),
	CCMStatus_SSO_NOREDIRECTION(5027),
	CCMStatus_SSO_NOREDIRECTION2(5028),
	CCMStatus_SSO_AD_ERROR(5029),
	CCMStatus_DEVICE_UNREGISTERED(5030),
	CCMStatus_PROFILE_BYOD_PROGRESS(5031),
	CCMStatus_SAML_NOREDIRECTION(5032),
	CCMStatus_SAML_NOREDIRECTION2(5033),
	CCMStatus_SAML_AD_ERROR(5034),

	CCMStatus_TENANT_EXPIRED(6000),
	CCMStatus_TENANT_DISABLED(6001),
	CCMStatus_USER_DEACTIVATED(6002),
	CCMStatus_LICENSE_LIMIT_REACHED(6003),
	CCMStatus_LICENSE_GROUP_LIMIT_REACHED(6004),

	CCMStatus_FAIL_TOTAL(6005),
	CCMStatus_FAIL_TOTALANDROID(6006),
	CCMStatus_FAIL_TOTALCLOUDCONNECT(6007),

	CCMStatus_FAIL_OSVERSION(6008),
	CCMStatus_FAIL_ACCOUNTDISABLED(6009),
	CCMStatus_FAIL_BADCREDENTIALS(6010),
	CCMStatus_FAIL_NOTMOBILEUSER(6011),
	CCMStatus_FAIL_USERACCOUNTLOCKED(6012),
	CCMStatus_FAIL_RESTRICTION_TOTAL(6013),
	CCMStatus_FAIL_DEVICEOWNER_CONSTRAINT(6014),

	CCMStatus_FAIL_RESTRICTION_NEED(7000),

	CCMStatus_LAST_ERROR(60120);

	/**
	 * Linear scan over values(), so if two constants shared a code, the one declared first would
	 * win. For example, get(5003) returns CCMStatus_TIMEOUT, while get(42) logs an error and
	 * returns CCMStatus_FAIL with code 5000. Callers therefore cannot tell an unknown code from a
	 * real failure by the result alone.
	 */
	public static CCMStatusCode get(int code)
	{
		for(CCMStatusCode instance: CCMStatusCode.values())
		{
			if(instance.code == code)
				return instance;
		}

		CCMLog.e("Failed to find code " + code);
		return CCMStatus_FAIL;
	}

	/**
	 * Numeric value of the constant, and the value get compares against, so each constant needs a
	 * distinct code to be found by it.
	 */
	public final int code;

	private CCMStatusCode(int code)
	{
		this.code = code;
	}
};
