/*
 * Catalogue of authentication failure reasons, each pairing a numeric code with a default English
 * description that callers read through getCode and getDescription. Codes run from 100 to 122,
 * then 150 to 151, 156 to 173, 180, and finally 1000 for any other case, and each number is used
 * once. Both values are set once per constant when the enum class loads, but the public setters
 * can overwrite them later.
 */
package com.welletro.stratus.common.exception;

/**
 * The AuthenticationExceptionType class contains different error type messages in AuthenticationException.
 *
 */
public enum AuthenticationExceptionType	{
	/**
	 * Nothing checks that codes are distinct, so a new constant must take a number not already
	 * listed, or callers matching on getCode will confuse two reasons.
	 */
	OwnerDisabled(100,"Owner is disabled"),
	NoXStratusDeviceId(101,"No X-Stratus-device-id found in HTTP Request header"),
	NoXStratusDeviceAuthenticationCodeFound(102,"No X-Stratus-device-authentication-code found in HTTP Request header"),
	NoDateFoundInHTTPRequestHeader(103,"No Date found in HTTP Request header"),
	NoAccessToProtectedAreaForNewSession(104,"No access to protected area for new session"),
	NoXStratusRemoteAppWyseIdFound(105,"No X-Stratus-X-Stratus-remoteApp-wyseId found in HTTP Request header"),
	NoXStratusRemoteAppAuthenticationCodeFound(106,"No X-Stratus-remoteApp-authentication-code found in HTTP Request header"),
	NoStratusHeaderMACADDRESSFoundHTTPRequestHeader(107,"No X-Stratus-onpremise-macaddress found in HTTP Request header"),
	NoON_PREMISE_AUTHENTICATION_CODEFoundHTTPRequestHeader(108,"No X-Stratus-onpremise-authentication-code found in HTTP Request header"),
	NoDeviceFoundForWyseIdentifier(109,"No device found for wyseIdentifier"),
	DeviceFoundDoesNotBelongToAPerson(110,"Device found does not belong to a person"),
	TenantIsDisabled(111,"Tenant is disabled"),
	LicenseIsExpired(112,"License is expired"),
	RequestSentTimeNotInDateTimeFormat(113,"Request sent time not in date time format"),
	FailedToVerifyAuthenticationCode(114,"Failed to verify authentication code"),
	HashException(115,"Hash exception"),
	NoSessionFound(116,"No session found"),
	InvalidTenantAccess(117,"Invalid tenant access"),
	NoAccessToResourceForNewSession(118,"No access to resource for new session"),
	NoAccessToResourceTenantIdDoesNotMatchUserIdFromCurrentSession(119,"No access to resource, tenant Id does not match userId from current session"),
	LicenseIsStarter(120,"License is Starter"),
	AuthenticationFailedErrorFromLicenseManager(121,"Authentication failed: Error from license manager"),
	StratusOwaAuthenticationException(122,"StratusOwaAuthenticationException"),
	/**
	 * The SSO SAML entries start at 150 and skip 152 to 155.
	 */
	SsoSamlAuthenRequestError(150,"SSO SAML AuthenRequest Error"),
	SsoSamlAuthenRequesMessageEncodeError(151,"SSO SAML AuthenReques Message Encode Error"),
	SsoSamlSingleLogouRequestError(156,"SSO SAML Sigle Log Out Request Error"),
	SsoSamlPreAuthTokenTimeout(157,"SSO SAML PreAuth Token Timeout"),
	SsoSamlAssertedUserMismatchIntendedLoginUser(158,"Assertion user mismatch with requested login user"),
	SsoSamlAssertionFromPreviousRequest(159,"Assertion is from previous authentication request"),
	SsoSamlMessageError(160,"SSO SAML Message Error"),
	SsoSamlMessageSignatureError(161,"Message Signature Error"),
	SsoSamlAssertionSignatureError(162,"Assertion Signature Error"),
	SsoSamlAssertionAuthnStatementError(163,"Assertion AuthnStatement Error"),
	SsoSamlAssertionAttributeStatementError(164,"Assertion Attribute Statement Error"),
	SsoSamlAssertionAttributeUserMappingError(165,"Assertion/Attribute User Mapping Error"),
	SsoSamlAssertionAttributeUserUnknownError(166,"Assertion/Attribute User Unknown Error"),
	SsoSamlAssertionError(167,"Assertion Error"),
	SsoSamlConfigurationError(168,"Configuration Error"),
	SsoSamlAdditionalError(169,"Additional Error"),	
	SsoSamlAssertionAuthnStatementSubjectError(170,"Assertion AuthnStatement Subject Error"),	
	NoPersonFoundForLoginName(171,"No person found given login name"),
	RequestOlderThanAllowed(172,"Request time stamp is older than allowed"),
	DeviceIsUnregistered(173,"Device is unregistered"),
	SecureTokenInvalid(180, "SecureToken in HTTP Request header X-Stratus-device-secure-header is invalid"),
	/**
	 * Catch-all entry with code 1000, well above every specific reason.
	 */
	AuthenticationExceptionOther(1000,"Other");
	
	/**
	 * Boxed Integer, but every constant passes a literal, so getCode returns null only if setCode
	 * is given null.
	 */
	private Integer code;
	private String description;

	/**
	 * Goes through the setters rather than assigning the fields, so any change to the setters also
	 * affects construction.
	 */
	private AuthenticationExceptionType(Integer code,String description) {
		this.setCode(code);
		this.setDescription(description);
	}
	
	public Integer getCode() {
		return code;
	}

	/**
	 * Enum constants are single shared instances, so calling this changes the code seen by every
	 * user of the constant in the JVM until it is set again.
	 */
	public void setCode(Integer code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Same shared-instance rule as setCode: a new description replaces the text for every caller.
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
